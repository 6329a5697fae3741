package unnamed;

/**
 * An adapter item holding one non-null piece of text.
 */
public final class TextValue extends AdapterItem {
    public final CharSequence text;

    public TextValue(String str) {
        // Rejects null with NullPointerException before the field is set.
        str.getClass();
        this.text = str;
    }
}
