// Stand-in for a type that app/ui/callbacks/PageChangeDispatcher names (kind 3, which nothing creates): what
// follows a pager's page; only the members it calls.
package app.widget;

public interface PagerSync {
    void sync(boolean animate);
}
