/*
 * A Compose modifier node that hands cache-based drawing to a CacheDrawModifierNodeImpl delegate
 * and adds semantics derived from its shape. The delegate's cache-building callback is a
 * DispatchingLambda bound to this node.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawModifierNodeImpl;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.DrawCache;

public final class CacheDrawNode extends DelegatingNodeBase implements SemanticsProvider {
    public final LayoutInvalidator cacheNode;

    public DrawCache drawCacheState;
    public Brush2 brush;
    public float radius;
    public ColorSpace2 shape;

    public CacheDrawNode(float radius, Brush brush, ColorSpace2 shape) {
        this.radius = radius;
        this.brush = brush;
        this.shape = shape;
        // radius, brush and shape are assigned before the callback is created, and the callback
        // receives this node itself.
        DispatchingLambda onBuildCache = new DispatchingLambda(0, this);
        CacheDrawModifierNodeImpl cacheDrawModifierNodeImpl = new CacheDrawModifierNodeImpl(new DrawCacheScope(), onBuildCache);
        // The delegate is registered with this node before it is stored in cacheNode.
        this.delegate(cacheDrawModifierNodeImpl);
        this.cacheNode = cacheDrawModifierNodeImpl;
    }

    /**
     * Returning false means the node does not request automatic invalidation.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean mergeDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsPropertySetter semantics) {
        // Only shape feeds the semantics; radius and brush do not.
        androidx.compose.ui.semantics.b.n(semantics, shape);
    }
}
