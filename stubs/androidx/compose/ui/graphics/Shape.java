// Stand-in for Compose UI's Shape (androidx.compose.ui.graphics; Compose UI is served only as Android AARs).
package androidx.compose.ui.graphics;

public interface Shape {
}
