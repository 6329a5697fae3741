/*
 * Composes a swipe hint as a column. An InfiniteTransition animates a Dp from 0 to -40 that
 * offsets an 80-size hand image, followed by an 8-size modifier given to applyNodeUpdates and a
 * description text styled from bodyStyle. The column is drawn on AdaptiveInfo's background color
 * and composed with a SwipeClickModifier holding onDismiss. onStart and onEnd are wrapped in a
 * LambdaDispatcher7 handed to EffectRunner.run. The scope from V() receives a SwipeHintUpdate with
 * the same arguments.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Easing;

public final class SwipeHintComposable {
    public static final void SwipeHint(
            androidx.compose.ui.b modifier, Function0 onStart, Function0 onEnd, Function0 onDismiss,
            androidx.compose.runtime.a composer, int flags) {

        // Any null callback throws NullPointerException here, before composer is used.
        onStart.getClass();
        onEnd.getClass();
        onDismiss.getClass();

        GapComposer gapComposer = composer.h(301496680);
        // Unlike the popup functions, the onStart (bits 4–6), onEnd (7–9) and onDismiss (10–12)
        // groups are always filled from w(), whatever flags holds.
        int dirty = flags | (gapComposer.w(onStart) ? 32 : 16) | (gapComposer.w(onEnd) ? 256 : 128) | (gapComposer.w(onDismiss) ? 2048 : 1024);

        // Bit 1 can only come from flags, so with flags 0 the test is always true; for example,
        // with every w() false, dirty is 16|128|1024 = 1168, and masked with 0x493 that stays
        // 1168, not 1170.
        if (gapComposer.o(dirty & 1, (dirty & 0x493) != 1170)) {

            InfiniteTransition transition = androidx.compose.animation.core.c.c(gapComposer);

            Dp dp = new Dp(0.0f);
            Dp dp2 = new Dp(-40.0f);
            Easing easing = AnimationDefaults.defaultEasing;

            // On the empty marker an OffsetMapping(5) is built and given to p(); any other value
            // is reused as the Function1 for AnimationSpecs.build.
            Object cached = gapComposer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;

            if (cached == empty) {
                cached = new OffsetMapping(5);
                gapComposer.p(cached);
            }

            BuiltAnimationSpec spec = AnimationSpecs.build((Function1) cached);

            RepeatMode repeatMode = RepeatMode.Restart;

            InfiniteTransition.a offsetAnimation = androidx.compose.animation.core.c.b(
                    transition, dp, dp2, easing,
                    AnimationSpecs.repeating(spec, 4),
                    gapComposer, 33208, 16
            );

            Unit unit = Unit.INSTANCE;

            // changed1 tests the onEnd group and changed2 the onStart group, each against its
            // w()-true value (256 and 32). A new LambdaDispatcher7 of kind 1 is built when either
            // matches or nothing was stored; with flags 0, onStart true and onEnd false still
            // rebuilds it.
            boolean changed1 = (dirty & 0x380) == 256;
            boolean changed2 = (dirty & 0x70) == 32;

            Object effect = gapComposer.v();
            if (changed1 | changed2 || effect == empty) {
                effect = new LambdaDispatcher7(
                        1,
                        onStart,
                        onEnd
                );

                gapComposer.p(effect);
            }

            Function1 onEffect = (Function1) effect;
            // The key is Unit.INSTANCE, the same object on every pass.
            EffectRunner.run(unit, onEffect, gapComposer);

            AdaptiveInfo colors = ComposeUtilsKt3.getAdaptiveInfo(gapComposer);
            androidx.compose.ui.b backgrounded = BackgroundModifiers.background(
                    modifier,
                    colors.backgroundColor,
                    androidx.compose.ui.graphics.h.a
            );

            SwipeClickModifier click = new SwipeClickModifier(onDismiss, 0);
            androidx.compose.ui.b clicked = ComposedModifierKt.a(backgrounded, InspectableValueKt.a, click);

            androidx.compose.foundation.layout.c column = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.e,
                    AlignmentStrategy.Alignments.columnAlignment,
                    gapComposer,
                    54
            );

            int hash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo localMap = gapComposer.O();
            androidx.compose.ui.b applied = ComposedModifierKt.d(gapComposer, clicked);

            ComposeUiNode.D.getClass();
            Function0 factory = ComposeUiNode.Companion.b;

            // If throwInvalidApplier returns, throw null still ends the method with a
            // NullPointerException, so nothing below runs while a_4 is null.
            if (gapComposer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }

            gapComposer.z();

            // factory is used only when S is true; otherwise n() is called instead.
            if (gapComposer.S) {
                gapComposer.B(factory);
            } else {
                gapComposer.n();
            }

            // The column value, local map, hash and applied modifier are each paired with a
            // ComposeUiNode.Companion entry, with runOnceEffect called between the hash and
            // modifier steps.
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, column, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, hash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(gapComposer, applied, ComposeUiNode.Companion.d);

            ThemeSpec.Video2 video = ThemeProvider.current(gapComposer).video;

            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b sized = SizeModifiers.size(companion, 80.0f);

            // The animated value is read on each composition and passed as the second offset, with
            // the first fixed at 0.
            Dp animVal = (Dp) offsetAnimation.getValue();
            androidx.compose.ui.b offseted = OffsetModifiers.offset(sized, 0f, animVal.value, 1);

            ImageComposables.image(
                    PainterResources.painterResource(R.drawable.ic_swipe_hand, 0, gapComposer),
                    SharingStartedEagerly.stringRes(R.string.swipe_image, gapComposer),
                    offseted,
                    null, PairFloatOperation.Operators.defaultScale, 0.0f,
                    null,
                    gapComposer, 0x6008, 0x68);

            // Throws NullPointerException if currentJu returns null.
            LocalJuProvider.currentJu(gapComposer).getClass();

            ComposeUtilsKt.applyNodeUpdates(gapComposer, SizeModifiers.size(companion, 8.0f));

            String stringArg = SharingStartedEagerly.stringRes(R.string.swipe_image_description, gapComposer);
            TypographyProps tp = ComposeUtilsKt3.createTypography(gapComposer);
            TextProps input = tp.bodyStyle;
            AdaptiveInfo info = ComposeUtilsKt3.getAdaptiveInfo(gapComposer);
            // Copies bodyStyle with info.textColor supplied, passing zero or null for every other
            // argument.
            TextProps finalProps = Density.copy(
                    input,
                    info.textColor,
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
            );

            ListScaffold.text(
                    stringArg,
                    null, 0L, null, 0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L, 0, false, 0, 0, null,
                    finalProps,
                    gapComposer, 0, 0, 0x1FFFE
            );

            gapComposer.T(true);

        } else {
            gapComposer.C();
        }

        androidx.compose.runtime.g rv = gapComposer.V();
        if (rv != null) {

            Function0 onStartLambda = onStart;
            Function0 onEndLambda = onEnd;
            Function0 onDismissLambda = onDismiss;
            androidx.compose.ui.b modifierRef = modifier;

            // Captures the original modifier, callbacks and flags, with 0 as the last argument.
            rv.d = new SwipeHintUpdate(
                    modifierRef,
                    onStartLambda,
                    onEndLambda,
                    onDismissLambda,
                    flags, 0
            );
        }
    }
}
