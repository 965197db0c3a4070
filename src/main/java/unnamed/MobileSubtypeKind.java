package unnamed;

/** The mobile subtype of a connection (cct MobileSubtype); no constant is used. */
public enum MobileSubtypeKind {
}
