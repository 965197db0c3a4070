/*
 * Renders one list row for the message at index. The row is full width, aligned to the end for
 * outgoing messages and to the start otherwise, and holds a bubble box with the text. The bubble
 * is at most 280 wide, clipped to a rounded shape, filled with the accent or surface color,
 * bordered and padded. items must hold a MessageItem at index.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemCardComposable implements Function4 {
    public final ThemeColors colors;
    public final List items;

    public ItemCardComposable(List items, ThemeColors colors) {
        this.items = items;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ListItemScope scope = (ListItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composerApi = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        // If the caller left the scope bits (mask 6) unset, the composer compares scope with the
        // last call and records 4 for changed or 2 for unchanged. The index bits (mask 48) get 32
        // or 16 the same way.
        if ((flags & 6) == 0) {
            dirty = (((Composer) composerApi).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= ((Composer) composerApi).changed(index) ? 32 : 16;
        }
        // The body is skipped only if dirty & 147 equals 146: scope unchanged (2), index unchanged
        // (16), bit 128 set and bit 0 clear. With flags 0 and both unchanged, dirty is 18, and 18
        // & 147 = 18, so the body still runs.
        boolean needsRender = (dirty & 147) != 146;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(needsRender, dirty & 1)) {
            MessageItem item = (MessageItem) this.items.get(index);
            // The replace group brackets this item's nodes as one unit, and endReplaceGroup must
            // close it after both nodes.
            composer.startReplaceGroup(232618670);
            UiModifier padded = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillWidth, 0.0f, 3.0f, 1);
            boolean outgoing = item.outgoing;
            RowPolicy rowPolicy = RowLayout.measurePolicy(outgoing ? LayoutUtils.end : LayoutUtils.start, NodeProps.rowAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier rowModifier = LayoutUtils.materializeModifier(composer, padded);
            // The row node is created on first composition and reused afterwards. It then gets its
            // measure policy, locals, key hash and modifier, and stays open while the bubble is
            // emitted inside it.
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProps.setMeasurePolicy;
            NodeApplier.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeProps.setLocals;
            NodeApplier.set(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeProps.setKeyHash;
            NodeApplier.set(composer, setKeyHash, boxedKeyHash);
            NodeApplier.applyKeyHashIfNeeded(composer);
            NodeSetter setModifier = NodeProps.setModifier;
            NodeApplier.set(composer, setModifier, rowModifier);
            UiModifier widthLimited = SizeModifiers.maxWidth(EmptyModifier.INSTANCE, 280.0f);
            // The small corner sits on the side the bubble is aligned to.
            float bottomEnd = outgoing ? 6.0f : 16.0f;
            float bottomStart = outgoing ? 16.0f : 6.0f;
            RoundedShape defaultShape = ShapeFactory.defaultShape;
            UiModifier clipped = ClipModifiers.clip(widthLimited, new RoundedShape(new DpCorner(16.0f), new DpCorner(16.0f), new DpCorner(bottomEnd), new DpCorner(bottomStart)));
            ThemeColors colors = this.colors;
            // Outgoing bubbles use the accent background with a fixed border color; others use the
            // theme's surface and outline colors.
            UiModifier bubble = PaddingModifiers.padding(ModifierUtils.border(ModifierUtils.background(clipped, outgoing ? colors.accent : colors.surface, PaddingModifiers.rectangleShape), 1.0f, outgoing ? Palette.outgoingBorder : colors.outline, ShapeFactory.rounded(16.0f)), 13.0f, 9.0f);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(NodeProps.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            UiModifier boxModifier = LayoutUtils.materializeModifier(composer, bubble);
            // The box is a child of the still-open row, so the two endNode calls below close the
            // box first, then the row.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeApplier.set(composer, setMeasurePolicy, boxPolicy);
            NodeApplier.set(composer, setLocals, boxLocals);
            NodeHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeApplier.set(composer, setModifier, boxModifier);
            // The text is 15 sp, with a fixed color on outgoing bubbles and the theme's onSurface
            // color otherwise.
            TextViews.text(item.text, null, outgoing ? Palette.outgoingText : colors.onSurface, ResultChecks.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
