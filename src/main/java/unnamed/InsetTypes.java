package unnamed;

import android.view.WindowInsets;

/**
 * Converts insets type masks to the platform's: bits 1 to 128 are status bars, navigation bars,
 * caption bar, ime, system gestures, mandatory system gestures, tappable element and display
 * cutout; 512 is system overlays. The window decor bit, 256, has no platform type.
 */
public abstract class InsetTypes {
    public static int toPlatformType(int typeMask) {
        int result = 0;
        if ((typeMask & 1) != 0) result |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) result |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) result |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) result |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) result |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) result |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) result |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) result |= WindowInsets.Type.displayCutout();
        if ((typeMask & 512) != 0) result |= WindowInsets.Type.systemOverlays();
        return result;
    }
}
