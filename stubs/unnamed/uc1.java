// Stand-in for Compose's Recomposer statics under a shrunk name: z the ordered set of running
// recomposers' entries, empty at first.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class uc1 {
    public static final MutableStateFlow z = StateFlowKt.MutableStateFlow(new j61(s2.S, s2.S, z51.g));
}
