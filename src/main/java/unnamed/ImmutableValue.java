package unnamed;

public abstract class ImmutableValue {
    public static final int $stable = 0;

    private ImmutableValue() {
    }

    public ImmutableValue(int i) {
        this();
    }

    public abstract ImmutableValue copy();

    public abstract boolean isSameAs(ImmutableValue immutableValue);
}
