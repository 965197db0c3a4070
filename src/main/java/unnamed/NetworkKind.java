package unnamed;

/** The network type of a connection (cct NetworkType); no constant is used. */
public enum NetworkKind {
}
