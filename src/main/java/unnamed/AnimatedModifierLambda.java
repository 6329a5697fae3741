/*
 * Builds Compose modifiers for two behaviours picked by kind. Kind 0 makes the receiving modifier
 * clickable and routes clicks to the stored Function0. Any other kind animates scale and alpha
 * from a Boolean Transition stored in content. The composer passed as the second argument carries
 * all group and remembered state, and every J(key) opened here is matched by a D() before the
 * method returns, so keys and pairing must stay in step when editing.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.FloatSpringSpec;

public final class AnimatedModifierLambda implements ComposableFunction3 {
    /**
     * Chooses the branch of invoke: 0 for the click modifier, any other value for the
     * scale-and-alpha animation.
     */
    public final int kind;
    /**
     * A Function0 click handler for kind 0 and a Transition of Boolean for every other kind; the
     * casts in invoke fail on any other type.
     */
    public final Object content;

    public AnimatedModifierLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.b toggleable = (androidx.compose.ui.b) obj1;
                androidx.compose.runtime.a clickComposer = (androidx.compose.runtime.a) obj2;
                // When the remembered value equals the composer's empty sentinel, nothing has been
                // remembered yet, so a fresh interaction source is created from the composer
                // instead.
                Object remembered = ComposerGroups.startGroupAndGetRemembered((Number) obj3, toggleable, clickComposer, -1053682469);
                androidx.compose.ui.b clickable = ClickableModifiers.applyClickableWithInteraction(toggleable,
                        (InteractionSourceHolder) (remembered == androidx.compose.runtime.a.a_2.a ? ComposeUtils2.createInteractionSource(clickComposer) : remembered),
                        null, false, null, new ClickLambda(5, (Function0) content), 28);
                clickComposer.D();
                return clickable;
            default:
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                ((Number) obj3).intValue();

                composer.J(-1498516085);
                SuspendableResult scaleSpec = Delegates.motionSpec(MotionSchemeKeyTokens.FastSpatial, composer);
                SuspendableResult alphaSpec = Delegates.motionSpec(MotionSchemeKeyTokens.FastEffects, composer);
                Transition transition = (Transition) content;
                FloatSpringSpec spring = SpringSpecs.DefaultSpring;

                TransitionStateBase currentState = transition.a_4;
                MutableValue targetState = transition.d_3;

                boolean currentVisible = (Boolean) currentState.getCurrentState();
                composer.J(-1553362193);
                // Scale runs between 0.8 and 1.0 and alpha between 0.0 and 1.0. For example, a
                // transition going from false to true animates scale 0.8 → 1.0 with the
                // FastSpatial spec and alpha 0.0 → 1.0 with the FastEffects spec.
                float a = currentVisible ? 1.0F : 0.8F;
                composer.D();
                Float initialScale = a;

                boolean targetVisible = (Boolean) targetState.getValue();
                composer.J(-1553362193);
                float b = !targetVisible ? 0.8F : 1.0F;
                composer.D();
                Float targetScale = b;

                transition.f();
                composer.J(386845748);
                composer.D();
                Transition.d scale = androidx.compose.animation.core.h.c(transition, initialScale, targetScale, scaleSpec, spring, composer, 0x30000);

                boolean currentVisible2 = (Boolean) transition.a_4.getCurrentState();
                composer.J(2073045083);
                float c = currentVisible2 ? 1.0F : 0.0F;
                composer.D();
                Float initialAlpha = c;

                boolean targetVisible2 = (Boolean) targetState.getValue();
                composer.J(2073045083);
                float d = targetVisible2 ? 1.0F : 0.0F;
                composer.D();
                Float targetAlpha = d;

                transition.f();
                composer.J(-281714272);
                composer.D();
                Transition.d alpha = androidx.compose.animation.core.h.c(transition, initialAlpha, targetAlpha, alphaSpec, spring, composer, 0x30000);

                // The same animated scale value fills both of the first two float arguments, and
                // the animated alpha fills the third.
                androidx.compose.ui.b result = androidx.compose.ui.graphics.e.b(modifier,
                        ((Number) scale.getValue()).floatValue(), ((Number) scale.getValue()).floatValue(),
                        ((Number) alpha.getValue()).floatValue(), 0.0F, null, 131064);
                composer.D();
                return result;
        }
    }
}
