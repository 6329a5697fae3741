/*
 * Iterator over exactly one value. After the first next, hasNext returns false, and any further
 * next calls IntentArgs.fail.
 */
package unnamed;

public final class SingletonIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super(2);
        this.value = value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        IntentArgs.fail();
        return null;
    }
}
