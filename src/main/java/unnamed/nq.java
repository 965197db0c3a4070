package unnamed;

/** ChannelResult.Failed: INSTANCE is the marker tryReceive gives when nothing can be received. */
public final class nq {
    public static final nq INSTANCE = new nq();
}
