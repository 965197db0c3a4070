package unnamed;

/** A callable reference (kotlin.reflect.KCallable). */
public interface CallableHandle {
}
