package unnamed

class AnimateFloatCoroutine(
    private val owner: ThumbNode,
    private val amount: Float
) {
    suspend fun animateX() {
        // Returns without animating when owner.x is null.
        val animatable = owner.x ?: return
        val state = owner
        val useSharedSpec = state.pressed
        val customSpec = state.animationSpec
        // When state.pressed is set, the shared SharedSpecs.snap replaces the owner's own spec animationSpec.
        val animationSpec = if (useSharedSpec) SharedSpecs.snap else customSpec
        val result = AnimatedValue.animateTo(animatable, amount, animationSpec, 12) as AnimationResult
    }

    suspend fun animateY() {
        // Returns without animating when owner.y is null.
        val animatable = owner.y ?: return
        val state = owner
        val useSharedSpec = state.pressed
        val customSpec = state.animationSpec
        val animationSpec = if (useSharedSpec) SharedSpecs.snap else customSpec
        val result = AnimatedValue.animateTo(animatable, amount, animationSpec, 12) as AnimationResult
    }
}
