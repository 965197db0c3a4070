package unnamed;

import androidx.compose.ui.Modifier;

/** Node that aligns its layout horizontally inside a column by the bias alignment. */
public final class HorizontalAlignNode extends Modifier.Node {
    public HorizontalAlignment alignment;
}
