/*
 * Reads bit fields, longs and byte runs from a byte array most significant bit first, keeping the
 * position as byte index bytePos plus bit offset bitPos, 0 to 7. Most moves end in
 * checkInvariants, and the byte-level methods copyBytes, skipBytes and getAlignedBytePos require
 * bitPos 0, which alignToByte gives.
 */
package unnamed;

public final class BitStreamReader {
    public int bitPos;
    public int bytePos;
    public byte[] data;
    public int limit;

    public BitStreamReader() {
        this.data = TimeUtil.EMPTY_BYTES;
    }

    public BitStreamReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * Valid positions are bytePos from 0 to limit - 1 with any bitPos, or bytePos equal to limit
     * with bitPos 0; for limit 4, byte 4 bit 0 passes but byte 4 bit 1 fails.
     */
    public final void checkInvariants() {
        int position = this.bytePos;
        SharedHelpers.checkArgument(position >= 0
                && (position < this.limit || (position == this.limit && this.bitPos == 0)));
    }

    public final int bitPosition() {
        return (this.bytePos * 8) + this.bitPos;
    }

    /**
     * For limit 10, bytePos 2 and bitPos 3 this gives (10 - 2) * 8 - 3 = 61.
     */
    public final int bitsRemaining() {
        return ((this.limit - this.bytePos) * 8) - this.bitPos;
    }

    public final void copyBytes(byte[] buffer, int numBytes) {
        SharedHelpers.checkArgument(this.bitPos == 0);
        System.arraycopy(this.data, this.bytePos, buffer, 0, numBytes);
        this.bytePos += numBytes;
        checkInvariants();
    }

    public final int getAlignedBytePos() {
        SharedHelpers.checkArgument(this.bitPos == 0);
        return this.bytePos;
    }

    public final boolean readBit() {
        boolean set = (this.data[this.bytePos] & (128 >> this.bitPos)) != 0;
        advanceBit();
        return set;
    }

    public final int readBits(int bits) {
        // Zero returns early because the mask below would then shift by 32, which Java treats as
        // 0, keeping every bit.
        if (bits == 0) {
            return 0;
        }
        // For bitPos 5 and bits 7, bitPos becomes 12; the loop takes byte 0 shifted left by 4,
        // leaving bitPos 4, then the top 4 bits of byte 1 fill the low end and the mask keeps 7
        // bits.
        this.bitPos += bits;
        int result = 0;
        while (true) {
            int offset = this.bitPos;
            if (offset <= 8) {
                break;
            }
            this.bitPos = offset - 8;
            result |= (this.data[this.bytePos] & 255) << this.bitPos;
            this.bytePos++;
        }
        byte[] bytes = this.data;
        int position = this.bytePos;
        int value = result | ((bytes[position] & 255) >> (8 - this.bitPos));
        // A read ending exactly on a byte boundary moves to the next byte so bitPos stays below 8.
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos = position + 1;
        }
        checkInvariants();
        return value & (-1 >>> (32 - bits));
    }

    public final long readLong(int bits) {
        // The high part is read first since the stream is most significant bit first; 40 bits
        // reads 8, then 32.
        if (bits <= 32) {
            return readBits(bits) & 4294967295L;
        }
        long high = readBits(bits - 32) & 4294967295L;
        long low = readBits(32) & 4294967295L;
        return low | (high << 32);
    }

    /**
     * length counts bits; each whole byte joins the current byte shifted left by bitPos with the
     * top bitPos bits of the next one.
     */
    public final void readBytes(byte[] buffer, int length) {
        for (int i = 0; i < length >> 3; i++) {
            byte[] bytes = this.data;
            int position = this.bytePos;
            this.bytePos = position + 1;
            int current = bytes[position];
            int offset = this.bitPos;
            buffer[i] = (byte) (current << offset);
            buffer[i] = (byte) (((255 & bytes[this.bytePos]) >> (8 - offset)) | buffer[i]);
        }
        // Leftover bits, 1 to 7, go into the top of buffer[length >> 3] while its lower bits are
        // kept; length 12 gives one whole byte, then 4 bits in buffer[1].
        int remainingBits = length & 7;
        if (remainingBits == 0) {
            return;
        }
        byte last = (byte) ((255 >> remainingBits) & buffer[length >> 3]);
        buffer[length >> 3] = last;
        int offset = this.bitPos;
        // When the leftover bits cross into the next byte, bitPos goes negative so the addition
        // below lands on the right offset: bitPos 6 with 4 bits becomes -2, then 2.
        if (offset + remainingBits > 8) {
            buffer[length >> 3] = (byte) (last | ((this.data[this.bytePos] & 255) << offset));
            this.bitPos = offset - 8;
            this.bytePos++;
        }
        this.bitPos += remainingBits;
        buffer[length >> 3] = (byte) (((byte) (buffer[length >> 3] | (((255 & this.data[this.bytePos]) >> (8 - bitPos)) << (8 - remainingBits)))));
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkInvariants();
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.bytePos = 0;
        this.bitPos = 0;
        this.limit = limit;
    }

    public final void resetFrom(ByteReader byteReader) {
        reset(byteReader.data, byteReader.limit);
        seekBits(byteReader.position * 8);
    }

    public final void seekBits(int position) {
        int bytes = position / 8;
        this.bytePos = bytes;
        this.bitPos = position - (bytes * 8);
        checkInvariants();
    }

    public final void skipBytes(int bytes) {
        SharedHelpers.checkArgument(this.bitPos == 0);
        this.bytePos += bytes;
        checkInvariants();
    }

    public final void advanceBit() {
        int offset = this.bitPos + 1;
        this.bitPos = offset;
        if (offset == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkInvariants();
    }

    public final void skipBits(int numBits) {
        int bytes = numBits / 8;
        int position = this.bytePos + bytes;
        this.bytePos = position;
        // bitPos 6 plus 11 bits gives bytePos + 2 and bitPos 1.
        int offset = (numBits - (bytes * 8)) + this.bitPos;
        this.bitPos = offset;
        if (offset > 7) {
            this.bytePos = position + 1;
            this.bitPos = offset - 8;
        }
        checkInvariants();
    }

    public final void alignToByte() {
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        this.bytePos++;
        checkInvariants();
    }
}
