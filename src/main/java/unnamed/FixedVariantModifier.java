/*
 * Measured element whose size is fixed at construction and whose variant never changes; its
 * alignment queries return Integer.MIN_VALUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedVariantModifier extends MeasuredElement {
    public final int variant;

    /**
     * Masking height keeps a negative value from filling the high half: width 3 and height 5 pack
     * to 0x0000000300000005.
     */
    public FixedVariantModifier(int width, int height, int variant) {
        super();
        this.variant = variant;
        // width in the high 32 bits, height in the low 32 bits
        setMeasuredSize(height & 0xffffffffL | (long) width << 32);
    }

    @Override
    public final void placeAt(long offset, float layer, Function1 block) {
        int variant = this.variant;
    }

    @Override
    public final int getAlignmentPosition(AlignmentKey key) {
        // Every variant, including unlisted ones, gives Integer.MIN_VALUE.
        switch (this.variant) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    private final void applyBlur(long offset, float layer, Function1 block) {
    }

    private final void applyShadow(long offset, float layer, Function1 block) {
    }

    private final void applyTint(long offset, float layer, Function1 block) {
    }
}
