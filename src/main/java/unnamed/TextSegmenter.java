package unnamed;

/** Word or grapheme boundaries of a text; -1 when there is none in that direction. */
public interface TextSegmenter {
    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
