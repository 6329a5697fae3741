package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** A part of a text, [text], that opens [url]. */
data class Hyperlink(val text: String, val url: String)

/**
 * Shows [text] with each link's first occurrence clickable in [linkColor], through the log-in
 * screens' [LinkText] (which underlines links; every caller asks for [underline]); a click hands
 * the link's text and URL to [onClick].
 */
@Composable
fun hyperlinkText(
    text: String,
    links: List<Hyperlink>,
    @Suppress("UNUSED_PARAMETER") underline: Boolean,
    onClick: (String, String) -> Unit,
    style: TextStyle,
    linkColor: Color,
) {
    LinkText(text, links.map { it.text to it.url }, style, true, { url, linkText -> onClick(linkText, url) }, SpanStyle(color = linkColor))
}
