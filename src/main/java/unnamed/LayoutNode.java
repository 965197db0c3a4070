/*
 * Mirrors one element of the emitted UI tree as plain data and keeps a matching Android view in
 * step with it. Setters store a value and then refresh the view. attach builds views from the root
 * downward once the parent has a view, and refresh writes the stored data onto that view by kind.
 * The node also listens to its own widgets. It forwards typed text and checked changes to its
 * callback only when they differ from the stored value, so its own updates do not echo back.
 * Clicks are always forwarded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A node the renderer emits: plain data that NodeApplier turns into one Android view once its parent
 * has a view. kind: 0 layout (LinearLayout for a row or column policy, FrameLayout for a box), 1 text,
 * 2 button, 3 text field, 4 switch, 5 icon, 6 plain view (spacer, divider). What a button holds draws
 * on the button itself.
 */
public final class LayoutNode implements TextWatcher, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public final byte kind;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    /**
     * Must be set before attach or refresh, since both read parent.view.
     */
    public LayoutNode parent;
    /**
     * Null until attach; refresh returns at once while it is null.
     */
    public View view;
    public Object policy;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public String text;
    public Object value;
    /**
     * Packed colour whose high 32 bits hold the ARGB int that argb extracts.
     */
    public long color;
    /**
     * The low 32 bits hold the float bits of a size in sp; 0 means unset.
     */
    public long fontSize;
    public FontWeight weight;
    public Object callback;
    public boolean enabled = true;
    public RoundedShape shape;
    /**
     * When positive, caps a box's measured width in pixels; 0 leaves the width as offered.
     */
    public int maxWidth;

    public LayoutNode(byte kind) {
        this.kind = kind;
    }

    /**
     * The unsigned shift keeps only the high word; for example, 0xFF2196F3L << 32 yields
     * 0xFF2196F3.
     */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /**
     * Each handled prop stores its value and then refreshes. Unboxing a null for props 6, 7 or 10
     * throws NullPointerException.
     */
    public final void set(byte prop, Object v) {
        switch (prop) {
            case 0: this.policy = v; break;
            case 3: this.modifier = (UiModifier) v; break;
            case 4: this.text = (String) v; break;
            case 5: this.value = v; break;
            case 6: this.color = (Long) v; break;
            case 7: this.fontSize = (Long) v; break;
            case 8: this.weight = (FontWeight) v; break;
            case 9: this.callback = v; break;
            case 10: this.enabled = (Boolean) v; break;
            case 11: this.shape = (RoundedShape) v; break;
            // 1 (composition locals) and 2 (key hash) change nothing a view shows.
            default: return;
        }
        // Before attach this returns early; afterwards, a change reaches the view at once.
        refresh();
    }

    /** Creates this node's view (a button's content borrows the button) and then its children's. */
    public final void attach(int index) {
        // The parent needs a view already, which is why attach runs top-down from the root.
        View parentView = this.parent.view;
        // A parent view that cannot hold children, such as a Button, is shared: the child keeps
        // that view and draws onto it.
        if (parentView instanceof ViewGroup) {
            // index is this node's position among its siblings, so child views keep the node
            // order.
            this.view = create(parentView.getContext());
            ((ViewGroup) parentView).addView(this.view, index);
        } else {
            this.view = parentView;
        }
        // The node's own properties are written before its children are attached.
        refresh();
        // Children take slots 0 to n-1 in list order.
        for (int k = 0; k < this.children.size(); k++) {
            this.children.get(k).attach(k);
        }
    }

    private View create(Context context) {
        switch (this.kind) {
            case 0:
                // A box becomes a FrameLayout. Any other layout policy becomes a LinearLayout
                // whose orientation refresh sets.
                if (this.policy instanceof BoxPolicy) {
                    return new FrameLayout(context) {
                        @Override
                        protected void onMeasure(int widthSpec, int heightSpec) {
                            int mode = MeasureSpec.getMode(widthSpec);
                            // Narrows the width when maxWidth is set and the offered width is
                            // unlimited or larger. EXACTLY is kept; any other mode becomes
                            // AT_MOST. Example: maxWidth 600 with AT_MOST 1080 becomes AT_MOST
                            // 600, and UNSPECIFIED becomes AT_MOST 600.
                            if (maxWidth > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthSpec) > maxWidth)) {
                                widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
                            }
                            super.onMeasure(widthSpec, heightSpec);
                        }
                    };
                }
                return new LinearLayout(context);
            case 1:
                return new TextView(context);
            case 2: {
                Button button = new Button(context);
                // The node itself is the listener, so clicks, edits and toggles route to onClick,
                // afterTextChanged and onCheckedChanged.
                button.setOnClickListener(this);
                return button;
            }
            case 3: {
                EditText field = new EditText(context);
                field.setSingleLine(true);
                field.addTextChangedListener(this);
                return field;
            }
            case 4: {
                Switch toggle = new Switch(context);
                toggle.setOnCheckedChangeListener(this);
                return toggle;
            }
            // Kinds 5, 6 and any other get a plain View, styled by refresh or its modifier.
            default:
                return new View(context);
        }
    }

    public final void refresh() {
        View v = this.view;
        if (v == null) {
            return;
        }
        float density = v.getResources().getDisplayMetrics().density;
        // A view borrowed from the parent keeps the parent's modifier; only a node's own view gets
        // this node's modifier.
        if (v != this.parent.view) {
            this.modifier.applyTo(this, v, density);
        }
        switch (this.kind) {
            case 0:
                // A FrameLayout box skips the row or column setup.
                if (v instanceof LinearLayout) {
                    LinearLayout layout = (LinearLayout) v;
                    float spacing = 0.0F;
                    if (this.policy instanceof RowPolicy) {
                        RowPolicy row = (RowPolicy) this.policy;
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setGravity(row.gravity);
                        spacing = row.spacing;
                    } else {
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setGravity(((ColumnPolicy) this.policy).gravity);
                    }
                    // Spacing is in dp and becomes a blank divider of spacing × density pixels
                    // between children. Example: 8 dp at density 2.5 gives 20 px.
                    if (spacing > 0.0F) {
                        GradientDrawable gap = new GradientDrawable();
                        gap.setSize((int) (spacing * density), (int) (spacing * density));
                        layout.setDividerDrawable(gap);
                        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                    }
                }
                return;
            case 1: {
                TextView label = (TextView) v;
                label.setText(this.text);
                // A colour whose ARGB is 0 counts as unset and leaves the text colour alone.
                if (argb(this.color) != 0) {
                    label.setTextColor(argb(this.color));
                }
                // A nonzero fontSize has its low 32 bits decoded as a float in sp.
                if (this.fontSize != 0L) {
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) this.fontSize));
                }
                if (this.weight != null) {
                    label.setTypeface(Typeface.create(Typeface.DEFAULT, this.weight.weight, false));
                }
                return;
            }
            case 2:
                // A disabled button ignores clicks and is also drawn at half alpha.
                v.setEnabled(this.enabled);
                v.setAlpha(this.enabled ? 1.0F : 0.5F);
                // With no colour set, the platform button background stays.
                if (this.value != null) {
                    ButtonColorSet colors = (ButtonColorSet) this.value;
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(argb(colors.containerColor));
                    // A shape gives per-corner radii; otherwise the corners are 20 dp.
                    if (this.shape != null) {
                        background.setCornerRadii(this.shape.radii(density));
                    } else {
                        background.setCornerRadius(20.0F * density);
                    }
                    v.setBackground(background);
                    ((Button) v).setTextColor(argb(colors.contentColor));
                }
                return;
            case 3: {
                EditText field = (EditText) v;
                field.setHint(this.text);
                String shown = this.value == null ? "" : this.value.toString();
                // Replaces the text only when it differs. A value echoed back from typing
                // therefore does not re-fire afterTextChanged or reset the cursor.
                if (!shown.contentEquals(field.getText())) {
                    field.setText(shown);
                }
                return;
            }
            // Only Boolean.TRUE checks the switch; null or any other value leaves it off.
            case 4:
                ((Switch) v).setText(this.text);
                ((Switch) v).setChecked(Boolean.TRUE.equals(this.value));
                return;
            // An icon shows as an oval filled with the stored colour.
            case 5: {
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(argb(this.color));
                v.setBackground(shape);
                return;
            }
            default:
        }
    }

    /**
     * Required by TextWatcher; the typed text is read in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String typed = s.toString();
        // Text equal to the stored value is not reported, such as when refresh calls setText. This
        // keeps an update from looping back.
        if (!typed.equals(this.value == null ? "" : this.value.toString())) {
            ((Function1) this.callback).invoke(typed);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // A change that matches the stored value, such as one made by setChecked in refresh, is
        // not reported.
        if (!Boolean.valueOf(checked).equals(this.value)) {
            ((Function1) this.callback).invoke(checked);
        }
    }

    /**
     * Only buttons register this listener, so callback holds a Function0 for them.
     */
    @Override
    public final void onClick(View v) {
        ((Function0) this.callback).invoke();
    }
}
