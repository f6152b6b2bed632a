/*
 * Integer counter over the nm1 buffer l; getValue reads the element at position o() + this.o - 1,
 * and add rewrites it through q, both while holding the instance lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class CounterState extends nm1 implements xp1 {
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.l;
            buffer.getClass();
            long head = this.m;
            int index = (int) ((head + ((int) ((((long) o()) + this.o) - head))) - 1);
            // The mask wraps the index into the array: with length 8, index 9 reads slot 1.
            value = ((Number) buffer[buffer.length - 1 & index]).intValue();
        }
        return value;
    }

    public final void add(int i) {
        synchronized (this) {
            Object[] buffer = this.l;
            buffer.getClass();
            long head = this.m;
            int index = (int) ((head + ((int) ((((long) o()) + this.o) - head))) - 1);
            // Read and write share one lock, so two add calls cannot interleave.
            q(((Number) buffer[buffer.length - 1 & index]).intValue() + i);
        }
    }

    public CounterState(int nextValue, int i, BufferOverflow policy) {
        super(nextValue, i, policy);
    }
}
