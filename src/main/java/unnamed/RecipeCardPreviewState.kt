/*
 * Holds the immutable state of a recipe card share preview: source and rendered bitmaps, sticker
 * bitmaps, the chosen background and preview type, and pixel measurements. Every field has a
 * default, so the no-argument constructor gives a complete empty state. New states are made
 * through copy, which can change every field except previewContentKey. equals and hashCode cover
 * all twenty fields, so they work in comparisons and as map keys.
 */
package unnamed

import android.graphics.Bitmap

import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.share.data.StoryPreviewType

/**
 * By default backgroundGradientColors holds two entries, and the first is null. dominantColor,
 * layoutConstants and every bitmap start null, sizes start at zero, and isUsingDefaultImage starts
 * false.
 */
class RecipeCardPreviewState(
    val recipeImageBitmap: Bitmap? = null,
    val recipeImageOriginalBitmap: Bitmap? = null,
    val cardBitmap: Bitmap? = null,
    val dominantColor: Int? = null,
    val selectedBackground: RecipeCardBackground = RecipeCardBackground.GRADIENT,
    val backgroundGradientColors: List<Int?> = listOf(null, -1710619),
    val selectedPreviewType: StoryPreviewType = StoryPreviewType.RECIPE_CARD,
    val miniStickerBitmap: Bitmap? = null,
    val nameplateBitmap: Bitmap? = null,
    val glamStickerBitmap: Bitmap? = null,
    val crownStickerBitmap: Bitmap? = null,
    val stampStickerBitmap: Bitmap? = null,
    val folderCardBitmap: Bitmap? = null,
    val isUsingDefaultImage: Boolean = false,
    val previewContentKey: String? = null,
    val layoutConstants: LayoutConstants? = null,
    val headerHeightPx: Int = 0,
    val belowCarouselHeightPx: Int = 0,
    val cardHeightPx: Float = 0.0f,
    val cardWidthPx: Float = 0.0f
) {

    // previewContentKey is always carried over from this state
    fun copy(
        recipeImageBitmap: Bitmap? = this.recipeImageBitmap,
        recipeImageOriginalBitmap: Bitmap? = this.recipeImageOriginalBitmap,
        cardBitmap: Bitmap? = this.cardBitmap,
        dominantColor: Int? = this.dominantColor,
        selectedBackground: RecipeCardBackground = this.selectedBackground,
        backgroundGradientColors: List<Int?> = this.backgroundGradientColors,
        selectedPreviewType: StoryPreviewType = this.selectedPreviewType,
        miniStickerBitmap: Bitmap? = this.miniStickerBitmap,
        nameplateBitmap: Bitmap? = this.nameplateBitmap,
        glamStickerBitmap: Bitmap? = this.glamStickerBitmap,
        crownStickerBitmap: Bitmap? = this.crownStickerBitmap,
        stampStickerBitmap: Bitmap? = this.stampStickerBitmap,
        folderCardBitmap: Bitmap? = this.folderCardBitmap,
        isUsingDefaultImage: Boolean = this.isUsingDefaultImage,
        layoutConstants: LayoutConstants? = this.layoutConstants,
        headerHeightPx: Int = this.headerHeightPx,
        belowCarouselHeightPx: Int = this.belowCarouselHeightPx,
        cardHeightPx: Float = this.cardHeightPx,
        cardWidthPx: Float = this.cardWidthPx
    ): RecipeCardPreviewState {
        // Each other field is taken from the matching parameter, whose default is this state's
        // value, so copy() with no arguments gives an equal state.
        return RecipeCardPreviewState(
            recipeImageBitmap = recipeImageBitmap,
            recipeImageOriginalBitmap = recipeImageOriginalBitmap,
            cardBitmap = cardBitmap,
            dominantColor = dominantColor,
            selectedBackground = selectedBackground,
            backgroundGradientColors = backgroundGradientColors,
            selectedPreviewType = selectedPreviewType,
            miniStickerBitmap = miniStickerBitmap,
            nameplateBitmap = nameplateBitmap,
            glamStickerBitmap = glamStickerBitmap,
            crownStickerBitmap = crownStickerBitmap,
            stampStickerBitmap = stampStickerBitmap,
            folderCardBitmap = folderCardBitmap,
            isUsingDefaultImage = isUsingDefaultImage,
            previewContentKey = this.previewContentKey,
            layoutConstants = layoutConstants,
            headerHeightPx = headerHeightPx,
            belowCarouselHeightPx = belowCarouselHeightPx,
            cardHeightPx = cardHeightPx,
            cardWidthPx = cardWidthPx
        )
    }

    /**
     * Compares every field, previewContentKey included, and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeCardPreviewState) return false
        val state = other
        // Bitmaps are compared with equals. For android.graphics.Bitmap that is reference
        // identity, so two separately decoded copies of one image make the states unequal.
        if (this.recipeImageBitmap != state.recipeImageBitmap) return false
        if (this.recipeImageOriginalBitmap != state.recipeImageOriginalBitmap) return false
        if (this.cardBitmap != state.cardBitmap) return false
        if (this.dominantColor != state.dominantColor) return false
        if (this.selectedBackground != state.selectedBackground) return false
        // The gradient list is compared element by element, with nulls in place, so listOf(null,
        // 1) equals another listOf(null, 1).
        if (this.backgroundGradientColors != state.backgroundGradientColors) return false
        if (this.selectedPreviewType != state.selectedPreviewType) return false
        if (this.miniStickerBitmap != state.miniStickerBitmap) return false
        if (this.nameplateBitmap != state.nameplateBitmap) return false
        if (this.glamStickerBitmap != state.glamStickerBitmap) return false
        if (this.crownStickerBitmap != state.crownStickerBitmap) return false
        if (this.stampStickerBitmap != state.stampStickerBitmap) return false
        if (this.folderCardBitmap != state.folderCardBitmap) return false
        if (this.isUsingDefaultImage != state.isUsingDefaultImage) return false
        if (this.previewContentKey != state.previewContentKey) return false
        if (this.layoutConstants != state.layoutConstants) return false
        if (this.headerHeightPx != state.headerHeightPx) return false
        if (this.belowCarouselHeightPx != state.belowCarouselHeightPx) return false
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. That matches
        // the floatToIntBits-based Float.hashCode used below.
        if (java.lang.Float.compare(this.cardHeightPx, state.cardHeightPx) != 0) return false
        if (java.lang.Float.compare(this.cardWidthPx, state.cardWidthPx) != 0) return false
        return true
    }

    /**
     * Folds each field in declaration order as result = 31 * result + h, with null fields counted
     * as 0, so states that are equal produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = recipeImageBitmap?.hashCode() ?: 0
        result = 31 * result + (recipeImageOriginalBitmap?.hashCode() ?: 0)
        result = 31 * result + (cardBitmap?.hashCode() ?: 0)
        result = 31 * result + (dominantColor?.hashCode() ?: 0)
        result = 31 * result + selectedBackground.hashCode()
        result = 31 * result + backgroundGradientColors.hashCode()
        result = 31 * result + selectedPreviewType.hashCode()
        result = 31 * result + (miniStickerBitmap?.hashCode() ?: 0)
        result = 31 * result + (nameplateBitmap?.hashCode() ?: 0)
        result = 31 * result + (glamStickerBitmap?.hashCode() ?: 0)
        result = 31 * result + (crownStickerBitmap?.hashCode() ?: 0)
        result = 31 * result + (stampStickerBitmap?.hashCode() ?: 0)
        result = 31 * result + (folderCardBitmap?.hashCode() ?: 0)
        result = 31 * result + isUsingDefaultImage.hashCode()
        result = 31 * result + (previewContentKey?.hashCode() ?: 0)
        result = 31 * result + (layoutConstants?.hashCode() ?: 0)
        // Int fields add their own value. For example, headerHeightPx 120 adds 120 after the
        // multiply.
        result = 31 * result + headerHeightPx
        result = 31 * result + belowCarouselHeightPx
        result = 31 * result + cardHeightPx.hashCode()
        result = 31 * result + cardWidthPx.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order. Bitmaps and layoutConstants appear through their
     * own toString, and null fields print as null.
     */
    override fun toString(): String {
        return "RecipeCardPreviewState(recipeImageBitmap=" + recipeImageBitmap + ", recipeImageOriginalBitmap=" + recipeImageOriginalBitmap + ", cardBitmap=" + cardBitmap + ", dominantColor=" + dominantColor + ", selectedBackground=" + selectedBackground + ", backgroundGradientColors=" + backgroundGradientColors + ", selectedPreviewType=" + selectedPreviewType + ", miniStickerBitmap=" + miniStickerBitmap + ", nameplateBitmap=" + nameplateBitmap + ", glamStickerBitmap=" + glamStickerBitmap + ", crownStickerBitmap=" + crownStickerBitmap + ", stampStickerBitmap=" + stampStickerBitmap + ", folderCardBitmap=" + folderCardBitmap + ", isUsingDefaultImage=" + isUsingDefaultImage + ", previewContentKey=" + previewContentKey + ", layoutConstants=" + layoutConstants + ", headerHeightPx=" + headerHeightPx + ", belowCarouselHeightPx=" + belowCarouselHeightPx + ", cardHeightPx=" + cardHeightPx + ", cardWidthPx=" + cardWidthPx + ")"
    }
}
