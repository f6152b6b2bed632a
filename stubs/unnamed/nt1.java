package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

// Stand-in for a compiled suspend function that uses SuspendingContinuation as its frame: it keeps
// its arguments in the frame, gives way once (yield) and then answers Unit.
public final class nt1 {
    public static Object i(js1 stateHolder, x71 owner, Continuation completion) {
        SuspendingContinuation frame;
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(completion);
        }
        if (frame.stateBits == 0) {
            frame.stateHolder = stateHolder;
            frame.owner = owner;
            frame.stateBits = 1;
            Object result = YieldKt.yield(frame);
            if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
        }
        return Unit.INSTANCE;
    }
}
