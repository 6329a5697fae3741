/*
 * Converts between byte positions and playback times for a stream read at one fixed bitrate,
 * counting only bytes after dataStart. The constructor derives data length and duration once from
 * the total length. Both directions scale bytes by 8,000,000 over the bitrate, so bitrate is in
 * bits per second and times in microseconds. A total length of -1 makes the stream unseekable.
 */
package unnamed;

public final class ConstantBitrateSeekMap3 implements SeekMap, SeekMap2 {
    public final long totalLength;
    public final long dataStart;

    public final int blockSize;
    public final int bitrate;
    public final long durationUs;

    
    public final int averageBitrate;

    public final long firstFramePosition;
    public final long dataLength;

    public final int blockSizeHint;
    public final long dataEnd;

    @Override
    public final long getDataEnd() {
        return dataEnd;
    }

    @Override
    public final int getBitrate() {
        return averageBitrate;
    }

    @Override
    public final long getTimeUsForPosition(long position) {
        // Offsets before dataStart clamp to 0. Example: bitrate 128000 and 16000 bytes past
        // dataStart give 16000 * 8000000 / 128000 = 1000000 µs.
        return Math.max(0, position - dataStart) * 8000000L / bitrate;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long dataLength = this.dataLength;
        long dataStart = this.dataStart;

        if (dataLength == -1L) {
            PlaybackPosition p3 = new PlaybackPosition(0L, dataStart);
            return new SeekPoints(p3, p3);
        }

        int rate = this.bitrate;
        // Time becomes a byte offset rounded down to a block boundary: bitrate 128000 and timeUs
        // 1500000 give 24000 bytes, and blockSize 417 turns that into 57 * 417 = 23769.
        long l1 = rate * timeUs / 8000000L;
        long l2 = blockSize;
        long aligned = l1 / l2 * l2;

        // Keeps the offset no later than one block before the data end and never negative, then
        // makes it absolute.
        long pos = Math.max(dataLength != -1L
                        ? Math.min(aligned, dataLength - l2)
                        : aligned,
                0L);
        pos += dataStart;

        long l3 = Math.max(0L, pos - dataStart) * 8000000L / rate;
        PlaybackPosition p1 = new PlaybackPosition(l3, pos);

        // When the aligned point lies before the requested time, the following block becomes a
        // second point if it starts before totalLength.
        if (dataLength != -1L && l3 < timeUs) {
            l2 = pos + blockSize;
            if (l2 < totalLength) {
                long l4 = Math.max(0L, l2 - dataStart) * 8000000L / rate;
                PlaybackPosition p3 = new PlaybackPosition(l4, l2);

                return new SeekPoints(p1, p3);
            }
            return new SeekPoints(p1, p1);
        }
        return new SeekPoints(p1, p1);
    }

    @Override
    public final boolean isSeekable() {
        return dataLength != -1;
    }

    public ConstantBitrateSeekMap3(int bitrate, int blockSize, long totalLength, long dataStart) {
        this.totalLength = totalLength;
        this.dataStart = dataStart;
        // A block size of -1 becomes 1 so the alignment divides by a positive size; blockSizeHint
        // keeps the value as passed.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        long l;
        if (totalLength == -1L) {
            dataLength = -1L;
            l = -9223372036854775807L;
        } else {
            long length = totalLength - dataStart;
            dataLength = length;
            l = Math.max(0L, length) * 8000000L / bitrate;
        }
        this.durationUs = l;
        firstFramePosition = dataStart;
        averageBitrate = bitrate;
        blockSizeHint = blockSize;
        dataEnd = totalLength == -1L ? -1L : totalLength;
    }
}
