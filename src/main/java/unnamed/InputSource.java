/*
 * Immutable value wrapping an int type, equal and hashed by that int alone; toString names 1 as
 * Touch, 2 as Keyboard and any other value as Error.
 */
package unnamed;

@Immutable
public final class InputSource {

    public final int type;

    public InputSource(int i) {
        this.type = i;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof InputSource) && type == ((InputSource) other).type;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(type);
    }

    @Override
    public String toString() {
        return type == 1 ? "Touch" : type == 2 ? "Keyboard" : "Error";
    }
}
