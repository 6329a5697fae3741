/*
 * Two fixed JsonSyntaxColors palettes, light and dark, each built from six long constants through
 * ColorUtils.color. The fifth entry is the same value in both.
 */
package unnamed;

public final class ThemeColors {
    public static final JsonSyntaxColors LightColors = new JsonSyntaxColors(ColorUtils.color(4287249664L), ColorUtils.color(4279990836L),
            ColorUtils.color(4279916228L), ColorUtils.color(4287311797L), ColorUtils.color(4288585374L), ColorUtils.color(4284111450L));
    public static final JsonSyntaxColors DarkColors = new JsonSyntaxColors(ColorUtils.color(4293044331L), ColorUtils.color(4286505632L),
            ColorUtils.color(4287609087L), ColorUtils.color(4292320240L), ColorUtils.color(4288585374L), ColorUtils.color(4289769648L));
}
