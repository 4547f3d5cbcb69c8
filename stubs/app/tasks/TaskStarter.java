// Stands in for Firebase Crashlytics' background-task starter (renamed).
package app.tasks;

public interface TaskStarter {
    TaskResult startBackgroundTask(String name);
}
