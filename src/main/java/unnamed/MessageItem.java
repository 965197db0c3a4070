package unnamed;

/**
 * One chat message as the chat list draws it.
 */
public final class MessageItem {
    public final boolean outgoing;
    public final String text;

    public MessageItem(boolean outgoing, String text) {
        this.outgoing = outgoing;
        this.text = text;
    }
}
