// Stand-in for Compose UI's AwaitPointerEventScope (androidx.compose.ui.input.pointer; Compose UI is served
// only as Android AARs): the receiver of a pointer-input block.
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope {
    /** Suspends until the next event reaches [pass]. */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
