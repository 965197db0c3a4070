package unnamed;

/** ParagraphInfo: the paragraph a. */
public final class tq1 {
    public final LayoutParagraph a;

    public tq1(LayoutParagraph a) {
        this.a = a;
    }
}
