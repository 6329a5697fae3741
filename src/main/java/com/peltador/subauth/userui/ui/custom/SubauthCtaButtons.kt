package com.peltador.subauth.userui.ui.custom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.peltador.subauth.userui.ui.theme.toComposeColor
import unnamed.LinkText
import unnamed.SubauthTheme

/** The log-in flow's main button, read out by contentDescription. */
@Composable
fun subauthCtaButton(text: String, contentDescription: String, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().semantics { this.contentDescription = contentDescription },
    ) {
        Text(text)
    }
}

/** Text whose linked phrases (phrase to address) hand their address and phrase to onWebItem. */
@Composable
fun subauthLinkableText(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    enabled: Boolean,
    onWebItem: (String, String) -> Unit,
    links: List<Pair<String, String>>,
) {
    Box(modifier) {
        LinkText(
            text, links, style, enabled, onWebItem,
            SpanStyle(color = SubauthTheme.colors.link.toComposeColor(), textDecoration = TextDecoration.Underline),
        )
    }
}
