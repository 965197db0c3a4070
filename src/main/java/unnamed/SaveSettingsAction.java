/*
 * Click handler that calls the forwarding state's save with the API client and the five state
 * holders for do-not-disturb, mode, destination, greeting and PIN, then returns Unit; kind is
 * stored but does not change what invoke does.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Save button of the call settings (kind 0 forward target, 1 voicemail): saves the call handling.
 */
public final class SaveSettingsAction implements Function0 {
    public final byte kind;
    public final ForwardingState state;
    public final AgentApi api;
    public final MutableState dnd;
    public final MutableState mode;
    public final MutableState dest;
    public final MutableState greeting;
    public final MutableState pin;

    public SaveSettingsAction(byte kind, ForwardingState state, AgentApi api, MutableState dnd, MutableState mode, MutableState dest, MutableState greeting, MutableState pin) {
        this.kind = kind;
        this.state = state;
        this.api = api;
        this.dnd = dnd;
        this.mode = mode;
        this.dest = dest;
        this.greeting = greeting;
        this.pin = pin;
    }

    @Override
    public final Object invoke() {
        // The holders themselves are passed, not values read here.
        this.state.save(this.api, this.dnd, this.mode, this.dest, this.greeting, this.pin);
        return Unit.INSTANCE;
    }
}
