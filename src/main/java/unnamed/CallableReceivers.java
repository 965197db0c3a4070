package unnamed;

public final class CallableReceivers {
    /** The "no bound receiver" marker (CallableReference.NO_RECEIVER). */
    public static final Object NONE = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
