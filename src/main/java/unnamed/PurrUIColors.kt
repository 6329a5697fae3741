/*
 * Immutable palette of colour values for the UI, grouped as custom colours, general accents,
 * consent (tcf) elements and terms-of-sale elements. Because it is a data class, equality, hashing
 * and copy cover all sixteen properties. The companion builds a variant that changes just one of
 * them.
 */
package unnamed

data class PurrUIColors(
    val customColors: CustomColorPalette,
    val tertiary: ColorValue,
    val dividerColor: ColorValue,
    val removeAccountText: ColorValue,
    val signalAccent: ColorValue,
    val contentTitle: ColorValue,
    val tcfTextColor: ColorValue,
    val tcfButtonTextColor: ColorValue,
    val tcfButtonBackgroundColor: ColorValue,
    val tcfCardBackgroundColor: ColorValue,
    val tcfCardBorderColor: ColorValue,
    val tcfWebViewProgressBarColor: ColorValue,
    val yourPrivacyOptedBackgroundColor: ColorValue,
    val termsOfSaleButtonTextColor: ColorValue,
    val termsOfSaleButtonBackgroundColor: ColorValue,
    val termsOfSaleCardBackgroundColor: ColorValue,
) {
    companion object {
        /**
         * Gives the same result as colors.copy(termsOfSaleButtonBackgroundColor = color). It
         * returns a new instance, and the palette passed in is left unchanged.
         */
        fun withTermsOfSaleButtonBackgroundColor(
            colors: PurrUIColors,
            color: ColorValue
        ): PurrUIColors {
            return PurrUIColors(
                customColors = colors.customColors,
                tertiary = colors.tertiary,
                dividerColor = colors.dividerColor,
                removeAccountText = colors.removeAccountText,
                signalAccent = colors.signalAccent,
                contentTitle = colors.contentTitle,
                tcfTextColor = colors.tcfTextColor,
                tcfButtonTextColor = colors.tcfButtonTextColor,
                tcfButtonBackgroundColor = colors.tcfButtonBackgroundColor,
                tcfCardBackgroundColor = colors.tcfCardBackgroundColor,
                tcfCardBorderColor = colors.tcfCardBorderColor,
                tcfWebViewProgressBarColor = colors.tcfWebViewProgressBarColor,
                yourPrivacyOptedBackgroundColor = colors.yourPrivacyOptedBackgroundColor,
                termsOfSaleButtonTextColor = colors.termsOfSaleButtonTextColor,
                termsOfSaleButtonBackgroundColor = color,
                termsOfSaleCardBackgroundColor = colors.termsOfSaleCardBackgroundColor
            )
        }
    }
}
