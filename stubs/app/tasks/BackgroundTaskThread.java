// Stand-in for an internal type of Firebase Crashlytics (its background task thread) that
// app.heartbeat.PdfViewHelper names.
package app.tasks;

public final class BackgroundTaskThread extends Thread {
    public BackgroundTaskThread(String name) {
        super(name);
    }
}
