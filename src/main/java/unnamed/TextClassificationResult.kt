/*
 * Bundles text, a selected range in it and a platform TextClassification into one value.
 */
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

internal data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification
)
