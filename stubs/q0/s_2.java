// Stand-in for androidx.core.view.NestedScrollingParent under the R8 name app/scroll/ScrollOffsetHelper uses.
package q0;

public interface s_2 {
}
