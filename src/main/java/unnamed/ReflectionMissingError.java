package unnamed;

/** No kotlin-reflect at run time. */
public final class ReflectionMissingError extends kotlin.jvm.KotlinReflectionNotSupportedError {
    public ReflectionMissingError(String message) {
        super(message);
    }
}
