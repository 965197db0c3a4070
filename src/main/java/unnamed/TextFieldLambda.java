/*
 * A two-argument composable lambda that captures a text field's enabled flag, value mapper,
 * interaction source, label and colors. On invoke it renders them through SharedFunctions.render
 * with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextFieldLambda extends Lambda implements Function2 {
  public final ColorSet colors;
  public final String label;
  public final InteractionTracker interactionSource;
  public final ValueMapper mapper;
  public final Boolean enabled;

  public TextFieldLambda(
      Boolean enabled,
      ValueMapper mapper,
      InteractionTracker interactionSource,
      String label,
      ColorSet colors,
      int i) {
    super(2);
    this.enabled = enabled;
    this.mapper = mapper;
    this.interactionSource = interactionSource;
    this.label = label;
    this.colors = colors;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer scope = (Composer) obj;
    ((Number) obj2).intValue();
    SharedFunctions.render(
        this.enabled,
        this.mapper,
        this.interactionSource,
        this.label,
        this.colors,
        scope,
        SetFactory.adjustFlags(24577));
    return Unit.INSTANCE;
  }
}
