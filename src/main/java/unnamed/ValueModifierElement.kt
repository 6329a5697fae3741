/*
 * Wraps a ModifierValue so that equality and hashing depend only on that value, never on
 * inspectorInfo. g creates a node holding the value, and l pushes the value into an existing node,
 * calling onValueChanged only when it differs.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ValueModifierElement(val value: ModifierValue, inspectorInfo: Function1<*, Unit>) :
  wb6<ValueModifierNode>() {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ValueModifierElement) {
      return false
    }

    return (other.value == value)
  }

  override fun hashCode(): Int = this.value.hashCode()

  override fun l(node: ValueModifierNode) {
    if (value != node.value) {
      node.value = value
      node.onValueChanged()
    }
  }

  override fun g(): ValueModifierNode {
    val node = ValueModifierNode()
    node.value = value
    return node
  }
}
