/*
 * CharSequence wrapper that passes length, charAt, subSequence, toString and hashCode through to
 * one String.
 */
package unnamed;

public final class StringCharSequence implements CharSequence {
    public final String value;

    static {
        wrap("");
    }

    public StringCharSequence(String value) {
        this.value = value;
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public char charAt(int i) {
        return value.charAt(i);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        String otherValue = null;
        // Only another StringCharSequence can match. A plain String with the same characters
        // leaves otherValue null, so equals returns false.
        if (obj instanceof StringCharSequence) {
            otherValue = ((StringCharSequence) obj).value;
        }
        return value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * null maps to null, and an existing wrapper is returned as is. Any other sequence is turned
     * into a String first, so a StringBuilder holding "ab" gives a new wrapper around "ab".
     */
    public static StringCharSequence wrap(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        } else if (charSequence instanceof StringCharSequence) {
            return (StringCharSequence) charSequence;
        } else {
            return new StringCharSequence(String.valueOf(charSequence));
        }
    }
}
