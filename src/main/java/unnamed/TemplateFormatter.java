/*
 * Formats a template leniently, replacing each %s with the next argument's string form and never
 * failing when the counts differ. Leftover arguments are appended in square brackets, and surplus
 * %s markers stay as they are. safeToString turns null into "null", and turns a failing toString
 * into a descriptive placeholder after logging a warning.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TemplateFormatter {

    public static String formatTemplate(String str, Object... objArr) {
        int i;
        int length = objArr.length;
        // The capacity guesses 16 characters per argument; the builder grows if that is too small.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i2 = 0;
        int i3 = 0;
        while (true) {
            i = 0;
            // Stops when the arguments run out or no %s remains after i3. For example, "a %s b %s"
            // with the single argument 1 gives "a 1 b %s".
            if (i2 >= objArr.length || (i = str.indexOf("%s", i3)) == -1) {
                break;
            }
            sb.append((CharSequence) str, i3, i);
            sb.append(safeToString(objArr[i2]));
            i2++;
            i3 = i + 2;
        }
        sb.append((CharSequence) str, i3, str.length());
        // Extra arguments go in brackets: "x %s" with 1, 2 and 3 gives "x 1 [2, 3]".
        if (i2 < objArr.length) {
            sb.append(" [");
            int i4 = i2 + 1;
            sb.append(safeToString(objArr[i2]));
            while (i4 < objArr.length) {
                sb.append(", ");
                sb.append(safeToString(objArr[i4]));
                i4++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            String sb2 = StringBuilders.appendAndBuild(new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()), name, "@", hexString);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(sb2), e);
            String name2 = e.getClass().getName();
            StringBuilder sb3 = new StringBuilder(sb2.length() + 8 + name2.length() + 1);
            MessageFormat.appendAll(sb3, "<", sb2, " threw ", name2);
            sb3.append(">");
            return sb3.toString();
        }
    }
}
