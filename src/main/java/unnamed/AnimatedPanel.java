/*
 * Composes a panel that slides in and out with the expanded flag. show checks its callbacks and
 * computes change flags. When composition goes ahead, it wraps PanelContentLambda in an
 * animated-visibility block whose enter and exit tweens each take 600 as their first argument. The
 * lifecycle owner read from CompositionLocals goes into the content lambda with the callbacks. A
 * PanelRestartLambda holding the arguments is then registered so the block can run again.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

public final class AnimatedPanel {
    public static final void show(final StateHolder3 stateHolder,
                                  final Function2 background,
                                  final Function0 onSwipeCollapse,
                                  final Function0 tapAtPosition,
                                  final Function0 onClick,
                                  final StateHolder3 isPanelExpanded,
                                  final Function0 onHidePanel,
                                  androidx.compose.ui.b modifier,
                                  androidx.compose.runtime.a parentComposer,
                                  final int changed) {

        // Each getClass call throws NullPointerException for a null argument, so a missing
        // callback fails before any composer work; modifier and parentComposer are not checked.
        stateHolder.getClass();
        background.getClass();
        onSwipeCollapse.getClass();
        tapAtPosition.getClass();
        onClick.getClass();
        isPanelExpanded.getClass();
        onHidePanel.getClass();

        GapComposer composer = parentComposer.h(1902712329);

        int changedFlags;
        {
            // Each argument adds one of two bits depending on the composer check. For example,
            // stateHolder adds 4 when composer.I returns true and 2 otherwise. 12582912 is always
            // ORed in on top of the caller's flags.
            changedFlags = (changed | (composer.I(stateHolder)
                    ? 4 : 2) | (composer.w(background)
                    ? 32 : 16) | (composer.w(onSwipeCollapse)
                    ? 256 : 128) | (composer.w(tapAtPosition)
                    ? 2048 : 1024) | (composer.w(onClick)
                    ? 16384 : 8192) | (composer.I(isPanelExpanded)
                    ? 131072 : 65536) | (composer.w(onHidePanel)
                    ? 1048576 : 524288)) | 12582912;
        }

        if (composer.o(changedFlags & 1, (4793491 & changedFlags) != 4793490)) {
            final LifecycleOwner lc = (LifecycleOwner) composer.K(CompositionLocals.LOCAL_LIFECYCLE_OWNER);
            boolean isVisible = (Boolean)isPanelExpanded.getValue();

            AnimationSpecification enterSpec = AnimationSpecs.tween(600, 0, null, 6);
            // The enter offset lambda is created only when v() yields the shared empty marker, and
            // is then handed to p(); the exit offset below follows the same pattern.
            Object enterOffset = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (enterOffset == empty) {
                enterOffset = new EnterOffsetLambda(5);
                composer.p(enterOffset);
            }
            AnimationWrapper a1 = EnterExitTransitionKt.l(enterSpec, (Function1) enterOffset);

            AnimationSpecification exitSpec = AnimationSpecs.tween(600, 0, null, 6);
            Object exitOffset = composer.v();
            if (exitOffset == empty) {
                exitOffset = new ExitOffsetLambda(5);
                composer.p(exitOffset);
            }

            AnimatedVisibilityKt.e(isVisible, null, a1, EnterExitTransitionKt.p(exitSpec, (Function1) exitOffset), null,
                    ComposableLambdas.composableLambda(-194073375, new PanelContentLambda(
                            lc,
                            onHidePanel,
                            stateHolder,
                            background,
                            onSwipeCollapse,
                            tapAtPosition,
                            onClick
                    ), composer), composer, 196608, 18);
            // On this path the restart lambda receives the replaced modifier; on the skipped path
            // it receives the caller's modifier.
            modifier = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
        }
        androidx.compose.runtime.g g = composer.V();
        if (g!=null) {
            g.d = new PanelRestartLambda(stateHolder, background, onSwipeCollapse, tapAtPosition, onClick, isPanelExpanded, onHidePanel, modifier, changed);
        }
    }
}
