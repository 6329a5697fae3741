/*
 * Reads one emoji's entry from a FlatBuffers-encoded metadata list held by the repository.
 * loadTable points a per-thread MetadataItem cursor at the entry chosen by index, and codepointAt
 * and toString read fields through that cursor. Every instance on a thread shares the same cursor,
 * so an item from loadTable stays valid only until the next loadTable call on that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataTable {
    public static final ThreadLocal<MetadataItem> threadLocalTable = new ThreadLocal<>();
    public volatile int cachedOffset = 0;
    public final androidx.emoji2.text.h metadataRepo;

    public final int index;

    public EmojiMetadataTable(androidx.emoji2.text.h hVar, int i) {
        this.metadataRepo = hVar;
        this.index = i;
    }

    public final int codepointAt(int i) {
        FlatBufferTable table = loadTable();
        int offsetOf = table.offsetOf(16);
        if (offsetOf != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
            int vectorPos = offsetOf + table.offset;
            // The field holds a relative offset to the codepoints vector, whose first int is its
            // length. Element i sits 4 + 4*i bytes past the vector start, so i = 2 is read 12
            // bytes in.
            return byteBuffer.getInt((i * 4) + (byteBuffer.getInt(vectorPos) + vectorPos + 4));
        }
        return 0;
    }

    public final MetadataItem loadTable() {
        ThreadLocal<MetadataItem> threadLocal = threadLocalTable;
        MetadataItem item = threadLocal.get();
        if (item == null) {
            item = new MetadataItem();
            threadLocal.set(item);
        }
        FlatBufferTable list = metadataRepo.a;
        // Field slot 6 of the list table holds the vector. A zero offset means the field is
        // absent, and the cursor is then returned still pointing wherever its last use left it.
        int i = list.offsetOf(6);
        if (i != 0) {
            // locate this emoji's table inside the metadata list vector
            int vectorPos = i + list.offset;
            int vectorStart = ((ByteBuffer) list.buffer).getInt(vectorPos) + vectorPos + 4;
            int entryPos = this.index * 4 + vectorStart;
            // Each vector entry stores an offset relative to its own position, so the entry's
            // table starts at entryPos plus that value.
            int tablePos = ((ByteBuffer) list.buffer).getInt(entryPos) + entryPos;
            ByteBuffer buffer = (ByteBuffer) list.buffer;
            item.buffer = buffer;
            if (buffer != null) {
                item.offset = tablePos;
                // The table's first int is subtracted to find its vtable, and the vtable's leading
                // short is its size.
                int vtablePos = item.vtableStart = tablePos - buffer.getInt(tablePos);
                item.vtableSize = ((ByteBuffer) item.buffer).getShort(vtablePos);
                return item;
            }
            item.offset = 0;
            item.vtableStart = 0;
            item.vtableSize = 0;
        }
        return item;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        MetadataItem loadTable = loadTable();
        int offsetOf = loadTable.offsetOf(4);
        int i = 0;
        sb.append(Integer.toHexString(offsetOf != 0 ? ((ByteBuffer) loadTable.buffer).getInt(offsetOf + loadTable.offset) : 0));
        sb.append(", codepoints:");
        loadTable = loadTable();
        offsetOf = loadTable.offsetOf(16);
        if (offsetOf != 0) {
            // Reads the vector's length, its first int, which bounds the loop that prints each
            // codepoint in hex.
            offsetOf = ((ByteBuffer) loadTable.buffer).getInt((offsetOf + loadTable.offset) + ((ByteBuffer) loadTable.buffer).getInt(offsetOf + loadTable.offset));
        } else {
            offsetOf = 0;
        }
        while (i < offsetOf) {
            sb.append(Integer.toHexString(codepointAt(i)));
            sb.append(" ");
            i++;
        }
        return sb.toString();
    }
}
