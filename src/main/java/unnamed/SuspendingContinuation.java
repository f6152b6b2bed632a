package unnamed;

public final class SuspendingContinuation extends tr {
    public js1 stateHolder;
    public x71 owner;
    public Object result;
    public int stateBits;

    @Override
    public final Object s(Object value) {
        this.result = value;
        // The sign bit of stateBits is set on every resume before nt1.i is re-entered with this
        // frame.
        this.stateBits |= Integer.MIN_VALUE;
        return nt1.i(null, null, this);
    }

    public SuspendingContinuation(sr completion) {
        super(completion);
    }
}
