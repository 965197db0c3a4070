/*
 * Property reference to a synthetic property, built with no bound receiver and arity 1.
 * getKotlinRef returns the reference itself. Invoking it goes through checkReflection, which
 * throws for a synthetic Java property or when reflection resolves back to this same object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SyntheticPropertyReference extends PropertyReferenceBase implements PropertyHandle, Function1 {

    public SyntheticPropertyReference(String name, String signature) {
        super(CallableReceivers.NONE, SyntheticPropertiesOwner.class, name, signature, 1);
    }

    @Override
    public final CallableHandle getKotlinRef() {
        ReflectionHolder.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        this.checkReflection();
        throw null;
    }

    public final void checkReflection() {
        if (syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        } else {
            // When resolution returns this object, no reflection implementation is present; a
            // different resolved reference is checked in turn.
            CallableHandle reflected = this.resolveReflected();
            if (reflected == this) {
                throw new ReflectionMissingError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            } else {
                ((SyntheticPropertyReference) (PropertyHandle) reflected).checkReflection();
            }
        }
    }
}
