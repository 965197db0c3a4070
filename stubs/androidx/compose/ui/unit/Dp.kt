// Stand-in for Compose UI's Dp and `dp` (androidx.compose.ui.unit; Compose UI is served only as Android AARs).
package androidx.compose.ui.unit

/** A length in density-independent pixels; NaN means unspecified and equals itself. */
@JvmInline
value class Dp(val value: Float) {
    operator fun unaryMinus() = Dp(-value)

    override fun toString() = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)
