/*
 * Describes a border by width, brush and shape, and maps it onto a BrushPainterNode. create builds
 * a new node, while update changes an existing node one field at a time and calls T0 on its
 * drawNode after each change. equals and hashCode use the same three values.
 */
package unnamed

/**
 * Modifier element that draws a border.
 *
 * @param width The stroke width.
 * @param brush The brush used to draw the border.
 * @param shape The shape of the border.
 */
class BorderModifierNodeElement(
    val width: Float,
    val brush: BorderBrush,
    val shape: OutlineShape
) : Binding() {
    override fun create(): ElementNode = BrushPainterNode(width, brush, shape)

    override fun update(node: ElementNode) {
        // The cast throws ClassCastException if the node passed in is of another type.
        val borderNode = node as BrushPainterNode
        val drawNode = borderNode.drawNode
        if (!DpValue.areEqual(borderNode.width, width)) {
            borderNode.width = width
            drawNode.T0()
        }
        if (borderNode.brush != brush) {
            borderNode.brush = brush
            drawNode.T0()
        }
        // Only a shape change also calls ComposeCompat.invalidate on the node; width and brush
        // changes do not.
        if (borderNode.shape != shape) {
            borderNode.shape = shape
            drawNode.T0()
            ComposeCompat.invalidate(borderNode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? BorderModifierNodeElement ?: return false
        return DpValue.areEqual(width, otherModifier.width) &&
            brush == otherModifier.brush &&
            shape == otherModifier.shape
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=" +
            "${DpValue.format(width)}, " +
            "brush=$brush, shape=$shape)"
    }
}
