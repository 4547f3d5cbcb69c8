/*
 * Keeps the viewer's current page, display flags and background colour in a ViewModel, so they
 * outlive configuration changes.
 */
package app.pdf;

import androidx.lifecycle.ViewModel;

public final class ViewerState extends ViewModel {
    public boolean nightMode;
    public int currentPage;
    public boolean firstLoad = true;
    public boolean loaded;
    public boolean scrolling;
    public boolean fullScreen;
    public int backgroundColor = -16777216;
}
