package unnamed;

import java.util.List;

// Stand-in for Compose's RowScope.weight(weight, fill) modifier.
public final class LayoutWeight extends Modifier {
    public LayoutWeight(float weight, boolean fill) {
        super(List.<Object[]>of(new Object[]{"weight", weight, fill}));
    }
}
