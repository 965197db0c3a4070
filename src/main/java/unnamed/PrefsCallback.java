package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The call settings switches: kind 0 do-not-disturb (first is its state, second the forward mode),
 * kind 1 forwarding (first is the mode: "always" when switched on, "none" off; second do-not-disturb).
 * Both save the call handling.
 */
public final class PrefsCallback implements Function1 {
    public final byte kind;
    public final ForwardingState state;
    public final AgentApi api;
    public final MutableState first;
    public final MutableState second;
    public final MutableState dest;
    public final MutableState greeting;
    public final MutableState pin;

    public PrefsCallback(byte kind, ForwardingState state, AgentApi api, MutableState first, MutableState second, MutableState dest, MutableState greeting, MutableState pin) {
        this.kind = kind;
        this.state = state;
        this.api = api;
        this.first = first;
        this.second = second;
        this.dest = dest;
        this.greeting = greeting;
        this.pin = pin;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        if (this.kind == 0) {
            this.first.setValue(on);
            this.state.save(this.api, this.first, this.second, this.dest, this.greeting, this.pin);
        } else {
            this.first.setValue(on ? "always" : "none");
            this.state.save(this.api, this.second, this.first, this.dest, this.greeting, this.pin);
        }
        return Unit.INSTANCE;
    }
}
