/*
 * Places a popup relative to an anchor inside a window. For each axis it tries candidate
 * positioners in order and keeps the first result that fits. It then reports the chosen rect to a
 * listener. The constructor builds all candidates once from density and offset. align reads the
 * optional anchor state and adds offsetPx to the window height. It picks each axis's edge
 * candidate by which half of the window holds the anchor's centre, then packs x and y into one
 * long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class PopupPositioner implements Alignment {
    public final Density3 density;
    public final int offsetPx;
    public final MutableValue anchorState;
    public final PositionListener onPositioned;
    public final HorizontalMenuPositioner topAlignment;
    public final HorizontalMenuPositioner bottomAlignment;
    public final WindowHorizontalPositioner startAlignment;
    public final WindowHorizontalPositioner endAlignment;
    public final AnchorVerticalPositioner leftAnchor;
    public final AnchorVerticalPositioner rightAnchor;
    public final WindowVerticalPositioner topOffset;
    public final WindowVerticalPositioner bottomOffset;

    public PopupPositioner() {
        // Throwing null raises NullPointerException, so only the four-argument constructor yields
        // instances.
        throw null;
    }

    public PopupPositioner(Density3 density, int offsetPx, MutableValue stateHolder, PositionListener onPositioned) {
        this.density = density;
        this.offsetPx = offsetPx;
        this.anchorState = stateHolder;
        this.onPositioned = onPositioned;
        // The 48 is converted through density into pixels and used as the margin for the two
        // window-edge vertical candidates.
        int marginPx = density.roundToPx(48.0F);
        BiasAlignment.Horizontal horizontal = AlignmentStrategy.Alignments.VerticalTop;
        this.topAlignment = new HorizontalMenuPositioner(horizontal, horizontal, 0);
        BiasAlignment.Horizontal otherHorizontal = AlignmentStrategy.Alignments.VerticalBottom;
        this.bottomAlignment = new HorizontalMenuPositioner(otherHorizontal, otherHorizontal, 0);
        this.startAlignment = new WindowHorizontalPositioner(BiasConstants.NEGATIVE_ALIGNMENT);
        this.endAlignment = new WindowHorizontalPositioner(BiasConstants.POSITIVE_ALIGNMENT);
        BiasAlignment.Vertical vertical = AlignmentStrategy.Alignments.HorizontalStart;
        BiasAlignment.Vertical otherVertical = AlignmentStrategy.Alignments.HorizontalEnd;
        this.leftAnchor = new AnchorVerticalPositioner(vertical, otherVertical, 0);
        this.rightAnchor = new AnchorVerticalPositioner(otherVertical, vertical, 0);
        this.topOffset = new WindowVerticalPositioner(vertical, marginPx);
        this.bottomOffset = new WindowVerticalPositioner(otherVertical, marginPx);
    }

    @Override
    public final long align(RectBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        MutableValue mutableValue = this.anchorState;
        if (mutableValue != null) {
            mutableValue.getValue();
        }
        int windowWidth = (int) (windowSize >> 32);
        // The enlarged height is packed into adjustedWindowSize and also drives the vertical fit
        // test and half-window choice; e.g. height 1920 with offset 24 gives 1944.
        int windowHeight = (int) (windowSize & 0xffffffffL) + this.offsetPx;
        // Window size with the offset added to its height, packed as width << 32 | height
        long adjustedWindowSize = (long) windowWidth << 32 | windowHeight & 0xffffffffL;
        // The third candidate depends on the anchor centre's x: with width 1080, centre x 300 is
        // below 540, so startAlignment is chosen.
        HorizontalPositioner[] horizontalCandidates = {this.topAlignment, this.bottomAlignment, (int) (anchorBounds.getCenter() >> 32) < windowWidth / 2 ? this.startAlignment : this.endAlignment};
        List horizontalPositioners = ListFactory.listOf(horizontalCandidates);
        int size = horizontalPositioners.size();
        int alignmentCallback = 0;
        for (int i = 0; i < size; i++) {
            alignmentCallback = ((HorizontalPositioner) horizontalPositioners.get(i)).position(anchorBounds, adjustedWindowSize, (int) (popupContentSize >> 32), layoutDirection);
            // A candidate fits when x >= 0 and x + popup width <= window width; e.g. width 400 at
            // x 700 gives 1100 > 1080 and is rejected. The last candidate is kept even if it does
            // not fit.
            if (i == horizontalPositioners.size() - 1 || (alignmentCallback >= 0 && (int) (popupContentSize >> 32) + alignmentCallback <= windowWidth)) {
                break;
            }
        }
        // The edge candidate is chosen by comparing the anchor centre's y with half the adjusted
        // height.
        WindowVerticalPositioner verticalEdge = (int) (anchorBounds.getCenter() & 0xffffffffL) < windowHeight / 2 ? this.topOffset : this.bottomOffset;
        VerticalPositioner[] verticalCandidates = {this.leftAnchor, this.rightAnchor, verticalEdge};
        List verticalPositioners = ListFactory.listOf(verticalCandidates);
        int size2 = verticalPositioners.size();
        int alignmentCallback2 = 0;
        for (int i2 = 0; i2 < size2; i2++) {
            alignmentCallback2 = ((VerticalPositioner) verticalPositioners.get(i2)).position(anchorBounds, adjustedWindowSize, (int) (popupContentSize & 0xffffffffL));
            // The same fit test as for x, applied to y and the adjusted window height.
            if (i2 == verticalPositioners.size() - 1 || (alignmentCallback2 >= 0 && (int) (popupContentSize & 0xffffffffL) + alignmentCallback2 <= windowHeight)) {
                break;
            }
        }
        long xBits = 4294967295L & ((long) alignmentCallback);
        // Masking keeps a negative y from filling the x half; e.g. y -1 contributes only
        // 0x00000000FFFFFFFF.
        long yBits = 4294967295L & ((long) alignmentCallback2);
        // The listener receives the anchor and a rect that CacheOptions.rectOf builds from the
        // packed position and the popup size, before that position is returned.
        this.onPositioned.invoke(anchorBounds, CacheOptions.rectOf((yBits & 4294967295L) | (xBits << 32), popupContentSize));
        return (yBits & 4294967295L) | (xBits << 32);
    }
}
