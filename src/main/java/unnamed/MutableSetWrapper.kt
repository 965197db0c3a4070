/*
 * Exposes a MutableScatterSet as a MutableSet. size, add and contains read and write the live set.
 */
package unnamed

/** A MutableScatterSet seen as a MutableSet (wrapIntoSet). */
class MutableSetWrapper(private val set: MutableScatterSet) : AbstractMutableSet<Any?>() {
    override val size: Int
        get() = set.size

    override fun add(element: Any?): Boolean = set.add(element)

    override fun contains(element: Any?): Boolean = set.contains(element)

    override fun iterator(): MutableIterator<Any?> = object : MutableIterator<Any?> {
        // The iterator takes a snapshot of the full slots when it is created. Removals during
        // iteration change the set but not this list.
        private val elements = set.elements.filterIndexed { i, _ -> MutableScatterSet.full(set.metadata, i) }
        private var index = 0

        override fun hasNext() = index < elements.size

        override fun next(): Any? = elements[index++]

        override fun remove() {
            // This removes the element that the latest next returned.
            set.remove(elements[index - 1])
        }
    }
}
