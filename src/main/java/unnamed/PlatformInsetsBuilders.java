package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Calls on the platform's window insets builder.
 */
public abstract class PlatformInsetsBuilders {
    public static void setInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }
}
