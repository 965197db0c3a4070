package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * StateUpdater under the name the call settings use.
 */
public final class PreferenceUpdaterRef extends StateUpdater {
    public PreferenceUpdaterRef(MutableState state, byte kind) {
        super(state, kind);
    }
}
