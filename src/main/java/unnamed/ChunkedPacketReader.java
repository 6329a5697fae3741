/*
 * Reassembles length-prefixed sections from chunks passed to onSample and hands each complete one
 * to the Renderer through bind. Parsing starts only at a chunk flagged as a unit start, jumping to
 * the offset its pointer byte gives; a first section byte of 255 or a nonzero checksum drops back
 * to waiting for that flag. The shared buffer first collects a 3-byte header, then the rest of the
 * section, and onStart and onTrack both reset to waiting.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkedPacketReader implements ChunkExtractorHost {
    public final ByteReader buffer = new ByteReader(32);
    /**
     * Bytes of the current section gathered so far, header included; below 3 means the header is
     * still incomplete.
     */
    public int bytesRead;
    public boolean hasCrc;
    public final Renderer output;
    /**
     * Total section length including the 3 header bytes, as computed from the header.
     */
    public int payloadSize;
    public boolean waitingForSync;

    public ChunkedPacketReader(Renderer renderer) {
        this.output = renderer;
    }

    @Override // unnamed.ChunkExtractorHost
    public final void onSample(int flags, ByteReader byteReader) {
        boolean payloadUnitStart;
        // Bit 0 of flags marks a chunk in which a new unit starts.
        if ((flags & 1) != 0) {
            payloadUnitStart = true;
        } else {
            payloadUnitStart = false;
        }
        // The pointer byte is read first, so the position already points past it.
        int payloadStart = payloadUnitStart ? byteReader.readUnsignedByte() + byteReader.position : -1;
        // Out of sync, whole chunks are skipped until a unit start; in sync, the pointer byte is
        // still consumed and reading continues right after it.
        if (this.waitingForSync) {
            if (!payloadUnitStart) {
                return;
            }
            this.waitingForSync = false;
            byteReader.setPosition(payloadStart);
            this.bytesRead = 0;
        }
        while (byteReader.bytesLeft() > 0) {
            int read = this.bytesRead;
            ByteReader sectionBuffer = this.buffer;
            if (read < 3) {
                if (read == 0) {
                    // The first byte is peeked and the position stepped back, so it is still
                    // copied into the header below.
                    int tableId = byteReader.readUnsignedByte();
                    byteReader.setPosition(byteReader.position - 1);
                    if (tableId == 255) {
                        this.waitingForSync = true;
                        return;
                    }
                }
                // A header may span chunks, so only the bytes still missing from the 3 are copied.
                int min = Math.min(byteReader.bytesLeft(), 3 - this.bytesRead);
                byteReader.readBytes(sectionBuffer.data, this.bytesRead, min);
                int headerRead = this.bytesRead + min;
                this.bytesRead = headerRead;
                if (headerRead == 3) {
                    sectionBuffer.setPosition(0);
                    sectionBuffer.setLimit(3);
                    sectionBuffer.skipBytes(1);
                    int header1 = sectionBuffer.readUnsignedByte();
                    int header2 = sectionBuffer.readUnsignedByte();
                    this.hasCrc = (header1 & 128) != 0;
                    // Example: header bytes 0xB0 and 0x0D set hasCrc and give ((0 << 8) | 13) + 3
                    // = 16 bytes.
                    int sectionSize = (((header1 & 15) << 8) | header2) + 3;
                    this.payloadSize = sectionSize;
                    byte[] data = sectionBuffer.data;
                    if (data.length < sectionSize) {
                        // The buffer at least doubles but stops at 4098; a 12-bit length plus 3 is
                        // at most 4098, so the cap never falls below sectionSize.
                        int newLength = Math.min(4098, Math.max(sectionSize, data.length * 2));
                        byte[] current = sectionBuffer.data;
                        if (newLength > current.length) {
                            sectionBuffer.data = Arrays.copyOf(current, newLength);
                        }
                    }
                }
            } else {
                // The section body may also span several chunks and is appended after the bytes
                // already held.
                int min = Math.min(byteReader.bytesLeft(), this.payloadSize - this.bytesRead);
                byteReader.readBytes(sectionBuffer.data, this.bytesRead, min);
                int sectionRead = this.bytesRead + min;
                this.bytesRead = sectionRead;
                int size = this.payloadSize;
                if (sectionRead == size) {
                    if (this.hasCrc) {
                        // A nonzero checksum over the whole section discards it; on success the
                        // last 4 bytes are left out of the limit the renderer sees.
                        if (Checksums.crc32(0, size, -1, sectionBuffer.data) != 0) {
                            this.waitingForSync = true;
                            return;
                        }
                        sectionBuffer.setLimit(size - 4);
                    } else {
                        sectionBuffer.setLimit(size);
                    }
                    sectionBuffer.setPosition(0);
                    // The buffer is reused for the next section right after bind, so the renderer
                    // has to read it during this call.
                    this.output.bind(sectionBuffer);
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override // unnamed.ChunkExtractorHost
    public final void onStart() {
        this.waitingForSync = true;
    }

    @Override // unnamed.ChunkExtractorHost
    public final void onTrack(TrackOutput trackOutput, PageController pageController, ChunkExtractorHost.IdGenerator idGenerator) {
        this.output.render(trackOutput, pageController, idGenerator);
        this.waitingForSync = true;
    }
}
