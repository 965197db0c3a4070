package unnamed;

import java.io.Serializable;

/** A captured, writable local (kotlin.jvm.internal.Ref.ObjectRef). */
public final class MutableRef implements Serializable {
    public Object value;
}
