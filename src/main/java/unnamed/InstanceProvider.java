/*
 * Supplier that always returns the TrackSelectionPolicy given at construction.
 */
package unnamed;

public final class InstanceProvider implements ValueSupplier4 {
    public final TrackSelectionPolicy value;

    public InstanceProvider(TrackSelectionPolicy value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
