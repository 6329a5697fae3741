/*
 * Subclass of androidx.compose.animation.f whose a() override returns, on every call, the
 * TransitionInfo given to the constructor.
 */
package unnamed;

public final class TransitionSpecWrapper extends androidx.compose.animation.f {
    public final TransitionInfo spec;

    public TransitionSpecWrapper(TransitionInfo spec) {
        this.spec = spec;
    }

	@Override
    public final TransitionInfo a() {
        return this.spec;
    }
}
