// Stands in for the start result of Firebase Crashlytics' background-task starter (renamed).
package app.tasks;

public enum TaskResult {
    SUCCESS
}
