package unnamed;

// Stand-in for Compose UI's ComposeUiNode.Constructor.
public final class NodeConstructors {
    public static final NodeFactory layoutNode = new NodeFactory();
}
