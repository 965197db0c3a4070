/*
 * Holds one shared autofill type value for text input.
 */
package unnamed;

import android.view.View;

public final class ContentTypes {
    public static final ContentTypeValue textInput = new ContentTypeValue(View.AUTOFILL_TYPE_TEXT);
}
