/*
 * Interface with five abstract methods over frames: writing int arrays through a BitWriter,
 * computing a bit length, building a Frame, and reading header values.
 */
package unnamed;

public interface FrameCodec {
    void fillOffsets(int channels, int[] offsets, int[] sizes, BitWriter writer);

    long computeBitLength(int bitsLeft, int overread, int count, boolean overwrite);

    Frame createFrame(FrameHeader[] headers, BitWriter writer, int index, int[] offsets, int length, int bitmap, int[] marks, int threshold, int byte_index, int filled);

    int getFrameSize(FrameHeader header);

    int getFrameCount(FrameHeader header);
}
