/*
 * Assembles packets from a paged stream whose page headers list segment sizes. A packet is the run
 * of segments ending at the first segment shorter than 255 bytes, and it may span pages.
 * readPacket appends segments into the packet buffer, reading a new page header whenever
 * segmentIndex is -1. It returns true once a packet ends, and clears the buffer at the start of
 * the next call.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class PageReader {
    public final PageHeader header = new PageHeader();
    /**
     * 65025 is 255 × 255, the most data one page's segments can describe.
     */
    public final ParsableByteArray packet = new ParsableByteArray(new byte[65025], 0);
    /**
     * -1 means the next segment lies on a page whose header has not been read yet.
     */
    public int segmentIndex = -1;
    public int packetSegmentCount;
    public boolean packetComplete;

    public final boolean readPacket(StreamInput streamInput) throws IOException {
        boolean z = this.packetComplete;
        ParsableByteArray parsableByteArray = this.packet;
        if (z) {
            this.packetComplete = false;
            parsableByteArray.y(0);
        }
        while (true) {
            if (this.packetComplete) {
                return true;
            }
            int i2 = this.segmentIndex;
            PageHeader pageHeader = this.header;
            if (i2 < 0) {
                if (!pageHeader.skipToNextPage(streamInput, -1L) || !pageHeader.populate(streamInput, true)) {
                    return false;
                }
                int i3 = pageHeader.headerSize;
                // A continued packet at the start of an empty buffer skips its leading segments.
                if ((pageHeader.typeFlags & 1) == 1 && parsableByteArray.c == 0) {
                    // packetSize(0) also sets packetSegmentCount, so reading resumes at the first
                    // segment after the skipped ones.
                    i3 += packetSize(0);
                    i2 = this.packetSegmentCount;
                } else {
                    i2 = 0;
                }
                try {
                    streamInput.skipFully(i3);
                    this.segmentIndex = i2;
                } catch (EOFException e) {
                    return false;
                }
            }
            // packetSize sets packetSegmentCount, making i4 the index just past this packet.
            // Example: sizes {255, 255, 10, 40} from 0 give 520 bytes, count 3 and i4 = 3, and the
            // packet is complete because 10 is under 255.
            int b = packetSize(i2);
            int i4 = this.segmentIndex + this.packetSegmentCount;
            if (b > 0) {
                parsableByteArray.A(parsableByteArray.c + b);
                byte[] bArr = parsableByteArray.a;
                int i5 = parsableByteArray.c;
                try {
                    streamInput.readFully(bArr, i5, b);
                } catch (EOFException e2) {
                    return false;
                }
                parsableByteArray.C(parsableByteArray.c + b);
                // A last segment of exactly 255 means the packet continues on the next page, so
                // the loop reads on.
                this.packetComplete = pageHeader.segmentSizes[i4 + (-1)] != 255;
            }
            // Reaching the page's segment count sends the next iteration back to reading a header.
            if (i4 == pageHeader.segmentCount) {
                i4 = -1;
            }
            this.segmentIndex = i4;
        }
    }

    /**
     * Sums segment sizes from index i until a segment under 255 or the page's end; at the page's
     * end the partial sum is returned, and the caller sees the final 255.
     */
    public final int packetSize(int i) {
        int i2 = 0;
        this.packetSegmentCount = 0;
        int i3;
        do {
            int count = this.packetSegmentCount;
            int i4 = i + count;
            PageHeader pageHeader = this.header;
            if (i4 >= pageHeader.segmentCount) {
                return i2;
            }
            this.packetSegmentCount = count + 1;
            i3 = pageHeader.segmentSizes[i4];
            i2 += i3;
        } while (i3 == 255);
        return i2;
    }
}
