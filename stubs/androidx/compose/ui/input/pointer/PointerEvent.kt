// Stand-in for Compose UI's pointer events (androidx.compose.ui.input.pointer; Compose UI is served only as
// Android AARs): the dispatch passes, one event and its changes.
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(val id: Long, val pressed: Boolean) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)
