/*
 * Supplies ViewPager2 pages in one of two modes fixed by the constructor. Mode 0, built with the
 * main activity, shows four pages taken from the activity's lazy page holders. Mode 1, built with
 * a home fragment, creates a new ListFragment for each page, with arguments carrying the
 * fragment's mode and a type derived from the position. The host field holds the activity or the
 * fragment, and both methods cast it according to mode.
 */
package app.ui.callbacks;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.ListFragment;
import app.home.HomeFragment;
import app.home.ImportFragment;

import com.example.myapplication.ui.MainActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter with two variants, selected via {@link #mode}: the four main
 * pages of {@link MainActivity}, or the list pages of {@link HomeFragment}.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int mode;
    public final Object host;

    /**
     * The first argument becomes host, and the second supplies the fragment manager and lifecycle.
     * The null check runs after super, so a null activity already fails inside the super call.
     */
    public TabPagerAdapter(MainActivity host, MainActivity activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        mode = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.host = host;
    }

    public TabPagerAdapter(HomeFragment fragment) {
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        mode = 1;
        host = fragment;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // This count matches the four positions mapped below; any position of 4 or more
                // would fall back to the home page.
                return 4;
            default:
                // The page count follows HomeFragment.FILE_TYPES, but positions above 5 get type
                // 0, so a list longer than six entries repeats type 0.
                return HomeFragment.FILE_TYPES.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        int type;
        Object host = this.host;
        switch (mode) {
            case 0:
                MainActivity activity = (MainActivity) host;
                switch (position) {
                    case 0:
                        // Each page is taken from the activity's lazy holder through getValue().
                        return (HomeFragment) activity.homePage.getValue();
                    case 1:
                        return (HomeFragment) activity.recentPage.getValue();
                    case 2:
                        return (HomeFragment) activity.starredPage.getValue();
                    case 3:
                        return (ImportFragment) activity.toolsPage.getValue();
                    default:
                        return (HomeFragment) activity.homePage.getValue();
                }
            default:
                HomeFragment homeFragment = (HomeFragment) host;
                // Positions 0 to 5 map to the same type number, and any other position maps to 0.
                // Example: position 3 gives type 3.
                switch (position) {
                    case 0:
                        type = 0;
                        break;
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 3;
                        break;
                    case 4:
                        type = 4;
                        break;
                    case 5:
                        type = 5;
                        break;
                    default:
                        type = 0;
                        break;
                }
                // The mode is copied into each page's arguments when the page is created, so a
                // later change of the parent's mode does not reach pages that already exist.
                int listMode = homeFragment.getMode();
                Fragment fragment = new ListFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("mode", listMode), new Pair("type", type)}));
                return fragment;
        }
    }
}
