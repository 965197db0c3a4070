package unnamed

/**
 * Insertion-ordered set storage (MutableOrderedScatterSet): element i is elements[i]; links[i]
 * keeps the previous index in bits 0..30 and the next in bits 31..61, Int.MAX_VALUE ending the
 * chain that starts at head.
 */
class OrderedScatterSet {
    var elements = arrayOfNulls<Any?>(8)
    var links = LongArray(8)
    var head = Int.MAX_VALUE
    private var tail = Int.MAX_VALUE
    var size = 0

    fun add(element: Any?): Boolean {
        if ((0 until size).any { elements[it] == element }) return false
        if (size == elements.size) {
            elements = elements.copyOf(size * 2)
            links = links.copyOf(size * 2)
        }
        val index = size++
        elements[index] = element
        links[index] = (Int.MAX_VALUE.toLong() shl 31) or tail.toLong()
        if (tail == Int.MAX_VALUE) {
            head = index
        } else {
            links[tail] = (links[tail] and 0x7fffffffL) or (index.toLong() shl 31)
        }
        tail = index
        return true
    }
}

/** The set's view; iteration walks the chain (IndexedCollectCoroutine). */
class OrderedSetView(val storage: OrderedScatterSet) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = IndexCursor(this)
}

/** The view's iterator; [current] is the slot of the element last returned. */
class IndexCursor(view: OrderedSetView) : Iterator<Any?> {
    var current = -1
    private val elements = iterator { with(IndexedCollectCoroutine(view, this@IndexCursor)) { run() } }

    override fun hasNext() = elements.hasNext()

    override fun next() = elements.next()
}
