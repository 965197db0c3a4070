package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** A draggable node: [onStop] is its suspend (scope, velocity along the axis) stop callback. */
class DragNode(val onStop: Function3<Any?, Any?, Any?, Any?>)

/** The drag node's state: drag events arrive on [channel]. */
class DragNodeState {
    var channel: Channel<DragEvent>? = null
}

open class DragEvent

/** Offsets and velocities are packed like Compose's: x in the high 32 bits, y in the low ones. */
class DragMoveEvent(val delta: Long) : DragEvent()

class DragStopEvent(val velocity: Long) : DragEvent()

object DragCancelEvent : DragEvent()

enum class Axis { Vertical, Horizontal }

/** The drag scope of a draggable's state. */
fun interface DragSession {
    fun dragBy(pixels: Float)
}

/** Per-event handler of a drag: moves [session] by the move's delta along [axis]. */
class DragStepScope(private val session: DragSession?, node: DragNode?, private val axis: Axis?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val delta = (event as DragMoveEvent).delta
        session!!.dragBy(if (axis === Axis.Vertical) VelocityMath.y(delta) else VelocityMath.x(delta))
        return Unit
    }
}

object DragCallbacks {
    @JvmField
    val NONE: (Float) -> Unit = {}
}

object VelocityMath {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic
    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic
    fun times(velocity: Long, factor: Float): Long = of(x(velocity) * factor, y(velocity) * factor)
}

/** receive() with an explicit continuation. */
fun <E> ReceiveChannel<E>.receive(continuation: Continuation<*>): Any? =
    CoroutineHelpers.call(continuation) { receive() }
