/*
 * Three token classes hold fixed dimension values, and one shared instance of each is handed out
 * through the top-level accessors. The instances are created once, when this file's top-level
 * values are first initialized, and each accessor returns that same object on every call. Every
 * token is a read-only val or a function returning a constant, so none of them can change at run
 * time. Several tokens share a value under different names, and some exist both as a property and
 * as a same-named function returning the same number.
 */
package com.peltador.cooking.coreui.res.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's design tokens: spacing, component sizes and text sizes, read as spacing(), sizes(), textSizes(). */

class AppSpacing {
    /**
     * Spacing, padding, margin and corner values in dp. Names overlap: contentStart, contentEnd,
     * contentPadding, horizontalPadding and normal are all 16.dp, yet each is its own field, so
     * changing one leaves the others as they were.
     */
    val actionGap: Dp = 8.dp
    val actionsSpacing: Dp = 8.dp
    val buttonGap: Dp = 8.dp
    val buttonHorizontalMargin: Dp = 16.dp
    val buttonSpacing: Dp = 12.dp
    val buttonVerticalMargin: Dp = 8.dp
    val compact: Dp = 4.dp
    val contentEnd: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val contentSpacing: Dp = 12.dp
    val contentStart: Dp = 16.dp
    val cornerRadius: Dp = 8.dp
    val dialogPadding: Dp = 24.dp
    val dialogTopPadding: Dp = 24.dp
    val dividerGap: Dp = 12.dp
    val dividerInsetEnd: Dp = 16.dp
    val dividerInsetStart: Dp = 16.dp
    val dividerPadding: Dp = 8.dp
    val edgeSpacing: Dp = 16.dp
    val emptyImageGap: Dp = 24.dp
    val emptyImageSize: Dp = 134.dp
    val extraSmall: Dp = 2.dp
    val fabContentSpacing: Dp = 8.dp
    val fabVerticalPadding: Dp = 12.dp
    val fieldSpacing: Dp = 16.dp
    val footerBottomPadding: Dp = 32.dp
    val headerInset: Dp = 16.dp
    val headerTopPadding: Dp = 24.dp
    val horizontalInset: Dp = 16.dp
    val horizontalMargin: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    /**
     * iconBorder and iconBorderWidth are both 1.dp but are separate fields, so a change to one
     * does not reach the other.
     */
    val iconBorder: Dp = 1.dp
    val iconBorderWidth: Dp = 1.dp
    val iconBottomPadding: Dp = 4.dp
    val iconHeight: Dp = 24.dp
    val iconPadding: Dp = 8.dp
    val iconSpacing: Dp = 8.dp
    val imageCornerRadius: Dp = 4.dp
    val imageTextGap: Dp = 8.dp
    val inlineGap: Dp = 4.dp
    val itemEdge: Dp = 16.dp
    val itemGap: Dp = 8.dp
    val itemSpacing: Dp = 12.dp
    val listBottomPadding: Dp = 80.dp
    val listItemEndPadding: Dp = 16.dp
    val listItemStartPadding: Dp = 16.dp
    val medium: Dp = 12.dp
    val normal: Dp = 16.dp
    val pageMargin: Dp = 20.dp
    val pillIconSpacing: Dp = 4.dp
    val progressBottom: Dp = 24.dp
    val progressTop: Dp = 24.dp
    val searchRowSpacing: Dp = 12.dp
    val sectionGap: Dp = 32.dp
    val sectionPadding: Dp = 20.dp
    val sectionSpacing: Dp = 24.dp
    val small: Dp = 8.dp
    /**
     * The numbered steps run 2, 4, 8, 12 and 16 dp from spacing2 to spacing6; the number is a step
     * index, not the dp value (spacing4 is 8.dp).
     */
    val spacing2: Dp = 2.dp
    val spacing3: Dp = 4.dp
    val spacing4: Dp = 8.dp
    val spacing5: Dp = 12.dp
    val spacing6: Dp = 16.dp
    val suggestionContentGap: Dp = 12.dp
    val suggestionEndPadding: Dp = 16.dp
    val suggestionStartPadding: Dp = 16.dp
    val suggestionVerticalPadding: Dp = 10.dp
    val textGap: Dp = 4.dp
    val textHorizontalPadding: Dp = 12.dp
    val textSpacing: Dp = 4.dp
    val titleSpacing: Dp = 8.dp
    val topMargin: Dp = 16.dp
    val verticalGap: Dp = 8.dp
    val verticalInset: Dp = 12.dp
    /**
     * These functions return constants that match like-named properties: horizontalPadding() and
     * horizontalPadding are both 16.dp, itemGap() and itemGap are 8.dp, and medium() and medium
     * are 12.dp. Kotlin lets a property and a no-argument function share a name, and a caller
     * picks one by adding parentheses or leaving them off.
     */
    fun edgePadding(): Dp = 16.dp
    fun horizontalPadding(): Dp = 16.dp
    fun iconSize(): Dp = 24.dp
    fun iconTextGap(): Dp = 8.dp
    fun itemGap(): Dp = 8.dp
    fun medium(): Dp = 12.dp
    fun sectionTitleGap(): Dp = 12.dp
    fun verticalPadding(): Dp = 12.dp
}

