package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drawn behind the card: turns the card's height into how far it has shrunk from expandedMax
 * towards heroHeight (0 at expandedMax or taller, 1 at heroHeight or shorter) and stores it.
 */
public final class ProgressUpdater implements Function1 {
    public final float expandedMax;
    public final MutableFloatState progress;
    public final float heroHeight;

    public ProgressUpdater(float expandedMax, MutableFloatState progress, float heroHeight) {
        this.expandedMax = expandedMax;
        this.progress = progress;
        this.heroHeight = heroHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float height = Float.intBitsToFloat((int) scope.getSize()) / scope.getDensity();
        float shrunk = (expandedMax - height) / (expandedMax - heroHeight);
        progress.setFloatValue(Math.max(0.0f, Math.min(1.0f, shrunk)));
        return Unit.INSTANCE;
    }
}
