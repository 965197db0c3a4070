package unnamed;

/** ChannelResult.Failed: INSTANCE is the marker tryReceive gives when nothing can be received. */
public final class ChannelResultFailed {
    public static final ChannelResultFailed INSTANCE = new ChannelResultFailed();
}
