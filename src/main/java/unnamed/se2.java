package unnamed;

/** SimpleActor: its message queue (an ul). */
public final class se2 {
    public final Object messageQueue;

    public se2(Object messageQueue) {
        this.messageQueue = messageQueue;
    }
}
