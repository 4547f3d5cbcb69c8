package com.example.myapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SearchBinding;
import app.clicks.ItemActionDialog;
import app.file.FileBean;
import app.file.FileTotalBean;
import com.drake.brv.BindingAdapter;
import com.example.myapplication.R;
import com.example.myapplication.TestHost;
import com.example.myapplication.room.RoomBase;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: typing filters the index by name; a result's more icon opens its actions; with an action, the chosen PDF opens in the viewer in that mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {
    @Test
    public void typingFiltersByNameAndAChosenPdfOpensForSigning() throws Exception {
        TestHost.startProviders();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RoomBase.lazyDatabase.getValue().getDao().clearFiles(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RoomBase.lazyDatabase.getValue().getDao().insertFiles(List.of(
                new FileBean(1, 10, 3000, "/d/report.pdf", "report.pdf"),
                new FileBean(1, 10, 2000, "/d/invoice.pdf", "invoice.pdf"),
                new FileBean(2, 10, 1000, "/d/report.docx", "report.docx")), c));
        Bundle extras = new Bundle();
        extras.putInt("action", 2);
        extras.putInt("type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("intent_bundle_key", extras);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        SearchBinding binding = (SearchBinding) search.getBinding();
        binding.searchEdit.setText("rep");
        TestHost.idle();
        RecyclerView list = binding.recyclerView;
        List<Object> found = ((BindingAdapter) list.getAdapter()).getModels();
        assertEquals(1, found.size());
        assertEquals("report.pdf", ((FileTotalBean) found.get(0)).fileBean.fileName);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMore).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ItemActionDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_file).performClick();
        TestHost.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getBundleExtra("intent_bundle_key").getInt("action"));
        assertTrue(search.isFinishing());
    }
}
