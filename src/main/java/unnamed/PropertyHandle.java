package unnamed;

/** A one-receiver property reference (kotlin.reflect.KProperty1). */
public interface PropertyHandle extends CallableHandle {
}
