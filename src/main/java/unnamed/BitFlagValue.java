package unnamed;

/**
 * Java masks an int shift count to five bits, so bitIndex 33 tests bit 1.
 */
public final class BitFlagValue extends IntFlagMapping {
    @Override
    public final Boolean itemAt(int flags) {
        // true when the bit at bitIndex is set in flags
        return (1 << bitIndex & flags) != 0;
    }

    public BitFlagValue(int position, int variant) {
        super(position, variant);
    }
}
