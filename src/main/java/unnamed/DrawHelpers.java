/*
 * Records vector path commands as a list of float arrays so an image can be built from them later.
 * Each builder method appends exactly one node, and lowercase letters mark coordinates relative to
 * the current point.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Merged class; kind 21 is the ImageVector path builder, whose nodes collect in data as
 * {command, args...} arrays (command: the builder method's letter).
 */
public final class DrawHelpers {
    public final byte kind;
    public Object data;

    public DrawHelpers(byte kind) {
        this.kind = kind;
        // Only kind 21 creates the node list. For other kinds data starts null, or is set by the
        // creator as DrawContext does, so the path methods need kind 21.
        if (kind == 21) {
            this.data = new ArrayList();
        }
    }

    private void add(char command, float... args) {
        float[] node = new float[args.length + 1];
        // The letter is stored as its char code, so moveTo(3, 4) records {77, 3, 4}, since 'M' is
        // 77.
        node[0] = command;
        System.arraycopy(args, 0, node, 1, args.length);
        ((ArrayList) this.data).add(node);
    }

    public final void moveTo(float x, float y) {
        add('M', x, y);
    }

    public final void lineTo(float x, float y) {
        add('L', x, y);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        add('S', x1, y1, x2, y2);
    }

    public final void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    public final void horizontalLineToRelative(float dx) {
        add('h', dx);
    }

    public final void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    /**
     * Adds a one-element node holding only the 'Z' code, with no coordinates.
     */
    public final void close() {
        add('Z');
    }
}
