/*
 * Wraps a char array, passing it unchanged to the CharArrayHolder constructor.
 */
package unnamed;

public final class CharBuffer extends CharArrayHolder {
    public CharBuffer(char[] chars) {
        super(chars);
    }
}
