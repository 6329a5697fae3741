/*
 * Pairs a dark and a light color palette, both defaulting to ColorPalettes.
 */
package unnamed

data class PoisonPillTheme(
    val darkColorPalette: ColorPalette = ColorPalettes.darkPalette,
    val lightColorPalette: ColorPalette = ColorPalettes.lightPalette
)
