package unnamed;

/**
 * What a node visit tells a traversal to do next.
 */
public enum TraversalAction {
    ContinueTraversal
}
