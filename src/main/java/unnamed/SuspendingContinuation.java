/*
 * Continuation that, on resume, stores the value in result, sets the sign bit of stateBits and
 * calls nt1.i again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public js1 stateHolder;
    public x71 owner;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return nt1.i(null, null, this);
    }

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }
}
