package unnamed;

/**
 * One link of a modifier chain (see UiModifier); every modifier the renderer makes is one.
 */
public class ModifierLink extends UiModifier {
    public ModifierLink(UiModifier outer, int op, float a, float b, float c, float d, long color, Object obj) {
        super(outer, op, a, b, c, d, color, obj);
    }
}
