/*
 * Compose modifier element that builds a node of type b from an adapter, a legacy text field state
 * and a selection manager, and pushes new values into an existing node on update. equals and
 * hashCode cover the same three values, and Compose compares elements this way to decide whether
 * an existing node needs updating.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.a
import androidx.compose.foundation.text.input.internal.b
import androidx.compose.foundation.text.input.internal.d
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

private class LegacyAdaptingPlatformTextInputModifier(
    private val serviceAdapter: d,
    private val legacyTextFieldState: LegacyTextFieldState,
    private val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNodeElement<b>() {
    override fun create(): b =
        b(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    override fun update(node: b) {
        // While node.W is set, the current X gets b() and j(node) before it is overwritten, so
        // those calls still act on the old adapter.
        if (node.W) {
            (node.X as a).b()
            node.X.j(node)
        }
        val adapter = serviceAdapter
        node.X = adapter
        // The new adapter is linked back to the node only while node.W is set, and update throws
        // rather than replace a node already held in the adapter's a.
        if (node.W) {
            if (adapter.a != null) {
                StateChecks.throwIllegalStateException("Expected textInputModifierNode to be null")
            }
            adapter.a = node
        }
        node.Y = legacyTextFieldState
        node.Z = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingPlatformTextInputModifier) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the three fields with the factor 31, matching the fields equals compares.
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
