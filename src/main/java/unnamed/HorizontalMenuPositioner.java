/*
 * Computes the horizontal position of a popup menu relative to its anchor: a point picked in the
 * anchor by one alignment is lined up with a point picked in the menu by another, then a fixed
 * offset is added, mirrored for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalMenuPositioner implements HorizontalMenuPosition {
    public final BiasAlignment.Horizontal menuAlignment;
    public final BiasAlignment.Horizontal anchorAlignment;
    public final int offset;

    public HorizontalMenuPositioner(BiasAlignment.Horizontal horizontal, BiasAlignment.Horizontal horizontal2, int offset) {
        this.menuAlignment = horizontal;
        this.anchorAlignment = horizontal2;
        this.offset = offset;
    }

    @Override
    public final int position(RectBounds rectBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = rectBounds.width();
        int anchorOffset = this.anchorAlignment.align(0, anchorWidth, layoutDirection);
        int menuOffset = this.menuAlignment.align(0, menuWidth, layoutDirection);
        // Example: anchor left 100 and width 200, anchor alignment returning 100, menu alignment
        // returning 40 for a menu 80 wide, offset 8: in LTR the menu starts at 8 + 100 + 100 - 40
        // = 168; in RTL the offset is subtracted, giving 152 for the same alignment results.
        return (layoutDirection == LayoutDirection.Ltr ? this.offset : -this.offset) + (rectBounds.left + anchorOffset + -menuOffset);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof HorizontalMenuPositioner) {
                HorizontalMenuPositioner other = (HorizontalMenuPositioner) object;
                if (this.menuAlignment.equals(other.menuAlignment) && this.anchorAlignment.equals(other.anchorAlignment) && this.offset == other.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + HashCodes.combine(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return ToStringHelpers.finishWithInt(new StringBuilder("Horizontal(menuAlignment=").append(this.menuAlignment)
                .append(", anchorAlignment=").append(this.anchorAlignment).append(", offset="), this.offset, ')');
    }
}
