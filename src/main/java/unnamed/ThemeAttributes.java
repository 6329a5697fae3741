/*
 * Looks up attributes in a Context's theme. resolveTypedValue resolves one attribute or returns
 * null. resolveBoolean falls back to a default when the attribute is missing, and
 * requireTypedValue reports a missing attribute through a formatted error naming the caller and
 * the attribute's resource name.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static boolean resolveBoolean(Context context, int i, boolean z) {
        TypedValue typedValue = resolveTypedValue(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; an unresolved attribute or any other type
        // returns the default z, and otherwise any nonzero data counts as true.
        return (typedValue == null || typedValue.type != 18) ? z : typedValue.data != 0;
    }

    public static TypedValue requireTypedValue(int i, Context context, String str) {
        TypedValue typedValue = resolveTypedValue(context, i);
        if (typedValue != null) {
            return typedValue;
        }
        MiscUtils3.throwFormatted("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{str, context.getResources().getResourceName(i)});
        // This line is reached only if throwFormatted returns instead of throwing.
        return null;
    }

    public static TypedValue resolveTypedValue(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow references until it reaches a final value.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }
}
