// Stand-in for an internal type of SmartRefreshLayout (its refresh kernel) that app/scroll/ScrollOffsetHelper
// names; only the members it reads: b = the layout.
package i0;

public final class g_2 {
    public m6.g_2 b;
}
