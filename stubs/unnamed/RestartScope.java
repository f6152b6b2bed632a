package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for the Compose runtime's restart scope: holds the block that composes the group again.
public final class RestartScope {
    public Function2 updateBlock;
}
