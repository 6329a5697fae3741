package unnamed;

/**
 * A wrapper around a byte array that supports bit-level data reading.
 */
public final class BitReader {

  /**
   * The bytes may contain emulation prevention bytes (0x03 after two 0x00 bytes). Every read and
   * skip steps over them, so bit counts refer to payload bits only.
   */
  public byte[] data;

  public int byteLimit;
  public int bitOffset;
  public int bytePosition;

  public BitReader(byte[] data, int from, int limit) {
    this.data = data;
    bytePosition = from;
    byteLimit = limit;
    bitOffset = 0;
    assertValidOffset();
  }

  /**
   * Returns whether the bit reader has at least the specified number of bits available.
   *
   * @param numBits The specified number of bits.
   * @return Whether the bit reader has at least the specified number of bits available.
   */
  public boolean hasRoomFor(int numBits) {
    // This works on local copies and leaves the reader's position unchanged. For example,
    // bitOffset 6 and numBits 5 give bytesToSkip 0 and newBitOffset 11, which becomes the next
    // byte at bit 3.
    int originalByteLimit = byteLimit;
    int originalBitOffset = bitOffset;

    int bytesToSkip = numBits / 8;
    int previousBytePosition = bytePosition;
    int newBytePosition = bytePosition + bytesToSkip;
    int newBitOffset = originalBitOffset + numBits - (bytesToSkip * 8);
    if (newBitOffset > 7) {
      newBytePosition++;
      newBitOffset -= 8;
    }

    // The scan stops once the projected position reaches byteLimit. Each emulation prevention byte
    // found pushes the projected end one byte further.
    for (int i = previousBytePosition + 1; i <= newBytePosition && newBytePosition < byteLimit; i++) {
      // Skip the byte if it's an emulation prevention byte.
      if (isEmulationPrevention(i)) {
        newBytePosition++;
        i += 2;
      }
    }

    // Ending exactly at byteLimit is accepted only on a byte boundary. This matches the rule in
    // assertValidOffset.
    return newBytePosition < originalByteLimit
            || (newBytePosition == originalByteLimit && newBitOffset == 0);
  }

  /**
   * Returns whether at least one unsigned Exp-Golomb-coded {@code int} can be read.
   */
  public boolean canReadExpGolomb() {
    // The leading zeros are counted by real reads, so the position is saved here and restored
    // afterwards.
    int originalBytePosition = bytePosition;
    int originalBitOffset = bitOffset;
    int leadingZeros = 0;
    while (bytePosition < byteLimit && !readBit()) {
      leadingZeros++;
    }
    boolean hitLimit = bytePosition == byteLimit;
    bytePosition = originalBytePosition;
    bitOffset = originalBitOffset;
    // A code with n leading zeros takes 2n + 1 bits in total, measured from the restored position.
    return !hitLimit && hasRoomFor(leadingZeros * 2 + 1);
  }

  /**
   * Reads a single bit.
   *
   * @return true if the bit is equal to 1, otherwise false.
   */
  public boolean readBit() {
    boolean returnValue = (data[bytePosition] & (0x80 >> bitOffset)) != 0;
    skipBit();
    return returnValue;
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read.
   * @return An {@code int} whose bottom {@code numBits} bits encode the read value. The remaining
   *     top bits are set to zero.
   */
  public int readBits(int numBits) {
    int returnValue = 0;

    // Bits are consumed byte by byte while more than 8 remain. For example, bitOffset 3 and
    // numBits 10 take 5 bits from this byte and 5 from the next.
    bitOffset += numBits;
    // The condition is "greater than 8", not "at least 8". An exact fill of 8 is read below and
    // then wrapped.
    while (bitOffset > 8) {
      bitOffset -= 8;
      returnValue |= (data[bytePosition] & 0xFF) << bitOffset;

      // Skip the following byte if it's an emulation prevention byte.
      bytePosition += isEmulationPrevention(bytePosition + 1) ? 2 : 1;
    }

    returnValue |= (data[bytePosition] & 0xFF) >> (8 - bitOffset);
    // The mask keeps the low numBits bits. numBits 32 gives a shift of 0, which keeps all bits.
    returnValue &= 0xFFFFFFFF >>> (32 - numBits);
    if (bitOffset == 8) {
      bitOffset = 0;

      // Skip the following byte if it's an emulation prevention byte.
      bytePosition += isEmulationPrevention(bytePosition + 1) ? 2 : 1;
    }

    assertValidOffset();

    return returnValue;
  }

  /**
   * Reads an unsigned Exp-Golomb-coded {@code int}.
   */
  public int readUnsignedExpGolomb() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // The value is 2^n - 1 plus the next n bits. For example, 00101 has n = 2 and suffix 01, which
    // gives 3 + 1 = 4.
    return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
  }

  /**
   * Reads a signed Exp-Golomb-coded {@code int}.
   */
  public int readSignedExpGolomb() {
    int codeNum = readUnsignedExpGolomb();
    // codeNum 0, 1, 2, 3, 4 map to 0, 1, -1, 2, -2.
    int sign = ((codeNum % 2) == 0) ? -1 : 1;
    return sign * ((codeNum + 1) / 2);
  }

  public boolean isEmulationPrevention(int offset) {
    // Offsets below 2 or at or beyond byteLimit never count as emulation prevention.
    if (offset >= 2 && offset < byteLimit) {
      if (data[offset] == 0x03) {
        return data[offset - 2] == 0x00 && data[offset - 1] == 0x00;
      }
    }
    return false;
  }

  public void skipBit() {
    bitOffset++;
    if (bitOffset == 8) {
      bitOffset = 0;

      // Skip the following byte if it's an emulation prevention byte.
      bytePosition += isEmulationPrevention(bytePosition + 1) ? 2 : 1;
    }
    assertValidOffset();
  }

  public void skipBits(int numBits) {
    int bytesToSkip = numBits / 8;
    int previousBytePosition = bytePosition;
    bytePosition += bytesToSkip;
    bitOffset += numBits - (bytesToSkip * 8);
    if (bitOffset > 7) {
      bytePosition++;
      bitOffset -= 8;
    }

    for (int i = previousBytePosition + 1; i <= bytePosition; i++) {
      // Skip the byte if it's an emulation prevention byte.
      if (isEmulationPrevention(i)) {
        bytePosition++;
        i += 2;
      }
    }

    assertValidOffset();
  }

  public void assertValidOffset() {
    int checkState0 = bytePosition >= 0 ? 1 : 0;
    // The position must be non-negative and below byteLimit, or exactly at byteLimit with
    // bitOffset 0.
    SharedHelpers.checkArgument(checkState0 != 0 && (bytePosition < byteLimit || (bytePosition == byteLimit && bitOffset == 0)));
  }

}
