package unnamed;

/** SimpleActor: its message queue (an BufferedChannel). */
public final class SimpleActor {
    public final Object messageQueue;

    public SimpleActor(Object messageQueue) {
        this.messageQueue = messageQueue;
    }
}
