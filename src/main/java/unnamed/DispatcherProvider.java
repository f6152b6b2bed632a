package unnamed;

/**
 * A single-method interface; each implementation decides which tr1 it returns.
 */
public interface DispatcherProvider {
    tr1 getDispatcher();
}
