package unnamed;

/** A unit of work run by a {@link TaskRunner} on its queue's turn. */
public abstract class RunnerTask {
    public final String name;
    public RunnerQueue queue;
    /** When the task is due, in System.nanoTime() terms; -1 while not scheduled. */
    public long nextRunNanos = -1L;

    public RunnerTask(String name) {
        this.name = name;
    }

    /** Runs the task once; returns the nanoseconds until it runs again, or -1 to end it. */
    public abstract long runOnce();
}
