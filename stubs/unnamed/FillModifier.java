package unnamed;

import java.util.List;

// Stand-in for Compose's FillElement: fills the given fraction of the incoming width, height or both.
public final class FillModifier extends Modifier {
    public FillModifier(String direction, float fraction) {
        super(List.<Object[]>of(new Object[]{direction, fraction}));
    }
}
