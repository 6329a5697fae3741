/*
 * Renders a full-width call-to-action button whose background switches to a selected color while
 * pressed. One MutableInteractionSource feeds the Button's press handling and a ripple indication.
 * The pressed state collected from it picks the background on each recomposition, while isEnabled
 * picks the label color.
 */
package com.peltador.android.composeui.button

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * contentColor is derived from backgroundColor, and selectedBackgroundColor defaults to
 * contentColor. The disabled background is onSurface at 12% alpha composited over surface, so it
 * stays opaque. Height is capped at 40dp, with 14dp of vertical padding on each side.
 */
@Composable
fun CtaButton(
    label: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String = label,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    selectedBackgroundColor: Color = contentColor,
    textStyle: TextStyle = LocalTextStyle.current,
    contentPadding: PaddingValues = PaddingValues(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 14.dp),
) {
    // Remembered so the same source survives recomposition; a new one each time would lose the
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Read during composition, so a press or release recomposes the button and swaps its
    // background.
    val isPressed = interactionSource.collectIsPressedAsState()

    Button(
        onClick = onClick,
        modifier = modifier
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    color = selectedBackgroundColor,
                ),
            )
            .fillMaxWidth()
            .heightIn(max = 40.dp),
        enabled = isEnabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(4.dp),
        // While pressed, the button takes the selected background color.
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isPressed.value) selectedBackgroundColor else backgroundColor,
            disabledBackgroundColor = disabledBackgroundColor,
        ),
        contentPadding = contentPadding,
    ) {
        // buttonColors receives only background colors, so the label's color is set here, and
        // disabledContentColor applies whenever isEnabled is false.
        Text(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Defaults to label, so screen readers announce the visible text unless a separate
                // accessibilityLabel is passed.
                contentDescription = accessibilityLabel
            },
            text = label,
            color = if (isEnabled) contentColor else disabledContentColor,
            style = textStyle,
        )
    }
}
