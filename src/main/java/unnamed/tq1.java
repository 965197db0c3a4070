package unnamed;

/** ParagraphInfo: the paragraph. */
public final class tq1 {
    public final LayoutParagraph paragraph;

    public tq1(LayoutParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
