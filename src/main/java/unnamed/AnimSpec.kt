package unnamed

/** An animation spec (Compose's AnimationSpec). */
interface AnimSpec

object AnimationDefaults {
    @JvmField
    val DEFAULT: AnimSpec = object : AnimSpec {}
}

object sm2 {
    /** The shared snap spec. */
    @JvmField
    val snap: AnimSpec = object : AnimSpec {}
}

/** A switch's thumb node: x and y animate its size and offset with spec animationSpec, or snap while pressed. */
class jt2(@JvmField var animationSpec: AnimSpec?) {
    @JvmField
    var x: mb? = null

    @JvmField
    var y: mb? = null

    @JvmField
    var pressed = false
}
