/*
 * Adapter item holding a non-null text. The constructor's getClass call throws
 * NullPointerException on null.
 */
package unnamed;

public final class TextValue extends AdapterItem {
    public final CharSequence text;

    public TextValue(String text) {
        text.getClass();
        this.text = text;
    }
}
