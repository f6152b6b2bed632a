package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

// Stand-in for kotlinx.coroutines' shared-flow core with no collectors: a ring buffer keeping the last
// `replay` emitted values. Indices only grow; value n sits in slot n & (l.length - 1). With no collector
// to wait for, emitting always succeeds, so the overflow policy never applies.
public abstract class nm1 {
    /** The ring buffer; its length is a power of two. */
    public Object[] l;
    /** Index of the oldest value kept. */
    public long m;
    /** Number of values kept. */
    public int o;
    private final int replay;

    public nm1(int initialValue, int replay, BufferOverflow onBufferOverflow) {
        this.replay = replay;
        q(initialValue);
    }

    /** Index of the first slot in use. */
    public final long o() {
        return m;
    }

    /** Emits value, dropping the oldest beyond replay. */
    public final synchronized boolean q(Object value) {
        if (l == null || o == l.length) {
            Object[] grown = new Object[l == null ? 2 : l.length * 2];
            for (int k = 0; k < o; k++) {
                grown[(int) (m + k) & (grown.length - 1)] = l[(int) (m + k) & (l.length - 1)];
            }
            l = grown;
        }
        l[(int) (m + o) & (l.length - 1)] = value;
        if (++o > replay) {
            l[(int) m & (l.length - 1)] = null;
            m++;
            o--;
        }
        return true;
    }
}
