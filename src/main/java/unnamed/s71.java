package unnamed;

import java.util.ArrayList;

/**
 * Icons.Filled.Vibration.
 */
public final class s71 {
    private static final fv0 vibration = new fv0("Filled.Vibration", new ArrayList());

    public static fv0 getVibration() {
        return vibration;
    }
}
