package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

/** A part of a text, [text], that opens [url]. */
data class Hyperlink(val text: String, val url: String)

/**
 * Shows [text] with each link's first occurrence clickable in [linkColor] (underlined when
 * [underline]); a click hands the link's text and URL to [onClick].
 */
@Composable
fun hyperlinkText(
    text: String,
    links: List<Hyperlink>,
    underline: Boolean,
    onClick: (String, String) -> Unit,
    style: TextStyle,
    linkColor: Color,
) {
    val linkStyle = TextLinkStyles(
        SpanStyle(color = linkColor, textDecoration = if (underline) TextDecoration.Underline else null),
    )
    val starts = links.map { text.indexOf(it.text) to it }.filter { it.first >= 0 }.sortedBy { it.first }
    val annotated = buildAnnotatedString {
        var at = 0
        for ((start, link) in starts) {
            if (start < at) continue
            append(text.substring(at, start))
            withLink(LinkAnnotation.Clickable(link.url, linkStyle) { onClick(link.text, link.url) }) {
                append(link.text)
            }
            at = start + link.text.length
        }
        append(text.substring(at))
    }
    Text(annotated, style = style)
}
