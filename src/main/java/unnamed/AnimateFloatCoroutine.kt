package unnamed

class AnimateFloatCoroutine(
    private val owner: jt2,
    private val amount: Float
) {
    suspend fun animateX() {
        // Returns without animating when owner.x is null.
        val animatable = owner.x ?: return
        val state = owner
        val useSharedSpec = state.w
        val customSpec = state.v
        // When state.w is set, the shared sm2.f replaces the owner's own spec v.
        val animationSpec = if (useSharedSpec) sm2.f else customSpec
        val result = mb.animateTo(animatable, amount, animationSpec, 12) as rb
    }

    suspend fun animateY() {
        // Returns without animating when owner.y is null.
        val animatable = owner.y ?: return
        val state = owner
        val useSharedSpec = state.w
        val customSpec = state.v
        val animationSpec = if (useSharedSpec) sm2.f else customSpec
        val result = mb.animateTo(animatable, amount, animationSpec, 12) as rb
    }
}
