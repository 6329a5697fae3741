/*
 * Wraps one SourceReference in a final field set once by the constructor.
 */
package unnamed;

public final class SourceHolder {
    public final SourceReference source;

    public SourceHolder(SourceReference source) {
        this.source = source;
    }
}
