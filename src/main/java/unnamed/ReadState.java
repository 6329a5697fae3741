/*
 * Mutable holder for a read over a non-null ExtensionRegistry: a position, a count, a pending
 * object and a state number.
 */
package unnamed;

public final class ReadState {
    public final ExtensionRegistry source;
    public long position;
    public int count;
    public Object pending;
    public int state;

    public ReadState(ExtensionRegistry obj) {
        obj.getClass();
        this.source = obj;
    }
}
