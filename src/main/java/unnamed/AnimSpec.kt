package unnamed

/** An animation spec (Compose's AnimationSpec). */
interface AnimSpec

object AnimationDefaults {
    @JvmField
    val DEFAULT: AnimSpec = object : AnimSpec {}
}

object SharedSpecs {
    /** The shared snap spec. */
    @JvmField
    val snap: AnimSpec = object : AnimSpec {}
}

/** A switch's thumb node: x and y animate its size and offset with spec animationSpec, or snap while pressed. */
class ThumbNode(@JvmField var animationSpec: AnimSpec?) {
    @JvmField
    var x: AnimatedValue? = null

    @JvmField
    var y: AnimatedValue? = null

    @JvmField
    var pressed = false
}
