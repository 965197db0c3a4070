/*
 * Holds one shared ImageVector named Filled.Vibration, built with an empty list and returned by
 * getVibration.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Icons.Filled.Vibration.
 */
public final class VibrationIcon {
    private static final ImageVector vibration = new ImageVector("Filled.Vibration", new ArrayList());

    public static ImageVector getVibration() {
        return vibration;
    }
}
