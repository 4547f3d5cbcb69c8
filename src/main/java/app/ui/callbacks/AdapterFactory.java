/*
 * Builds one of two RecyclerView adapters for AllPhotoActivity, picked by type. Type 0 gives a
 * ShowItemAdapter over the values of the activity's groupMap. Any other type gives a
 * CameraFileAdapter over getPhotoList(). Each adapter gets click callbacks that hold the same
 * activity, so clicks in the list reach back to it.
 */
package app.ui.callbacks;

import app.storage.CameraFileAdapter;
import app.storage.ShowItemAdapter;
import com.example.myapplication.R;
import com.example.myapplication.ui.AllPhotoActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterFactory implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final AllPhotoActivity activity;

    public AdapterFactory(AllPhotoActivity allPhotoActivity, int type) {
        this.type = type;
        this.activity = allPhotoActivity;
    }

    @Override
    public final Object invoke() {
        AllPhotoActivity allPhotoActivity = this.activity;
        switch (type) {
            case 0:
                // toList copies the map values when invoke runs, so entries added to groupMap
                // afterwards are not in this adapter.
                ShowItemAdapter showItemAdapter = new ShowItemAdapter(kotlin.collections.CollectionsKt.toList((Iterable) allPhotoActivity.groupMap.values()), R.layout.item_show, -1, -1);
                showItemAdapter.clickListener = new app.collections.SwitchLambda(allPhotoActivity, 3);
                return showItemAdapter;
            default:
                ArrayList photoList = allPhotoActivity.getPhotoList();
                // Throws before any adapter is built if getPhotoList() returned null.
                Intrinsics.checkNotNullParameter(photoList, "urlList");
                CameraFileAdapter cameraFileAdapter2 = new CameraFileAdapter(photoList);
                cameraFileAdapter2.onCameraClick = new RecyclerSetupHandler(allPhotoActivity, 1);
                // This callback holds both the adapter and the activity, so a file click can reach
                // either.
                cameraFileAdapter2.onFileClick = new ActionDispatcher(1, cameraFileAdapter2, allPhotoActivity);
                return cameraFileAdapter2;
        }
    }
}
