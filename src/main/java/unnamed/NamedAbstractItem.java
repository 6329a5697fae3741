/*
 * Stores a name, replaced by null whenever n & 2 is nonzero; for example, n = 3 gives null.
 */
package unnamed;

public abstract class NamedAbstractItem extends AbstractItem {

    public final String name;

    public NamedAbstractItem(String name, int n) {
        name = (n & 2) != 0 ? null : name;
        this.name = name;
    }
}
