package unnamed;

import java.util.ArrayList;

/**
 * Icons.Filled.PhoneForwarded.
 */
public final class v41 {
    private static final fv0 phoneForwarded = new fv0("Filled.PhoneForwarded", new ArrayList());

    public static fv0 getPhoneForwarded() {
        return phoneForwarded;
    }
}
