/*
 * Parses the header packets and frames of an Ogg-wrapped audio stream. readHeaders builds
 * StreamMetadata and the output format from the first packet, folds a later seek table into the
 * metadata and a StreamSeeker, and stops at the first packet that starts with 0xFF; preparePayload
 * then sizes such packets. setup and trackState carry this state between calls until reset(true)
 * clears them.
 */
package unnamed;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class OpusReader extends OggStreamReader {
    public StreamMetadata setup;
    public StreamSeeker trackState;

    @Override
    public final void reset(boolean z) {
        super.reset(z);
        // Only a full reset discards the metadata and seeker, so the next readHeaders call treats
        // its packet as the first header again.
        if (z) {
            this.setup = null;
            this.trackState = null;
        }
    }

    @Override
    public final long preparePayload(ParsableByteArray parsableByteArray) {
        byte[] bArr = parsableByteArray.data;
        // Only packets whose first byte is 0xFF (signed -1) are sized; all other packets return
        // -1.
        if (bArr[0] == -1) {
            // The & 255 stops sign extension. Byte 0xC9 is -55 as a signed byte; masked it becomes
            // 201, and shifting right by 4 gives 12 instead of -4. Byte 0x69 gives code 6.
            int i = (bArr[2] & 255) >> 4;
            // Codes 6 and 7 both advance past four bytes and one UTF-8-style encoded number before
            // blockSize reads the buffer; other codes leave the position untouched.
            if (i != 6) {
                if (i == 7) {
                    i = 7;
                    parsableByteArray.skipBytes(4);
                    parsableByteArray.readUtf8EncodedLong();
                }
            } else {
                parsableByteArray.skipBytes(4);
                parsableByteArray.readUtf8EncodedLong();
            }
            int b = FrameHeaders.blockSize(i, parsableByteArray);
            // Rewinding to 0 leaves the whole packet readable from its start after sizing.
            parsableByteArray.setPosition(0);
            return b;
        }
        return -1L;
    }

    @Override
    @EnsuresNonNullIf(expression = {"#3.format"}, result = false)
    public final boolean readHeaders(ParsableByteArray parsableByteArray, long j, ParsableBuffer parsableBuffer) {
        byte[] bArr = parsableByteArray.data;
        StreamMetadata metadata = this.setup;
        // The first header packet creates the metadata from the array at offset 17 and the format
        // from bytes 9 up to the limit, relabelled audio/ogg. Returning true means header reading
        // is not finished, which matches the annotation: format is guaranteed only when false is
        // returned.
        if (metadata == null) {
            DataItem format = (this.setup = new StreamMetadata(bArr, 17)).buildFormat(Arrays.copyOfRange(bArr, 9, parsableByteArray.limit), null);
            com.google.android.gms.internal.ads.fg fgVar = new com.google.android.gms.internal.ads.fg(format);
            fgVar.d("audio/ogg");
            parsableBuffer.format = new DataItem(fgVar);
            return true;
        }
        byte b = bArr[0];
        // Metadata block type 3 carries the seek table.
        if ((b & 0x7f) == 3) {
            SeekTable seekTable = MetadataReader.readSeekTable(parsableByteArray);
            EntryList entryList = metadata.entries;
            StreamMetadata updated = new StreamMetadata(metadata.minBlockSize, metadata.maxBlockSize, metadata.minFrameSize, metadata.maxFrameSize, metadata.sampleRate, metadata.channels, metadata.bitsPerSample, metadata.totalSamples, seekTable, entryList);
            this.setup = updated;
            this.trackState = new StreamSeeker(updated, seekTable);
            return true;
        } else if (b == -1) {
            StreamSeeker seeker = this.trackState;
            if (seeker != null) {
                seeker.startPosition = j;
                parsableBuffer.seeker = seeker;
            }
            ((DataItem) parsableBuffer.format).getClass();
            return false;
        } else {
            return true;
        }
    }
}
