/*
 * Iterator that yields its one element exactly once, null included. A second next() call goes to
 * IntentArgs.noSuchElement() and then returns null.
 */
package unnamed;

public final class SingleElementIterator extends BaseIterator {

    public boolean done;

    public final Object element;

    public SingleElementIterator(Object obj) {
        super(0);
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (!this.done) {
            this.done = true;
            return this.element;
        }
        IntentArgs.noSuchElement();
        return null;
    }
}
