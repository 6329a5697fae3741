/*
 * Loads a drawable for a resource id, first through a theme-aware path and otherwise through
 * Resources.getDrawable, using the given theme or the context's own theme. The volatile flag
 * useThemeResources is switched off for the whole process the first time the theme-aware path
 * throws NoClassDefFoundError. After that, every call goes straight to the Resources fallback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {
    public static volatile boolean useThemeResources = true;

    public static Drawable loadDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        Resources.Theme theme2;
        try {
            if (useThemeResources) {
                return loadDrawableWithTheme(context2, i, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Once this flag is set it is never set back to true here, so the theme-aware path is
            // not tried again.
            useThemeResources = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package name the IllegalStateException is rethrown. When
            // they differ, context2.getDrawable is used instead of the fallback below.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return context2.getDrawable(i);
        } catch (Resources.NotFoundException e) {
            // falls back to loading from the resources below
        }
        // A null theme falls back to context2's own theme.
        if (theme == null) {
            theme2 = context2.getTheme();
        } else {
            theme2 = theme;
        }
        Resources resources = context2.getResources();
        ThreadLocal<TypedValue> threadLocal = FontLoader.typedValueCache;
        return resources.getDrawable(i, theme2);
    }

    public static Drawable loadDrawableWithTheme(Context context, int i, Resources.Theme theme) {
        // A non-null theme wraps the context in a ThemeContextWrapper that carries that theme and
        // its resources' configuration. A null theme loads through the context unchanged.
        if (theme != null) {
            ThemeContextWrapper themeContextWrapper = new ThemeContextWrapper(context);
            themeContextWrapper.theme = theme;
            themeContextWrapper.applyConfiguration(theme.getResources().getConfiguration());
            context = themeContextWrapper;
        }
        return ContextDrawables.getDrawable(context, i);
    }
}
