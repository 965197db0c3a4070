/*
 * Value holder pairing a network type with a mobile subtype, either of which may be null. equals
 * compares both fields with null-aware checks, hashCode mixes them with a 1000003 multiplier, and
 * toString prints both. Instances holding the same pair therefore behave as equal keys.
 */
package unnamed;

public final class NetworkConnectionInfo extends ConnectionInfoBase {

    public final NetworkKind networkType;
    public final MobileSubtypeKind mobileSubtype;

    public NetworkConnectionInfo(NetworkKind networkType, MobileSubtypeKind mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits; any other ConnectionInfoBase is compared field by field, and
        // every other type is unequal.
        if (other == this) {
            return true;
        } else if (other instanceof ConnectionInfoBase) {
            ConnectionInfoBase info = (ConnectionInfoBase) other;
            NetworkKind type = this.networkType;
            // A null field equals only null; a non-null field uses its own equals.
            if (type == null) {
                if (((NetworkConnectionInfo) info).networkType != null) {
                    return false;
                }
            } else if (!type.equals(((NetworkConnectionInfo) info).networkType)) {
                return false;
            }

            MobileSubtypeKind subtype = this.mobileSubtype;
            if (subtype == null) {
                if (((NetworkConnectionInfo) info).mobileSubtype != null) {
                    return false;
                }
            } else if (!subtype.equals(((NetworkConnectionInfo) info).mobileSubtype)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        NetworkKind type = this.networkType;
        int zero = 0;
        int hash;
        if (type == null) {
            hash = 0;
        } else {
            hash = type.hashCode();
        }

        // A null field hashes to 0. The first hash is XORed with 1000003 and multiplied by it
        // before the second is XORed in. For example, two null fields give (0 ^ 1000003) * 1000003
        // with int overflow, XOR 0.
        int combined = (hash ^ 1000003) * 1000003;
        MobileSubtypeKind subtype = this.mobileSubtype;
        hash = zero;
        if (subtype != null) {
            hash = subtype.hashCode();
        }

        return combined ^ hash;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{" +
                "networkType=" + this.networkType + ", " +
                "mobileSubtype=" + this.mobileSubtype + "}";
    }
}
