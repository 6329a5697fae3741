/*
 * Builds 93-entry lookup tables for JSON string escaping that cover codes 0 to 92, the backslash
 * being the highest escaped code, and uses ESCAPES to write a quoted string in which listed
 * characters are replaced and runs of other characters are copied in bulk.
 */
package unnamed;

/**
 * Escape utilities
 */
public abstract class JsonEscaper
{
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] array = new String[93];
        int i = 0;

        int i2;
        for (i2 = 0; i2 < 32; ++i2) {
            array[i2] = "\\u" + hexDigit(i2 >> 12) + hexDigit(i2 >> 8) + hexDigit(i2 >> 4) + hexDigit(i2);
        }
        array['\"'] = "\\\"";
        array['\\'] = "\\\\";
        array['\t'] = "\\t";
        array['\b'] = "\\b";
        array['\n'] = "\\n";
        array['\r'] = "\\r";
        array['\f'] = "\\f";
        ESCAPES = array;
        final byte[] array2 = new byte[93];
        while (i < 32) {
            // Control codes are flagged 1, and each short escape stores the character that follows
            // the backslash, e.g. tab stores 116, the code of 't'.
            array2[i] = 1;
            ++i;
        }
        array2['\"'] = 34;
        array2['\\'] = 92;
        array2['\t'] = 116;
        array2['\b'] = 98;
        array2['\n'] = 110;
        array2['\r'] = 114;
        array2['\f'] = 102;
        ESCAPE_FLAGS = array2;
    }

    /**
     * Appends source to sb as a quoted JSON string.
     *
     * @param sb     the builder to write the json string to
     * @param source the plain text
     */
    public static final void appendQuoted(StringBuilder sb, String source) {
        source.getClass();
        sb.append('\"');
        int length = source.length();
        int start = 0;
        for (int index = 0; index < length; ++index) {
            char ch = source.charAt(index);
            String[] escapes = ESCAPES;
            // Characters at code 93 or above, and those without an entry, stay in the pending run
            // until the next escape or the end of the string.
            if (ch < escapes.length && escapes[ch] != null) {
                sb.append(source, start, index);
                sb.append(escapes[ch]);
                start = index + 1;
            }
        }
        // start stays 0 only when nothing was escaped, and then the whole string is appended in
        // one call.
        if (start != 0) {
            sb.append(source, start, source.length());
        } else {
            sb.append(source);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int v) {
        // Keeps only the low four bits; 0 to 9 map to '0' to '9' by adding 48, and 10 to 15 map to
        // 'a' to 'f' by adding 87, e.g. 11 gives 98, 'b'.
        v &= 15;
        if (v < 10) {
            v += 48;
            return (char)v;
        }
        v += 87;
        return (char)v;
    }
}
