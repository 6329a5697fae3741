package com.peltador.android.tpl.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import unnamed.ButtonTheme
import unnamed.LocalButtonContentSpacing
import unnamed.LocalButtonIconSize
import unnamed.LocalTplTextStyle
import unnamed.LocalTplTheme
import unnamed.ShapeValue
import unnamed.toTextStyle

/**
 * Text-only TPL button.
 *
 * @param onClick              called when the button is clicked
 * @param modifier             [Modifier] to be applied to the button's container
 * @param enabled              whether the button is interactive (default true)
 * @param theme                the [ButtonTheme] supplying colors, sizes and text styles
 * @param shape                the shape setting of the button
 * @param variant              selects the regular or the compact sizes of [theme]
 * @param interactionSource    the source of interactions for this button
 * @param content              the content displayed inside the button
 */
@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    theme: ButtonTheme = LocalTplTheme.current.buttons,
    shape: CollectionFolderDataState = theme.shape,
    variant: CollectionFolderAction = theme.textButtonVariant,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // Button text content color
    val contentColor =
        if (enabled) {
            theme.contentColor.current()
        } else {
            // Disabled content is faded by replacing its alpha with theme.disabledOpacity. The
            // enabled color keeps its own alpha.
            theme.contentColor.current().copy(alpha = theme.disabledOpacity)
        }

    val label = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.label
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowLabel
    }
    val minWidth = when (variant) {
        CollectionFolderAction.SortOptionSelected -> theme.minWidth
        CollectionFolderAction.LoadCollectionFolder -> theme.collectionFolderRowMinWidth
    }
    // This is only handed to content as LocalButtonContentSpacing. The Material3 TextButton below
    // keeps its default contentPadding.
    val horizontalPadding = when (variant) {
        CollectionFolderAction.SortOptionSelected -> 16.dp
        CollectionFolderAction.LoadCollectionFolder -> 12.dp
    }

    // Interaction state handed to the content through LocalButtonTint
    val isInteracted = remember { mutableStateOf(false) }

    // The flag starts false, and after that every emitted interaction overwrites it. It is true
    // only for a Press, so a release, cancel, hover or focus sets it false. A new
    // interactionSource restarts collection but keeps the current value.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            isInteracted.value =
                it is PressInteraction.Press
        }
    }

    // Reading isInteracted.value here recomposes on every change. Because LocalButtonTint is a
    // static local, each change recomposes all content under this provider.
    CompositionLocalProvider(
        LocalButtonContentSpacing provides
                horizontalPadding,
        LocalContentColor provides
                contentColor,
        LocalTplTextStyle provides
                label.toTextStyle(),
        LocalButtonIconSize provides
                theme.iconSize,
        LocalButtonTint provides
                ShapeValue(contentColor, isInteracted.value),
    ) {
        // Only a minimum height is set, and minWidth is not provided as the minimum touch target
        // here.
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier =
                modifier
                    .defaultMinSize(
                        minHeight = minWidth,
                    ),
            enabled = enabled,
            interactionSource = interactionSource,
            content = content,
        )
    }
}

// Content color and interaction state of the enclosing text button
val LocalButtonTint =
    staticCompositionLocalOf { ShapeValue(Color.Unspecified, true) }
