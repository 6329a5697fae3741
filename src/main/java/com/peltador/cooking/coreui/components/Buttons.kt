package com.peltador.cooking.coreui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import unnamed.appColors
import unnamed.appTypography

/**
 * Draws a button with a transparent background and a visible outline. The border and label colours
 * both default to the theme's button content colour, and the border is 1 dp wide unless the caller
 * passes another width.
 */
@Composable
fun OutlinedBorderButton(
    modifier: Modifier = Modifier,
    label: String,
    borderColor: Color = MaterialTheme.appColors.buttonContent,
    borderWidth: Dp = 1.dp,
    textColor: Color = MaterialTheme.appColors.buttonContent,
    onClick: () -> Unit
) {
    // The transparent background from outlinedButtonColors lets whatever lies behind show through,
    // so only the border marks the button's edge. The corner radius and padding are the same as in
    // PrimaryButton.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(sizes.s),
        border = BorderStroke(borderWidth, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues(
            horizontal = spacing.ss,
            vertical = spacing.xs
        )
    ) {
        // The label style is a copy of outlinedButtonText with its colour, weight (Normal) and
        // letter spacing (0.32 sp) overridden, so the theme's values for those three have no
        // effect here.
        Text(
            text = label,
            style = MaterialTheme.appTypography.outlinedButtonText.copy(
                color = textColor,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.32.sp
            )
        )
    }
}

/**
 * Builds a filled button on top of OutlinedButton. Passing null for the border removes the
 * outline, and the theme's buttonBackground fills the shape instead.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(sizes.s),
        border = null,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = MaterialTheme.appColors.buttonBackground),
        contentPadding = PaddingValues(
            horizontal = spacing.ss,
            vertical = spacing.xs
        )
    ) {
        // The label colour is forced to buttonContent, the same colour OutlinedBorderButton uses
        // by default.
        Text(
            text = label,
            style = MaterialTheme.appTypography.buttonText.copy(color = MaterialTheme.appColors.buttonContent)
        )
    }
}

/**
 * A button made of text alone, with no container, shape or padding of its own.
 */
@Composable
fun UnderlinedButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    // clickable is chained after the caller's modifier, so any padding the caller adds lies
    // outside the clickable area. The underline and centred alignment are applied on top of the
    // buttonText style.
    Text(
        modifier = modifier.clickable { onClick() },
        text = label,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        style = MaterialTheme.appTypography.buttonText
    )
}
