package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the card's dark scrim colour over the whole box, as opaque as the shared progress value.
 */
public final class FadeOverlay implements Function1 {
    public final MutableFloatState progress;

    public FadeOverlay(MutableFloatState progress, int kind) {
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.drawRect(ColorValue.withAlpha(progress.getFloatValue(), ColorUtils.color(4279176458L)), 0L, scope.getSize());
        return Unit.INSTANCE;
    }
}
