package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** What a screen reader reads for the node. */
fun SemanticsPropertyReceiver.setAccessibilityLabel(label: String) {
    contentDescription = label
}
