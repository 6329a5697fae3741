/*
 * Provider that wraps its stored source in a new ValueHolder on every provide call.
 */
package unnamed;

public final class Provider3<T> implements ValueProvider6<T> {
    public final ValueSource factory;

    public Provider3(ValueSource factory) {
        this.factory = factory;
    }

    @Override // unnamed.ValueProvider6
    public final ValueHolder provide() {
        return new ValueHolder<>(this.factory);
    }
}
