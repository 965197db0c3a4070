package unnamed;

public final class ContextKeys {
    /** Key of the motion duration scale (FloatValueElement). */
    public static final ContextKey FLOAT_VALUE_KEY = new ContextKey("MotionDurationScale");
}
