/*
 * Performs the final navigation for the import screen's actions, selected by kind. Kind 0 opens
 * ScanFileActivity, kinds 1 and 2 open SearchActivity with fixed extras, and any other kind opens
 * the all-photos screen through ImageUtils. The argument must be a non-null Boolean, but its value
 * never changes the outcome.
 */
package app.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.render.ImageUtils;
import app.util.AppPrefs;

import androidx.core.os.BundleKt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.ui.ScanFileActivity;
import com.example.myapplication.ui.SearchActivity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

public final class PermissionResultLambda implements Function1 {
    public final int kind;
    public final ImportFragment owner;

    public PermissionResultLambda(ImportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.BooleanCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                AppPrefs.startFragmentWithBundle(fragment, ScanFileActivity.class, null);
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                // Extras for SearchActivity are action 1, mode 0 and type 2; kind 2 switches these
                // to action 2 and type 1.
                AppPrefs.startFragmentWithBundle(fragment, SearchActivity.class, BundleKt.bundleOf(new Pair("action", Integer.valueOf(1)), new Pair("mode", Integer.valueOf(0)), new Pair("type", Integer.valueOf(2))));
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                AppPrefs.startFragmentWithBundle(fragment, SearchActivity.class, BundleKt.bundleOf(new Pair("action", Integer.valueOf(2)), new Pair("mode", Integer.valueOf(0)), new Pair("type", Integer.valueOf(1))));
                return unit;
            default:
                ((Boolean) obj).getClass();
                Lazy adSlotType = AllPhotoActivity.collapsedHeightPx;
                // requireContext throws if the fragment is detached, so the fragment must still be
                // attached when this callback runs.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ImageUtils.openAllPhotos(context);
                return unit;
        }
    }
}
