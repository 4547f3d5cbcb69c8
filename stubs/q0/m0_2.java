// Stand-in for androidx.core.view.WindowInsetsCompat under its R8 name that app/handler/CallbackHandler names:
// a = its impl; b, d, c, a() = the system window insets left, top, right, bottom; f = replaceSystemWindowInsets.
package q0;

public final class m0_2 {
    public final k0_2 a = new k0_2();
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public m0_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int a() {
        return bottom;
    }

    public int b() {
        return left;
    }

    public int c() {
        return right;
    }

    public int d() {
        return top;
    }

    public m0_2 f(int left, int top, int right, int bottom) {
        return new m0_2(left, top, right, bottom);
    }
}
