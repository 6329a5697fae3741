/*
 * Turns one piece of styled, selectable text into a modifier element. create builds a
 * SelectableTextNode from all of the element's values. update pushes a newer element's values into
 * an existing node, so the node is not rebuilt. It compares the incoming color and style with what
 * the node's delegate already holds, and asks the delegate whether the text, layout arguments and
 * callbacks changed. It then passes all four results to doInvalidations in one call. equals and
 * hashCode cover the same thirteen properties, but equals compares the two callback lambdas by
 * reference.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

class AnnotatedTextElement(
    val text: AnnotatedText,
    val style: StyleSpec,
    val fontFamilyResolver: FontFamily.Resolver,
    val onTextLayout: ((TextLayoutData) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<AnnotatedText.Range<PlaceholderSpec>>?,
    val onPlaceholderLayout: ((List<Rect2>) -> Unit)?,
    val selectionController: SelectionHandler?,
    val color: ColorSource?,
    val shadow: ShadowSpec?,
) : NodeElement() {
    /**
     * The arguments here follow SelectableTextNode's constructor order, which puts maxLines before
     * minLines, while update passes minLines before maxLines to updateLayoutArgs, so the two lists
     * must be kept apart when either signature changes.
     */
    override fun create(): Modifier.Node {
        val color = this.color
        return SelectableTextNode(
            this.text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            this.maxLines,
            this.minLines,
            this.placeholders,
            onPlaceholderLayout,
            selectionController,
            color,
            this.shadow,
        )
    }

    override fun update(p1: Modifier.Node) {
        val node = p1 as SelectableTextNode
        val delegate = node.delegate
        // The old color is read before the next lines overwrite it, because this comparison
        // decides whether drawing must be redone.
        val previousColor = delegate.overrideColor
        val sameColor = color == previousColor
        delegate.overrideColor = color
        val style = this.style
        // Drawing must be redone when the color changed or the style differs in draw-affecting attributes
        val drawChanged: Boolean
        if (sameColor) {
            val previousStyle = delegate.style
            // The same style instance skips the check entirely, and otherwise only the span
            // style's draw attributes are compared. A style that differs only in layout attributes
            // leaves drawChanged false here, and updateLayoutArgs reports that change instead.
            drawChanged = if (style !== previousStyle) {
                !style.spanStyle.hasSameDrawAttributes(previousStyle.spanStyle)
            } else {
                false
            }
        } else {
            drawChanged = true
        }
        // Each delegate update call below returns a Boolean for doInvalidations, and all three run
        // before it, so it receives the combined result in one call.
        val textChanged = delegate.updateText(text)
        val layoutChanged = node.delegate.updateLayoutArgs(
            style,
            placeholders,
            minLines,
            maxLines,
            softWrap,
            fontFamilyResolver,
            overflow,
            shadow
        )
        delegate.doInvalidations(
            drawChanged,
            textChanged,
            layoutChanged,
            delegate.updateCallbacks(onTextLayout, onPlaceholderLayout, selectionController, null)
        )
        // The node keeps its own selectionController reference, set after the invalidations, and
        // the owning layout node is then invalidated on every update, even when all four flags
        // were false.
        node.selectionController = selectionController
        NodeUtils.requireLayoutNode(node).invalidate()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if ((other is AnnotatedTextElement)) {
            if ((this.color != other.color) || (text != other.text) || (style != other.style)) {
                return false
            }
            if ((placeholders != other.placeholders)) {
                return false
            }
            if ((this.fontFamilyResolver != other.fontFamilyResolver)) {
                return false
            }
            if (shadow != other.shadow ) {
                return false
            }
            // This is a reference check, so a lambda that is recreated with the same body makes
            // the elements unequal; selectionController below uses equals instead.
            if ((this.onTextLayout !== other.onTextLayout)) {
                return false
            }
            // If overflow, softWrap, maxLines or minLines differ, the nested checks fall through
            // to the final false.
            if ((overflow == other.overflow)) {
                if (softWrap == other.softWrap) {
                    if ((this.maxLines == other.maxLines)) {
                        if ((this.minLines == other.minLines)) {
                            if ((this.onPlaceholderLayout !== other.onPlaceholderLayout)) {
                                return false
                            }
                            return selectionController == other.selectionController
                        }
                    }
                }
            }
            return false
        }
        return false
    }

    /**
     * The hash folds the same properties that equals checks, with a multiplier of 31 and 0 for
     * null values. For example, a text hash of 1 gives 31, and a style hash of 2 then gives (2 +
     * 31) * 31 = 1023. Color is added last without a final multiply, and Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = this.text.hashCode() * 31
        result = (this.style.hashCode() + result) * 31
        result = (this.fontFamilyResolver.hashCode() + result) * 31
        result = (result + (this.onTextLayout?.hashCode() ?: 0)) * 31
        result = ((((result + overflow) * 31 + this.softWrap.hashCode()) * 31 + this.maxLines) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        result = (result + (this.onPlaceholderLayout?.hashCode() ?: 0)) * 31
        result = (result + (this.selectionController?.hashCode() ?: 0)) * 31
        result = (result + (this.shadow?.hashCode() ?: 0)) * 31

        return result + (this.color?.hashCode() ?: 0)
    }
}
