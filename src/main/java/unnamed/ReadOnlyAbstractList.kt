/*
 * Gives read-only List behaviour on top of AbstractCollectionBase, deriving equality, hashing,
 * searching, iteration and sublists from the subclass's size and elements. equals and hashCode are
 * final and follow the general List rules, so an instance can equal any List with the same
 * elements in the same order.
 */
package unnamed

public abstract class ReadOnlyAbstractList() : AbstractCollectionBase(), List<Any?> {
    public override fun listIterator(index: Int): ListIterator<Any?> =
        ReadOnlyListIterator(this, index)

    public final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }

        // The size check comes first, so the loop below never calls next on an exhausted iterator
        // of the other list.
        if (this.size != other.size)
            return false

        val otherIterator = other.iterator()
        for (element in this) {
            if (element != otherIterator.next()) {
                return false
            }
        }

        return true
    }

    public final override fun hashCode(): Int {
        // Starts at 1 and folds in each element: for elements 1 and 2 the result is (1*31+1)*31+2
        // = 994, and null elements add 0.
        var hashCode: Int = 1
        for (element in this) {
            hashCode *= 31
            hashCode += element?.hashCode() ?: 0
        }
        return hashCode
    }

    public override fun indexOf(element: Any?): Int {
        var index = 0
        for (item in this) {
            if (item == element) {
                return index
            }
            index++
        }
        return -1
    }

    public override fun iterator(): Iterator<Any?> = ArrayIterator(this)

    public override fun lastIndexOf(element: Any?): Int {
        // Walks backward from the end. After previous() returns a match, nextIndex() is that
        // match's index, so the last occurrence is found first.
        var slowIterator = listIterator(size)
        while (slowIterator.hasPrevious()) {
            if (slowIterator.previous() == element) {
                return slowIterator.nextIndex()
            }
        }
        return -1
    }

    public override fun listIterator(): ListIterator<Any?> = ReadOnlyListIterator(this, 0)

    public override fun subList(fromIndex: Int, toIndex: Int): List<Any?> =
        ReadOnlySubList(this, fromIndex, toIndex)

    /**
     * Ignores its argument and runs the no-argument constructor.
     */
    public constructor(unused: Int) : this()

    public companion object
}
