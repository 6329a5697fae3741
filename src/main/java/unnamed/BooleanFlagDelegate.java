/*
 * Holds two unrelated setups behind the same three fields. The flag constructor pairs a
 * FlagProvider with a DimensionTriple, and isSet reads a bit field from the provider's value. The
 * tag constructor builds a bracketed message prefix, checks the tag length and records the lowest
 * enabled log level, which logDebug then tests. Each method casts the fields to the types its own
 * constructor stored, so calling one on an instance built by the other constructor throws
 * ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class BooleanFlagDelegate {

    public final Object key;
    public final Object spec;

    public final int bitMask;

    public BooleanFlagDelegate(FlagProvider provider, DimensionTriple spec) {
        provider.getClass();
        this.key = provider;
        this.spec = spec;

        // Only a triple with height 1 and depth 1 is accepted. If the helper returns instead of
        // throwing, the throw after it still ends construction.
        if (spec.height != 1 || spec.depth != 1) {
            BounceEasingUtil.throwIllegalArgument(spec, " was passed",
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ");
            throw null;
        }

        // Example: a width of 3 gives a bitMask of 8, a single bit at that position.
        this.bitMask = 1 << spec.width;
    }

    public BooleanFlagDelegate(String tag, String... messages) {
        int length = messages.length;
        Object message;
        if (length == 0) {
            message = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < length; i++) {
                String msg = messages[i];
                // A comma goes before each message after the first, unless the builder still holds
                // only '[' because the earlier messages were empty.
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(msg);
            }
            builder.append("] ");
            message = builder.toString();
        }
        this.spec = message;

        this.key = tag;

        int length2 = tag.length();
        Object[] args = new Object[2];
        args[0] = tag;
        args[1] = 23;
        if (!((length2 <= 23 ? 1 : 0) != 0)) {
            String tagMsg = String.format("tag \"%s\" is longer than the %d character maximum", args);
            throw new IllegalArgumentException(tagMsg);
        }

        // Lowest log level that is enabled for the tag.
        int level = 2;
        // If none of levels 2 through 7 is loggable, the loop ends with 8.
        while (level <= 7 && !Log.isLoggable((String) this.key, level)) {
            level++;
        }

        this.bitMask = level;
    }

    public void logDebug(String pattern, Object... args) {
        // Levels 2 and 3 are Android's VERBOSE and DEBUG, so the message is written only when one
        // of them is enabled for the tag.
        if (this.bitMask <= 3) {
            String tag = (String) this.key;
            // With no arguments the pattern is used as is, so a literal percent sign does not go
            // through String.format.
            String msg = args.length > 0 ? String.format(Locale.US, pattern, args) : pattern;
            String prefix = (String) this.spec;
            String formatted = prefix.concat(msg);
            Log.d(tag, formatted);
        }
    }

    public boolean isSet(Object obj, ValueHolder2 holder) {
        holder.getClass();
        DimensionTriple triple = (DimensionTriple) this.spec;
        int rawValue = ((Number) ((FlagProvider) this.key).get(obj)).intValue();
        int shift = triple.width;
        // Example: a raw value of 0b1010 with width 3 and height 1 shifts to 1 and masks to 1, so
        // it matches a depth of 1 and returns true.
        int shifted = rawValue >>> shift;
        int mask = (1 << triple.height) - 1;
        int masked = shifted & mask;
        Object depth = triple.depth;
        return masked == ((Number) depth).intValue();
    }
}
