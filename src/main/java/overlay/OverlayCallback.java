/*
 * Lets an overlay report an integer error code or a boolean flag change.
 */
package overlay;

public interface OverlayCallback {
    void onErrorCode(int code);

    void onFlagChanged(boolean flag);
}
