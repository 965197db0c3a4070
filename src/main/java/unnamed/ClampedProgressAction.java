/*
 * Draw callback that reads a progress State on every invocation and clamps it to the 0..1 range.
 * It passes that value with the stored duration to a line-drawing helper on the supplied drawing
 * scope.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class ClampedProgressAction implements Function1 {

    public final long duration;
    public final State progress;

    public ClampedProgressAction(long duration, State progress) {
        this.duration = duration;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object paramObject) {
        DrawingScope drawScope = (DrawingScope) paramObject;
        // Read inside invoke so each draw sees the current value; after clamping, 1.3 becomes 1.0
        // and -0.2 becomes 0.0.
        float phase = ((Number) this.progress.getValue()).floatValue();
        DrawingScope.drawLineDefault(
                ResultChecks.coerceIn(phase, 0.0F, 1.0F),
                118,
                this.duration,
                0L,
                drawScope
        );
        return kotlin.Unit.INSTANCE;
    }
}
