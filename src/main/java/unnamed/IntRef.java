/*
 * Holds one mutable int, element, starting at 0. toString prints it with the object's hash code in
 * hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    public IntRef() {
        this(0);
    }

    public IntRef(int i) {
    }

    @Override
    public final String toString() {
        int i = this.element;
        String num = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        num.getClass();
        return "IntRef(element = " + i + ")@" + num;
    }
}
