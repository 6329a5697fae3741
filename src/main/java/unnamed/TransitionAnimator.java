/*
 * Graphics-layer block that sets scale, alpha and transform origin on the receiver each time it
 * runs. When expanded is false, scale and alpha follow the two animated transition values. When it
 * is true, they snap to fixed values picked by the owner's boolean target state. The transform
 * origin is always the packed value held in the MutableValue stored in alpha.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionAnimator implements Function1 {
    public final MutableValue alpha;
    public final boolean expanded;
    public final StateHolder3 alphaState;
    public final TransitionStateHolder owner;
    public final StateHolder3 scaleState;

    public TransitionAnimator(boolean z, TransitionStateHolder transitionStateHolder, MutableValue stateHolder, Transition.d scaleAnimation, Transition.d alphaAnimation) {
        this.expanded = z;
        this.owner = transitionStateHolder;
        this.alpha = stateHolder;
        this.scaleState = scaleAnimation;
        this.alphaState = alphaAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableValue targetState = this.owner.targetState;
        float f;
        FloatReceiver floatReceiver = (FloatReceiver) obj;
        boolean z = this.expanded;
        StateHolder3 stateHolder3 = this.scaleState;
        // Example: expanded true with target false gives scale 0.8 on both axes and alpha 0, while
        // target true gives 1 for all three.
        if (!z) {
            f = ((Number) stateHolder3.getValue()).floatValue();
        } else {
            f = !((Boolean) ((StateHolder) targetState).getValue()).booleanValue() ? 0.8f : 1.0f;
        }
        floatReceiver.setScaleX(f);
        // Uses the same rule as scaleX, and both axes read one scale state, so they always get
        // equal values.
        floatReceiver.setScaleY(!this.expanded ? ((Number) stateHolder3.getValue()).floatValue() : ((Boolean) ((StateHolder) targetState).getValue()).booleanValue() ? 1.0f : 0.8f);
        floatReceiver.setAlpha(!this.expanded ? ((Number) this.alphaState.getValue()).floatValue() : ((Boolean) ((StateHolder) targetState).getValue()).booleanValue() ? 1.0f : 0.0f);
        floatReceiver.setTransformOrigin(((TransformOriginValue) this.alpha.getValue()).packedValue);
        return Unit.INSTANCE;
    }
}
