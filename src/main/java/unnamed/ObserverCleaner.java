/*
 * Holds ObserverEntry values keyed by each entry's key. e walks the slot table of the map that
 * AppUtils3.copyOrEmpty returns for the handlers. For each occupied slot it marks the entry
 * cleared, removes that key from the live handlers map, and releases the handle of the removed
 * entry.
 */
package unnamed;

public final class ObserverCleaner extends shb {
    public final HashSlotMap handlers = TableSizing.createMap();

    @Override
    public final void e() {
        HashSlotMap handlerMap = this.handlers;
        HashSlotMap snapshot = AppUtils3.copyOrEmpty(handlerMap);
        Object[] values = snapshot.values;
        long[] metadata = snapshot.metadata;
        // The metadata is read as 8-slot groups, one byte per slot. length is the index of the
        // last group the loop scans.
        int length = metadata.length - 2;
        if (length >= 0) {
            for (int i = 0; i <= length; i++) {
                long group = metadata[i];
                // A group is skipped only when every byte has bit 7 set and bit 0 clear. Such
                // bytes never pass the occupied-slot test below.
                if ((((~group) << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // (~(i - length)) >>> 31 is 1 only when i equals length, so the last group
                    // scans 7 slots and every earlier group scans 8.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot byte below 128 marks an occupied slot. Group i, slot s maps to
                        // values[i * 8 + s], so group 2, slot 3 reads index 19.
                        if ((group & 255) < 128) {
                            ObserverEntry entry = (ObserverEntry) values[(i << 3) + slot];
                            entry.cleared = true;
                            ObserverEntry removed = (ObserverEntry) handlerMap.remove(entry.key);
                            // A handle is released only when the removal returned an entry whose
                            // handle is non-null.
                            if (!(removed == null || removed.handle == null)) {
                                removed.handle.release();
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the walk after it.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                }
            }
        }
    }
}
