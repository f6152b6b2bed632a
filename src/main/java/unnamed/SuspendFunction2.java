/*
 * Callback taking a value and a Continuation and returning an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction2 {
    Object invoke(Object value, Continuation continuation);
}
