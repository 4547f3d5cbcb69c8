/*
 * Implements one Kotlin Function1 whose branch is chosen by kind, covering callbacks of the PDF
 * viewer and related screens: page selection, pen sticker text, opening a result or a file picker,
 * starting image editing, opening a file with a password, starting rename coroutines, and filling
 * a Bundle with jump values. The target and state fields carry the view, activity, file or strings
 * that each branch casts them to, so a callback must be built with a pair that fits its kind.
 * Every branch returns Unit.
 */
package app.pdf;

import app.binding.DrawBinding;
import app.coroutines.CoroutineHelper;
import app.file.FileTotalBean;
import kotlin.jvm.functions.Function1;
import app.heartbeat.PdfViewHelper;
import kotlin.Result;
import kotlin.Unit;
import app.light.LightEventApi;
import app.light.LightReporter;
import app.navigation.ObjectPool;
import app.sticker.PenSticker;
import app.sticker.Sticker;
import app.ui.callbacks.PdfViewRenameCoroutine;
import app.ui.callbacks.SearchRenameCoroutine;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Q_2;

import com.example.myapplication.LifecycleCatcher;
import com.example.myapplication.pdf.PdfRendererView;
import com.example.myapplication.ui.Image2PDFLoadingActivity;
import com.example.myapplication.ui.ImageEditActivity;
import com.example.myapplication.ui.MainActivity;
import com.example.myapplication.ui.PdfViewActivity;
import com.example.myapplication.ui.SearchActivity;
import com.example.myapplication.view.stickeview.StickerView;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class PdfViewCallback implements Function1 {
    public final int kind;

    public final Object state;
    public final Object target;

    /**
     * Always builds the sticker-text callback, kind 1.
     */
    public PdfViewCallback(Sticker sticker, PdfRendererView pdfRendererView) {
        this.kind = 1;
        this.state = sticker;
        this.target = pdfRendererView;
    }

    /**
     * Generic constructor: callback becomes target and the second value becomes state, for the
     * kinds that have a case of their own.
     */
    public PdfViewCallback(KeyEvent.Callback callback, Object state, int kind) {
        this.kind = kind;
        this.target = callback;
        this.state = state;
    }
    
    /**
     * Used for kind 8, which has no case and takes the default Bundle branch; the LightEventApi
     * argument is not kept.
     */
    public PdfViewCallback(LightEventApi lightEventApi, String jumpStatus, String jumpHeight) {
        this.kind = 8;
        this.target = jumpStatus;
        this.state = jumpHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Object state = this.state;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Scrolls both the zoomed list and the page list to the chosen page, so they stay
                // in step.
                int intValue = (Integer) obj;
                PdfRendererView view = (PdfRendererView) target;
                DrawBinding drawBinding = view.binding;
                if (drawBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                drawBinding.zoomRecycler.scrollToPosition(intValue);

                DrawBinding drawBinding2 = view.binding;
                if (drawBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                drawBinding2.recyclerView.scrollToPosition(intValue);

                PageAdapter adapter = (PageAdapter) state;
                // The old selection is refreshed before selectedPage changes and the new one
                // after, so the previous item is redrawn as unselected and the new item as
                // selected.
                adapter.notifyItemChanged(adapter.selectedPage);
                adapter.selectedPage = intValue;
                adapter.notifyItemChanged(intValue);

                return unitValue;
            case 1:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                Sticker sticker = (Sticker) state;
                // The state sticker must be a PenSticker or the cast fails; its text and layout
                // are updated before it replaces the selected sticker.
                PenSticker penSticker = (PenSticker) sticker;
                penSticker.text = text;
                penSticker.updateLayout();
                PdfRendererView view2 = (PdfRendererView) target;
                DrawBinding drawBinding3 = view2.binding;
                if (drawBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                StickerView stickerView = drawBinding3.stickerView;
                // Replace the selected sticker with the updated one, keeping its position
                if (stickerView.currentSticker != null) {
                    if (sticker != null) {
                        stickerView.getWidth();
                        stickerView.getHeight();
                        // The full matrix is copied, so scale and rotation carry over as well as
                        // position.
                        Matrix matrix = stickerView.currentSticker.matrix;
                        sticker.matrix.set(matrix);
                        Sticker sticker2 = stickerView.currentSticker;
                        sticker2.getClass();
                        ArrayList arrayList = stickerView.stickers;
                        // Swaps the entry at the current sticker's index, so the list keeps its
                        // order and size.
                        arrayList.set(arrayList.indexOf(sticker2), sticker);
                        stickerView.currentSticker = sticker;
                        stickerView.stickerListener.onStickerReplaced(sticker);
                        stickerView.invalidate();
                    }
                }
                
                DrawBinding drawBinding4 = view2.binding;
                if (drawBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Redrawn even when no sticker was selected, so the changed text still shows.
                drawBinding4.stickerView.invalidate();
                return unitValue;
            case 2:
                ((Boolean) obj).getClass();
                Activity activity = (Image2PDFLoadingActivity) target;
                ObjectPool.openResult(activity, (FileTotalBean) state);
                activity.finish();
                return unitValue;
            case 3: {
                ((Boolean) obj).getClass();
                LifecycleCatcher.skipResume = true;
                ((MainActivity) target).pickFileLauncher.launch((Intent) state);
                return unitValue;
            }
            case 4: {
                ((Boolean) obj).getClass();
                Context mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Object result;
                // Works like Kotlin runCatching: a failure to start ImageEditActivity is captured
                // as Result.Failure and only printed, never rethrown.
                try {
                    Intent intent = new Intent(mainActivity, ImageEditActivity.class);
                    intent.putStringArrayListExtra("image_url", (ArrayList) state);
                    mainActivity.startActivity(intent);
                    result = unitValue;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }

                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure != null) {
                    failure.printStackTrace();
                }
                return unitValue;
            }
            case 5: {
                String password = (String) obj;
                Intrinsics.checkNotNullParameter(password, "password");
                // Opens the file with the entered password; markOpened is applied to the bean only
                // after the launch call returns.
                PdfViewHelper.launchPdfViewWithDefaults(
                        (MainActivity) target, (FileTotalBean) state, password, 0, 8
                );
                ((FileTotalBean) state).markOpened();
                return unitValue;
            }
            // Kinds 7 and 6 start SearchRenameCoroutine or PdfViewRenameCoroutine in the host's
            // lifecycle scope with the file, the entered text and the activity.
            case 7:
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.getClass();
                CoroutineHelper.launch(
                        Q_2.getLifecycleScope(searchActivity),
                        null,
                        null,
                        new SearchRenameCoroutine(
                                (FileTotalBean) state, query, searchActivity, null
                        ),
                        3
                );
                return unitValue;
            case 6: {
                String fileName = (String) obj;
                Intrinsics.checkNotNullParameter(fileName, "it");
                PdfViewActivity pdfViewActivity = (PdfViewActivity) target;
                pdfViewActivity.getClass();
                CoroutineHelper.launch(
                        Q_2.getLifecycleScope(pdfViewActivity),
                        null,
                        null,
                        new PdfViewRenameCoroutine(
                                (FileTotalBean) state, fileName, pdfViewActivity, null
                        ),
                        3
                );
                return unitValue;
            }
            // Kind 8 and any other unhandled value end here: target and state are written as
            // jumpStatus and jumpHeight, and fallStatus is "2".
            default:
                BaseBundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "<this>");
                bundle.putString("jumpStatus", (String) target);
                bundle.putString("jumpHeight", (String) state);
                bundle.putString("user_pizzle", LightReporter.getCampaign());
                bundle.putString("user_flow", LightReporter.getNetwork());
                bundle.putString("fallStatus", "2");
                return unitValue;
        }
    }
}
