package unnamed;

import java.util.ArrayList;

/**
 * Merged class; kind 21 is the ImageVector path builder, whose nodes collect in g as
 * {command, args...} arrays (command: the builder method's letter).
 */
public final class d13 {
    public final byte a;
    public Object g;

    public d13(byte a) {
        this.a = a;
        if (a == 21) {
            this.g = new ArrayList();
        }
    }

    private void add(char command, float... args) {
        float[] node = new float[args.length + 1];
        node[0] = command;
        System.arraycopy(args, 0, node, 1, args.length);
        ((ArrayList) this.g).add(node);
    }

    public final void z(float x, float y) {
        add('M', x, y);
    }

    public final void x(float x, float y) {
        add('L', x, y);
    }

    public final void p(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public final void q(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void D(float x1, float y1, float x2, float y2) {
        add('S', x1, y1, x2, y2);
    }

    public final void E(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    public final void v(float dx) {
        add('h', dx);
    }

    public final void K(float dy) {
        add('v', dy);
    }

    public final void o() {
        add('Z');
    }
}
