package unnamed;

public final class SemanticsSetters {
    /** The delegated semantics properties, indexed as the setters declare them. */
    public static final PropertyRef[] properties = new PropertyRef[29];

    public static void setInputType(SemanticsConfig config, String autofillHint) {
        config.set(SemanticsKeys.inputType, autofillHint);
    }

    public static void onAutofillText(SemanticsConfig config, SemanticsLambda action) {
        config.set(TextActionKeys.onAutofillText, new ActionEntry(null, action));
    }
}
