/*
 * Modifier element that hands a suspending gesture handler to a TextContextMenuGestureNode, at
 * creation and again on update.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode

/**
 * An element that creates a [TextContextMenuGestureNode] with the given [gestureHandler].
 */
internal class TextContextMenuGestureElement(
  val gestureHandler: suspend (PackedPosition) -> Unit,
) : ModifierNodeElement<TextContextMenuGestureNode>() {
  override fun create(): TextContextMenuGestureNode = TextContextMenuGestureNode(
    gestureHandler,
  )

  override fun update(node: TextContextMenuGestureNode) {
    node.Z = gestureHandler
  }

  override fun hashCode(): Int {
    return gestureHandler.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    other as? TextContextMenuGestureElement ?: return false
    // Handlers compare by identity, so a new lambda instance makes elements unequal and Compose
    // calls update with it.
    return gestureHandler === other.gestureHandler
  }
}
