package unnamed;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;

/** A queue of tasks that run one at a time, in time order. Guarded by the runner's monitor. */
public final class RunnerQueue {
    public final TaskRunner taskRunner;
    public final String name;
    public boolean shutdown;
    public RunnerTask activeTask;
    public final ArrayList futureTasks = new ArrayList();
    public boolean cancelActiveTask;

    public RunnerQueue(TaskRunner taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    public void schedule(RunnerTask task, long delayNs) {
        synchronized (taskRunner) {
            if (shutdown) {
                throw new RejectedExecutionException(name + " is shut down");
            }
            if (schedule(task, delayNs, false)) {
                taskRunner.scheduleQueue(this);
            }
        }
    }

    /**
     * Inserts the task in time order, keeping an earlier time if it is queued already. Returns
     * true when it became the head, so the runner must look again; the caller tells the runner.
     */
    public boolean schedule(RunnerTask task, long delayNs, boolean recurrence) {
        task.queue = this;
        long now = System.nanoTime();
        long runAt = now + delayNs;
        int existing = futureTasks.indexOf(task);
        if (existing != -1) {
            if (task.nextRunNanos - now <= delayNs) {
                return false;
            }
            futureTasks.remove(existing);
        }
        task.nextRunNanos = runAt;
        if (TaskRunner.LOGGER.isLoggable(Level.FINE)) {
            TextHelpers.logFine(task, this, (recurrence ? "run again after " : "scheduled after ")
                    + TextHelpers.formatDuration(delayNs));
        }
        int insertAt = 0;
        while (insertAt < futureTasks.size() && ((RunnerTask) futureTasks.get(insertAt)).nextRunNanos - now <= delayNs) {
            insertAt++;
        }
        futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /** Drops the queued tasks and stops the active one from running again; never calls the runner. */
    public void cancelAll() {
        cancelActiveTask = activeTask != null;
        futureTasks.clear();
    }

    public void shutdown() {
        synchronized (taskRunner) {
            shutdown = true;
            futureTasks.clear();
            taskRunner.scheduleQueue(this);
        }
    }
}
