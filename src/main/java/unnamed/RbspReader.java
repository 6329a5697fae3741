/*
 * Reads bits most-significant first from a byte array between bytePos and an exclusive limit.
 * Whenever the reader moves to a new byte, it steps over emulation prevention bytes. Single bits,
 * fixed-width fields and Exp-Golomb codes are built on readBit, readBits and the position helpers.
 * After each move, checkBounds requires the position to lie in 0 to limit, with limit allowed only
 * on a byte boundary.
 */
package unnamed;

import java.nio.ByteBuffer;

public class RbspReader {
    /**
     * Index of the current byte. bitPos, from 0 to 7, counts the bits already consumed from it.
     */
    public int bytePos;
    public int bitPos;
    public int limit;
    /**
     * Held as Object: the bit readers cast it to byte[], and readShort casts it to ByteBuffer.
     */
    public Object data;

    public RbspReader(byte[] data, int bytePos, int limit) {
        this.data = data;
        this.bytePos = bytePos;
        this.limit = limit;
        this.bitPos = 0;
        this.checkBounds();
    }

    /**
     * Leaves data null and the positions at zero. It only creates the shared CodecUtils instance
     * if none exists yet.
     */
    public RbspReader() {
        if (CodecUtils.instance == null) {
            CodecUtils.instance = new CodecUtils(28);
        }
    }

    /**
     * Returns 0 unless offset is below bitPos. Otherwise it reads a short at bytePos+offset in the
     * ByteBuffer's byte order, so data must be a ByteBuffer here.
     */
    public int readShort(int offset) {
        if (offset < this.bitPos) {
            return ((ByteBuffer) this.data).getShort(this.bytePos + offset);
        }
        return 0;
    }

    public void advanceBit() {
        int nextBit = this.bitPos + 1;
        this.bitPos = nextBit;
        if (nextBit == 8) {
            this.bitPos = 0;
            int pos = this.bytePos;
            // Moving to the next byte skips an emulation byte there. With bytes 00 00 03 and
            // bytePos 1, the reader lands on 3 instead of 2.
            this.bytePos = pos + (this.isEmulationByte(pos + 1) ? 2 : 1);
        }

        this.checkBounds();
    }

    public void skipBits(int numBits) {
        int oldPos = this.bytePos;
        // Worked: at bytePos 4, bitPos 6, skipBits(11) gives numBytes 1, so bytePos is 5 and
        // bitPos is 9. Since 9 is over 7, this normalises to bytePos 6, bitPos 1.
        int numBytes = numBits / 8;
        this.bytePos = oldPos + numBytes;
        this.bitPos += numBits - numBytes * 8;
        if (this.bitPos > 7) {
            this.bytePos++;
            this.bitPos -= 8;
        }

        // Each byte crossed is checked. A hit pushes the end out by one, and pos jumps ahead 3 in
        // total, because another emulation byte needs two zero bytes after this one first.
        for (int pos = oldPos + 1; pos <= this.bytePos; pos++) {
            if (this.isEmulationByte(pos)) {
                this.bytePos++;
                pos += 2;
            }
        }

        this.checkBounds();
    }

    /**
     * Repeats skipBits' arithmetic without moving the reader. Landing exactly on limit counts only
     * when the final bit offset is 0.
     */
    public boolean hasMoreBits(int numBits) {
        int limit = this.limit;
        int pos = this.bytePos;
        int numBytes = numBits / 8;
        int newPos = pos + numBytes;
        int newBit = this.bitPos + numBits - numBytes * 8;
        if (newBit > 7) {
            newPos++;
            newBit -= 8;
        }

        while (++pos <= newPos && newPos < limit) {
            if (this.isEmulationByte(pos)) {
                newPos++;
                pos += 2;
            }
        }

        if (newPos < limit) {
            return true;
        } else {
            return newPos == limit && newBit == 0;
        }
    }

    public boolean readBit() {
        // The mask 128 >> bitPos selects the current bit; for example, bitPos 2 tests 0x20.
        int bit = 128 >> this.bitPos & ((byte[]) this.data)[this.bytePos];
        this.advanceBit();
        return bit != 0;
    }

    /**
     * Worked: bitPos 4, readBits(6) makes bitPos 10. The current byte is shifted left by 2 and the
     * reader moves on with bitPos 2. Then the next byte's top 2 bits are added, and the final mask
     * keeps 6 bits.
     */
    public int readBits(int numBits) {
        byte[] bytes = (byte[]) this.data;
        this.bitPos += numBits;
        int result = 0;
        while (this.bitPos > 8) {
            this.bitPos -= 8;
            int pos = this.bytePos;
            result |= (bytes[pos] & 0xff) << this.bitPos;
            this.bytePos = pos + (this.isEmulationByte(pos + 1) ? 2 : 1);
        }

        int pos = this.bytePos;
        result = (bytes[pos] & 0xff) >> 8 - this.bitPos | result;
        int shift = 32 - numBits;
        // Finishing exactly at the end of a byte moves to the next one, skipping emulation, so
        // bitPos stays within 0 to 7.
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos = pos + (this.isEmulationByte(pos + 1) ? 2 : 1);
        }

        // Keeps the low numBits bits and drops earlier bits of the first byte; numBits 32 gives
        // shift 0 and keeps everything.
        int value = -1 >>> shift & result;
        this.checkBounds();
        return value;
    }

    public int readSignedExpGolomb() {
        int codeNum = this.readUnsignedExpGolomb();
        // Maps codeNum 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        int sign = codeNum % 2 == 0 ? -1 : 1;
        return (codeNum + 1) / 2 * sign;
    }

    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;

        // Counts zero bits and consumes the terminating 1. Worked: bits 00101 give two zeros, and
        // readBits(2) gives 1, so 4-1+1 = 4.
        while (!this.readBit()) {
            ++leadingZeros;
        }

        int base = 1 << leadingZeros;
        int suffix = leadingZeros > 0 ? this.readBits(leadingZeros) : 0;
        return base - 1 + suffix;
    }

    // A 0x03 byte preceded by two zero bytes is an emulation prevention byte.
    public boolean isEmulationByte(int pos) {
        // Positions below 2 or at or past limit never count, so reads stay inside the array and
        // the limit.
        if (pos >= 2 && pos < this.limit) {
            byte[] bytes = (byte[]) this.data;
            if (bytes[pos] == 3 && bytes[pos - 2] == 0 && bytes[pos - 1] == 0) {
                return true;
            }
        }

        return false;
    }

    public void checkBounds() {
        int pos = this.bytePos;
        boolean valid = false;
        if (pos >= 0) {
            int limit = this.limit;
            if (pos < limit || pos == limit && this.bitPos == 0) {
                valid = true;
            }
        }

        // The computed flag goes to Assertions.checkState, which handles any position outside the
        // valid range.
        Assertions.checkState(valid);
    }
}
