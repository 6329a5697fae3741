/*
 * Holds every visual setting for a dialog in one immutable data class. The settings are colors,
 * text styles, alignments, dp sizes and button sizing specs. The no-argument constructor supplies
 * a complete default set, and copyWithBackdropColor derives a variant from any instance. hashCode
 * and toString are overridden to fold in three constant zero DpValue entries that are not
 * properties. equals stays the generated one over the 29 constructor properties, and because the
 * extra entries are constant, equal themes still hash equally.
 */
package unnamed

import com.peltador.android.tpl.TPLColorBehavior

data class DialogTheme(
    val backgroundColor: ColorProvider,
    val topLabel: StyledTextSpec,
    val topLabelColor: ColorProvider,
    val backdropColor: ColorProvider,
    val title: StyledTextSpec,
    val titleColor: ColorProvider,
    val description: StyledTextSpec,
    val descriptionColor: ColorProvider,
    val horizontalAlignment: HorizontalAlignment,
    val textAlignment: TextAlignment,
    val maxWidth: DpValue?,
    val padding: DpValue,
    val outerPadding: DpValue,
    val automaticContentPadding: Boolean,
    val spacing: DpValue,
    val contentInnerSpacing: DpValue,
    val actionInnerSpacing: DpValue,
    val cornerRadius: DpValue,
    val shadowColor: ColorProvider,
    val shadowRadius: DpValue,
    val closeButtonPaddingTop: DpValue,
    val closeButtonPaddingHorizontal: DpValue,
    val closeButtonColorBehavior: TPLColorBehavior,
    val closeButtonWeight: SharedHelpers2,
    val buttonWidth: SharedHelpers2,
    val buttonHeight: HeightSpec,
    val iconButtonHeight: HeightSpec,
    val iconButtonWeight: SharedHelpers2,
    val textButtonHeight: HeightSpec

) {
    /**
     * Replaces backdropColor and also resets padding to 32dp and outerPadding to 16dp whatever
     * their current values. Every other property is carried over unchanged. For example, a default
     * theme with outerPadding 32dp yields a copy with outerPadding 16dp and the new backdrop.
     */
    fun copyWithBackdropColor(backdropColor: ColorProvider): DialogTheme = this.copy(
        backgroundColor = backgroundColor,
        topLabel = topLabel,
        topLabelColor = topLabelColor,
        backdropColor = backdropColor,
        title = title,
        titleColor = titleColor,
        description = description,
        descriptionColor = descriptionColor,
        horizontalAlignment = horizontalAlignment,
        textAlignment = textAlignment,
        maxWidth = maxWidth,
        padding = DpValue(32f),
        outerPadding = DpValue(16f),
        automaticContentPadding = automaticContentPadding,
        spacing = spacing,
        contentInnerSpacing = contentInnerSpacing,
        actionInnerSpacing = actionInnerSpacing,
        cornerRadius = cornerRadius,
        shadowColor = shadowColor,
        shadowRadius = shadowRadius,
        closeButtonPaddingTop = closeButtonPaddingTop,
        closeButtonPaddingHorizontal = closeButtonPaddingHorizontal,
        closeButtonColorBehavior = closeButtonColorBehavior,
        closeButtonWeight = closeButtonWeight,
        buttonWidth = buttonWidth,
        buttonHeight = buttonHeight,
        iconButtonHeight = iconButtonHeight,
        iconButtonWeight = iconButtonWeight,
        textButtonHeight = textButtonHeight
    )

    /**
     * Default set: a 536dp maxWidth cap, 32dp inner and outer padding, and 3dp corners.
     * textButtonHeight reuses DefaultButtonHeight, the same spec as buttonHeight. shadowColor
     * passes the same color into both ColorProvider slots, while backgroundColor takes each slot
     * from a different palette entry.
     */
    constructor() : this(
        backgroundColor = ColorProvider(ColorPalette.lightSurface.light, ColorPalette.darkSurface.dark),
        topLabel = LabelTextSpec(FontFamilies.defaultFamily, FontWeights.labelWeight, TextSizes.sp(11), true),
        topLabelColor = ColorPalette.secondaryText,
        backdropColor = ColorPalette.backdrop,
        title = TextStylePresets.captionStyle20,
        titleColor = ColorPalette.titleText,
        description = TextStylePresets.captionStyle16,
        descriptionColor = ColorPalette.secondaryText,
        horizontalAlignment = AlignmentDefaults.Default,
        textAlignment = TextAlignment(5),
        maxWidth = DpValue(536f),
        padding = DpValue(32f),
        outerPadding = DpValue(32f),
        automaticContentPadding = true,
        spacing = DpValue(16f),
        contentInnerSpacing = DpValue(9f),
        actionInnerSpacing = DpValue(12f),
        cornerRadius = DpValue(3f),
        shadowColor = Colors.fromArgb(637534208).let { ColorProvider(it, it) },
        shadowRadius = DpValue(5f),
        closeButtonPaddingTop = DpValue(16f),
        closeButtonPaddingHorizontal = DpValue(16f),
        closeButtonColorBehavior = TPLColorBehavior.AlwaysDark,
        closeButtonWeight = DefaultCloseButtonWeight,
        buttonWidth = DefaultButtonWidth,
        buttonHeight = DefaultButtonHeight,
        iconButtonHeight = DefaultIconButtonHeight,
        iconButtonWeight = DefaultIconButtonWeight,
        textButtonHeight = DefaultButtonHeight
    )

    // The media vertical offset and the shadow offsets are fixed at zero but still take part in hashCode and toString.
    override fun hashCode(): Int {
        // Standard 31-multiplier accumulation. Each step multiplies the running value, so
        // reordering the terms changes the result. Int overflow simply wraps, which is harmless
        // for hashing.
        var result = backgroundColor.hashCode()
        result = 31 * result + topLabel.hashCode()
        result = 31 * result + topLabelColor.hashCode()
        result = 31 * result + backdropColor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + descriptionColor.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        result = 31 * result + textAlignment.hashCode()
        // A null maxWidth contributes 0 instead of throwing.
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + padding.hashCode()
        result = 31 * result + outerPadding.hashCode()
        result = 31 * result + automaticContentPadding.hashCode()
        // Constant slot between automaticContentPadding and spacing, matching mediaVerticalOffset
        // in toString. It shifts the hash but never distinguishes two instances.
        result = 31 * result + DpValue(0f).hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + contentInnerSpacing.hashCode()
        result = 31 * result + actionInnerSpacing.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + shadowColor.hashCode()
        // These two constant slots line up with shadowX and shadowY in toString, placed between
        // shadowColor and shadowRadius.
        result = 31 * result + DpValue(0f).hashCode()
        result = 31 * result + DpValue(0f).hashCode()
        result = 31 * result + shadowRadius.hashCode()
        result = 31 * result + closeButtonPaddingTop.hashCode()
        result = 31 * result + closeButtonPaddingHorizontal.hashCode()
        result = 31 * result + closeButtonColorBehavior.hashCode()
        result = 31 * result + closeButtonWeight.hashCode()
        result = 31 * result + buttonWidth.hashCode()
        result = 31 * result + buttonHeight.hashCode()
        result = 31 * result + iconButtonHeight.hashCode()
        result = 31 * result + iconButtonWeight.hashCode()
        result = 31 * result + textButtonHeight.hashCode()
        return result
    }

    /**
     * Labels follow the same order as hashCode, and the three constant entries are printed through
     * DpValue(0f)'s own toString.
     */
    override fun toString(): String =
        "DialogTheme(backgroundColor=$backgroundColor, topLabel=$topLabel, topLabelColor=$topLabelColor" +
            ", backdropColor=$backdropColor, title=$title, titleColor=$titleColor, description=$description" +
            ", descriptionColor=$descriptionColor, horizontalAlignment=$horizontalAlignment" +
            ", textAlignment=$textAlignment, maxWidth=$maxWidth, padding=$padding, outerPadding=$outerPadding" +
            ", automaticContentPadding=$automaticContentPadding, mediaVerticalOffset=${DpValue(0f)}" +
            ", spacing=$spacing, contentInnerSpacing=$contentInnerSpacing, actionInnerSpacing=$actionInnerSpacing" +
            ", cornerRadius=$cornerRadius, shadowColor=$shadowColor, shadowX=${DpValue(0f)}" +
            ", shadowY=${DpValue(0f)}, shadowRadius=$shadowRadius, closeButtonPaddingTop=$closeButtonPaddingTop" +
            ", closeButtonPaddingHorizontal=$closeButtonPaddingHorizontal" +
            ", closeButtonColorBehavior=$closeButtonColorBehavior, closeButtonWeight=$closeButtonWeight" +
            ", buttonWidth=$buttonWidth, buttonHeight=$buttonHeight, iconButtonHeight=$iconButtonHeight" +
            ", iconButtonWeight=$iconButtonWeight, textButtonHeight=$textButtonHeight)"
}
