package unnamed

typealias AnimatedValue = mb

/** An animation spec (Compose's AnimationSpec). */
interface AnimSpec

object AnimationDefaults {
    @JvmField
    val DEFAULT: AnimSpec = object : AnimSpec {}
}

object sm2 {
    /** The shared snap spec. */
    @JvmField
    val f: AnimSpec = object : AnimSpec {}
}

/** A switch's thumb node: x and y animate its size and offset with spec v, or snap while pressed (w). */
class jt2(@JvmField var v: AnimSpec?) {
    @JvmField
    var x: mb? = null

    @JvmField
    var y: mb? = null

    @JvmField
    var w = false
}
