/*
 * Holds a list of items with a position cursor in two roles. As a handler chain, position picks
 * the next ChainHandler. As a buffer, append, takeItem and the index reads move or check the
 * cursor. Bounds and step sizes come from XOR-ing values that ConstantMixer.mix derives from fixed
 * integer arrays. Every guarded method rethrows any Throwable unchanged through rethrow$.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzauv;
import com.google.android.gms.internal.ads.zzauw;

import java.util.ArrayList;

public final class ItemBuffer implements HandlerChain {

    /**
     * Shared, not copied: every chain link created by proceed references this same list.
     */
    public final ArrayList items;
    /**
     * Cursor into items. In buffer use it is the next write slot and the exclusive upper bound for
     * readIndex.
     */
    public int position;

    public ItemBuffer(int i, ArrayList arrayList){
        items = arrayList;
        position = i;
    }

    public ItemBuffer(){
        items = new ArrayList();
        position = 0;
    }

    // Maps an offset to a slot index; the bounds come from opaque constant arithmetic.
    public int readIndex(long offset) {
        try {
            int[] parts = {2001100545, 2130723407, 140753313, -149863858, -2003236720, 202391198, 23353437, 1141616124,
                    84353895};
            int part0 = parts[0];
            int part1 = parts[1];
            int part2 = parts[2];
            int part3 = parts[3];
            int part4 = parts[4];
            int part5 = parts[5];
            int part6 = parts[6];
            int part7 = parts[7];
            int mixed = ConstantMixer.mix(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
            int remainder = part7 % 84353895;
            long[] longParts = {269441500L, 1994078854L, 158128940L, -158130045L, -1992289935L, 556430036L, 8936987L,
                    2147469841L, 438792350L};
            long longPart0 = longParts[0];
            long longPart1 = longParts[1];
            long longPart2 = longParts[2];
            long longPart3 = longParts[3];
            long longPart4 = longParts[4];
            long longPart5 = longParts[5];
            long longPart6 = longParts[6];
            long longPart7 = longParts[7];
            long combined = (~longPart0 & longPart1 | longPart2) + (longPart0 & longPart3 | longPart4) - longPart5 + longPart6;
            long longRemainder = longPart7 % 438792350L;
            long index;
            // Non-negative offsets count back from position. Negative offsets use a separate base
            // plus the offset's magnitude.
            if (offset >= 0L) {
                index = position + (mixed ^ remainder) - offset;
            } else {
                index = (combined ^ longRemainder) + -offset;
            }
            // Any index outside [0, position) throws zzauv, so getItem only ever reads a slot
            // below the current cursor.
            if (index < 0L || index >= position) {
                throw new zzauv();
            }
            return (int) index;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Collectable proceed(SpanHolder box) {
        // Forces a NullPointerException on a null box before any handler runs.
        box.getClass();
        int next = this.position;
        ArrayList handlers = this.items;
        if (next < handlers.size()) {
            // Each handler receives a fresh link pointing one past itself over the same list, so
            // calling proceed on that link advances the chain while this link's position stays
            // unchanged. For example, at position 0 with three handlers, handler 0 gets a link at
            // 1.
            return ((ChainHandler) handlers.get(next)).handle(box, new ItemBuffer(++next, handlers));
        }
        // Reached when the chain runs past its last handler. Null is returned only if LogUtil.fail
        // comes back.
        LogUtil.fail("Check failed.");
        return null;
    }

    public void append(BufferEntry item) {
        try {
            int[] parts = {524133589, 740889625, 408955079, 621796408, 24562149, 1207357565, 297783268, 1066077375,
                    937558955};
            int part0 = parts[0];
            int part1 = parts[1];
            int part2 = parts[2];
            int part3 = parts[3];
            int part4 = parts[4];
            int part5 = parts[5];
            int part6 = parts[6];
            int part7 = parts[7];
            int mixed = ConstantMixer.mix(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
            int remainder = part7 % 937558955;
            int current = this.position;
            // Upper capacity check on the cursor; zzauw is thrown once it is reached.
            if (current >= (remainder ^ mixed)) {
                throw new zzauw();
            }
            ArrayList data = items;
            // At the end of the list the item is appended. Below the end, the slot is overwritten,
            // so slots previously nulled by takeItem get reused.
            if (current == data.size()) {
                data.add(item);
            } else {
                data.set(this.position, item);
            }
            this.position++;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public BufferEntry takeItem() {
        try {
            int[] parts = {91119157, 1459677288, 586253619, -183145911, -1567288443, 919325394, 146725508, 787086305,
                    459541652};
            int part0 = parts[0];
            int part1 = parts[1];
            int part2 = parts[2];
            int part3 = parts[3];
            int part4 = parts[4];
            int part5 = parts[5];
            int part6 = parts[6];
            int part7 = parts[7];
            int mixed = ConstantMixer.mix(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
            int remainder = part7 % 459541652;
            int current = this.position;
            // Nothing has been written at or after the start, so taking throws zzauv.
            if (current <= 0) {
                throw new zzauv();
            }
            int step = remainder ^ mixed;
            ArrayList data = items;
            // Reads the slot at position plus step, clears that slot to null so the list no longer
            // holds the item, then moves position by the same step.
            BufferEntry item = (BufferEntry) data.get(current + step);
            data.set(this.position + step, null);
            this.position += step;
            return item;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public BufferEntry getItem(long position) {
        return (BufferEntry) items.get(readIndex(position));
    }

    /**
     * Generic rethrow: T is inferred as an unchecked type at each call site, letting checked
     * throwables pass without being declared. The RuntimeException return type only exists so
     * callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
