package unnamed;

import java.io.Serializable;

public final class SafeLazy implements hm0, Serializable {
    public l80 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SafeLazy(l80 initializer) {
        this.initializer = initializer;
        this.cachedValue = qb1.t;
        // The instance itself serves as the lock.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object value = cachedValue;
        Object uninitialized = qb1.t;
        // Fast path without locking; the volatile read sees a completed value.
        if (value != uninitialized) {
            return value;
        }
        Object result;
        synchronized (this.lock) {
            result = cachedValue;
            // Checked again under the lock because another thread may have initialized the value
            // meanwhile.
            if (result == uninitialized) {
                l80 init = initializer;
                init.getClass();
                Object computed = init.a();
                cachedValue = computed;
                // Cleared only after success; if init.a() throws, cachedValue stays unset and the
                // next call retries.
                initializer = null;
                result = computed;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Reports without forcing initialization.
        if (cachedValue != qb1.t) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
