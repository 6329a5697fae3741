/*
 * Modifier element that sets a TestTagNode's tag to text on creation and on each update.
 */
package unnamed

/**
 * A [ModifierNodeElement] that creates a [TestTagNode] with the given [text].
 */
internal class TextElement(
  val text: String,
) : ModifierNodeElement<TestTagNode>() {
  override fun create(): TestTagNode =
    TestTagNode().apply {
      tag = text
    }

  override fun update(node: TestTagNode) {
    node.tag = text
  }

  override fun hashCode(): Int = text.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    other as? TextElement ?: return false
    // Equality and hashCode both rest on text alone.
    return text == other.text
  }
}
