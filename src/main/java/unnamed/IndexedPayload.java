/*
 * Immutable pair of an int index and a PayloadContainer.Entry payload.
 */
package unnamed;

public final class IndexedPayload {
    public final int index;
    public final PayloadContainer.Entry payload;

    public IndexedPayload(int i, PayloadContainer.Entry payload) {
        this.index = i;
        this.payload = payload;
    }
}
