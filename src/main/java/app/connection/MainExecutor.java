/*
 * Exposes a shared instance, MAIN, built once in the static initializer from a new TaskRunner(4)
 * and the main looper, with the runner reachable through the executor field.
 */
package app.connection;

import android.os.Looper;

import app.common.TaskRunner;

public final class MainExecutor {
    public static final MainExecutor MAIN;
    public final TaskRunner executor;

    static {
        TaskRunner executor = new TaskRunner(4);
        Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainExecutor(executor, mainLooper);
    }

    public MainExecutor(TaskRunner executor, Looper looper) {
        this.executor = executor;
    }
}
