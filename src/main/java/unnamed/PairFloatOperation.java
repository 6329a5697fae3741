/*
 * Scaling operators that read a source size and a destination size and return a packed pair of
 * scale factors. Of the operators defined here, all but PER_COMPONENT_RATIO write the same factor
 * into both halves, and those that divide take destination over source.
 */
package unnamed;

public interface PairFloatOperation
{
    public static final class Operators {
        public static final PairFloatOperation MAX_RATIO = new PairFloatOperation() {
            @Override // unnamed.PairFloatOperation
            public final long combine(long srcSize, long dstSize) {
                // Takes the larger of the two component ratios. For example, source (100, 50) and
                // destination (200, 200) give 2 and 4, so 4 fills both halves. A zero source
                // component gives Infinity, or NaN if the destination component is also zero.
                float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                        Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
                // The low half is masked to 32 bits so that sign extension of a negative float's
                // int bits cannot overwrite the high half.
                long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
                int marker = PackedFloatsMarker.value;
                return packed;
            }
        };
        public static final PairFloatOperation CLAMPED_RATIO = new PairFloatOperation() {
            @Override // unnamed.PairFloatOperation
            public final long combine(long srcSize, long dstSize) {
                // Uses whatever BackgroundModifiers.ratio returns for both halves.
                float ratio = BackgroundModifiers.ratio(srcSize, dstSize);
                long packed = (long) Float.floatToRawIntBits(ratio) << 32 | Float.floatToRawIntBits(ratio) & 0xffffffffL;
                int marker = PackedFloatsMarker.value;
                return packed;
            }
        };
        public static final PairFloatOperation HIGH_RATIO = new PairFloatOperation() {
            @Override // unnamed.PairFloatOperation
            public final long combine(long srcSize, long dstSize) {
                // Only the first components count. For example, source width 100 and destination
                // width 300 give 3 in both halves, whatever the second components are.
                float ratio = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                long packed = (long) Float.floatToRawIntBits(ratio) << 32 | Float.floatToRawIntBits(ratio) & 0xffffffffL;
                int marker = PackedFloatsMarker.value;
                return packed;
            }
        };
        public static final PairFloatOperation BOUNDED_RATIO = new PairFloatOperation() {
            @Override // unnamed.PairFloatOperation
            public final long combine(long srcSize, long dstSize) {
                // When the source fits inside the destination on both components, the factor is 1.
                // For example, source (50, 50) in destination (100, 80) gives 1.
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                        && Float.intBitsToFloat((int) (srcSize & 0xffffffffL))
                        <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
                    long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                    int marker = PackedFloatsMarker.value;
                    return packed;
                }
                // Otherwise it falls back to the same ratio that CLAMPED_RATIO uses.
                float ratio = BackgroundModifiers.ratio(srcSize, dstSize);
                long packed = (long) Float.floatToRawIntBits(ratio) << 32 | Float.floatToRawIntBits(ratio) & 0xffffffffL;
                int marker = PackedFloatsMarker.value;
                return packed;
            }
        };
        public static final DefaultPairFloatOperation DEFAULT_OPERATOR = new DefaultPairFloatOperation();
        public static final PairFloatOperation PER_COMPONENT_RATIO = new PairFloatOperation() {
            @Override // unnamed.PairFloatOperation
            public final long combine(long srcSize, long dstSize) {
                // Each component keeps its own ratio. For example, source (100, 50) and
                // destination (300, 100) give 3 in the high half and 2 in the low half.
                float firstRatio = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                float secondRatio = Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                        / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
                long packed = (long) Float.floatToRawIntBits(firstRatio) << 32 | Float.floatToRawIntBits(secondRatio) & 0xffffffffL;
                int marker = PackedFloatsMarker.value;
                return packed;
            }
        };
    }

    // Arguments and result each hold two floats: the first in the high 32 bits, the second in the low 32 bits.
    long combine(long srcSize, long dstSize);
}
