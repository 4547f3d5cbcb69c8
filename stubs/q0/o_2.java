// Stand-in for androidx.core.view.NestedScrollingChild under the R8 name app/scroll/ScrollOffsetHelper uses.
package q0;

public interface o_2 {
}
