package unnamed;

/** Shared static helpers of the UI layer. */
public final class SharedFunctions {
    /** The plain text of an AnnotatedText. */
    public static String toText(AnnotatedText text) {
        return text.text;
    }

    /** runBlocking(context, block). */
    public static Object runBlockingIn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text field's label in its enabled or disabled colour. */
    public static void render(Boolean enabled, ValueMapper mapper, InteractionTracker interactionSource, String label, ColorSet colors, androidx.compose.runtime.Composer composer, int changed) {
        TextViews.text(label, null, Boolean.TRUE.equals(enabled) ? colors.enabledLabelColor : colors.disabledLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
