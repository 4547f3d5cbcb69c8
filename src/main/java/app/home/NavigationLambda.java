/*
 * Serves as a one-argument callback for the home screen. Kinds 0 to 2 take a Boolean and open
 * search, batch or settings. Any other kind takes an Integer sort mode and asks the visible list
 * to reload. The search and batch screens receive the home fragment's current mode under the key
 * "mode".
 */
package app.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppPrefs;

import androidx.core.os.BundleKt;

import androidx.fragment.app.Fragment;

import com.example.myapplication.ui.BatchActivity;
import com.example.myapplication.ui.SearchActivity;
import com.example.myapplication.ui.SettingActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class NavigationLambda implements Function1 {
    public final int kind;
    public final HomeFragment owner;

    public NavigationLambda(HomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.BooleanCallback
    public final Object invoke(Object obj) {
        ListFragment listFragment = null;
        Unit unit = Unit.INSTANCE;
        HomeFragment home = this.owner;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                List<String> searchTypes = HomeFragment.FILE_TYPES;
                AppPrefs.startFragmentWithBundle(home, SearchActivity.class, BundleKt.bundleOf(new Pair("mode", home.getMode())));
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                List<String> batchTypes = HomeFragment.FILE_TYPES;
                AppPrefs.startFragmentWithBundle(home, BatchActivity.class, BundleKt.bundleOf(new Pair("mode", home.getMode())));
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                List<String> settingTypes = HomeFragment.FILE_TYPES;
                AppPrefs.startFragmentWithBundle(home, SettingActivity.class, null);
                return unit;
            default:
                // Stored on the home fragment before the reload below is triggered.
                home.sortMode = (Integer) obj;
                List<Fragment> fragments = home.getChildFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                Iterator<Fragment> it = fragments.iterator();
                Fragment next;
                // Scans the child fragments in order and stops at the first visible one; for
                // example, with [hidden, visible, visible] it picks the second. If none is
                // visible, next ends up null.
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (next.isVisible()) {
                        break;
                    }
                }
                Fragment fragment = next;
                if (fragment != null) {
                    // Only the visible fragment is asked to reload, and only if it is a
                    // ListFragment; hidden fragments are not touched here.
                    if (fragment instanceof ListFragment) {
                        listFragment = (ListFragment) fragment;
                    }
                    if (listFragment != null) {
                        listFragment.loadIfChanged();
                    }
                }
                return unit;
        }
    }
}
