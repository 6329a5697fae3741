/*
 * Draws a pair of text-only dialog buttons, cancel then accept, pushed to the end of a row. Each
 * label is clickable with no visual press feedback and calls the matching callback. The accept
 * label is set apart by the theme's accent color, while cancel uses the regular text color. Both
 * labels otherwise share the same bold dialog font, size and letter spacing.
 */
package com.peltador.cooking.organize.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font

import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.coreui.res.dimens.textSize

import unnamed.AppTheme

/**
 * Labels are drawn exactly as given, so any casing comes from the caller; DeleteFolderDialog
 * uppercases them.
 */
@Composable
fun AlertDialogButtons(
    modifier: Modifier = Modifier,
    cancelButtonText: String,
    acceptButtonText: String,
    onCancel: () -> Unit,
    onAccept: () -> Unit
) {
    // With Arrangement.End, even a full-width modifier keeps both labels grouped at the trailing
    // edge rather than spread out.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The interaction source is remembered so the same instance survives recomposition;
        // clickable requires one to be passed when indication is set to null, which removes the
        // ripple.
        val cancelButtonSource = remember { MutableInteractionSource() }
        // Line height equals the font size, so the label's height is about one text line and the
        // row stays compact.
        Text(
            text = cancelButtonText,
            modifier = Modifier
                .clickable(
                    interactionSource = cancelButtonSource,
                    indication = null,
                    onClick = onCancel
                ),
            style = TextStyle(
                color = AppTheme.palette.textColor,
                fontSize = textSize().dialogButton,
                fontFamily = FontFamily(Font(R.font.dialog_text)),
                fontWeight = FontWeight.Bold,
                letterSpacing = textSize().dialogButtonLetterSpacing,
                lineHeight = textSize().dialogButton
            )
        )
        // A fixed gap separates the two labels so their touch areas do not touch.
        Spacer(modifier = Modifier.width(spacing().buttonSpacing))
        val acceptButtonSource = remember { MutableInteractionSource() }
        // Apart from its color, this style matches the cancel label's style.
        Text(
            text = acceptButtonText,
            modifier = Modifier
                .clickable(
                    interactionSource = acceptButtonSource,
                    indication = null,
                    onClick = onAccept
                ),
            style = TextStyle(
                color = AppTheme.colors.accent,
                fontSize = textSize().dialogButton,
                fontFamily = FontFamily(Font(R.font.dialog_text)),
                fontWeight = FontWeight.Bold,
                letterSpacing = textSize().dialogButtonLetterSpacing,
                lineHeight = textSize().dialogButton
            )
        )
    }
}
