/*
 * Adapts a TransitionValues object to the Compose animation base type by handing back the stored
 * state from a().
 */
package unnamed;

public final class AnimationWrapper extends androidx.compose.animation.e {
    public final TransitionValues state;

    public AnimationWrapper(TransitionValues state) {
        this.state = state;
    }

    @Override
    public final TransitionValues a() {
        return this.state;
    }
}
