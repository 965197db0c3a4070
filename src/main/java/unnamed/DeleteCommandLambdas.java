package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; kinds 15 to 20 give, for a collapsed TextFieldPreparedSelection, the commands deleting the previous or next
 * character, previous or next word, or up to the line start or end (null: nothing to delete).
 */
public final class DeleteCommandLambdas implements Function1 {
    public final byte kind;

    public DeleteCommandLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldPreparedSelection buffer = (TextFieldPreparedSelection) obj;
        int end = buffer.end();
        switch (kind) {
            case 15:
                return TextFieldPreparedSelection.deleteRange(buffer.charBoundary(-1), end);
            case 16:
                return TextFieldPreparedSelection.deleteRange(end, buffer.charBoundary(1));
            case 17:
                return TextFieldPreparedSelection.deleteRange(buffer.getPreviousWordOffset(), end);
            case 18:
                return TextFieldPreparedSelection.deleteRange(end, buffer.getNextWordOffset());
            case 19:
                return TextFieldPreparedSelection.deleteRange(buffer.lineStart(), end);
            default:
                return TextFieldPreparedSelection.deleteRange(end, buffer.lineEnd());
        }
    }
}
