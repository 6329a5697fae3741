/*
 * Builds settings-screen rows in Compose: plain text rows, a switch row, an expandable row and a
 * text-field row. Every row hands its modifier, click handler and start and end icon slots to
 * PreferenceBasicLayout, along with its body. PreferenceSwitch is built on the String form of
 * PreferenceSimple, and PreferenceTextField is built on PreferenceExpandable. No state is held
 * here: the caller supplies `expanded`, `checked` and `text` and must update them through the
 * callbacks.
 */
package com.peltador.android.devsettings.base.composables

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import unnamed.lf1
import unnamed.mf1
import unnamed.sY

@Composable
fun PreferenceExpandable(
    title: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    summary: String? = null,
    onClick: (() -> Unit)? = null,
    iconStart: ComposableContent? = null,
    iconEnd: ComposableContent? = {
        Icon(
            imageVector =
                if (expanded) {
                    // The default for iconEnd can read `expanded` because it is declared earlier
                    // in the parameter list, so the icon swaps whenever the caller flips the
                    // expanded flag.
                    lf1.a(sY.a_4.a())
                } else {
                    mf1.a(sY.a_4.a())
                },
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = LocalContentColor.current.copy(alpha = 0.5f)
        )
    },

    sectionColor: Color = LocalContentColor.current,
    expandedContent: @Composable () -> Unit
) {
    // The onClick handler does not change `expanded` here; the caller has to toggle it or the row
    // never opens.
    PreferenceBasicLayout(
        modifier = modifier,
        onClick = onClick,
        iconStart = iconStart,
        iconEnd = iconEnd
    ) {
        PreferenceTitle(title = title, expanded = expanded, color = sectionColor)

        if (summary != null) {
            // The summary is shown only while collapsed, so it and the expanded content are never
            // both visible once an animation settles.
            AnimatedVisibility(visible = !expanded) {
                PreferenceSummary(summary = summary)
            }
        }

        AnimatedVisibility(visible = expanded) {
            expandedContent()
        }
    }
}

/**
 *
 * @param title String? - Nullable, will not render composable.
 * @param modifier Modifier
 * @param summary String?
 * @param inlineContent Map<String, InlineTextContent>
 * @param onClick Function0<Unit>?
 * @param iconStart ComposableContent?
 * @param iconEnd ComposableContent?
 */
@Composable
fun PreferenceSimple(
    title: AnnotatedString?,
    modifier: Modifier = Modifier,
    summary: AnnotatedString? = null,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onClick: (() -> Unit)? = null,
    iconStart: ComposableContent? = null,
    iconEnd: ComposableContent? = null
) {
    PreferenceBasicLayout(modifier, onClick, iconStart, iconEnd) {
        // Both parts are optional, so a row with a null title and a null summary lays out only its
        // icons and click area.
        title?.let { PreferenceTitleAnnotated(annotatedText = it, inlineContent = inlineContent) }
        summary?.let {
            PreferenceSummaryAnnotated(
                annotatedText = it,
                inlineContent = inlineContent
            )
        }
    }
}

@Composable
fun PreferenceSimple(
    title: String?,
    modifier: Modifier = Modifier,
    summary: String? = null,
    onClick: (() -> Unit)? = null,
    iconStart: ComposableContent? = null,
    iconEnd: ComposableContent? = null
) {
    // The String form matches the AnnotatedString form but has no inline content.
    PreferenceBasicLayout(modifier, onClick, iconStart, iconEnd) {

        title?.let { PreferenceTitle(it) }
        summary?.let { PreferenceSummary(it) }
    }
}

@Composable
fun PreferenceSwitch(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    iconStart: ComposableContent? = null
) {
    PreferenceSimple(
        modifier = modifier,
        title = title,
        summary = summary,
        onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } },
        iconStart = iconStart,
        iconEnd = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(end = 12.dp)
            )
        }
    )
}

/**
 * The summary defaults to the text itself, but blank text such as "  " yields null, which hides
 * the collapsed summary and leaves the field label empty. The empty iconEnd default replaces the
 * expand icon that PreferenceExpandable would otherwise draw.
 */
@Composable
fun PreferenceTextField(
    title: String,
    text: String,
    onTextChange: (String) -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onSubmit: (() -> Unit)? = null,
    summary: String? = text.takeIf { it.isNotBlank() },
    expandedContent: @Composable ColumnScope.() -> Unit = {},
    iconStart: ComposableContent? = null,
    iconEnd: ComposableContent = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    PreferenceExpandable(
        title = title,
        expanded = expanded,
        onClick = onClick,
        modifier = modifier,
        summary = summary,
        iconStart = iconStart,
        iconEnd = iconEnd,
        sectionColor = LocalContentColor.current,
        expandedContent = {
            Column {
                // Both handlers are remembered per onSubmit, and both do nothing when onSubmit is
                // null.
                val onDone: KeyboardActionScope.() -> Unit = remember(onSubmit) { { onSubmit?.invoke() } }
                // This lets a hardware Enter key submit as well as the soft keyboard's Done
                // action.
                val onSubmitKey: (KeyEvent) -> Boolean = remember(onSubmit) { 
                    { keyEvent ->                        
                        if (keyEvent.nativeKeyEvent.keyCode == NativeKeyEvent.KEYCODE_ENTER &&
                            keyEvent.nativeKeyEvent.action == NativeKeyEvent.ACTION_DOWN
                        ) {
                            // Checking for ACTION_DOWN makes one Enter press submit once, not
                            // again on key up.
                            onSubmit?.invoke()
                        }
                        // Returning false leaves the event unconsumed, so the TextField still
                        // receives the Enter key.
                        false
                    }
                }
                TextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .onKeyEvent(onSubmitKey),
                    label = { summary?.let { Text(it) } },
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(onDone = onDone)
                )
                // Extra caller content goes below the field in the same Column, with a ColumnScope
                // receiver.
                expandedContent()
            }
        }
    )
}
