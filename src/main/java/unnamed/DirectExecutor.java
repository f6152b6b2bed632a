package unnamed;

import java.util.concurrent.Executor;

/** An {@link Executor} that runs each task in the thread that invokes {@link Executor#execute execute}. */
public enum DirectExecutor implements Executor
{
    INSTANCE;

    /**
     * Runs the command synchronously. Its exceptions reach the caller of execute.
     */
    @Override
    public void execute(Runnable command)
    {
        command.run();
    }

    @Override
    public String toString()
    {
        return "DirectExecutor";
    }
}
