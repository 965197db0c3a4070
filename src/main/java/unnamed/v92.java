package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; kinds 15 to 20 give, for a collapsed fq2, the commands deleting the previous or next
 * character, previous or next word, or up to the line start or end (null: nothing to delete).
 */
public final class v92 implements Function1 {
    public final byte kind;

    public v92(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        fq2 buffer = (fq2) obj;
        int end = buffer.end();
        switch (kind) {
            case 15:
                return fq2.deleteRange(buffer.charBoundary(-1), end);
            case 16:
                return fq2.deleteRange(end, buffer.charBoundary(1));
            case 17:
                return fq2.deleteRange(buffer.getPreviousWordOffset(), end);
            case 18:
                return fq2.deleteRange(end, buffer.getNextWordOffset());
            case 19:
                return fq2.deleteRange(buffer.lineStart(), end);
            default:
                return fq2.deleteRange(end, buffer.lineEnd());
        }
    }
}
