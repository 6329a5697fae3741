package unnamed;

public final class BitstreamSkipKt {
    public static final void skipTransformBlock(BitReader2 bitReader2) {
        int readInt = bitReader2.readBits(2);
        int i = 6;
        if (readInt == 0) {
            bitReader2.skipBits(6);
            return;
        }
        int i2 = 5;
        int count = skipVariableBits(bitReader2, 5, 8, 16) + 1;
        if (readInt == 1) {
            bitReader2.skipBits(count * 7);
            return;
        }
        if (readInt == 2) {
            boolean readBoolean = bitReader2.readBoolean();
            int i3;
            if (true != readBoolean) {
                i3 = 5;
            } else {
                i3 = 1;
            }
            if (true == readBoolean) {
                i2 = 7;
            }
            if (true == readBoolean) {
                i = 8;
            }
            for (int i5 = 0; i5 < count; i5++) {
                int readBits;
                if (bitReader2.readBoolean()) {
                    bitReader2.skipBits(7);
                    readBits = 0;
                } else {
                    if (bitReader2.readBits(2) == 3 && bitReader2.readBits(i2) * i3 != 0) {
                        bitReader2.skipBit();
                    }
                    readBits = bitReader2.readBits(i) * i3;
                    if (readBits != 0 && readBits != 180) {
                        bitReader2.skipBit();
                    }
                    bitReader2.skipBit();
                }
                if (readBits != 0 && readBits != 180 && bitReader2.readBoolean()) {
                    i5++;
                }
            }
        }
    }

    public static final void skipFrameFlags(BitReader2 bitReader2) {
        bitReader2.skipBits(3);
        bitReader2.skipBits(8);
        boolean readBoolean2 = bitReader2.readBoolean();
        boolean readBoolean3 = bitReader2.readBoolean();
        if (readBoolean2) {
            bitReader2.skipBits(5);
        }
        if (readBoolean3) {
            bitReader2.skipBits(6);
        }
    }

    public static int skipVariableBits(BitReader2 bitReader2, int i, int i2, int i3) {
        ArgumentChecks.check(Math.max(Math.max(i, i2), i3) <= 31);
        int i7 = (1 << i) - 1;
        int i8 = (1 << i2) - 1;
        // Fails on overflow of the largest encodable value.
        Math.addExact(Math.addExact(i7, i8), 1 << i3);
        if (bitReader2.bitsRemaining() >= i) {
            int readBits = bitReader2.readBits(i);
            if (readBits == i7) {
                if (bitReader2.bitsRemaining() < i2) {
                    return -1;
                }
                int readBits2 = bitReader2.readBits(i2);
                readBits += readBits2;
                if (readBits2 == i8) {
                    if (bitReader2.bitsRemaining() < i3) {
                        return -1;
                    }
                    return bitReader2.readBits(i3) + readBits;
                }
            }
            return readBits;
        }
        return -1;
    }
}
