/*
 * Computes a value from initializer on the first getValue and caches it for later calls, using the
 * volatile field for an unlocked fast path and a lock around the first computation. toString never
 * triggers the computation.
 */
package unnamed;

import java.io.Serializable;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements hm0, Serializable {
    public Function0 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object value = cachedValue;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        Object result;
        synchronized (this.lock) {
            // Rechecked under the lock because another thread may have finished computing while
            // this one waited.
            result = cachedValue;
            if (result == uninitialized) {
                Function0 init = initializer;
                // initializer is nulled only after success, when cachedValue is already set, so it
                // is non-null whenever this line runs.
                init.getClass();
                Object computed = init.invoke();
                cachedValue = computed;
                // Cleared only after success; if init.invoke() throws, cachedValue stays unset and the
                // next call retries.
                initializer = null;
                result = computed;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        if (cachedValue != UNINITIALIZED_VALUE.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
