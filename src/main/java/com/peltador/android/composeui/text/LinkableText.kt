package com.peltador.android.composeui.text

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import unnamed.LinkText

/** Text whose linked phrases (phrase to address) open through onWebItem(address, phrase), drawn in the link colour. */
@Composable
fun LinkableText(
    text: String,
    linkRanges: List<Pair<String, String>>,
    isEnabled: Boolean,
    onWebItem: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    linkTextColor: Color = textStyle.color,
) {
    Box(modifier) {
        LinkText(text, linkRanges, textStyle, isEnabled, onWebItem, SpanStyle(color = linkTextColor))
    }
}
