// Stand-in for an internal type of AndroidX CardView (CardViewDelegate) that app.heartbeat.PdfViewHelper names;
// only the members it uses.
package app.card;

import android.view.View;

public class CardDelegate {
    public Object background;
    public View cardView;

    /**
     * Only sets the view's padding, whereas CardView's delegate also keeps these shadow bounds and
     * adds the content padding.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
