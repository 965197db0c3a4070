package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Modifier: a chain of links, each one view property. op: 0 none, 1 fill width, 2 height, 3 width,
 * 4 size, 5 max width, 6 padding (start, top, end, bottom), 7 clip, 8 background, 9 border,
 * 10 click, 11 weight. As in Compose, padding before a background, border or click lies outside the
 * view (margin) and after it inside (padding). value is the dp of a height, width, size, max width
 * or border, the weight of a weight, or the start of a padding; top, end and bottom are the rest
 * of a padding.
 */
public abstract class UiModifier {
    public final UiModifier outer;
    public final int op;
    public final float value;
    public final float top;
    public final float end;
    public final float bottom;
    public final long color;
    public final Object obj;

    protected UiModifier(UiModifier outer, int op, float value, float top, float end, float bottom, long color, Object obj) {
        this.outer = outer;
        this.op = op;
        this.value = value;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.color = color;
        this.obj = obj;
    }

    public final void applyTo(LayoutNode node, View v, float density) {
        ArrayList<UiModifier> chain = new ArrayList<>();
        for (UiModifier m = this; m != null; m = m.outer) {
            chain.add(0, m);
        }
        // An icon is 24 dp and a plain view (spacer, divider) 0 unless sized; the rest wrap.
        int side = node.kind == 5 ? (int) (24.0F * density) : node.kind == 6 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        View parent = node.parent.view;
        boolean inRow = parent instanceof LinearLayout && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
        // Text fields, and rows and columns outside a row, take the full width: a Compose row with a
        // weighted child fills its width too, and a column is as wide as such a row.
        int width = node.kind == 3 || (v instanceof LinearLayout && !inRow) ? ViewGroup.LayoutParams.MATCH_PARENT : side;
        ViewGroup.MarginLayoutParams params = parent instanceof LinearLayout
                ? new LinearLayout.LayoutParams(width, side) : new FrameLayout.LayoutParams(width, side);
        int[] box = new int[8];
        int at = 0;
        float[] clip = null;
        GradientDrawable background = null;
        for (UiModifier m : chain) {
            int size = (int) (m.value * density);
            switch (m.op) {
                case 1: params.width = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case 2: params.height = size; break;
                case 3: params.width = size; break;
                case 4: params.width = size; params.height = size; break;
                case 5: node.maxWidth = size; break;
                case 6:
                    box[at] += size;
                    box[at + 1] += (int) (m.top * density);
                    box[at + 2] += (int) (m.end * density);
                    box[at + 3] += (int) (m.bottom * density);
                    break;
                case 7: clip = ((RoundedShape) m.obj).radii(density); break;
                case 8:
                    background = new GradientDrawable();
                    background.setColor(LayoutNode.argb(m.color));
                    background.setCornerRadii(clip != null && m.obj == PaddingModifiers.rectangleShape ? clip : ((RoundedShape) m.obj).radii(density));
                    at = 4;
                    break;
                case 9:
                    if (background == null) {
                        background = new GradientDrawable();
                    }
                    background.setStroke(Math.max(1, size), LayoutNode.argb(m.color));
                    background.setCornerRadii(((RoundedShape) m.obj).radii(density));
                    at = 4;
                    break;
                case 10:
                    Function0 onClick = (Function0) m.obj;
                    v.setOnClickListener(view -> onClick.invoke());
                    at = 4;
                    break;
                case 11:
                    ((LinearLayout.LayoutParams) params).weight = m.value;
                    params.width = 0;
                    break;
                default:
            }
        }
        params.setMargins(box[0], box[1], box[2], box[3]);
        v.setLayoutParams(params);
        if (box[4] + box[5] + box[6] + box[7] > 0) {
            v.setPaddingRelative(box[4], box[5], box[6], box[7]);
        }
        if (background != null) {
            v.setBackground(background);
        }
    }
}
