package unnamed;

/**
 * NodeFactory under its short name.
 */
public final class tw extends NodeFactory {
    public tw(byte kind) {
        super(kind);
    }
}
