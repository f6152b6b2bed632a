package unnamed;

import java.util.Collections;

// Stand-in for Compose UI's Modifier companion: the empty modifier every chain starts from.
public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Collections.emptyList());
    }
}
