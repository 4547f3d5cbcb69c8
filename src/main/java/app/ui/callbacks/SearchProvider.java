/*
 * A lazy value source for SearchActivity. One class covers five cases, with the case number fixed
 * at construction and the value made on each invoke.
 */
package app.ui.callbacks;

import com.example.myapplication.ui.SearchActivity;

import app.clicks.ItemActionDialog;
import app.clicks.FileInfoDialog;
import kotlin.jvm.functions.Function0;

/**
 * Provider for SearchActivity chosen by `which`. Cases 0, 1 and 2 read the "mode", "type" and
 * "action" extras, case 3 builds an ItemActionDialog, and any other value builds a
 * FileInfoDialog.
 */
public final class SearchProvider implements Function0 {
    public final int which;
    public final SearchActivity activity;

    public SearchProvider(SearchActivity searchActivity, int which) {
        this.which = which;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        SearchActivity activity = this.activity;
        switch (this.which) {
            case 0:
                // A missing extra reads as 0.
                return Integer.valueOf(activity.extras.getInt("mode", 0));
            case 1:
                return Integer.valueOf(activity.extras.getInt("type", 0));
            case 2:
                return Integer.valueOf(activity.extras.getInt("action", 0));
            case 3:
                // A new dialog is built on every invoke, so the caller decides whether to keep
                // one.
                return new ItemActionDialog(activity);
            default:
                // Any value of which other than 0 to 3, negative values included, lands here.
                return new FileInfoDialog(activity);
        }
    }
}
