/*
 * Base for property references that hold a receiver, owner, name and signature. The reflected
 * callable is fetched from subclasses through getKotlinRef and cached.
 */
package unnamed;

/**
 * A property reference (kotlin.jvm.internal.PropertyReference): flags bit 1 = top-level, bit 2 =
 * synthetic Java property. resolveReflected asks getKotlinRef once and keeps the answer.
 */
public abstract class PropertyReferenceBase implements CallableHandle {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean syntheticJavaProperty;
    private CallableHandle reflected;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Only bit 2 is read here; flags 3 gives true and flags 1 gives false.
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    public abstract CallableHandle getKotlinRef();

    public CallableHandle resolveReflected() {
        CallableHandle result = this.reflected;
        // A null answer is not cached, so getKotlinRef is asked again on the next call.
        if (result == null) {
            result = getKotlinRef();
            this.reflected = result;
        }
        return result;
    }
}
