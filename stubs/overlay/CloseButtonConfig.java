// Stand-in for an internal type of Google Mobile Ads (the close button's size and paddings in dp) that
// overlay/CloseButtonLayout names; only the members it reads.
package overlay;

public final class CloseButtonConfig {
    public int size;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
}
