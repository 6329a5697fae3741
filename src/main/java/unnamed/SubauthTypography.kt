/*
 * Builds text styles from an AppPalette and the Franklin font family, keeping four of them as
 * properties. titleStyle is derived by copying headlineStyle, so headlineStyle must be assigned
 * first.
 */
package unnamed

import androidx.compose.ui.text.font.k

/**
 * Equality and hashCode come only from colors, because the styles are body properties outside the
 * constructor.
 */
data class SubauthTypography(val colors: AppPalette) {
    val bodyStyle: TextStyle
    val headlineStyle: TextStyle
    val titleStyle: TextStyle
    val captionStyle: TextStyle

    init {
        // Only some of the styles built here are kept as properties.
        val fontFamily = FranklinTypography.fontFamily
        val primaryText = colors.textPrimary
        AppPaletteDefaults.defaultPalette
        // Line heights in these styles are 1.3 times the font size: 16sp gives 20.8sp, 14sp gives
        // 18.2sp and 18sp gives 23.4sp.
        TextStyle(
            ColorConversion.convert(primaryText), TextUnits.spFromInt(16), k.V, null, fontFamily,
            0L, 0, TextUnits.spFromDouble(20.8), null, 16646104
        )
        val secondaryText = colors.textSecondary
        TextStyle(
            ColorConversion.convert(secondaryText), TextUnits.spFromInt(16), k.V, null, fontFamily,
            0L, 0, TextUnits.spFromDouble(20.8), null, 16646104
        )
        TextStyle(
            ColorConversion.convert(colors.textTertiary), TextUnits.spFromInt(14), k.U, null, fontFamily,
            0L, 0, TextUnits.spFromDouble(18.2), null, 16646104
        )
        TextStyle(
            ColorConversion.convert(colors.textQuaternary), TextUnits.spFromInt(14), k.V, null, fontFamily,
            0L, 0, TextUnits.spFromDouble(18.2), null, 16646104
        )
        TextStyle(
            ColorConversion.convert(colors.textQuinary), TextUnits.spFromInt(14), k.U, null, fontFamily,
            0L, 0, TextUnits.spFromDouble(18.2), null, 16646104
        )
        // Matches the secondary-color style above, with 16sp text and a 20.8sp line height, and
        // differs from it only in passing k.U instead of k.V.
        bodyStyle = TextStyle(
            ColorConversion.convert(secondaryText), TextUnits.spFromInt(16), k.U, null, fontFamily,
            0L, 0, TextUnits.spFromDouble(20.8), null, 16646104
        )
        TextStyle(
            ColorConversion.convert(primaryText), TextUnits.spFromInt(18), k.V, null, fontFamily,
            0L, 0, TextUnits.spFromDouble(23.4), null, 16646104
        )
        TextStyle(
            ColorConversion.convert(primaryText), TextUnits.spFromInt(20), k.V, null, fontFamily,
            0L, 3, TextUnits.spFromInt(24), null, 16613336
        )
        // Passes 0L in the color slot instead of a palette color, and sets TextFontStyle(0).
        headlineStyle = TextStyle(
            0L, TextUnits.spFromInt(16), k.e, TextFontStyle(0), fontFamily,
            0L, 0, TextUnits.spFromDouble(20.8), null, 16646097
        )
        // Keeps every headline setting except two sp values, which become 0.1sp and 17.5sp.
        titleStyle = TextStyle.copyWithDefaults(
            headlineStyle, 0L, 0L, null, null, TextUnits.spFromDouble(0.1), 0,
            TextUnits.spFromDouble(17.5), null, null, 16646015
        )
        TextStyle(
            0L, TextUnits.spFromInt(14), k.d, TextFontStyle(0), null,
            TextUnits.spFromDouble(0.02), 0, TextUnits.spFromInt(18), null, 16646001
        )
        TextStyle(
            0L, TextUnits.spFromInt(14), k.e, TextFontStyle(0), null,
            TextUnits.spFromDouble(1.25), 0, TextUnits.spFromInt(16), null, 16646001
        )
        TextStyle(
            0L, TextUnits.spFromInt(12), k.d, TextFontStyle(0), null,
            TextUnits.spFromDouble(0.4), 0, TextUnits.spFromInt(16), null, 16646001
        )
        TextStyle(
            0L, TextUnits.spFromInt(12), k.W, null, null,
            TextUnits.spFromDouble(0.01), 3, 0L, null, 16744313
        )
        // Uses the same 20sp size and 24sp line height as the primary-color style above, but
        // passes 0L as the color.
        captionStyle = TextStyle(
            0L, TextUnits.spFromInt(20), k.e, null, fontFamily,
            0L, 3, TextUnits.spFromInt(24), null, 16613337
        )
    }
}
