/*
 * Animates one axis of a ThumbNode toward the fixed target amount: animateX drives owner.x and
 * animateY drives owner.y through AnimatedValue.animateTo. Either call returns at once when that
 * axis value is null.
 */
package unnamed

class AnimateFloatCoroutine(
    private val owner: ThumbNode,
    private val amount: Float
) {
    suspend fun animateX() {
        val animatable = owner.x ?: return
        // While owner.pressed is set, the shared SharedSpecs.snap replaces the owner's own animationSpec.
        val animationSpec = if (owner.pressed) SharedSpecs.snap else owner.animationSpec
        AnimatedValue.animateTo(animatable, amount, animationSpec, 12)
    }

    suspend fun animateY() {
        val animatable = owner.y ?: return
        val animationSpec = if (owner.pressed) SharedSpecs.snap else owner.animationSpec
        AnimatedValue.animateTo(animatable, amount, animationSpec, 12)
    }
}
