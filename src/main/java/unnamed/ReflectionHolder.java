package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    /** Without kotlin-reflect, the plain factory: a reference reflects to itself. */
    public static final ReflectionFactory FACTORY = new ReflectionFactory();
}
