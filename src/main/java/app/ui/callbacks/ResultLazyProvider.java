package app.ui.callbacks;

import java.io.Serializable;

import ads.AdShowController;
import app.file.FileTotalBean;

import com.example.myapplication.ui.OperateResultActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy {@code invoke()} providers for {@link OperateResultActivity}. Dispatches on
 * {@link #index}: index 0 builds the ad controller, any other index reads the
 * "fileInfo" entry from the activity's extras.
 */
public final class ResultLazyProvider implements Function0 {
    public final int index;
    public final OperateResultActivity activity;

    public ResultLazyProvider(OperateResultActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        OperateResultActivity activity = (OperateResultActivity) this.activity;
        switch (index) {
            case 0:
                return new AdShowController(activity);
            default:
                // Returns null when "fileInfo" is absent or holds something other than a
                // FileTotalBean.
                Serializable value = activity.extras.getSerializable("fileInfo");
                return value instanceof FileTotalBean ? (FileTotalBean) value : null;
        }
    }
}
