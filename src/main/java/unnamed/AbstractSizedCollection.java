/*
 * Base collection whose size() is final and always returns elementCount(), so subclasses supply
 * the count in one place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection that takes its size from elementCount().
 */
public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, SizedIterable {

    public AbstractSizedCollection() {}

    public abstract int elementCount();

    /**
     * Final, so size() and AbstractCollection's isEmpty() both go through elementCount().
     */
    @Override
    public final int size() {
        return elementCount();
    }

    public AbstractSizedCollection(int i) {}

}
