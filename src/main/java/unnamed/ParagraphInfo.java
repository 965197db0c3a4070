/*
 * Wraps one LayoutParagraph in an immutable field.
 */
package unnamed;

/** ParagraphInfo: the paragraph. */
public final class ParagraphInfo {
    public final LayoutParagraph paragraph;

    public ParagraphInfo(LayoutParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
