// Stand-in for WorkManager's ListenableWorker.Result (androidx.work is not served): what a worker
// answers; RetryMarker asks the stand-in WorkManager to run the worker again after a back-off.
package unnamed;

public abstract class RetryBase {
    public static RetryBase success() {
        return new Success();
    }

    public static RetryBase retry() {
        return new RetryMarker();
    }

    public static final class Success extends RetryBase {
    }
}
