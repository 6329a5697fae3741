/*
 * Modifier node that holds an alpha, a solid-colour brush and a colour-filter value. It delegates
 * its drawing work to a node built from a fresh DrawCache and a NodeLambda bound to this node, and
 * it passes the colour filter on when semantics are applied.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.DrawCache;
import androidx.compose.ui.graphics.SolidColor;

public final class BrushPainterNode extends ModifierNodeBase implements PainterModifierNode {
    public float alpha;
    public SolidColor brush;
    public TextStyleValue colorFilter;
    public ModifierSource modifier;
    public final androidx.compose.ui.draw.a drawModifier;

    public BrushPainterNode(float f, SolidColor brush, TextStyleValue colorFilter) {
        this.alpha = f;
        this.brush = brush;
        this.colorFilter = colorFilter;
        // The lambda gets this node itself rather than copies of its fields, and the delegated
        // node is kept in drawModifier after delegate has been given it.
        NodeLambda onDraw = new NodeLambda(1, this);
        androidx.compose.ui.draw.a drawNode = new androidx.compose.ui.draw.a(new DrawCache(), onDraw);
        delegate(drawNode);
        this.drawModifier = drawNode;
    }

    @Override
    public final void applySemantics(SemanticsNode semanticsPropertyKey) {
        androidx.compose.ui.semantics.f.l(semanticsPropertyKey, this.colorFilter);
    }

    @Override // unnamed.PainterModifierNode
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean useIntrinsicSize() {
        return false;
    }
}
