/*
 * Draws a filled Material 3 button whose look comes from a ButtonTheme. The variant chooses
 * between the theme's regular values and its collectionFolder values for label style, minimum
 * size, spacing and padding. A custom ripple is built from the inverted container color, with a
 * pressed alpha derived from theme.opacity. The computed values reach the Material Button through
 * composition locals provided around it. The label text style is provided only inside its content
 * slot, where the caller's content reads it.
 */
package com.peltador.android.tpl.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.ButtonTheme
import unnamed.LocalButtonContentSpacing
import unnamed.LocalButtonIconSize
import unnamed.LocalTplTextStyle
import unnamed.LocalTplTheme
import unnamed.toTextStyle

/**
 * Filled TPL button.
 *
 * @param onClick               Called when the button is clicked
 * @param modifier              [Modifier] to be applied to the button's container.
 * @param theme                 the [ButtonTheme] supplying colors, sizes and text styles.
 * @param enabled               Controls whether the button is interactive.
 * @param shape                 The shape setting of the button.
 * @param variant               Selects the regular or the compact sizes of [theme].
 * @param interactionSource     The source of interactions for this button.
 * @param content               The content displayed inside the button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = LocalTplTheme.current.buttons,
    enabled: Boolean = true,
    shape: CollectionFolderDataState = theme.shape,
    variant: CollectionFolderAction = theme.variant,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // --- Colors ---
    val containerColor = theme.filledContainerColor.current()
    // Serves as the enabled content color and is also provided as LocalContentColor around the
    // Material Button.
    val labelColor = theme.filledContentColor.current()
    // The disabled container keeps the filled hue but takes theme.disabledOpacity as its alpha, so
    // 0.38 gives the same color at 38 percent; the disabled content color equals the enabled one.
    val colors = ButtonColors(
        containerColor = containerColor,
        contentColor = labelColor,
        disabledContainerColor = theme.filledContainerColor.current().copy(alpha = theme.disabledOpacity),
        disabledContentColor = theme.filledContentColor.current(),
    )
    // A zero percent corner size draws the container with square corners.
    val cornerShape = RoundedCornerShape(0)

    // Horizontal padding only, 16 dp for SortOptionSelected and 12 dp for LoadCollectionFolder;
    // vertical padding is zero.
    val contentPaddingValues = when (variant) {
        CollectionFolderAction.SortOptionSelected -> PaddingValues(horizontal = 16.dp)
        CollectionFolderAction.LoadCollectionFolder -> PaddingValues(horizontal = 12.dp)
    }

    // Each when below maps the two variants to the theme's regular or collectionFolder values, and
    // because it is used as an expression with no else branch, a new CollectionFolderAction value
    // stops compiling until each when gets a branch.
    val label = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.label
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowLabel
    }
    // minWidth is used both as the minimum interactive component size and as the button's minimum
    // height below.
    val minWidth = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.minWidth
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowMinWidth
    }
    // This value is handed to LocalButtonContentSpacing, not to the Button's elevation parameter.
    val elevation = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.elevation
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowElevation
    }
    // size becomes the button's minimum width.
    val size = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.size
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderButtonSize
    }

    // Ripple tinted with the inverse of the container color
    val container = theme.filledContainerColor.current()
    // Each RGB channel is inverted while alpha is kept, so a container of (0.2, 0.4, 1.0, 1.0)
    // gives a ripple of (0.8, 0.6, 0.0, 1.0).
    val rippleColor = Color(
        red = 1f - container.red,
        green = 1f - container.green,
        blue = 1f - container.blue,
        alpha = container.alpha,
    )
    // Dragged, focused and hovered alphas come from the enclosing ripple configuration, read
    // before this function provides its own, and fall back to 0.16, 0.1 and 0.08 when none is set;
    // pressed alpha is 1 minus theme.opacity, so 0.88 gives 0.12.
    val rippleAlpha =
        RippleAlpha(
            draggedAlpha = LocalRippleConfiguration.current?.rippleAlpha?.draggedAlpha ?: 0.16f,
            focusedAlpha = LocalRippleConfiguration.current?.rippleAlpha?.focusedAlpha ?: 0.1f,
            hoveredAlpha = LocalRippleConfiguration.current?.rippleAlpha?.hoveredAlpha ?: 0.08f,
            pressedAlpha = 1f - theme.opacity,
        )
    val rippleConfiguration =
        RippleConfiguration(
            color = rippleColor,
            rippleAlpha = rippleAlpha
        )

    // These locals wrap the Material Button so that its ripple and minimum touch target read the
    // values computed above.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
                rippleConfiguration,
        LocalContentColor provides
                labelColor,
        LocalButtonIconSize provides
                theme.iconSize,
        LocalButtonContentSpacing provides
                elevation,
        LocalMinimumInteractiveComponentSize provides
                minWidth,
    ) {
        // Fully qualified so that the call reaches the Material 3 Button and not this same-named
        // function.
        androidx.compose.material3.Button(
            onClick =
                onClick,
            modifier =
                modifier
                    .defaultMinSize(
                        minWidth = size,
                        minHeight = minWidth
                    ),
            enabled =
                enabled,
            shape =
                cornerShape,
            colors =
                colors,
            contentPadding =
                contentPaddingValues,
            interactionSource =
                interactionSource,
        ) {
            // Provided inside the content slot so that only the caller's content reads the label
            // text style.
            CompositionLocalProvider(
                LocalTplTextStyle provides
                        label.toTextStyle()
            ) {
                // content runs in the RowScope that the Material Button supplies.
                content()
            }
        }
    }
}
