/*
 * CharSequence wrapper around a String. wrap maps null to null, returns an existing wrapper as it
 * is and copies any other sequence through String.valueOf. The CharSequence methods, hashCode and
 * toString all read the wrapped value.
 */
package unnamed;

public final class StringWrapper implements CharSequence {
    public final String value;

    static {
        wrap("");
    }

    public StringWrapper(String value) {
        this.value = value;
    }

    public static StringWrapper wrap(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        if (!(charSequence instanceof StringWrapper)) {
            return new StringWrapper(String.valueOf(charSequence));
        }
        return (StringWrapper) charSequence;
    }

    @Override
    public char charAt(int index) {
        return this.value.charAt(index);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // A wrapper equals only another wrapper with the same text. A plain String with the same
        // text is compared against null and gives false.
        return this.value.equals(obj instanceof StringWrapper ? ((StringWrapper) obj).value : null);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public int length() {
        return this.value.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns a slice of the String, not a StringWrapper.
        return this.value.subSequence(start, end);
    }

    public final String toString() {
        return this.value;
    }
}
