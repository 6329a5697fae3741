/*
 * Stateless type; both constructors ignore their arguments, and DEFAULT is a shared instance.
 */
package unnamed;

public final class Placeholder2 {
    public static final Placeholder2 DEFAULT = new Placeholder2(0);

    public Placeholder2() {
    }

    public Placeholder2(int i) {
    }
}
