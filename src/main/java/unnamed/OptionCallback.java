/*
 * Click handler for one forward-mode option. It writes its key into the shared mode state, then
 * hands the api and all six settings states to ForwardingState.save.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A forward-mode chip: makes its key the mode and saves the call handling.
 */
public final class OptionCallback implements Function0 {
    public final String key;
    public final MutableState mode;
    public final ForwardingState state;
    public final AgentApi api;
    public final MutableState dnd;
    public final MutableState dest;
    public final MutableState greeting;
    public final MutableState pin;

    public OptionCallback(String key, MutableState mode, ForwardingState state, AgentApi api, MutableState dnd, MutableState dest, MutableState greeting, MutableState pin) {
        this.key = key;
        this.mode = mode;
        this.state = state;
        this.api = api;
        this.dnd = dnd;
        this.dest = dest;
        this.greeting = greeting;
        this.pin = pin;
    }

    @Override
    public final Object invoke() {
        // The mode is set first, so the state passed to save already holds the new key.
        this.mode.setValue(this.key);
        this.state.save(this.api, this.dnd, this.mode, this.dest, this.greeting, this.pin);
        return Unit.INSTANCE;
    }
}
