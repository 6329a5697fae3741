/*
 * Holds the share button's fixed Dp measures in two classes; each is built once below, and
 * dimensions() and sizes() return that same instance to every caller.
 */
package com.peltador.cooking.features.share.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The share button's measures that ShareCircleButton reads (the numbers of the decompiled ShareButtonKt). */
internal class ShareButtonDimensions {
    val shareButtonWidth: Dp = 62.dp
    val borderWidth: Dp = 1.dp
    val loadingIndicatorSize: Dp = 20.dp
    val iconSize: Dp = 24.dp
    val labelSpacing: Dp = 12.dp
}

internal class ShareButtonSizes {
    val circleSize: Dp = 56.dp
}

/**
 * Both are created when the file loads and never replaced, and their values are vals, so every
 * reader sees the same numbers.
 */
private val shareButtonDimensions = ShareButtonDimensions()
private val shareButtonSizes = ShareButtonSizes()

internal fun dimensions(): ShareButtonDimensions = shareButtonDimensions

internal fun sizes(): ShareButtonSizes = shareButtonSizes
