/*
 * Builds the common pieces of a preference row: a horizontal row with optional start and end icons
 * around a column of caller content, plus title and summary text styled from the Material theme.
 * Each String overload wraps its text in an AnnotatedString and passes it to the AnnotatedString
 * overload, which does the drawing. Section titles animate their extra vertical padding when
 * isSection changes.
 */
package com.peltador.android.devsettings.base.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Composable
internal fun PreferenceBasicLayout(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    iconStart: (@Composable () -> Unit)? = null,
    iconEnd: (@Composable () -> Unit)? = null,
    contentModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The clickable modifier comes before the padding, so the touch area covers the 12dp padding
    // as well as the content.
    Row(
        modifier = modifier
            .ifNotNull(onClick) { clickable(onClick = it) }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        iconStart?.let { it() }

        // A weight of 1f gives the column all the width left over after the icons, which pushes
        // iconEnd to the far edge.
        Column(
            modifier = contentModifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )

        iconEnd?.let { it() }
    }
}

@Composable
internal fun PreferenceSummary(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = LocalContentColor.current.copy(alpha = 0.5f),
) {
    // This overload's own default alpha is 0.5f, and it is always passed on, so String callers
    // never get the other overload's 0.6f default.
    PreferenceSummary(
        text = AnnotatedString(text),
        modifier = modifier,
        textColor = textColor
    )
}

@Composable
internal fun PreferenceSummary(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    textColor: Color = LocalContentColor.current.copy(alpha = 0.6f),
) {
    // The 16dp start and end padding matches the title's padding, so the summary lines up under
    // the title.
    Text(
        text = text,
        modifier = modifier.padding(start = 16.dp, end = 16.dp),
        color = textColor,
        style = MaterialTheme.typography.body2,
        inlineContent = inlineContent
    )
}

@Composable
internal fun PreferenceTitle(
    text: String,
    modifier: Modifier = Modifier,
    isSection: Boolean = false,
    sectionColor: Color = LocalContentColor.current,
) {
    PreferenceTitle(
        text = AnnotatedString(text = text),
        modifier = modifier,
        isSection = isSection,
        sectionColor = sectionColor
    )
}

@Composable
internal fun PreferenceTitle(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    isSection: Boolean = false,
    sectionColor: Color = LocalContentColor.current,
) {
    val style = if (isSection) MaterialTheme.typography.subtitle1 else MaterialTheme.typography.body1
    // When isSection flips, both paddings animate from their current values. On first composition
    // they start at the target with no animation.
    val topPadding by animateDpAsState(if (isSection) 12.dp else 0.dp)
    val bottomPadding by animateDpAsState(if (isSection) 4.dp else 0.dp)

    // For a normal title the color is Color.Unspecified, so Text uses the color from the body1
    // style or the surrounding content color instead of sectionColor.
    Text(
        text = text,
        modifier = modifier.padding(
            top = topPadding,
            bottom = bottomPadding,
            start = 16.dp,
            end = 16.dp,
        ),
        color = if (isSection) sectionColor else Color.Unspecified,
        style = style,
        inlineContent = inlineContent
    )
}
