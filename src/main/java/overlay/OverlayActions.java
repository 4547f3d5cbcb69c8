/*
 * Declares the lifecycle, back-press, close and orientation calls an overlay implementation must
 * handle.
 */
package overlay;

public interface OverlayActions {
    void onBackPressed();

    void onClose();

    void onDestroy();

    void onPause();

    void onResume();

    void setRequestedOrientation(int orientation);
}
