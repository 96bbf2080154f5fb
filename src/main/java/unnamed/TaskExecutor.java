package unnamed;

import java.util.concurrent.Executor;

// Runs each runnable on a background thread of its own.
public final class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        new Thread(new PictureTaskRunnable(this, runnable)).start();
    }
}
