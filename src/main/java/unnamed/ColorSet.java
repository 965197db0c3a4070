package unnamed;

/**
 * TextFieldColors as far as the label uses them: enabledLabelColor and disabledLabelColor.
 */
public final class ColorSet {
    public final long enabledLabelColor;
    public final long disabledLabelColor;

    public ColorSet(long enabledLabelColor, long disabledLabelColor) {
        this.enabledLabelColor = enabledLabelColor;
        this.disabledLabelColor = disabledLabelColor;
    }
}
