// Stand-in for Compose UI's Brush (androidx.compose.ui.graphics; Compose UI is served only as Android AARs).
package androidx.compose.ui.graphics;

public abstract class Brush {
}
