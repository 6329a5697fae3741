/*
 * Holds one SourceProvider, set at construction and never reassigned.
 */
package unnamed;

public final class ProviderHolder {

    public final SourceProvider source;

    public ProviderHolder(SourceProvider provider) {
        this.source = provider;
    }
}
