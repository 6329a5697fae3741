/*
 * Checks whether a string is null or holds only characters that trim removes.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TemplateStrings
{
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }
    
    public static boolean isNullOrBlank(final String s) {
        return s == null || s.trim().isEmpty();
    }
}
