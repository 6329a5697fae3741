/*
 * Holds four targeting key names and two string cleaners that return null rather than an empty
 * result.
 */
package unnamed;

import com.peltador.android.ads.core.targeting.models.AppTargetingKeys;
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys;

import java.util.List;
import java.util.Locale;

import kotlin.text.Regex;

public final class TargetingKeyUtils {
    public static final List<String> TARGETING_KEYS = ListUtils.listOf(new String[]{AppTargetingKeys.AppVersion.getKey(), AppTargetingKeys.Property.getKey(), AppTargetingKeys.Platform.getKey(), ViewTargetingKeys.ViewportSize.getKey()});

    public static final String toIdentifier(String value) {
        if (value.length() == 0 || Character.isDigit(value.charAt(0))) {
            return null;
        }
        return kotlin.text.b.o(value, " ", "");
    }

    public static final String toSafeTargetingKey(String value) {
        if (value.length() == 0) {
            return null;
        }
        // Lowercases with Locale.ROOT, then strips quotes, =, !, +, #, *, ~, ;, ^, brackets, & and
        // spaces. "Top Stories!" becomes "topstories", while "()" becomes empty and so returns
        // null.
        Regex regex = new Regex("[\"'=!+#*~;^()<>\\[\\]& ]");
        String lowerCased = value.toLowerCase(Locale.ROOT);
        String sanitized = regex.replace(lowerCased, "");
        if (sanitized.length() == 0) {
            return null;
        }
        return sanitized;
    }
}
