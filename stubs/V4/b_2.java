// Stand-in for an internal type of CameraX that app/webview/AdapterHolder names (a ListenableFuture); no members.
package V4;

public interface b_2 {
}
