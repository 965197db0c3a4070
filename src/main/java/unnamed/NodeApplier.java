package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The renderer's Applier: keeps the LayoutNode tree under the root ViewGroup (the host view) and its
 * views in step. A node gets its view when it is inserted under a node that has one. The static
 * helpers are what the composables call to emit nodes.
 */
public final class NodeApplier extends AbstractApplier<LayoutNode> {
    public NodeApplier(ViewGroup root) {
        super(rootNode(root));
    }

    private static LayoutNode rootNode(ViewGroup root) {
        LayoutNode node = new LayoutNode((byte) 0);
        node.view = root;
        return node;
    }

    @Override
    public final void insertTopDown(int index, LayoutNode node) {
    }

    @Override
    public final void insertBottomUp(int index, LayoutNode node) {
        LayoutNode parent = getCurrent();
        parent.children.add(index, node);
        node.parent = parent;
        if (parent.view != null) {
            node.attach(index);
        }
    }

    @Override
    public final void remove(int index, int count) {
        LayoutNode parent = getCurrent();
        for (int k = 0; k < count; k++) {
            View child = parent.children.get(index + k).view;
            if (child != null && child != parent.view) {
                ((ViewGroup) parent.view).removeView(child);
            }
        }
        remove(parent.children, index, count);
    }

    @Override
    public final void move(int from, int to, int count) {
        LayoutNode parent = getCurrent();
        move(parent.children, from, to, count);
        if (parent.view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent.view;
            group.removeAllViews();
            for (LayoutNode child : parent.children) {
                group.addView(child.view);
            }
        }
    }

    @Override
    protected final void onClear() {
        ((ViewGroup) getRoot().view).removeAllViews();
        getRoot().children.clear();
    }

    /** Updater.set: applies the value to the node when inserting or when it differs from the last one. */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The check after the key hash; nodes here are never deactivated, so there is nothing to do. */
    public static void applyKeyHashIfNeeded(Composer composer) {
    }

    /** startNode plus createNode (inserting) or useNode; the caller sets props and calls endNode. */
    public static void emit(Composer composer, NodeFactory factory) {
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
    }

    /** Opens a Row/Column/Box node with its policy and modifier; the caller emits children and calls endNode. */
    public static void startLayout(Composer composer, Object policy, UiModifier modifier) {
        emit(composer, NodeFactories.layoutNode);
        set(composer, NodeProps.setMeasurePolicy, policy);
        set(composer, NodeProps.setModifier, modifier);
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        emit(composer, NodeFactories.viewNode);
        set(composer, NodeProps.setModifier, modifier);
        composer.endNode();
    }
}
