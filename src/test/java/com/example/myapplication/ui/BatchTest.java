/*
 * Writes two files to Downloads and registers them with the fake media store, then runs the
 * recent-files scan so the database holds them. It opens the batch screen in mode 0, selects one
 * row, confirms deletion in the dialog, and checks both the disk and the list. Rows are located by
 * file name in the adapter's models, not by a fixed position, since the app decides the list
 * order.
 */
package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.file.FileTotalBean;
import app.jsonstore.MediaFileManager;
import com.drake.brv.BindingAdapter;
import com.example.myapplication.DeviceMediaStore;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: select a file in the batch screen and delete it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMediaStore.Scanner.class)
public class BatchTest {

    /**
     * Reads the file names from the BRV adapter's models, which must all be FileTotalBean; a model
     * of any other type would throw ClassCastException.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object m : ((BindingAdapter) list.getAdapter()).getModels()) names.add(((FileTotalBean) m).fileBean.fileName);
        return names;
    }

    @Test
    public void deleteRemovesTheSelectedFile() throws Exception {
        TestHost.startProviders();
        TestHost.allFilesAccess(true);
        // The store is installed before files are registered with it, and all-files access is
        // granted so the scan may read shared storage.
        DeviceMediaStore.install();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        for (String name : new String[]{"a.docx", "b.docx"}) {
            Files.write(new File(dir, name).toPath(), new byte[]{1, 2});
            DeviceMediaStore.put(new File(dir, name));
        }
        // runBlocking waits for the suspend scan to finish, so the rows exist before the screen
        // loads them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> MediaFileManager.mDatabaseLazy.getValue().scanRecentFiles(c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchActivity.class).putExtra("mode", 0);
        BatchActivity batch = Robolectric.buildActivity(BatchActivity.class, intent).setup().get();
        TestHost.idle();
        RecyclerView list = batch.findViewById(R.id.recyclerView);
        // If a.docx is missing, indexOf gives -1, findViewHolderForAdapterPosition returns null
        // and the next line fails with a NullPointerException.
        int row = names(list).indexOf("a.docx");
        // A view holder exists only because setup and idle have already laid the list out.
        View item = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item);
        List<String> shown = new ArrayList<>();
        TestHost.texts(item, shown);
        assertTrue(shown.contains("a.docx"));
        // The click marks the model at the same row as selected, which the next assertion reads
        // back.
        item.performClick();
        assertTrue(((FileTotalBean) ((BindingAdapter) list.getAdapter()).getModels().get(row)).selected);
        // tvDesc starts the deletion; the dialog it opens is the latest one, and its confirm
        // button does the delete.
        batch.findViewById(R.id.tvDesc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestHost.idle();
        assertFalse(new File(dir, "a.docx").exists());
        // After the delete the list is expected to hold only the other file.
        assertEquals(List.of("b.docx"), names(list));
    }
}
