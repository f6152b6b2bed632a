// Stand-in for androidx.core's WindowInsetsCompat: holds the platform window insets it wraps.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsState {
    private final WindowInsets insets;

    public WindowInsetsState(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
