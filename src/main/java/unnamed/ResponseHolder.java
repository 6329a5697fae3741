/*
 * Mutable slot for a timestamp, payload and code, tied to a SharedMapRegistry that must be
 * non-null at construction.
 */
package unnamed;

public final class ResponseHolder {
    public final SharedMapRegistry source;
    public long timestamp;
    public Object payload;
    public int code;

    public ResponseHolder(SharedMapRegistry sharedMapRegistry) {
        sharedMapRegistry.getClass();
        this.source = sharedMapRegistry;
    }
}
