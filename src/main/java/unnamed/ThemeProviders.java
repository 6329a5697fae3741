/*
 * Defines three composition locals, for a dark-mode flag, a color scheme and a theme, and
 * ThemedContainer, which provides all three to content. When defaults apply, the theme comes from
 * ThemeLocal. The dark flag, if bit 2 of i2 is set, comes from DarkThemeDetector. The color scheme
 * is chosen from the resulting flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemeProviders {
    public static final StateFactory DarkModeLocal;
    public static final StateFactory ShapeLocal;
    public static final StateFactory ThemeLocal;

    static {
        LazyDefaultProvider lazyDefaultProvider = new LazyDefaultProvider(4);
        DarkModeLocal = new StateFactory(lazyDefaultProvider);
        DefaultProviderLambda defaultProviderLambda = new DefaultProviderLambda(6);
        ShapeLocal = new StateFactory(defaultProviderLambda);
        IndexedFactory indexedFactory = new IndexedFactory(4);
        ThemeLocal = new StateFactory(indexedFactory);
    }

    public static final void ThemedContainer(TplTheme theme, boolean z, ComposableLambdaImpl content, Composer composer, int i, int i2) {
        GapComposer h = composer.h(-250597823);
        // z counts as changed (32) only when it was passed in, with bit 2 of i2 clear, and differs
        // from the last value; otherwise 16 is used.
        int i3 = i | 2 | ((i2 & 2) == 0 && h.b(z) ? 32 : 16);
        if (h.o(i3 & 1, (i3 & 147) != 146)) {
            h.u0();
            StateFactory stateFactory = ThemeLocal;
            if ((i & 1) != 0 && !h.b0()) {
                h.C();
            } else {
                theme = (TplTheme) h.K(stateFactory);
                if ((i2 & 2) != 0) {
                    z = DarkThemeDetector.isDarkTheme(h);
                }
            }
            h.U();
            // A light theme gets defaultColorScheme and a dark one zeroColorScheme.
            CsColorScheme colorScheme = !z ? TypedDispatcher.defaultColorScheme() : TypedDispatcher.zeroColorScheme();
            // ShapeLocal carries the color scheme; content is wrapped in a composable lambda so it
            // runs inside the provided locals.
            LocalProviders.provide(new Record[]{DarkModeLocal.createState(Boolean.valueOf(z)), ShapeLocal.createState(colorScheme), stateFactory.createState(theme)}, ComposableLambdas.composableLambda(810005249, new ContentWrapperLambda(content, 3), h), h, 56);
        } else {
            h.C();
        }
        TplTheme theme2 = theme;
        RecomposeScopeImpl V = h.V();
        if (V != null) {
            // The restart lambda captures the resolved theme and flag together with the original
            // masks, so defaults are resolved again when it reruns.
            V.d = new ThemedContainerRestart(theme2, z, content, i, i2);
        }
    }
}
