package unnamed;

public final class StringWrapper implements CharSequence {
    public final String value;

    static {
        wrap("");
    }

    public StringWrapper(String str) {
        this.value = str;
    }

    /**
     * Returns null for null and the same instance for a StringWrapper; anything else is wrapped by
     * its string form.
     */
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
    public char charAt(int i) {
        return this.value.charAt(i);
    }

    /**
     * Only another StringWrapper with equal text is equal. A plain String is never equal, even
     * though hashCode matches the String's.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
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
    public CharSequence subSequence(int i, int i2) {
        return this.value.subSequence(i, i2);
    }

    public final String toString() {
        return this.value;
    }
}
