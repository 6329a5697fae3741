/*
 * Supplies a character sequence through getText.
 */
package unnamed;

public interface TextSource {
    public abstract CharSequence getText();
}
