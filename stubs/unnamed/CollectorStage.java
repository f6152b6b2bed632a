package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

// Stand-in for a compiled suspend function of SuspendFunction2's shape: it hands each value to its
// function and answers that function's result; when the function suspends, its ResumeState frame
// re-enters invoke with null to finish.
public final class CollectorStage implements SuspendFunction2 {
    private final SuspendFunction2 function;

    public CollectorStage(SuspendFunction2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        ResumeState frame;
        if (continuation instanceof ResumeState && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeState(this, continuation);
        }
        if (frame.label == 0) {
            frame.function = function;
            frame.label = 1;
            return frame.function.invoke(value, frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
