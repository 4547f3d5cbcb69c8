// Stands in for a library executor (renamed).
package executor;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
