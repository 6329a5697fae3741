package unnamed;

// Ten int slots; each set slot is marked by its bit in flags.
public final class FlaggedIntSlots {
    public int flags;
    public final int[] values = new int[10];

    /**
     * Keys outside 0 to 9 are ignored; key 4 sets bit 16 and stores index in slot 4.
     */
    public final void setSlot(int key, int index) {
        if (key >= 0) {
            int[] slots = values;
            if (key < slots.length) {
                int flagBit = 1 << key;
                int updatedFlags = flags | flagBit;
                flags = updatedFlags;
                slots[key] = index;
            }
        }

    }

    public final int getSlotOrDefault() {
        // Only slot 4 is read; 65535 is returned while bit 16 is unset.
        return (flags & 16) != 0 ? values[4] : 65535;
    }
}
