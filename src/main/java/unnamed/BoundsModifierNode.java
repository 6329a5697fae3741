/*
 * Holds a layout modifier reference, a clip flag, a corner radius and content insets as fixed
 * configuration, with pendingUpdate as the only mutable field. Detaching and invalidating run the
 * same step: each builds a BoundsNodeCallback of kind 0 for this node and passes it to h.b.
 */
package unnamed;

public final class BoundsModifierNode extends DelegatingNodeBase implements LocalReaderNode, ObserverNode
{
    public final LayoutModifierRef layoutModifier;
    public final boolean clipToBounds;
    public final float cornerRadius;
    public final ContentInsets contentInsets;
    public PendingUpdate pendingUpdate;

    public BoundsModifierNode(LayoutModifierRef paramLayoutModifier, boolean paramBoolean, float paramFloat,
                              ContentInsets paramContentInsets)
    {
        layoutModifier = paramLayoutModifier;
        clipToBounds = paramBoolean;
        cornerRadius = paramFloat;
        contentInsets = paramContentInsets;
    }

    @Override
    public final void onDetach()
    {
        // Identical to onInvalidate, so a detach and an invalidation take the same path.
        androidx.compose.ui.node.h.b(this, new BoundsNodeCallback(this, 0));
    }

    @Override
    public final void onInvalidate()
    {
        androidx.compose.ui.node.h.b(this, new BoundsNodeCallback(this, 0));
    }
}
