package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * The parameters used to lay out a piece of text.
 */
data class TextLayoutInput(
    val text: ContentSource,
    val style: TextStyleSpec,
    val placeholders: List<*>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflowValue,
    val density: FloatReader,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: LayoutParams,
    val constraints: LayoutConstraints
)
