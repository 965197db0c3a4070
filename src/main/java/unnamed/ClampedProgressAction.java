package unnamed;

public final class ClampedProgressAction implements Function1 {

    public final long duration;
    public final ObservableValue progress;

    public ClampedProgressAction(long duration, ObservableValue progress) {
        this.duration = duration;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object paramObject) {
        DrawScope drawScope = (DrawScope) paramObject;
        // Progress is clamped to 0..1 before drawing, e.g. 1.4 draws as 1.0 and -0.2 as 0.0.
        float phase = ((Number) this.progress.getValue()).floatValue();
        DrawScope.drawLineDefault(
                ResultChecks.coerceIn(phase, 0.0F, 1.0F),
                118,
                this.duration,
                0L,
                drawScope
        );
        return UnitValue.INSTANCE;
    }
}
