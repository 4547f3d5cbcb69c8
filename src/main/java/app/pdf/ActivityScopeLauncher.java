/*
 * Implements a Kotlin Function0 that, depending on kind, either builds a ThumbnailAdapter for a
 * PdfRendererView or starts a delete coroutine for a FileTotalBean. The target field holds the
 * view, activity or fragment, and callbackArg holds the Context or the file, so each pair must
 * match the kind the launcher was made with or the casts fail. Delete branches launch through
 * CoroutineHelper in the lifecycle scope of their host and return Unit at once, before the
 * coroutine finishes.
 */
package app.pdf;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineHelper;
import app.file.FileTotalBean;
import kotlin.jvm.functions.Function0;
import app.home.ListDeleteCoroutine;
import app.home.ListFragment;
import kotlin.Unit;
import app.ui.callbacks.DocViewDeleteCoroutine;
import app.ui.callbacks.PdfViewDeleteCoroutine;
import app.ui.callbacks.SearchDeleteCoroutine;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Q_2;

import com.example.myapplication.pdf.PdfRendererView;
import com.example.myapplication.ui.DocViewActivity;
import com.example.myapplication.ui.PdfViewActivity;
import com.example.myapplication.ui.SearchActivity;

public final class ActivityScopeLauncher implements Function0 {
    public final int kind;

    /**
     * Cast per kind: PdfRendererView for 0, DocViewActivity, PdfViewActivity or SearchActivity for
     * 1 to 3, and ListFragment for anything else.
     */
    public final Object target;

    /**
     * A Context for kind 0 and the FileTotalBean to act on for every other kind.
     */
    public final Object callbackArg;

    public ActivityScopeLauncher(int kind, Object target, Object callbackArg) {
        this.kind = kind;
        this.target = target;
        this.callbackArg = callbackArg;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;

        switch (kind) {
            case 0:
                PdfRendererView pdfRendererView = (PdfRendererView) target;
                PdfRendererCore pdfRendererCore = pdfRendererView.pdfRendererCore;
                // The core must be set before thumbnails are built; throwUninitializedProperty
                // always throws, and the throw null after it only satisfies the compiler.
                if (pdfRendererCore == null) {
                    Intrinsics.throwUninitializedProperty("pdfRendererCore");
                    throw null;
                }
                // The adapter reuses the view's page rectangle and colour inversion flag together
                // with its renderer core.
                return new ThumbnailAdapter(
                        pdfRendererCore, pdfRendererView.pageRect, pdfRendererView.invertPageColors, (Context) callbackArg
                );
            case 1:
                DocViewActivity docViewActivity = (DocViewActivity) target;
                // getClass serves as a null check on the activity before its lifecycle scope is
                // read.
                docViewActivity.getClass();
                LifecycleCoroutineScopeImpl docScope = Q_2.getLifecycleScope(docViewActivity);
                CoroutineHelper.launch(
                        docScope,
                        null,
                        null,
                        new DocViewDeleteCoroutine((FileTotalBean) callbackArg, docViewActivity, null),
                        3
                );
                return unitValue;
            case 2:
                PdfViewActivity pdfViewActivity = (PdfViewActivity) target;
                pdfViewActivity.getClass();
                LifecycleCoroutineScopeImpl pdfScope = Q_2.getLifecycleScope(pdfViewActivity);
                CoroutineHelper.launch(
                        pdfScope,
                        null,
                        null,
                        new PdfViewDeleteCoroutine((FileTotalBean) callbackArg, pdfViewActivity, null),
                        3
                );
                return unitValue;
            case 3:
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.getClass();
                LifecycleCoroutineScopeImpl searchScope = Q_2.getLifecycleScope(searchActivity);
                CoroutineHelper.launch(
                        searchScope,
                        null,
                        null,
                        new SearchDeleteCoroutine((FileTotalBean) callbackArg, searchActivity, null),
                        3
                );
                return unitValue;
            // Kind 4 and any other value not handled above treat target as a ListFragment.
            default:
                ListFragment listFragment = (ListFragment) target;
                listFragment.getClass();
                LifecycleCoroutineScopeImpl fragmentScope = Q_2.getLifecycleScope(listFragment);
                CoroutineHelper.launch(
                        fragmentScope,
                        null,
                        null,
                        new ListDeleteCoroutine((FileTotalBean) callbackArg, listFragment, null),
                        3
                );
                return unitValue;
        }
    }
}
