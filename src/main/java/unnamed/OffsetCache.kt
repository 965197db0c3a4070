/*
 * Keeps a one-entry cache of a layout position for a text offset, or sums the results of a suspend
 * function into total, depending on which constructor built it. source holds either kind, and each
 * method casts it to the kind it needs, so only the method matching the constructor may be called.
 */
package unnamed

class OffsetCache {
    var cachedKey: Int
    var total = 0f
    val source: Any

    constructor(layoutSource: LayoutSource) {
        source = layoutSource
        cachedKey = -1
    }

    constructor(cachedKey: Int, layoutSource: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        source = layoutSource
    }

    suspend fun accumulateAsync(f: Float) {
        (source as suspend (Float) -> Float).also {
            val delta = it.invoke(f)
            this.total += delta
        }
    }

    fun measureOffset(offset: Int, isLeftBoundary: Boolean, isJustMeasured: Boolean, isCaluculatedLineTop: Boolean): Float {
        val layoutSource2 = source as LayoutSource
        // The offset counts as a line boundary only when isLeftBoundary is true and it sits at its
        // line's start or end; otherwise it is always treated as interior.
        val isLineBoundary = if (isLeftBoundary) {
            val line = LineLookup.lineForOffset(layoutSource2.layout, offset, isLeftBoundary)
            val lineStart = layoutSource2.layout.getLineStart(line)
            val lineEnd = layoutSource2.lineEnd(line)
            if (offset == lineStart || offset == lineEnd) {
                true
            } else {
                false
            }
        } else {
            false
        }
        // Four keys per offset: which position is measured and whether the offset is a line boundary
        val keyVar = when {
            isCaluculatedLineTop -> if (isLineBoundary) 0 else 1
            else -> if (isLineBoundary) 2 else 3
        }
        // Example: offset 10 measured with primaryPosition at a line boundary gives key 40, while
        // the secondary position inside a line gives key 43.
        val contextKey = offset * 4 + keyVar

        if (cachedKey == contextKey) {
            return total
        }

        val caluculatedHeight: Float
        if (isCaluculatedLineTop) {
            caluculatedHeight = layoutSource2.primaryPosition(offset, isLeftBoundary)
        } else {
            caluculatedHeight = layoutSource2.secondaryPosition(offset, isLeftBoundary)
        }

        // Only measurements flagged isJustMeasured replace the cached entry; all others are
        // returned without being stored.
        if (isJustMeasured) {
            cachedKey = contextKey
            total = caluculatedHeight
        }

        return caluculatedHeight
    }
}
