package unnamed;

import java.text.BreakIterator;
import java.util.Arrays;
import java.util.List;

/**
 * TextFieldPreparedSelection: moves the selection f over the text g of the value h. Lines are the
 * text's own lines ('\n'); e keeps the column for up/down moves; c and i are the layouts.
 */
public final class fq2 {
    public final hr2 h;
    public final fc g;
    public long f;
    public final vr2 c;
    public final wr2 i;
    public final bs2 e;

    public fq2(hr2 h, vr2 c, wr2 i, bs2 e) {
        this.h = h;
        this.g = h.a;
        this.f = h.b;
        this.c = c;
        this.i = i;
        this.e = e;
    }

    /** The text reads left to right unless its first strong character is right to left. */
    public final boolean f() {
        String text = g.g;
        for (int index = 0; index < text.length(); index++) {
            byte direction = Character.getDirectionality(text.charAt(index));
            if (direction == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                return true;
            }
            if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return false;
            }
        }
        return true;
    }

    public final void q(int start, int end) {
        f = cs2.b(start, end);
    }

    final int end() {
        return (int) f;
    }

    /** The character boundary before (direction < 0) or after the selection end. */
    final int charBoundary(int direction) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(g.g);
        int offset = direction < 0 ? iterator.preceding(Math.max(end(), 1)) : iterator.following(Math.min(end(), g.g.length() - 1));
        return offset == BreakIterator.DONE ? end() : offset;
    }

    final int lineStart() {
        return g.g.lastIndexOf('\n', end() - 1) + 1;
    }

    final int lineEnd() {
        int offset = g.g.indexOf('\n', end());
        return offset < 0 ? g.g.length() : offset;
    }

    private void moveTo(int offset) {
        e.a = null;
        if (g.g.length() > 0) {
            q(offset, offset);
        }
    }

    /** Left and right by one character, mirrored for right-to-left text. */
    public final void i() {
        if (g.g.length() > 0) {
            moveTo(charBoundary(f() ? -1 : 1));
        }
    }

    public final void m() {
        if (g.g.length() > 0) {
            moveTo(charBoundary(f() ? 1 : -1));
        }
    }

    /** The end of the next word after the selection end. */
    public final Integer d() {
        String text = g.g;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text);
        int offset = end() >= text.length() ? BreakIterator.DONE : iterator.following(end());
        while (offset != BreakIterator.DONE && offset < text.length() && !Character.isLetterOrDigit(text.charAt(offset - 1))) {
            offset = iterator.next();
        }
        return offset == BreakIterator.DONE ? text.length() : offset;
    }

    /** The start of the word before the selection end. */
    public final Integer e() {
        String text = g.g;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text);
        int offset = end() <= 0 ? BreakIterator.DONE : iterator.preceding(end());
        while (offset != BreakIterator.DONE && offset > 0 && !Character.isLetterOrDigit(text.charAt(offset))) {
            offset = iterator.previous();
        }
        return offset == BreakIterator.DONE ? 0 : offset;
    }

    /** Next paragraph: the next '\n' after the selection end, or the text end. */
    public final void j() {
        int offset = g.g.indexOf('\n', end() + 1);
        moveTo(offset < 0 ? g.g.length() : offset);
    }

    /** Previous paragraph: just after the '\n' before the selection end, or 0. */
    public final void l() {
        moveTo(end() <= 1 ? 0 : g.g.lastIndexOf('\n', end() - 2) + 1);
    }

    public final void o() {
        moveTo(lineStart());
    }

    public final void n() {
        moveTo(lineEnd());
    }

    /** The offset lines below (lines < 0: above) the selection end, in the column kept in e. */
    public final int g(vr2 layout, int lines) {
        String text = g.g;
        int start = lineStart();
        if (e.a == null) {
            e.a = end() - start;
        }
        for (int step = 0; step < Math.abs(lines); step++) {
            if (lines < 0) {
                if (start == 0) {
                    return 0;
                }
                start = text.lastIndexOf('\n', start - 2) + 1;
            } else {
                int next = text.indexOf('\n', start);
                if (next < 0) {
                    return text.length();
                }
                start = next + 1;
            }
        }
        int lineEnd = text.indexOf('\n', start);
        return Math.min(start + e.a, lineEnd < 0 ? text.length() : lineEnd);
    }

    /** A page is the whole laid-out text: up lands on the first line, down on the last, in the same column. */
    public final int h(wr2 layoutResult, int pages) {
        int line = 0;
        int lines = 1;
        for (int index = 0; index < g.g.length(); index++) {
            if (g.g.charAt(index) == '\n') {
                lines++;
                if (index < end()) {
                    line++;
                }
            }
        }
        return g(layoutResult.value, pages < 0 ? -line : lines - 1 - line);
    }

    /** Keeps the original selection start, so a move extends the selection. */
    public final void p() {
        if (g.g.length() > 0) {
            f = cs2.b((int) (h.b >> 32), (int) f);
        }
    }

    static List deleteRange(int from, int to) {
        return from == to ? null : Arrays.asList(new cs2(cs2.b(Math.min(from, to), Math.max(from, to))), new qt("", 1));
    }

    /** deleteIfSelectedOr: a selection is deleted; a cursor deletes what or gives (null: nothing). */
    public final List a(v92 or) {
        if (cs2.c(f)) {
            return (List) or.invoke(this);
        }
        return deleteRange(cs2.f(f), cs2.e(f));
    }
}
