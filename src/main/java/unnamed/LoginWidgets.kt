/*
 * Two log-in composables: a full-width button, and text whose phrases become tappable links.
 * LinkText marks the first occurrence of each phrase with an underline and a string annotation
 * that holds the address and phrase joined by a newline. A tap reads that annotation back at the
 * tapped offset and splits it to call onLinkClick.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * A full-width button that ignores taps while enabled is false.
 */
@Composable
fun PrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text(text)
    }
}

/** Text whose linked phrases run onLinkClick(address, phrase) when tapped. */
@Composable
fun LinkText(
    text: String,
    links: List<Pair<String, String>>,
    style: TextStyle,
    enabled: Boolean,
    onLinkClick: (String, String) -> Unit,
    linkStyle: SpanStyle = SpanStyle(),
) {
    val annotated = buildAnnotatedString {
        append(text)
        links.forEach { (phrase, address) ->
            val start = text.indexOf(phrase)
            // A phrase that does not appear in the text is skipped, so it gets no style and no
            // link.
            if (start >= 0) {
                addStyle(linkStyle.merge(SpanStyle(textDecoration = TextDecoration.Underline)), start, start + phrase.length)
                addStringAnnotation(LINK_TAG, "$address\n$phrase", start, start + phrase.length)
            }
        }
    }
    // While disabled, the links stay underlined but taps do nothing.
    ClickableText(annotated, style = style) { offset ->
        if (enabled) {
            annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let {
                val (address, phrase) = it.item.split('\n')
                onLinkClick(address, phrase)
            }
        }
    }
}

private const val LINK_TAG = "link"
