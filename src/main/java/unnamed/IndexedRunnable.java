package unnamed;

import java.util.logging.Level;

/** Kind 2, the only kind the tree creates: a task runner's worker loop. */
public final class IndexedRunnable implements Runnable {
    private final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.target = target;
    }

    /** Runs due tasks until none is left; a task's failure starts a new worker and ends this one. */
    @Override
    public void run() {
        TaskRunner runner = (TaskRunner) target;
        while (true) {
            RunnerTask task;
            synchronized (runner) {
                task = runner.nextTask();
            }
            if (task == null) {
                return;
            }
            boolean fine = TaskRunner.LOGGER.isLoggable(Level.FINE);
            long start = System.nanoTime();
            if (fine) {
                TextHelpers.logFine(task, task.queue, "starting");
            }
            boolean finished = false;
            try {
                runner.runTask(task);
                finished = true;
            } finally {
                if (!finished) {
                    runner.backend.executor.execute(this);
                }
                if (fine) {
                    TextHelpers.logFine(task, task.queue, (finished ? "finished run in " : "failed a run in ")
                            + TextHelpers.formatDuration(System.nanoTime() - start));
                }
            }
        }
    }
}
