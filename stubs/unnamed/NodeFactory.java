package unnamed;

// Stand-in for Compose UI's layout node constructor: makes a new recorded node.
public final class NodeFactory implements Callback {
    @Override
    public Object invoke() {
        return new Composer.Node("Layout");
    }
}
