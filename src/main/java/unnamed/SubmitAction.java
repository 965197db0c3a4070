/*
 * Runs when the form is submitted and builds a CreateCustomerRequest from the current values of
 * the four states. Each state must hold a non-null String, because its value is trimmed directly.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The contact form's submit: hands onSubmit a CreateCustomerRequest from the trimmed fields (a blank
 * email or company is left out).
 */
public final class SubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final State name;
    public final State phone;
    public final State email;
    public final State company;
    public final byte kind;

    public SubmitAction(Function1 onSubmit, State name, State phone, State email, State company, byte kind) {
        this.onSubmit = onSubmit;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.company = company;
        this.kind = kind;
    }

    /**
     * Whitespace-only input becomes null; for example, "  Ann " gives "Ann" and "   " gives null.
     */
    private static String trimmed(State state) {
        String value = ((String) state.getValue()).trim();
        return value.isEmpty() ? null : value;
    }

    @Override
    public final Object invoke() {
        String name = trimmed(this.name);
        // The name alone falls back to "" when blank. Phone, email and company are passed as null
        // when blank.
        this.onSubmit.invoke(new CreateCustomerRequest(name == null ? "" : name, trimmed(this.phone), trimmed(this.email), trimmed(this.company)));
        return Unit.INSTANCE;
    }
}
