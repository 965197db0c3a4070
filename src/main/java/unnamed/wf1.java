package unnamed;

/**
 * One link of a modifier chain (see UiModifier); every modifier the renderer makes is one.
 */
public class wf1 extends UiModifier {
    public wf1(UiModifier outer, int op, float a, float b, float c, float d, long color, Object obj) {
        super(outer, op, a, b, c, d, color, obj);
    }
}
