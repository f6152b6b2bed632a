package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for merged Compose constants under a shrunk name: the coroutine-context keys of the
// infinite-animation policy (X) and of the motion duration scale (a0).
public final class s2 {
    public static final CoroutineContext.Key<CoroutineContext.Element> X = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
    public static final CoroutineContext.Key<fv0> a0 = new CoroutineContext.Key<fv0>() {
    };
    // The end-of-chain marker of the persistent ordered set's links.
    public static final s2 S = new s2();
}
