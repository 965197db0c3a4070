package unnamed;

import android.view.View;

/** Autofill hints a text field publishes for its keyboard type. */
public final class InputTypeValues {
    public static final String email = View.AUTOFILL_HINT_EMAIL_ADDRESS;
    public static final String password = View.AUTOFILL_HINT_PASSWORD;
    public static final String phone = View.AUTOFILL_HINT_PHONE;
}
