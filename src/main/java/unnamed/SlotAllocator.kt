/*
 * Hands out Slot objects in sequence, reusing slots already created at the current position and
 * appending new ones otherwise. Equality and hashing depend only on buffer.
 */
package unnamed

public class SlotAllocator {
    init {
        // The constructor allocates a list that is never stored.
        ArrayList<Any?>()
    }

    @JvmField
    public val buffer: CharArrayBuffer = CharArrayBuffer(CharArray(0))
    @JvmField
    public var counter: Int = 0
    @JvmField
    public var delegate: SlotDelegate? = null

    @JvmField
    public val slots: ArrayList<Slot> = arrayListOf<Slot>()
    /**
     * On the first call counter goes from 0 to 1, and the new Slot(1) is stored at index 0.
     */
    public fun nextSlot() : Slot {
        var slot: Slot? = null
        val index = this.counter
        this.counter++
        slot = this.slots.getOrNull(index)
        if (slot == null) {
            slot = Slot(this.counter)
            this.slots.add(slot)
        }
        return slot
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // counter, delegate and slots are ignored, so two allocators at different positions can be
        // equal.
        return (other is SlotAllocator) && (this.buffer ==other.buffer)
    }

    override fun hashCode(): Int {
        return this.buffer.hashCode()
    }
}
