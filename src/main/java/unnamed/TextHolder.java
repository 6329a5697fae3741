/*
 * Holds one immutable string; a null argument makes the constructor throw NullPointerException.
 */
package unnamed;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        text.getClass();
        this.text = text;
    }
}
