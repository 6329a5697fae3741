/*
 * Immutable name and value pair with value equality, a hash that combines both strings, and a
 * bracketed text form.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Header header = (Header) obj;
        // TextUtils.equals treats two nulls as equal and otherwise compares the strings' contents.
        return TextUtils.equals(this.name, header.name) && TextUtils.equals(this.value, header.value);
    }

    @Override
    public final int hashCode() {
        // Puts the name's hash in the higher-weighted position, so swapping name and value usually
        // gives a different hash.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String value = this.value;
        // The fixed text adds 20 characters: 12 for the name prefix, 7 for the value prefix and 1
        // for the closing bracket. For example, name Host and value x give 4+19+1+1 = 25, which is
        // the exact length of the output.
        StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 19 + String.valueOf(value).length() + 1);
        StringBuilderUtils.appendAll(builder, "Header[name=", name, ",value=", value);
        return builder.append("]").toString();
    }
}
