/*
 * Holds the suspended state of ScanFileActivity.extractDefaultFiles between resumptions. Its
 * fields keep that function's locals, such as the file, buffer, streams, counter and URI, across
 * suspension points. When resumed, invokeSuspend stores the incoming result, marks label and calls
 * extractDefaultFiles again with this object, which continues from the saved label.
 */
package app.ui.callbacks;

import android.net.Uri;

import com.example.myapplication.ui.ScanFileActivity;

import java.io.Closeable;
import java.io.File;
import java.util.zip.ZipInputStream;

public final class ScanFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScanFileActivity activity;
    public File file;
    public byte[] buffer;
    public Closeable closeable;
    public ZipInputStream zipInputStream;
    public kotlin.jvm.internal.Ref.IntRef counter;
    public Uri uri;
    public Object result;
    public int label;
    public final ScanFileActivity owner;

    public ScanFileContinuation(ScanFileActivity scanFileActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = scanFileActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells extractDefaultFiles that this object is already its own
        // continuation being resumed, so it reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return ScanFileActivity.extractDefaultFiles(this.owner, this);
    }
}
