package unnamed;

import java.util.Arrays;

/**
 * Byte 2 is fixed at 1 here and never rewritten; startFrame sets length to 3, so the first three
 * bytes stay the same across frames and frame data starts at offset 3.
 */
public final class FrameBuffer {
    public final int channel;
    public byte[] data;
    public int length;
    public boolean open;
    public boolean discarded;

    public FrameBuffer(int channel) {
        this.channel = channel;
        this.data = new byte[131];
        this.data[2] = 1;
    }

    /** Ready the buffer to read a new frame. */
    public final void reset() {
        open = false;
        discarded = false;
    }

    /**
     * Begin reading a frame.
     *
     * @param channelIndex The frame's channel index.
     */
    public final void startFrame(int channelIndex) {
        Assertions.checkState(!open);
        // A frame for another channel leaves the buffer closed, so append ignores its bytes.
        open = channelIndex == channel;
        if (open) {
            length = 3;
            discarded = false;
        }
    }

    /**
     * Appends data to the frame.
     *
     * @param sampleData The sample data to append.
     * @param sampleStart The start of the data being appended.
     * @param sampleEnd The end of the data being appended.
     */
    public final void append(byte[] sampleData, int sampleStart, int sampleEnd) {
        if (!open) {
            return;
        }
        int bytesToWrite = sampleEnd - sampleStart;
        int currentLength = data.length;
        int requiredLength = length + bytesToWrite;
        if (currentLength < requiredLength) {
            // Grows to twice the required size to limit copying: length 3 plus 200 new bytes needs
            // 203, so the array becomes 406.
            data = Arrays.copyOf(data, requiredLength + requiredLength);
        }
        System.arraycopy(sampleData, sampleStart, data, length, bytesToWrite);
        length += bytesToWrite;
    }

    /**
     * Closes the frame, dropping the given number of trailing bytes.
     *
     * @param discardPadding The number of trailing bytes to drop.
     * @return True if a frame was open and has been closed, false otherwise.
     */
    public final boolean rollback(int discardPadding) {
        if (!open) {
            return false;
        }
        // The dropped bytes stay in data; only length moves back.
        length -= discardPadding;
        open = false;
        discarded = true;
        return true;
    }
}
