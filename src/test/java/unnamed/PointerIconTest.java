/*
 * Checks that PointerIconApplier calls View.setPointerIcon just when the icon type changes,
 * counting calls through an overriding View. A PointerIconType that is not a SystemPointerIcon
 * ends up as TYPE_DEFAULT, 1000.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.PointerIcon;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PointerIconTest {
    @Test
    public void setsIconOnChange() {
        // An array, so the anonymous View can bump the count.
        int[] sets = {0};
        View view = new View(RuntimeEnvironment.getApplication()) {
            public void setPointerIcon(PointerIcon icon) {
                sets[0]++;
                super.setPointerIcon(icon);
            }
        };
        PointerIconApplier.INSTANCE.updatePointerIcon(view, new SystemPointerIcon(1002));
        // The same type a second time causes no second set, as the count of 1 shows.
        PointerIconApplier.INSTANCE.updatePointerIcon(view, new SystemPointerIcon(1002));
        assertEquals(1002, view.getPointerIcon().getType());
        assertEquals(1, sets[0]);
        // An anonymous type with no system type of its own falls back to 1000.
        PointerIconApplier.INSTANCE.updatePointerIcon(view, new PointerIconType() {
        });
        assertEquals(1000, view.getPointerIcon().getType());
    }
}
