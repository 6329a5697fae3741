/*
 * Holds every visual parameter a button style needs (colors, opacities, border and glow, three
 * size tiers, and icon-button, text-button and on-media variants) as one value of 47 fields. The
 * no-argument constructor fills all fields from token objects and literal numbers, and the
 * companion's create and copy build other instances through the primary constructor. equals,
 * hashCode and toString each walk the fields in declaration order. Size-like Floats go through
 * DpValue for comparison and printing, while opacity Floats use plain Float operations. Adding or
 * reordering a field means changing the constructor, create, copy, equals, hashCode and toString
 * together.
 */
package unnamed

/**
 * Every property is a val and nothing is checked on construction, so opacity and size ranges are
 * whatever the caller passes; the defaults keep opacities between 0 and 1. Sizes come in expanded,
 * standard and compact tiers, each with its own height, icon size, progress size and typography,
 * and icon buttons have their own three icon sizes. width and iconButtonWeight share the type
 * SharedHelpers2, and height, iconButtonHeight and textButtonHeight share HeightSpec, so a
 * positional call cannot tell them apart by type.
 */
class ButtonTheme(
    val contentColor: ColorProvider,
    val borderColor: ColorProvider,
    val borderWidth: Float,
    val backgroundColor: ColorProvider,
    val backgroundColorPressed: ColorProvider,
    val backgroundOpacity: Float,
    val backgroundOpacityPressed: Float,
    val opacityDisabled: Float,
    val shape: TextStyle2,
    val width: SharedHelpers2,
    val height: HeightSpec,
    val spacing: Float,
    val glowColor: ColorProvider,
    val glowOpacity: Float,
    val glowRadius: Float,
    val expandedHeight: Float,
    val expandedIconSize: Float,
    val expandedProgressSize: Float,
    val expandedTypography: StyledTextSpec,
    val standardHeight: Float,
    val standardIconSize: Float,
    val standardProgressSize: Float,
    val standardTypography: StyledTextSpec,
    val compactHeight: Float,
    val compactIconSize: Float,
    val compactProgressSize: Float,
    val compactTypography: StyledTextSpec,
    val emphasisContentColor: ColorProvider,
    val emphasisBackgroundColor: ColorProvider,
    val emphasisBackgroundOpacity: Float,
    val emphasisBackgroundOpacityPressed: Float,
    val iconButtonBorderColor: ColorProvider,
    val iconButtonShape: TextStyle2,
    val iconButtonHeight: HeightSpec,
    val iconButtonWeight: SharedHelpers2,
    val iconButtonExpandedIconSize: Float,
    val iconButtonStandardIconSize: Float,
    val iconButtonCompactIconSize: Float,
    val iconButtonLightWeightBorderWidth: Float,
    val iconButtonLightWeightGlowRadius: Float,
    val textButtonHeight: HeightSpec,
    val textButtonOpacityPressed: Float,
    val onMediaBackgroundColor: ColorProvider,
    val onMediaBackgroundColorPressed: ColorProvider,
    val onMediaBackgroundOpacity: Float,
    val onMediaBackgroundOpacityPressed: Float,
    val onMediaIconButtonBorderColor: ColorProvider
) {
    // Default theme. Tier heights step 56, 44 and 32, with icon sizes 20, 16 and 12 and progress
    // sizes 24, 24 and 20; icon buttons use 24, 20 and 16. Background opacity is 0 at rest and
    // 0.12 pressed, emphasis 1.0 and 0.8, on-media 0.6 and 0.16, and disabled 0.4. Some tokens are
    // reused: glowColor and borderColor both take ButtonColorTokens.border, and
    // backgroundColorPressed and emphasisBackgroundColor both take
    // ButtonColorTokens.emphasisBackground. onMediaIconButtonBorderColor passes
    // ColorValues.onMediaBorder as both ColorProvider arguments.
    constructor() : this(
        contentColor = ButtonColorTokens.content,
        borderColor = ButtonColorTokens.border,
        borderWidth = 1.0f,
        backgroundColor = ButtonColorTokens.background,
        backgroundColorPressed = ButtonColorTokens.emphasisBackground,
        backgroundOpacity = 0f,
        backgroundOpacityPressed = 0.12f,
        opacityDisabled = 0.4f,
        shape = ButtonShapes.rounded(3.0f),
        width = StandardWidthSpec,
        height = StandardHeightSpec,
        spacing = 8.0f,
        glowColor = ButtonColorTokens.border,
        glowOpacity = 0.12f,
        glowRadius = 3.0f,
        expandedHeight = 56.0f,
        expandedIconSize = 20.0f,
        expandedProgressSize = 24.0f,
        expandedTypography = ButtonTypographyTokens.regular,
        standardHeight = 44.0f,
        standardIconSize = 16.0f,
        standardProgressSize = 24.0f,
        standardTypography = ButtonTypographyTokens.regular,
        compactHeight = 32.0f,
        compactIconSize = 12.0f,
        compactProgressSize = 20.0f,
        compactTypography = ButtonTypographyTokens.compact,
        emphasisContentColor = ButtonColorTokens.emphasisContent,
        emphasisBackgroundColor = ButtonColorTokens.emphasisBackground,
        emphasisBackgroundOpacity = 1.0f,
        emphasisBackgroundOpacityPressed = 0.8f,
        iconButtonBorderColor = ButtonColorTokens.iconButtonBorder,
        iconButtonShape = ButtonShapes.iconButton,
        iconButtonHeight = IconButtonHeightSpec,
        iconButtonWeight = IconButtonWeightSpec,
        iconButtonExpandedIconSize = 24.0f,
        iconButtonStandardIconSize = 20.0f,
        iconButtonCompactIconSize = 16.0f,
        iconButtonLightWeightBorderWidth = 0.0f,
        iconButtonLightWeightGlowRadius = 1.0f,
        textButtonHeight = StandardHeightSpec,
        textButtonOpacityPressed = 0.4f,
        onMediaBackgroundColor = ButtonColorTokens.background,
        onMediaBackgroundColorPressed = ButtonColorTokens.emphasisBackground,
        onMediaBackgroundOpacity = 0.6f,
        onMediaBackgroundOpacityPressed = 0.16f,
        onMediaIconButtonBorderColor = ColorProvider(ColorValues.onMediaBorder, ColorValues.onMediaBorder)
    )

    // Returns false at the first field that differs, checking in declaration order, so equality is
    // by value over all 47 fields rather than by identity. Reference-typed fields rely on their
    // own equals through !=. Example: a copy of the default with only backgroundOpacityPressed
    // changed from 0.12 to 0.2 passes the first six checks and fails at backgroundOpacityPressed.
    override fun equals(other: Any?): Boolean {
        // Same instance: skip all field checks.
        if (this === other) return true
        // Any other type, including null, is unequal.
        if (other !is ButtonTheme) {
            return false
        }
        if (contentColor != other.contentColor) {
            return false
        }
        if (borderColor != other.borderColor) {
            return false
        }
        // borderWidth is the first size field compared through DpValue.areEqual rather than with
        // != on the raw Float.
        if (!DpValue.areEqual(borderWidth, other.borderWidth)) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (backgroundColorPressed != other.backgroundColorPressed) {
            return false
        }
        // Opacities are unitless fractions, so they bypass DpValue and use Float.compareTo, where
        // a zero result counts as equal.
        if (backgroundOpacity.compareTo(other.backgroundOpacity) != 0) {
            return false
        }
        if (backgroundOpacityPressed.compareTo(other.backgroundOpacityPressed) != 0) {
            return false
        }
        if (opacityDisabled.compareTo(other.opacityDisabled) != 0) {
            return false
        }
        // shape, width and height are compared with their own equals, so the result depends on how
        // TextStyle2, SharedHelpers2 and HeightSpec define equality.
        if (shape != other.shape) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (height != other.height) {
            return false
        }
        if (!DpValue.areEqual(spacing, other.spacing)) {
            return false
        }
        if (glowColor != other.glowColor) {
            return false
        }
        if (glowOpacity.compareTo(other.glowOpacity) != 0) {
            return false
        }
        if (!DpValue.areEqual(glowRadius, other.glowRadius)) {
            return false
        }
        // Expanded tier: height, icon size and progress size as dp values, then its typography by
        // StyledTextSpec equality.
        if (!DpValue.areEqual(expandedHeight, other.expandedHeight)) {
            return false
        }
        if (!DpValue.areEqual(expandedIconSize, other.expandedIconSize)) {
            return false
        }
        if (!DpValue.areEqual(expandedProgressSize, other.expandedProgressSize)) {
            return false
        }
        if (expandedTypography != other.expandedTypography) {
            return false
        }
        if (!DpValue.areEqual(standardHeight, other.standardHeight)) {
            return false
        }
        if (!DpValue.areEqual(standardIconSize, other.standardIconSize)) {
            return false
        }
        if (!DpValue.areEqual(standardProgressSize, other.standardProgressSize)) {
            return false
        }
        if (standardTypography != other.standardTypography) {
            return false
        }
        // Compact tier, checked in the same order as the expanded and standard tiers.
        if (!DpValue.areEqual(compactHeight, other.compactHeight)) {
            return false
        }
        if (!DpValue.areEqual(compactIconSize, other.compactIconSize)) {
            return false
        }
        if (!DpValue.areEqual(compactProgressSize, other.compactProgressSize)) {
            return false
        }
        if (compactTypography != other.compactTypography) {
            return false
        }
        // Emphasis group: two colors by equals, then two opacities by compareTo.
        if (emphasisContentColor != other.emphasisContentColor) {
            return false
        }
        if (emphasisBackgroundColor != other.emphasisBackgroundColor) {
            return false
        }
        if (emphasisBackgroundOpacity.compareTo(other.emphasisBackgroundOpacity) != 0) {
            return false
        }
        if (emphasisBackgroundOpacityPressed.compareTo(other.emphasisBackgroundOpacityPressed) != 0) {
            return false
        }
        // Icon-button group: border color, shape, height and weight by equals, then five dp sizes.
        if (iconButtonBorderColor != other.iconButtonBorderColor) {
            return false
        }
        if (iconButtonShape != other.iconButtonShape) {
            return false
        }
        if (iconButtonHeight != other.iconButtonHeight) {
            return false
        }
        if (iconButtonWeight != other.iconButtonWeight) {
            return false
        }
        if (!DpValue.areEqual(iconButtonExpandedIconSize, other.iconButtonExpandedIconSize)) {
            return false
        }
        if (!DpValue.areEqual(iconButtonStandardIconSize, other.iconButtonStandardIconSize)) {
            return false
        }
        if (!DpValue.areEqual(iconButtonCompactIconSize, other.iconButtonCompactIconSize)) {
            return false
        }
        // The lightweight icon-button border width defaults to 0, so a theme with any nonzero
        // width here differs from the default.
        if (!DpValue.areEqual(iconButtonLightWeightBorderWidth, other.iconButtonLightWeightBorderWidth)) {
            return false
        }
        if (!DpValue.areEqual(iconButtonLightWeightGlowRadius, other.iconButtonLightWeightGlowRadius)) {
            return false
        }
        // textButtonHeight is a HeightSpec compared by equals, unlike the dp Float heights of the
        // tiers.
        if (textButtonHeight != other.textButtonHeight) {
            return false
        }
        if (textButtonOpacityPressed.compareTo(other.textButtonOpacityPressed) != 0) {
            return false
        }
        // On-media group: two colors, then two opacities, with its border color checked last.
        if (onMediaBackgroundColor != other.onMediaBackgroundColor) {
            return false
        }
        if (onMediaBackgroundColorPressed != other.onMediaBackgroundColorPressed) {
            return false
        }
        if (onMediaBackgroundOpacity.compareTo(other.onMediaBackgroundOpacity) != 0) {
            return false
        }
        if (onMediaBackgroundOpacityPressed.compareTo(other.onMediaBackgroundOpacityPressed) != 0) {
            return false
        }
        // Last field: once all 46 earlier fields have matched, its comparison is the result.
        return onMediaIconButtonBorderColor == other.onMediaIconButtonBorderColor
    }

    // Folds the fields in declaration order, starting from contentColor's hash, and Int arithmetic
    // wraps on overflow. The steps are written with varying operand orders, but each one computes
    // result = 31 * result + field hash, so the value equals a left-to-right fold over all 47
    // fields. Every field compared in equals feeds in, so equal themes hash equally as long as
    // each field's hashCode agrees with the comparison equals uses for it.
    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        // Worked example: with only two fields a and b, the result would be 31 * hash(a) +
        // hash(b).
        result = 31 * result + borderColor.hashCode()
        // Float fields hash through the raw Float value, including those compared through
        // DpValue.areEqual.
        result = borderWidth.hashCode() + 31 * result
        result = backgroundColor.hashCode() + 31 * result
        result = backgroundColorPressed.hashCode() + 31 * result
        result = backgroundOpacity.hashCode() + 31 * result
        result = backgroundOpacityPressed.hashCode() + 31 * result
        result = opacityDisabled.hashCode() + 31 * result
        result = shape.hashCode() + 31 * result
        result = width.hashCode() + 31 * result
        result = height.hashCode() + 31 * result
        result = spacing.hashCode() + 31 * result
        result = glowColor.hashCode() + 31 * result
        result = glowOpacity.hashCode() + 31 * result
        result = glowRadius.hashCode() + 31 * result
        result = expandedHeight.hashCode() + 31 * result
        result = expandedIconSize.hashCode() + 31 * result
        result = expandedProgressSize.hashCode() + 31 * result
        result = expandedTypography.hashCode() + 31 * result
        result = standardHeight.hashCode() + 31 * result
        result = standardIconSize.hashCode() + 31 * result
        result = standardProgressSize.hashCode() + 31 * result
        result = standardTypography.hashCode() + 31 * result
        result = compactHeight.hashCode() + 31 * result
        result = compactIconSize.hashCode() + 31 * result
        result = compactProgressSize.hashCode() + 31 * result
        result = compactTypography.hashCode() + 31 * result
        result = emphasisContentColor.hashCode() + 31 * result
        result = emphasisBackgroundColor.hashCode() + 31 * result
        result = emphasisBackgroundOpacity.hashCode() + 31 * result
        result = emphasisBackgroundOpacityPressed.hashCode() + 31 * result
        result = iconButtonBorderColor.hashCode() + 31 * result
        // Three steps in one expression: it expands to 31 * (31 * (31 * result + shape) + height)
        // + weight for iconButtonShape, iconButtonHeight and iconButtonWeight.
        result = ((((iconButtonShape.hashCode() + 31 * result) * 31) + iconButtonHeight.hashCode()) * 31) + iconButtonWeight.hashCode()
        result = iconButtonExpandedIconSize.hashCode() + 31 * result
        result = iconButtonStandardIconSize.hashCode() + 31 * result
        result = iconButtonCompactIconSize.hashCode() + 31 * result
        result = iconButtonLightWeightBorderWidth.hashCode() + 31 * result
        result = iconButtonLightWeightGlowRadius.hashCode() + 31 * result
        // From here the operand order flips to result * 31 + hash, which gives the same sum.
        result = ((result * 31) + textButtonHeight.hashCode())
        result = ((result * 31) + textButtonOpacityPressed.hashCode())
        result = ((result * 31) + onMediaBackgroundColor.hashCode())
        result = ((result * 31) + onMediaBackgroundColorPressed.hashCode())
        result = ((result * 31) + onMediaBackgroundOpacity.hashCode())
        result = ((result * 31) + onMediaBackgroundOpacityPressed.hashCode())
        // The final step returns directly instead of assigning to result.
        return ((result * 31) + onMediaIconButtonBorderColor.hashCode())
    }

    // Lists all 47 fields in declaration order as name=value. Size fields are printed through
    // DpValue.format, while opacities and reference fields use their default string form through
    // templates.
    override fun toString(): String =
        "ButtonTheme(contentColor=$contentColor" +
            ", borderColor=$borderColor" +
            ", borderWidth=${DpValue.format(borderWidth)}" +
            ", backgroundColor=$backgroundColor" +
            ", backgroundColorPressed=$backgroundColorPressed" +
            ", backgroundOpacity=$backgroundOpacity" +
            ", backgroundOpacityPressed=$backgroundOpacityPressed" +
            ", opacityDisabled=$opacityDisabled" +
            ", shape=$shape" +
            ", width=$width" +
            ", height=$height" +
            ", spacing=${DpValue.format(spacing)}" +
            ", glowColor=$glowColor" +
            ", glowOpacity=$glowOpacity" +
            ", glowRadius=${DpValue.format(glowRadius)}" +
            ", expandedHeight=${DpValue.format(expandedHeight)}" +
            ", expandedIconSize=${DpValue.format(expandedIconSize)}" +
            ", expandedProgressSize=${DpValue.format(expandedProgressSize)}" +
            ", expandedTypography=$expandedTypography" +
            ", standardHeight=${DpValue.format(standardHeight)}" +
            ", standardIconSize=${DpValue.format(standardIconSize)}" +
            ", standardProgressSize=${DpValue.format(standardProgressSize)}" +
            ", standardTypography=$standardTypography" +
            ", compactHeight=${DpValue.format(compactHeight)}" +
            ", compactIconSize=${DpValue.format(compactIconSize)}" +
            ", compactProgressSize=${DpValue.format(compactProgressSize)}" +
            ", compactTypography=$compactTypography" +
            ", emphasisContentColor=$emphasisContentColor" +
            ", emphasisBackgroundColor=$emphasisBackgroundColor" +
            ", emphasisBackgroundOpacity=$emphasisBackgroundOpacity" +
            ", emphasisBackgroundOpacityPressed=$emphasisBackgroundOpacityPressed" +
            ", iconButtonBorderColor=$iconButtonBorderColor" +
            ", iconButtonShape=$iconButtonShape" +
            ", iconButtonHeight=$iconButtonHeight" +
            ", iconButtonWeight=$iconButtonWeight" +
            ", iconButtonExpandedIconSize=${DpValue.format(iconButtonExpandedIconSize)}" +
            ", iconButtonStandardIconSize=${DpValue.format(iconButtonStandardIconSize)}" +
            ", iconButtonCompactIconSize=${DpValue.format(iconButtonCompactIconSize)}" +
            ", iconButtonLightWeightBorderWidth=${DpValue.format(iconButtonLightWeightBorderWidth)}" +
            ", iconButtonLightWeightGlowRadius=${DpValue.format(iconButtonLightWeightGlowRadius)}" +
            ", textButtonHeight=$textButtonHeight" +
            ", textButtonOpacityPressed=$textButtonOpacityPressed" +
            ", onMediaBackgroundColor=$onMediaBackgroundColor" +
            ", onMediaBackgroundColorPressed=$onMediaBackgroundColorPressed" +
            ", onMediaBackgroundOpacity=$onMediaBackgroundOpacity" +
            ", onMediaBackgroundOpacityPressed=$onMediaBackgroundOpacityPressed" +
            ", onMediaIconButtonBorderColor=$onMediaIconButtonBorderColor" +
            ")"

    // Static factories, exposed to Java callers as static methods through @JvmStatic.
    companion object {
        /**
         * Passes its 47 arguments positionally to the primary constructor, so the parameter order
         * must match the class's exactly. Swapping two parameters of the same type, such as two
         * Floats or two ColorProviders, would still compile and silently mix up fields.
         */
        @JvmStatic
        fun create(
            contentColor: ColorProvider,
            borderColor: ColorProvider,
            borderWidth: Float,
            backgroundColor: ColorProvider,
            backgroundColorPressed: ColorProvider,
            backgroundOpacity: Float,
            backgroundOpacityPressed: Float,
            opacityDisabled: Float,
            shape: TextStyle2,
            width: SharedHelpers2,
            height: HeightSpec,
            spacing: Float,
            glowColor: ColorProvider,
            glowOpacity: Float,
            glowRadius: Float,
            expandedHeight: Float,
            expandedIconSize: Float,
            expandedProgressSize: Float,
            expandedTypography: StyledTextSpec,
            standardHeight: Float,
            standardIconSize: Float,
            standardProgressSize: Float,
            standardTypography: StyledTextSpec,
            compactHeight: Float,
            compactIconSize: Float,
            compactProgressSize: Float,
            compactTypography: StyledTextSpec,
            emphasisContentColor: ColorProvider,
            emphasisBackgroundColor: ColorProvider,
            emphasisBackgroundOpacity: Float,
            emphasisBackgroundOpacityPressed: Float,
            iconButtonBorderColor: ColorProvider,
            iconButtonShape: TextStyle2,
            iconButtonHeight: HeightSpec,
            iconButtonWeight: SharedHelpers2,
            iconButtonExpandedIconSize: Float,
            iconButtonStandardIconSize: Float,
            iconButtonCompactIconSize: Float,
            iconButtonLightWeightBorderWidth: Float,
            iconButtonLightWeightGlowRadius: Float,
            textButtonHeight: HeightSpec,
            textButtonOpacityPressed: Float,
            onMediaBackgroundColor: ColorProvider,
            onMediaBackgroundColorPressed: ColorProvider,
            onMediaBackgroundOpacity: Float,
            onMediaBackgroundOpacityPressed: Float,
            onMediaIconButtonBorderColor: ColorProvider
        ) = ButtonTheme(
            contentColor,
            borderColor,
            borderWidth,
            backgroundColor,
            backgroundColorPressed,
            backgroundOpacity,
            backgroundOpacityPressed,
            opacityDisabled,
            shape,
            width,
            height,
            spacing,
            glowColor,
            glowOpacity,
            glowRadius,
            expandedHeight,
            expandedIconSize,
            expandedProgressSize,
            expandedTypography,
            standardHeight,
            standardIconSize,
            standardProgressSize,
            standardTypography,
            compactHeight,
            compactIconSize,
            compactProgressSize,
            compactTypography,
            emphasisContentColor,
            emphasisBackgroundColor,
            emphasisBackgroundOpacity,
            emphasisBackgroundOpacityPressed,
            iconButtonBorderColor,
            iconButtonShape,
            iconButtonHeight,
            iconButtonWeight,
            iconButtonExpandedIconSize,
            iconButtonStandardIconSize,
            iconButtonCompactIconSize,
            iconButtonLightWeightBorderWidth,
            iconButtonLightWeightGlowRadius,
            textButtonHeight,
            textButtonOpacityPressed,
            onMediaBackgroundColor,
            onMediaBackgroundColorPressed,
            onMediaBackgroundOpacity,
            onMediaBackgroundOpacityPressed,
            onMediaIconButtonBorderColor
        )

        /**
         * Copies [theme]; a bit set in [mask] keeps the theme's own value, otherwise the argument
         * (for compactHeight the value 40) is used.
         */
        @JvmStatic
        fun copy(
            theme: ButtonTheme,
            shape: RoundedShape,
            compactTypography: CompactTextSpec,
            emphasisContentColor: ColorProvider,
            emphasisBackgroundColor: ColorProvider,
            mask: Int
        ): ButtonTheme = create(
            contentColor = theme.contentColor,
            borderColor = theme.borderColor,
            borderWidth = theme.borderWidth,
            backgroundColor = theme.backgroundColor,
            backgroundColorPressed = theme.backgroundColorPressed,
            backgroundOpacity = theme.backgroundOpacity,
            backgroundOpacityPressed = theme.backgroundOpacityPressed,
            opacityDisabled = theme.opacityDisabled,
            shape = if ((mask and 0x100) != 0) theme.shape else shape,
            width = theme.width,
            height = theme.height,
            spacing = theme.spacing,
            glowColor = theme.glowColor,
            glowOpacity = theme.glowOpacity,
            glowRadius = theme.glowRadius,
            expandedHeight = theme.expandedHeight,
            expandedIconSize = theme.expandedIconSize,
            expandedProgressSize = theme.expandedProgressSize,
            expandedTypography = theme.expandedTypography,
            standardHeight = theme.standardHeight,
            standardIconSize = theme.standardIconSize,
            standardProgressSize = theme.standardProgressSize,
            standardTypography = theme.standardTypography,
            compactHeight = if ((mask and 0x800000) != 0) theme.compactHeight else 40.0f,
            compactIconSize = theme.compactIconSize,
            compactProgressSize = theme.compactProgressSize,
            compactTypography = compactTypography,
            emphasisContentColor = if ((mask and 0x8000000) != 0) theme.emphasisContentColor else emphasisContentColor,
            emphasisBackgroundColor = if ((mask and 0x10000000) != 0) {
                // Example: mask 0x10000000 alone keeps the theme's emphasis background color,
                // while shape and emphasisContentColor take the argument values and compactHeight
                // becomes 40. compactTypography comes from the argument whatever the mask holds.
                theme.emphasisBackgroundColor
            } else {
                // Bit 0x10000000 clear: the emphasisBackgroundColor argument wins. With mask 0,
                // all four bit-controlled fields take the passed or fixed values.
                emphasisBackgroundColor
            },
            emphasisBackgroundOpacity = theme.emphasisBackgroundOpacity,
            emphasisBackgroundOpacityPressed = theme.emphasisBackgroundOpacityPressed,
            iconButtonBorderColor = theme.iconButtonBorderColor,
            iconButtonShape = theme.iconButtonShape,
            iconButtonHeight = theme.iconButtonHeight,
            iconButtonWeight = theme.iconButtonWeight,
            iconButtonExpandedIconSize = theme.iconButtonExpandedIconSize,
            iconButtonStandardIconSize = theme.iconButtonStandardIconSize,
            iconButtonCompactIconSize = theme.iconButtonCompactIconSize,
            iconButtonLightWeightBorderWidth = theme.iconButtonLightWeightBorderWidth,
            iconButtonLightWeightGlowRadius = theme.iconButtonLightWeightGlowRadius,
            textButtonHeight = theme.textButtonHeight,
            textButtonOpacityPressed = theme.textButtonOpacityPressed,
            onMediaBackgroundColor = theme.onMediaBackgroundColor,
            onMediaBackgroundColorPressed = theme.onMediaBackgroundColorPressed,
            onMediaBackgroundOpacity = theme.onMediaBackgroundOpacity,
            onMediaBackgroundOpacityPressed = theme.onMediaBackgroundOpacityPressed,
            onMediaIconButtonBorderColor = theme.onMediaIconButtonBorderColor
        )
    }
}
