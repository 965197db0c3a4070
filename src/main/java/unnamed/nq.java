package unnamed;

/** ChannelResult.Failed: a is the marker tryReceive gives when nothing can be received. */
public final class nq {
    public static final nq a = new nq();
}
