/*
 * Posts runnables to the host executor; implementers must also be TaskHost instances.
 */
package app.threading;

import host.TaskHost;

import executor.TaskExecutor;

public interface RunnableExecutor {
    default void post(Runnable runnable) {
        ((TaskExecutor) ((TaskHost) this).executor).execute(runnable);
    }
}
