/*
 * Each getValue call wraps the owner graph's self reference in a new ProvidedInstance, so no
 * wrapper is shared between calls.
 */
package unnamed;

public final class ValueFactory implements TypedListener {
    public final DependencyGraph owner;

    public ValueFactory(DependencyGraph owner) {
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return new ProvidedInstance(this.owner.self);
    }
}
