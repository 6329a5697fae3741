/*
 * Mapping between two endpoints whose map returns each input value unchanged.
 */
package unnamed;

public final class IdentityMapping extends BaseMapping {
    public IdentityMapping(MappingEndpoint first, MappingEndpoint second, int flags) {
        super(first, second, flags);
    }

    @Override
    public final long map(long value) {
        return value;
    }
}
