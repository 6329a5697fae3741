/*
 * Places a context menu at a fixed offset from an anchor's layout coordinates. It reports that
 * spot either as a point or as a rectangle of zero size.
 */
package unnamed;

public final class ContextMenuPositioner implements ContextMenuAnchor {
    public final ContextMenuAnchorNode anchorHolder;
    public final long offset;

    public ContextMenuPositioner(ContextMenuAnchorNode anchorHolder, long offset) {
        this.anchorHolder = anchorHolder;
        this.offset = offset;
    }

    @Override
    public final ContextMenuState state() {
        return androidx.compose.foundation.text.contextmenu.modifier.b.a(this.anchorHolder);
    }

    @Override
    public final long position(LayoutCoords density) {
        // The anchor's coordinates stay null until the anchor is placed; only then can the offset
        // be mapped into the caller's coordinate space.
        LayoutCoords value = (LayoutCoords) ((StateBox) this.anchorHolder.anchorState).getValue();
        if (value != null) {
            return density.localPositionOf(value, this.offset);
        }
        Assertions.fail("Tried to open context menu before the anchor was placed.");
        Unreachable.raise();
        // This line is reached only if neither call above throws.
        return 0L;
    }

    @Override
    public final RectBounds bounds(LayoutCoords density) {
        // A size of 0L gives a rectangle collapsed onto the computed position.
        return AppComposeUtils.rectFromOffsetAndSize(position(density), 0L);
    }
}
