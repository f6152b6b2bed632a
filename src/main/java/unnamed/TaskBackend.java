package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The worker threads of a {@link TaskRunner}: started on demand, idle ones end after a minute. */
public final class TaskBackend {
    public final ThreadPoolExecutor executor;

    public TaskBackend(ThreadFactory threadFactory) {
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), threadFactory);
    }
}
