/*
 * No-argument callback bound to one MutableState, with action choosing what it does. It can read
 * the value, with or without a null check; invoke or wrap a stored function; clear the state; set
 * a fixed string key or TRUE; or drop the last character of stored text. Reads return the value,
 * and writes return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueProvider implements Function0 {
    public final byte action;
    public final MutableState state;

    public ValueProvider(MutableState state, byte action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        StoredEntry entry = null;
        Unit unitValue = Unit.INSTANCE;
        MutableState state = this.state;
        switch (action) {
            case 0: {
                // Actions 0, 1 and 22 require a non-null entry: a null goes to
                // Failures.illegalState and Failures.unreachable instead of being returned.
                StoredEntry value = (StoredEntry) state.getValue();
                if (value != null) {
                    entry = value;
                } else {
                    Failures.illegalState("Required value was null.");
                    Failures.unreachable();
                }
                return entry;
            }
            case 1: {
                StoredEntry value = (StoredEntry) state.getValue();
                if (value != null) {
                    entry = value;
                } else {
                    Failures.illegalState("Required value was null.");
                    Failures.unreachable();
                }
                return entry;
            }
            case 2: {
                Boolean value = (Boolean) state.getValue();
                return value;
            }
            case 3:
                // The state must hold a Function0; its result is returned, and a null state fails
                // with a NullPointerException.
                return ((Function0) state.getValue()).invoke();
            case 4:
                // Wraps the stored Function1 in a new ValueCallback on each call.
                return new ValueCallback((Function1) state.getValue());
            case 5:
                // Actions 5 to 12, and 17, all clear the state to null.
                state.setValue(null);
                return unitValue;
            case 6:
                state.setValue(null);
                return unitValue;
            case 7:
                state.setValue(null);
                return unitValue;
            case 8:
                state.setValue(null);
                return unitValue;
            case 9:
                state.setValue(null);
                return unitValue;
            case 10:
                state.setValue(null);
                return unitValue;
            case 11:
                state.setValue(null);
                return unitValue;
            case 12:
                state.setValue(null);
                return unitValue;
            case 13:
                // Actions 13 to 16 and 18 to 20 each store a fixed string key in the state.
                state.setValue("presence");
                return unitValue;
            case 14:
                state.setValue("line");
                return unitValue;
            case 15:
                state.setValue("transfer");
                return unitValue;
            case 16:
                state.setValue("addcall");
                return unitValue;
            case 17:
                state.setValue(null);
                return unitValue;
            case 18:
                state.setValue("presence");
                return unitValue;
            case 19:
                state.setValue("keypad");
                return unitValue;
            case 20:
                state.setValue("addcontact");
                return unitValue;
            case 21:
                // Actions 21 and 23 set the state to TRUE.
                state.setValue(Boolean.TRUE);
                return unitValue;
            case 22: {
                StoredEntry value = (StoredEntry) state.getValue();
                if (value != null) {
                    entry = value;
                } else {
                    Failures.illegalState("Required value was null.");
                    Failures.unreachable();
                }
                return entry;
            }
            case 23:
                state.setValue(Boolean.TRUE);
                return unitValue;
            case 24: {
                // Drops the last character of the current text.
                String text = (String) state.getValue();
                // The length is clamped at 0 so empty text stays empty. For example, "abc" becomes
                // "ab", while "" gives -1, which is clamped to 0, and stays "".
                int length = text.length() - 1;
                state.setValue(StringTrimmer.takeChars(length < 0 ? 0 : length, text));
                return unitValue;
            }
            default:
                // Any other action returns the entry without the null check that actions 0, 1 and
                // 22 apply.
                return (StoredEntry) state.getValue();
        }
    }
}
