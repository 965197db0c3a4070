package unnamed;

import java.text.BreakIterator;
import java.util.Arrays;
import java.util.List;

/**
 * TextFieldPreparedSelection: moves the selection over the annotatedString of the originalValue.
 * Lines are the text's own lines ('\n'); state keeps the column for up/down moves; layoutResult and
 * layoutResultProxy are the layouts.
 */
public final class TextFieldPreparedSelection {
    public final TextFieldValue originalValue;
    public final AnnotatedString annotatedString;
    public long selection;
    public final TextLayoutResult layoutResult;
    public final TextLayoutResultProxy layoutResultProxy;
    public final TextPreparedSelectionState state;

    public TextFieldPreparedSelection(TextFieldValue originalValue, TextLayoutResult layoutResult, TextLayoutResultProxy layoutResultProxy, TextPreparedSelectionState state) {
        this.originalValue = originalValue;
        this.annotatedString = originalValue.text;
        this.selection = originalValue.selection;
        this.layoutResult = layoutResult;
        this.layoutResultProxy = layoutResultProxy;
        this.state = state;
    }

    /** The text reads left to right unless its first strong character is right to left. */
    public final boolean isLtr() {
        String text = annotatedString.text;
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

    public final void setSelection(int start, int end) {
        selection = TextRange.pack(start, end);
    }

    final int end() {
        return (int) selection;
    }

    /** The character boundary before (direction < 0) or after the selection end. */
    final int charBoundary(int direction) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(annotatedString.text);
        int offset = direction < 0 ? iterator.preceding(Math.max(end(), 1)) : iterator.following(Math.min(end(), annotatedString.text.length() - 1));
        return offset == BreakIterator.DONE ? end() : offset;
    }

    final int lineStart() {
        return annotatedString.text.lastIndexOf('\n', end() - 1) + 1;
    }

    final int lineEnd() {
        int offset = annotatedString.text.indexOf('\n', end());
        return offset < 0 ? annotatedString.text.length() : offset;
    }

    private void moveTo(int offset) {
        state.cachedColumn = null;
        if (annotatedString.text.length() > 0) {
            setSelection(offset, offset);
        }
    }

    /** Left and right by one character, mirrored for right-to-left text. */
    public final void moveCursorLeft() {
        if (annotatedString.text.length() > 0) {
            moveTo(charBoundary(isLtr() ? -1 : 1));
        }
    }

    public final void moveCursorRight() {
        if (annotatedString.text.length() > 0) {
            moveTo(charBoundary(isLtr() ? 1 : -1));
        }
    }

    /** The end of the next word after the selection end. */
    public final Integer getNextWordOffset() {
        String text = annotatedString.text;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text);
        int offset = end() >= text.length() ? BreakIterator.DONE : iterator.following(end());
        while (offset != BreakIterator.DONE && offset < text.length() && !Character.isLetterOrDigit(text.charAt(offset - 1))) {
            offset = iterator.next();
        }
        return offset == BreakIterator.DONE ? text.length() : offset;
    }

    /** The start of the word before the selection end. */
    public final Integer getPreviousWordOffset() {
        String text = annotatedString.text;
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text);
        int offset = end() <= 0 ? BreakIterator.DONE : iterator.preceding(end());
        while (offset != BreakIterator.DONE && offset > 0 && !Character.isLetterOrDigit(text.charAt(offset))) {
            offset = iterator.previous();
        }
        return offset == BreakIterator.DONE ? 0 : offset;
    }

    /** Next paragraph: the next '\n' after the selection end, or the text end. */
    public final void moveCursorNextByParagraph() {
        int offset = annotatedString.text.indexOf('\n', end() + 1);
        moveTo(offset < 0 ? annotatedString.text.length() : offset);
    }

    /** Previous paragraph: just after the '\n' before the selection end, or 0. */
    public final void moveCursorPrevByParagraph() {
        moveTo(end() <= 1 ? 0 : annotatedString.text.lastIndexOf('\n', end() - 2) + 1);
    }

    public final void moveCursorToLineStart() {
        moveTo(lineStart());
    }

    public final void moveCursorToLineEnd() {
        moveTo(lineEnd());
    }

    /** The offset lines below (lines < 0: above) the selection end, in the column kept in state. */
    public final int jumpByLinesOffset(TextLayoutResult layout, int lines) {
        String text = annotatedString.text;
        int start = lineStart();
        if (state.cachedColumn == null) {
            state.cachedColumn = end() - start;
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
        return Math.min(start + state.cachedColumn, lineEnd < 0 ? text.length() : lineEnd);
    }

    /** A page is the whole laid-out text: up lands on the first line, down on the last, in the same column. */
    public final int jumpByPagesOffset(TextLayoutResultProxy layoutResult, int pages) {
        int line = 0;
        int lines = 1;
        for (int index = 0; index < annotatedString.text.length(); index++) {
            if (annotatedString.text.charAt(index) == '\n') {
                lines++;
                if (index < end()) {
                    line++;
                }
            }
        }
        return jumpByLinesOffset(layoutResult.value, pages < 0 ? -line : lines - 1 - line);
    }

    /** Keeps the original selection start, so a move extends the selection. */
    public final void selectMovement() {
        if (annotatedString.text.length() > 0) {
            selection = TextRange.pack((int) (originalValue.selection >> 32), (int) selection);
        }
    }

    static List deleteRange(int from, int to) {
        return from == to ? null : Arrays.asList(new TextRange(TextRange.pack(Math.min(from, to), Math.max(from, to))), new CommitTextCommand("", 1));
    }

    /** deleteIfSelectedOr: a selection is deleted; a cursor deletes what or gives (null: nothing). */
    public final List deleteIfSelectedOr(DeleteCommandLambdas or) {
        if (TextRange.isCollapsed(selection)) {
            return (List) or.invoke(this);
        }
        return deleteRange(TextRange.min(selection), TextRange.max(selection));
    }
}
