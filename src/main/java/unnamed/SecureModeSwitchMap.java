/*
 * Builds a table once, at class load, that maps each SecureFlagMode ordinal to a switch case
 * number from 1 to 3; an ordinal with no entry stays 0.
 */
package unnamed;

/** Maps SecureFlagMode ordinals to switch case numbers. */
public abstract class SecureModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SecureFlagMode;

    static {
        int[] mapping = new int[SecureFlagMode.values().length];
        // A constant missing at run time throws NoSuchFieldError, and each entry catches it on its
        // own so the other entries still fill.
        try {
            mapping[SecureFlagMode.SecureOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SecureFlagMode.SecureOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SecureFlagMode.Inherit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SecureFlagMode = mapping;
    }
}
