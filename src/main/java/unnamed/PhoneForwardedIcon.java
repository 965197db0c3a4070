/*
 * Keeps one shared ImageVector for the filled phone-forwarded icon, created once with an empty
 * path list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Icons.Filled.PhoneForwarded.
 */
public final class PhoneForwardedIcon {
    private static final ImageVector phoneForwarded = new ImageVector("Filled.PhoneForwarded", new ArrayList());

    public static ImageVector getPhoneForwarded() {
        return phoneForwarded;
    }
}
