package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import kotlin.coroutines.Continuation

/**
 * The scroll capture callback of a view: an image request draws the requested area of [view]
 * into the session's surface and answers the area it drew.
 */
class ScrollCaptureHandler(private val view: View) {
    fun requestImage(session: ScrollCaptureSession?, bounds: IntBounds, continuation: Continuation<*>): Any? =
        CoroutineHelpers.call(continuation) {
            val surface = session!!.surface
            val canvas = surface.lockCanvas(null)
            try {
                canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
                view.draw(canvas)
            } finally {
                surface.unlockCanvasAndPost(canvas)
            }
            bounds
        }
}

/** Integer rectangle (Compose's IntRect). */
data class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

object RectConversions {
    @JvmStatic
    fun toAndroidRect(bounds: IntBounds?): Rect = Rect(bounds!!.left, bounds.top, bounds.right, bounds.bottom)
}
