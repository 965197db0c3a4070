package unnamed

class IndexedCollectCoroutine(
	private val target: OrderedSetView,
	private val sink: IndexCursor,
) {
	suspend fun SequenceScope<Any?>.run() {
            val storage = target.storage
            val links = storage.links
            var index = storage.head
            // The next index sits in bits 31..61 of each link; Int.MAX_VALUE ends the chain.
            while (index != Int.MAX_VALUE) {
                // The next index is read before yield, from the links array captured at the start.
                val next = (links[index] shr 31 and 0x7fffffffL).toInt()
                // This is set before yield, so the consumer sees the slot of the element it
                // receives.
                sink.current = index
                yield(target.storage.elements[index])
                index = next
            }
        }
}
