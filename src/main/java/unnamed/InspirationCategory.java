/*
 * Holds one shared INSPIRATION constant, a ValueHolder3 built from the string inspiration.
 */
package unnamed;

public final class InspirationCategory extends ValueHolder3 {
    public static final InspirationCategory INSPIRATION = new InspirationCategory("inspiration");

    public InspirationCategory(Object obj) {
        super(obj);
    }
}
