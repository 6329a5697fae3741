/*
 * Creates UsmEntry objects, each pairing a given long with the same shared UsmService.
 */
package unnamed;

import com.peltador.cooking.features.usm.UsmService;

public final class ScopedFactory implements UsmEntryFactory {
    public final UsmService source;

    public ScopedFactory(UsmService source) {
        this.source = source;
    }

    @Override
    public final UsmEntry create(long value) {
        return new UsmEntry(value, this.source);
    }
}