class AppSizes {
    /**
     * Component dimensions in dp. icon and iconSize (24.dp) are a duplicate pair, as are thumbnail
     * and thumbnailSize (64.dp). buttonHeight, minTappableSize, videoControlButton and
     * iconButton() all give 48.dp.
     */
    val borderWidth: Dp = 1.dp
    val bottomSheetElevation: Dp = 8.dp
    val buttonHeight: Dp = 48.dp
    val carouselCardCornerRadius: Dp = 8.dp
    val carouselCardElevation: Dp = 2.dp
    val carouselCardHeight: Dp = 280.dp
    val carouselCardImageHeight: Dp = 150.dp
    /**
     * The card-item minimum height (240.dp) is 44.dp taller than the dish-item minimum (196.dp),
     * which equals carouselCardWidth.
     */
    val carouselCardMinHeightForCardItem: Dp = 240.dp
    val carouselCardMinHeightForDishItem: Dp = 196.dp
    val carouselCardWidth: Dp = 196.dp
    val carouselRatingsHeight: Dp = 20.dp
    val carouselTextHeightAbove: Dp = 64.dp
    val circleSize: Dp = 40.dp
    val compactCarouselCardWidth: Dp = 150.dp
    val containedButtonStroke: Dp = 1.dp
    val controlPadding: Dp = 8.dp
    val cornerRadius: Dp = 8.dp
    val dividerThickness: Dp = 1.dp
    val emptyStateHeight: Dp = 240.dp
    val fabBorderWidth: Dp = 1.dp
    val fabCornerRadius: Dp = 28.dp
    val filtersHeaderHeight: Dp = 56.dp
    val headerHeight: Dp = 56.dp
    val icon: Dp = 24.dp
    val iconSize: Dp = 24.dp
    val listItemHeight: Dp = 72.dp
    val minTappableSize: Dp = 48.dp
    val overlayHeight: Dp = 80.dp
    val pillBorderWidth: Dp = 1.dp
    val pillCornerRadius: Dp = 16.dp
    val pillHeight: Dp = 32.dp
    val pillIconSize: Dp = 16.dp
    val posterHeight: Dp = 196.dp
    val thumbnail: Dp = 64.dp
    val thumbnailSize: Dp = 64.dp
    val videoControlButton: Dp = 48.dp
    /**
     * controlSize() is 40.dp, the same value as circleSize, but the two are declared separately.
     */
    fun controlSize(): Dp = 40.dp
    fun iconButton(): Dp = 48.dp
}

class AppTextSizes {
    /**
     * Font sizes, line heights and letter spacings in sp. Each line height is larger than its
     * size: body is 16.sp with a 22.sp line height, caption is 12.sp with 16.sp, and title is
     * 24.sp with 30.sp.
     */
    val actionFontSize: TextUnit = 14.sp
    val actionLineHeight: TextUnit = 20.sp
    val body: TextUnit = 16.sp
    val bodyLineHeight: TextUnit = 22.sp
    val bodySize: TextUnit = 16.sp
    val caption: TextUnit = 12.sp
    val dialogButton: TextUnit = 14.sp
    val dialogButtonLetterSpacing: TextUnit = 0.5.sp
    val captionLineHeight: TextUnit = 16.sp
    val inputSize: TextUnit = 16.sp
    val inputFontSize: TextUnit = 16.sp
    val inputLineHeight: TextUnit = 22.sp
    val label: TextUnit = 14.sp
    val labelFontSize: TextUnit = 14.sp
    val labelLineHeight: TextUnit = 18.sp
    val labelSize: TextUnit = 14.sp
    val relaxedLineHeight: TextUnit = 24.sp
    val sectionTitleLineHeight: TextUnit = 28.sp
    val sectionTitleSize: TextUnit = 22.sp
    val subtitleFontSize: TextUnit = 18.sp
    val subtitleLineHeight: TextUnit = 24.sp
    val suggestionFontSize: TextUnit = 16.sp
    /**
     * As in AppSpacing, the digit is an index: textSize2 is 14.sp, textSize4 is 18.sp and
     * textSize5 is 20.sp.
     */
    val textSize2: TextUnit = 14.sp
    val textSize4: TextUnit = 18.sp
    val textSize5: TextUnit = 20.sp
    val title: TextUnit = 24.sp
    val titleFontSize: TextUnit = 24.sp
    val titleLineHeight: TextUnit = 30.sp
    val titleSize: TextUnit = 24.sp
    /**
     * A value of 0.sp, as in titleLetterSpacing, adds no extra spacing between characters.
     */
    val actionLetterSpacing: TextUnit = 0.5.sp
    val bodyLetterSpacing: TextUnit = 0.15.sp
    val captionLetterSpacing: TextUnit = 0.4.sp
    val labelLetterSpacing: TextUnit = 0.5.sp
    val letterSpacing: TextUnit = 0.25.sp
    val subtitleLetterSpacing: TextUnit = 0.15.sp
    val suggestionLetterSpacing: TextUnit = 0.15.sp
    val titleLetterSpacing: TextUnit = 0.sp
    /**
     * These functions repeat the values of same-named properties: labelLetterSpacing is 0.5.sp,
     * labelSize is 14.sp, sectionTitleLineHeight is 28.sp and sectionTitleSize is 22.sp.
     */
    fun labelLetterSpacing(): TextUnit = 0.5.sp
    fun labelSize(): TextUnit = 14.sp
    fun sectionTitleLetterSpacing(): TextUnit = 0.sp
    fun sectionTitleLineHeight(): TextUnit = 28.sp
    fun sectionTitleSize(): TextUnit = 22.sp
}

/**
 * These three are built once, and the accessors below return these instances instead of creating
 * new ones.
 */
private val spacingTokens = AppSpacing()
private val sizeTokens = AppSizes()
private val textSizeTokens = AppTextSizes()

fun spacing(): AppSpacing = spacingTokens

fun sizes(): AppSizes = sizeTokens

fun textSizes(): AppTextSizes = textSizeTokens

/**
 * textSize() is a second name for textSizes() and returns the very same object, so either name
 * yields identical values.
 */
fun textSize(): AppTextSizes = textSizeTokens
