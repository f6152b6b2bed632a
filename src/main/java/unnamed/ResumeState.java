/*
 * Continuation object for a suspending call made by CollectorStage. It stores the resumed result
 * and re-enters the owner's invoke with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public final CollectorStage owner;
    public Object result;
    public int label;
    public SuspendFunction2 function;

    public ResumeState(CollectorStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the high bit of label before invoke receives this same object again, along with the
        // stored result.
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
