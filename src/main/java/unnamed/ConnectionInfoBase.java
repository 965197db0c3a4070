package unnamed;

/** A device's network connection (datatransport cct NetworkConnectionInfo). */
public abstract class ConnectionInfoBase {
}
