/*
 * Modifier element that creates a SelfReturningNode and copies interactionSource and enabled into
 * it, both on creation and on every update.
 */
package unnamed

internal class ClickableElement2(
  val interactionSource: BiasAlignment,
  val enabled: Boolean,
  val onChange: (UiEvent) -> Unit,
) : ModifierNodeElement<SelfReturningNode>() {
  override fun create(): SelfReturningNode = SelfReturningNode().apply {
    wrapper = interactionSource
    enabled = this@ClickableElement2.enabled
  }

  override fun update(node: SelfReturningNode) {
    node.wrapper = interactionSource
    node.enabled = enabled
  }

  // onChange takes no part in equality
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    other as? ClickableElement2 ?: return false
    return interactionSource == other.interactionSource && enabled == other.enabled
  }

  /**
   * Hashes the same two fields that equals compares, so equal elements share a hash code.
   */
  override fun hashCode(): Int = 31 * interactionSource.hashCode() + enabled.hashCode()
}
