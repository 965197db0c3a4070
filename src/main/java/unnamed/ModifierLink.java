package unnamed;

/**
 * One link of a modifier chain (see UiModifier); every modifier the renderer makes is one.
 */
public class ModifierLink extends UiModifier {
    public ModifierLink(UiModifier outer, int op, float value, float top, float end, float bottom, long color, Object obj) {
        super(outer, op, value, top, end, bottom, color, obj);
    }
}
