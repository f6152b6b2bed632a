/*
 * Sets a View's pointer icon from a PointerIconType, using a fixed system icon for anything that
 * is not a SystemPointerIcon. The icon is only replaced when it differs from the one already set.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public final void updatePointerIcon(View owner, PointerIconType pointerIcon) {
        Context context = owner.getContext();
        PointerIcon newIcon = pointerIcon instanceof SystemPointerIcon ? PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIcon).type) : PointerIcon.getSystemIcon(context, 1000);
        // Comparing first avoids calling setPointerIcon again when the icon is unchanged.
        if (!Checks.areEqual(owner.getPointerIcon(), newIcon)) {
            owner.setPointerIcon(newIcon);
        }
    }
}
