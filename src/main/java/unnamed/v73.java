package unnamed;

import androidx.compose.runtime.Composer;

/**
 * HorizontalDivider: a full-width line, 1 dp unless a thickness is given.
 */
public final class v73 {
    public static void c(UiModifier modifier, float thickness, long color, Composer composer, int changed) {
        UiModifier line = SizeModifiers.height(modifier == null ? SizeModifiers.fillWidth : modifier, thickness == 0.0F ? 1.0F : thickness);
        NodeApplier.spacer(composer, ModifierUtils.background(line, color, PaddingModifiers.rectangleShape));
    }

    /** launch$default: mask bit 1 defaults the context, bit 2 the start; the job comes back as an f01. */
    public static f01 B(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return new f01(kotlinx.coroutines.BuildersKt.launch(scope, context, start, block));
    }
}
