// Stand-in for an internal type of CameraX that app/webview/AdapterHolder names (a Runnable task); only run.
package K;

public interface k_2 {
    void run();
}
