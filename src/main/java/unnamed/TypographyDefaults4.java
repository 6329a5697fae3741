/*
 * A single shared ColorScheme, built once when the class loads, from fixed color tokens.
 */
package unnamed;

public final class TypographyDefaults4 {

    /**
     * The constructor arguments are positional, so their order alone decides which role each token
     * fills, and inserting or moving one shifts every later role. Three slots take the primary
     * token passed through ColorUtils.withAlpha with 0.35, 0.6 and 0.9. Many slots repeat the
     * surface, primary, background and on-surface tokens.
     */
    public static final ColorScheme TYPOGRAPHY = new ColorScheme(ColorTokens.colorPrimary, ColorTokens.colorSecondary, ColorTokens.colorSurface, ColorTokens.colorBackground, ColorTokens.colorOnSurface, ColorUtils.withAlpha(0.35F, ColorTokens.colorPrimary), ColorTokens.colorScrim, ColorTokens.colorPrimary, ColorTokens.colorBackground, ColorTokens.colorOnSurface, ColorTokens.colorSecondary, ColorTokens.colorBackground, ColorTokens.colorOnSurface, ColorTokens.colorBadge, ColorTokens.colorOnSurface, ColorTokens.colorPrimary, ColorTokens.colorOnSurface, ColorTokens.colorPrimary, ColorTokens.colorBackground, ColorTokens.colorBackground, ColorTokens.colorTint, ColorTokens.colorError, ColorTokens.colorHover, ColorTokens.colorPressed, ColorTokens.colorDisabled, ColorTokens.colorSurface, ColorUtils.withAlpha(0.6F, ColorTokens.colorPrimary), ColorTokens.colorSurface, ColorTokens.colorSelected, ColorTokens.colorSurface, ColorTokens.colorSurface, ColorTokens.colorSurface, ColorTokens.colorSurface, ColorTokens.colorSurface, ColorTokens.colorSurface, ColorTokens.colorOutline, ColorTokens.colorPrimary, ColorTokens.colorSurface, ColorTokens.colorOnSurface, ColorTokens.colorSurface, ColorUtils.withAlpha(0.9F, ColorTokens.colorPrimary), ColorTokens.colorOutline, ColorTokens.colorFocus, ColorTokens.colorBackground, ColorTokens.colorDivider, ColorTokens.colorError, ColorTokens.colorInverse, ColorTokens.colorPrimary, ColorTokens.colorLink, ColorTokens.colorShadow, ColorTokens.colorSurface, ColorTokens.colorError, ColorTokens.colorIcon, ColorTokens.colorMuted, ColorTokens.colorAccent, ColorTokens.colorHighlight, ColorTokens.colorWarning, ColorTokens.colorSuccess);

}
