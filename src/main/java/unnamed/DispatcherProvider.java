package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * A single-method interface; each implementation decides which CoroutineDispatcher it returns.
 */
public interface DispatcherProvider {
    CoroutineDispatcher background = Dispatchers.getIO();

    CoroutineDispatcher getDispatcher();
}
