/*
 * Draws an outlined Material 3 button whose colors, border and sizes come from a ButtonTheme, with
 * the variant picking regular or collectionFolder sizes as in the filled button. Container alpha
 * is set from theme.enabledOpacity, or from a fixed dark-theme or light-theme value when
 * translucent is set. Unlike the filled button, it keeps the enclosing ripple configuration. It
 * provides the label text style outside the Material button together with the other locals, then
 * passes the caller's content straight through as the slot.
 */
package com.peltador.android.tpl.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.ButtonContentLambda
import unnamed.ButtonTheme
import unnamed.LocalButtonContentSpacing
import unnamed.LocalButtonIconSize
import unnamed.LocalButtonTranslucent
import unnamed.LocalIsDarkTheme
import unnamed.LocalTplTextStyle
import unnamed.LocalTplTheme
import unnamed.toTextStyle

/**
 * Outlined TPL button.
 *
 * @param onClick              Called when the button is clicked
 * @param modifier             [Modifier] to be applied to the button's container
 * @param theme                The [ButtonTheme] supplying colors, sizes and text styles
 * @param enabled              Controls whether the button is interactive
 * @param shape                The shape setting of the button
 * @param variant              Selects the regular or the compact sizes of [theme]
 * @param hasBorder            Whether the button draws a border
 * @param interactionSource    The source of interactions for this button
 * @param translucent          Lowers the alpha of the container color
 * @param content              The content displayed inside the button
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = LocalTplTheme.current.buttons,
    enabled: Boolean = true,
    shape: CollectionFolderDataState = theme.shape,
    variant: CollectionFolderAction = theme.variant,
    hasBorder: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    translucent: Boolean = LocalButtonTranslucent.current,
    content: ButtonContentLambda,
) {
    // A border is built only when hasBorder is true, from theme.width and theme.borderColor.
    val border =
        if (hasBorder) {
            BorderStroke(
                width = theme.width,
                color = theme.borderColor.current(),
            )
        } else {
            // A null border makes the Material OutlinedButton draw no outline.
            null
        }

    // The same per-variant padding as the filled button: 16 dp or 12 dp horizontally and zero
    // vertically.
    val contentPaddingValues = when (variant) {
        CollectionFolderAction.SortOptionSelected -> PaddingValues(horizontal = 16.dp)
        CollectionFolderAction.LoadCollectionFolder -> PaddingValues(horizontal = 12.dp)
    }

    // minWidth later serves both as LocalMinimumInteractiveComponentSize and as the minimum
    // height.
    val minWidth = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.minWidth
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowMinWidth
    }
    // This value reaches the content through LocalButtonContentSpacing.
    val elevation = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.elevation
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowElevation
    }
    // The chosen label becomes the text style provided through LocalTplTextStyle.
    val label = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.label
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowLabel
    }
    // size becomes the button's minimum width.
    val size = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.size
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderButtonSize
    }

    // copy replaces the alpha rather than multiplying it, so a color at 0.9 alpha with
    // enabledOpacity 0.5 ends at 0.5.
    val containerColor =
        theme.outlinedContainerColor.current().copy(alpha = theme.enabledOpacity)
    // Enabled and disabled content colors both come from theme.contentColor.
    val labelColor = theme.contentColor.current()
    // The disabled container keeps outlinedContainerColor's own alpha, so the enabledOpacity step
    // is not applied to it.
    val disabledContainerColor = theme.outlinedContainerColor.current()
    val disabledContentColor = theme.contentColor.current()
    // Declared var so that the translucent branch can replace it.
    var buttonColors =
        ButtonColors(
            containerColor = containerColor,
            contentColor = labelColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        )
    // Translucent mode replaces only the enabled container alpha, with 0.6 in dark theme and 0.49
    // otherwise, discarding enabledOpacity; the other three colors are copied unchanged.
    if (translucent) {
        buttonColors =
            buttonColors.copy(
                containerColor = containerColor.copy(alpha = if (LocalIsDarkTheme.current) 0.6f else 0.49f),
                contentColor = labelColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor,
            )
    }

    // The current ripple configuration is provided again unchanged, so this button keeps the
    // surrounding ripple instead of building one as the filled button does.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
                LocalRippleConfiguration.current,
        LocalContentColor provides
                theme.contentColor.current(),
        LocalTplTextStyle provides
                label.toTextStyle(),
        LocalButtonContentSpacing provides
                elevation,
        LocalButtonIconSize provides
                theme.iconSize,
        LocalMinimumInteractiveComponentSize provides
                minWidth,
    ) {
        // Fully qualified so that the call reaches the Material 3 OutlinedButton and not this
        // same-named function; content is passed through unchanged as the slot.
        androidx.compose.material3.OutlinedButton(
            onClick = onClick,
            modifier =
                modifier
                    .defaultMinSize(
                        minWidth = size,
                        minHeight = minWidth,
                    ),
            enabled = enabled,
            colors = buttonColors,
            border = border,
            contentPadding = contentPaddingValues,
            interactionSource = interactionSource,
            content = content,
        )
    }
}
