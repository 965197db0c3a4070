package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Pointer block that waits for the next pointer change in the given [pass]. */
fun awaitChangeBlock(pass: PointerEventPass): suspend AwaitPointerEventScope.() -> Any? = {
  awaitPointerChange(pass)
}

/** Pointer block that reports to [tracker], for every event of the initial pass, whether it is still unhandled. */
fun trackPointerBlock(tracker: PointerTracker): suspend AwaitPointerEventScope.() -> Unit = {
  while (true) {
    // Reading the Initial pass reports state before the event reaches its consumers.
    val event = awaitPointerEvent(PointerEventPass.Initial)
    // Passes true while the event is still unconsumed. The loop never exits; it ends only when the
    // pointer scope is cancelled.
    tracker.update(!isPointerEventHandled(event))
  }
}
