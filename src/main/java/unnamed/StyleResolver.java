/*
 * Resolves a theme for the current composition. The current TplTheme is read, a ThemeBuilder
 * seeded with it and no color override is passed to dsl.y, and a fresh TplTheme is assembled from
 * whatever the builder then holds.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StyleResolver {
    public static final TplTheme resolveStyle(ComposableLambdaImpl dsl, androidx.compose.runtime.a aVar) {
        TplTheme current = (TplTheme) aVar.K(ThemeProviders.ThemeLocal);
        current.getClass();
        ThemeBuilder builder = new ThemeBuilder();
        builder.theme = current;
        // Starting from null means the base colors are kept unless dsl sets an override.
        builder.colorsOverride = null;
        dsl.y(builder, aVar, 48);
        TplTheme base = builder.theme;
        ThemeColors override = builder.colorsOverride;
        // An explicit override from the builder wins over the theme's own colors.
        ThemeColors colors = override == null ? base.colors : override;
        DialogStyle dialog = base.dialog;
        StoryListStyle storyList = base.storyList;
        SystemStyle system = base.system;
        ToastStyle toast = base.toast;
        TileStyle tile = base.tile;
        // Each part is null-checked first, so a missing part fails with NullPointerException
        // before the theme is constructed.
        colors.getClass();
        dialog.getClass();
        system.getClass();
        storyList.getClass();
        toast.getClass();
        tile.getClass();
        return new TplTheme(colors, dialog, system, storyList, toast, tile);
    }
}
