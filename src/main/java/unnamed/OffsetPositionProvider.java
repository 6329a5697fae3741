/*
 * Positions popup content at the anchor's top-left corner plus an offset that a function supplies.
 * Each axis is passed separately through clampPosition with the window and content sizes.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

public final class OffsetPositionProvider implements Alignment {
    public final Object provider;

    public OffsetPositionProvider(Object provider) {
        this.provider = provider;
    }

    @Override
    public long align(RectBounds anchorBounds, long contentSize, LayoutDirection layoutDirection, long windowSize) {
        // The provider is invoked on every align call, so the offset may differ between layouts;
        // its high 32 bits hold x and its low 32 bits hold y.
        long offset = ((PackedOffset) ((Function0) this.provider).invoke()).packedValue;
        int x = PositionUtils.clampPosition(anchorBounds.left + (int) (offset >> 32), (int) (windowSize >> 32),
                (int) (contentSize >> 32), layoutDirection == LayoutDirection.Ltr);
        // The y axis is clamped with the direction flag fixed to true; the result is masked to 32
        // bits and x is placed in the upper half.
        return PositionUtils.clampPosition(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (windowSize & 0xffffffffL),
                (int) (contentSize & 0xffffffffL), true)
                & 0xffffffffL | (long) x << 32;
    }
}
