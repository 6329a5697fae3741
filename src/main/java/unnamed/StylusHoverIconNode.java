/*
 * Pointer input node that stores the hover icon it resolves as the stylus hover icon of the
 * current IconService and identifies itself by a fixed name string.
 */
package unnamed;

public final class StylusHoverIconNode extends androidx.compose.ui.input.pointer.b {

    @Override
    public final void U0(HoverIcon resolved) {
        IconService service = (IconService) ComposerUtils.currentValueOf(this, androidx.compose.ui.platform.o.w);
        // With no IconService available the icon is dropped and nothing is stored.
        if (service != null) {
            ((IconServiceImpl) service).stylusHoverIcon = resolved;
        }
    }

    // Only event types 3 and 4 are handled by this node.
    @Override
    public final boolean W0(int type) {
        return type == 3 || type == 4;
    }

    @Override
    public final Object r() {
        // Fixed name string for this node type.
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(HoverIconSource source, BoundsProvider boundsProvider) {
        super(source, boundsProvider);
    }
}
