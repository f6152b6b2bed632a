/*
 * Tests TaskRunner and RunnerQueue on real threads made by a TaskBackend factory, which records
 * each thread and gathers its uncaught exceptions into failures. A task returns the delay in
 * nanoseconds before its next run, or -1 to stop. The tests check time order and logging, failure
 * handling, cancel and shutdown from inside a task, and interrupting the waiting worker. Runner
 * state is read under the runner's monitor, the lock the cancel test also takes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import org.junit.Test;

public class TaskRunnerTest {
    private final List<String> runs = new CopyOnWriteArrayList<>();
    private final List<Thread> threads = new CopyOnWriteArrayList<>();
    private final LinkedBlockingQueue<Throwable> failures = new LinkedBlockingQueue<>();
    /**
     * Every thread the runner starts comes from here, so tests can interrupt it and see what it
     * threw.
     */
    private final TaskRunner runner = new TaskRunner(new TaskBackend(r -> {
        Thread thread = new Thread(r);
        thread.setUncaughtExceptionHandler((t, e) -> failures.add(e));
        threads.add(thread);
        return thread;
    }));
    private final RunnerQueue queue = runner.newQueue();

    /** Notes the thread's name, does action, returns the delays in turn, then -1. */
    private RunnerTask task(String name, Runnable action, long... delays) {
        return new RunnerTask(name) {
            int run;

            @Override
            public long runOnce() {
                // The thread name is recorded, and the expectations show that it matches the
                // task's name.
                runs.add(Thread.currentThread().getName());
                action.run();
                return run < delays.length ? delays[run++] : -1L;
            }
        };
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 checks 10 ms apart, about 5 s, before failing.
        for (int i = 0; i < 500; i++) {
            synchronized (runner) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private void awaitIdle(RunnerQueue q) throws InterruptedException {
        // Idle means nothing running and nothing scheduled.
        await(() -> q.activeTask == null && q.futureTasks.isEmpty());
    }

    @Test
    public void runsTasksInTimeOrderAndRepeatsUntilMinusOne() throws Exception {
        List<String> log = new CopyOnWriteArrayList<>();
        TaskRunner.LOGGER.setLevel(Level.FINE);
        // add returns true, so the filter returns false: each message is collected but nothing is
        // printed.
        TaskRunner.LOGGER.setFilter(record -> !log.add(record.getMessage()));
        try {
            queue.schedule(task("late", () -> {}), 300_000_000L);
            // late waits 300 ms. early runs now, then after 1 ms, then at once, and returns -1 on
            // its third run, so all three early runs come before late.
            queue.schedule(task("early", () -> {}, 1_000_000L, 0L), 0L);
            awaitIdle(queue);
        } finally {
            TaskRunner.LOGGER.setFilter(null);
            TaskRunner.LOGGER.setLevel(null);
        }
        assertEquals(List.of("early", "early", "early", "late"), runs);
        // The delay is padded to width 3, with 0 shown in µs and 1 000 000 ns shown as 1 ms.
        assertTrue(log.contains(queue.name + " scheduled after   0 \u00b5s: early"));
        assertTrue(log.contains(queue.name + " run again after   1 ms: early"));
    }

    @Test
    public void failingTaskEndsAndItsFailureReachesTheWorker() throws Exception {
        // The 0 delay would run the task again, but its throw ends it. The exception reaches the
        // thread's handler, and the queue still runs later tasks.
        queue.schedule(task("boom", () -> {
            throw new IllegalStateException("boom");
        }, 0L), 0L);
        assertEquals("boom", failures.poll(5, TimeUnit.SECONDS).getMessage());
        awaitIdle(queue);
        queue.schedule(task("after", () -> {}), 0L);
        awaitIdle(queue);
        assertEquals(List.of("boom", "after"), runs);
    }

    @Test
    public void cancelledAndShutDownQueuesDoNotReschedule() throws Exception {
        RunnerQueue other = runner.newQueue();
        // Cancelling, or below shutting down, from inside the task stops its 0 delay from
        // rescheduling, so each task runs once.
        queue.schedule(task("cancelled", () -> {
            synchronized (runner) {
                queue.cancelAll();
            }
        }, 0L), 0L);
        other.schedule(task("shut down", other::shutdown, 0L), 0L);
        awaitIdle(queue);
        awaitIdle(other);
        assertEquals(2, runs.size());
    }

    @Test
    public void interruptedWaitCancelsQueuedTasks() throws Exception {
        // 60 s ahead, so the worker sits waiting for it.
        queue.schedule(task("never", () -> {}), 60_000_000_000L);
        await(() -> runner.waiting);
        // Interrupting that wait drops the queued task, and no uncaught exception follows.
        threads.get(0).interrupt();
        await(() -> !runner.waiting && runner.readyQueues.isEmpty());
        assertNull(failures.poll(200, TimeUnit.MILLISECONDS));
        assertTrue(queue.futureTasks.isEmpty() && runs.isEmpty());
    }
}
