package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for Compose UI's layout node constructor: makes a new recorded node.
public final class NodeFactory implements Function0 {
    @Override
    public Object invoke() {
        return new Composer.Node("Layout");
    }
}
