/*
 * Renders the welcome screen as a Jetpack Compose composable that drives the composer directly.
 * Content is emitted only while visibleState holds true: a full-size box holds a header and
 * subtext column, a centered image, and a second column with the continue button and login prompt.
 * Two remembered boolean flags drive two animations. The expanded flag picks the target of
 * animatedAlpha, which every text and button wrapper reads, and the pressed flag picks the target
 * of pressScale, which only the image reads. An effect keyed on visibleState receives the expanded
 * flag, and a lambda keyed on the lifecycle owner receives onDismissed. At the end the resolved
 * arguments are stored on the scope returned by composer.t().
 */
package com.peltador.cooking.activity.launchpad.welcomeui;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.node.d;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.AnimatedValueLambda;
import unnamed.AnimationSpecs;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.CloseableSource;
import unnamed.ClickLambda;
import unnamed.ColumnMeasurePolicyFactory;
import unnamed.ComposeCompat;
import unnamed.ComposeDefaults2;
import unnamed.ComposeInternals;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposableLambdaFactory;
import unnamed.CompositionLocals;
import unnamed.ContentHelper;
import unnamed.ContentInvalidator;
import unnamed.ContentScaleDefaults;
import unnamed.ConversionUtils;
import unnamed.CookingUtils2;
import unnamed.EmptyCallback;
import unnamed.HashUtils;
import unnamed.HorizontalAlignment;
import unnamed.KeyValueBase;
import unnamed.LayoutFactory;
import unnamed.LifecycleEffectLambda;
import unnamed.MapStringHelper;
import unnamed.MediaComposeUtils;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.Modifier2;
import unnamed.RecentlyViewedCarousel;
import unnamed.ThemeProvider;
import unnamed.VerticalArrangement;
import unnamed.VisibilityLambda;
import unnamed.WelcomeScreenUpdate;
import unnamed.al5;
import unnamed.c31;
import unnamed.ng6;
import unnamed.oxa;
import unnamed.pd7;
import unnamed.qb0;
import unnamed.r26;
import unnamed.sc1;
import unnamed.sj7;
import unnamed.ti8;
import unnamed.tnb;

public abstract class WelcomeScreenKt {

    /**
     * Parameters are read through bit groups of changed and the dirty value built from it, so
     * their order and the masks below must stay matched.
     */
    public static final void WelcomeScreen(
            int changed,
            sc1 composerArg,
            Modifier2 modifier,
            final CloseableSource visibleState,
            Function0 onContinue,
            final Function0 onDismissed,
            Function0 defaultCallback
    ) {
        // A null visibleState fails here with NullPointerException before anything is composed.
        visibleState.getClass();

        GapComposer composer = (GapComposer) composerArg;
        composer.c0(0x13122B13);
        // Each argument gets its own bit group: visibleState sets 0x20 or 0x10, onContinue sets
        // 0x100 or 0x80, and onDismissed sets 0x800 or 0x400, depending on the f or h check. For
        // example, if only onContinue's check is true, dirty is changed | 0x6016 | 0x100 | 0x400.
        int dirty = changed | 6 | (composer.f(visibleState) ? 0x20 : 0x10) | (composer.h(onContinue) ? 0x100 : 0x80) | (composer.h(onDismissed) ? 0x800 : 0x400) | 0x6000;
        Function0 resultCallback;
        Modifier2 resultModifier;
        // When this check is false, the else branch keeps the caller's modifier and
        // defaultCallback and emits nothing.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            // Each remembered value below is built only when the slot read back equals the Empty
            // marker, or when a guarding input has changed.
            Object defaultSlot = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.Empty;
            if (defaultSlot == empty) {
                defaultSlot = new EmptyCallback(0);
                composer.k0(defaultSlot);
            }
            resultCallback = (Function0) defaultSlot;
            Object isExpandedSlot = composer.O();
            if (isExpandedSlot == empty) {
                isExpandedSlot = e.k(false);
                composer.k0(isExpandedSlot);
            }
            ng6 isExpandedState = (ng6) isExpandedSlot;
            Object isPressedSlot = composer.O();
            if (isPressedSlot == empty) {
                isPressedSlot = e.k(false);
                composer.k0(isPressedSlot);
            }
            ng6 isPressedState = (ng6) isPressedSlot;
            // The expanded flag alone chooses the alpha target, 1 or 0. The only place in this
            // method that receives it is the effect block built below.
            float targetAlpha = ((Boolean) isExpandedState.getValue()) ? 1.0f : 0.0f;
            oxa alphaSpec = AnimationSpecs.tween(0x12c, 0x12c, null, 4);
            Object alphaListenerSlot = composer.O();
            if (alphaListenerSlot == empty) {
                // The alpha animation's listener is given isPressedState, the same flag that
                // selects targetPressScale below.
                alphaListenerSlot = new VisibilityLambda(isPressedState, 1);
                composer.k0(alphaListenerSlot);
            }
            final CloseableSource animatedAlpha = androidx.compose.animation.core.b.b(targetAlpha, alphaSpec, null, (Function1) alphaListenerSlot, composer, 0x6030, 0xc);
            float targetPressScale;
            if (((Boolean) isPressedState.getValue())) {
                targetPressScale = 1.0f;
            } else {
                targetPressScale = 0.0f;
            }
            CloseableSource pressScale = androidx.compose.animation.core.b.b(targetPressScale, AnimationSpecs.tween(0x12c, 0, null, 6), null, null, composer, 0x30, 0x1c);

            // This is 1 when visibleState's bit group reads 0x20. For example, dirty 0x6026 masked
            // with 0x70 gives 0x20, so the effect block is rebuilt with the new state.
            int effectChanged = (dirty & 0x70) == 0x20 ? 1 : 0;
            Object effectSlot = composer.O();
            if (effectChanged != 0 || effectSlot == empty) {
                effectSlot = new WelcomeScreenKt$WelcomeScreen$4$1(visibleState, isExpandedState, null);
                composer.k0(effectSlot);
            }
            Function2 effectBlock = (Function2) effectSlot;
            // Shifting right by 3 moves onContinue's group from 0x380 down to 0x70 for the login
            // prompt call. For example, 0x100 becomes 0x20.
            int skipReconcileFlag = dirty >> 3;
            ComposeUtilsKt.rememberSingleEffect(composer, visibleState, effectBlock);

            final al5 lifecycleOwner = (al5) composer.j(CompositionLocals.LifecycleOwnerLocal);
            ModifierCompanion companion = ModifierCompanion.b;
            // The welcome content is only emitted while the visible state is true.
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                composer.a0(0x4F523CDF);

                // The lambda is rebuilt when onDismissed's group reads 0x800 or when the lifecycle
                // owner itself reports a change. It then receives the current owner, onDismissed
                // and the remembered callback.
                boolean lifecycleChanged = (dirty & 0x1c00) == 0x800 | composer.h(lifecycleOwner);
                Object lifecycleSlot = composer.O();
                if (lifecycleChanged || lifecycleSlot == empty) {
                    lifecycleSlot = new LifecycleEffectLambda(lifecycleOwner, onDismissed, resultCallback, 3);
                    composer.k0(lifecycleSlot);
                }
                ComposeUtilsKt.rememberKeyedOne(lifecycleOwner, (Function1) lifecycleSlot, composer);
                // The screen is tagged "Welcome.Screen", fills the available size and paints the
                // current background colour.
                Modifier2 screenModifier = ComposableLambdaFactory.background(ComposableLambdaFactory.testTag(companion, "Welcome.Screen").then(ModifierBuilder.FillMaxSize), ContentHelper.currentColors(composer).background, LayoutFactory.DefaultShape);
                tnb.b(composer, composer);
                Modifier2 paddedScreen = LayoutFactory.padding(screenModifier, 0.0f, 80.0f, 0.0f, 78.0f, 5);

                qb0 boxAlignment = AlignmentDefaults.Center;
                r26 boxMeasurePolicy = BoxMeasurePolicyFactory.create(boxAlignment, false);
                // The key hash, the composition locals and the materialized modifier are captured
                // before the node starts, then stored into it in this order. The same sequence
                // repeats for both columns below.
                int boxHash = Long.hashCode(composer.T);
                sj7 boxCompositionLocals = composer.l();
                Modifier2 boxModifier = androidx.compose.ui.b.d(composer, paddedScreen);
                ComposeInternals.Companion.getClass();
                Function0 boxFactory = d.b;
                composer.e0();
                if (composer.S) {
                    composer.k(boxFactory);
                } else {
                    composer.n0();
                }
                ComposeCompat.set(composer, boxMeasurePolicy, d.f);
                ComposeCompat.set(composer, boxCompositionLocals, d.e);
                Integer boxHashObj = boxHash;
                ComposeCompat.set(composer, boxHashObj, d.g);
                Function1 boxApplier = d.h;
                ComposeCompat.setOnce(composer, boxApplier);
                ComposeCompat.set(composer, boxModifier, d.d);

                ModifierFactory modifierFactory = ModifierFactory.a;
                // The first column is aligned to the box's Center alignment with 24 padding. Both
                // columns share the Start and Top arrangement built next.
                Modifier2 columnModifier1 = HashUtils.applyPadding(composer, modifierFactory.align(companion, boxAlignment), 24.0f, 0.0f, 2);
                HorizontalAlignment columnHorizontal = LayoutFactory.Start;

                VerticalArrangement columnVertical = AlignmentDefaults.Top;
                c31 columnMeasurePolicy1 = ColumnMeasurePolicyFactory.create(columnHorizontal, columnVertical, composer, 0);
                int columnHash1 = Long.hashCode(composer.T);
                sj7 columnCompositionLocals1 = composer.l();
                Modifier2 columnModifier1FinalModifier = androidx.compose.ui.b.d(composer, columnModifier1);
                composer.e0();
                if (composer.S) {
                    // The columns reuse boxFactory, the same d.b constructor the box uses.
                    composer.k(boxFactory);
                } else {
                    composer.n0();
                }
                ComposeCompat.set(composer, columnMeasurePolicy1, d.f);
                ComposeCompat.set(composer, columnCompositionLocals1, d.e);
                // For the columns, the key hash goes through updateCompositeKeyHash instead of the
                // separate set and setOnce calls used for the box. boxApplier is still passed
                // along.
                HashUtils.updateCompositeKeyHash(columnHash1, composer, d.g, composer, boxApplier);
                ComposeCompat.set(composer, columnModifier1FinalModifier, d.d);

                // Header, subtext, button and login prompt each get their own AnimatedValueLambda
                // variant (8, 9, 6 and 7). All of them read animatedAlpha, so they follow one
                // animation and are rebuilt when it changes.
                boolean headerAlphaChanged = composer.f(animatedAlpha);
                Object headerAlphaSlot = composer.O();
                if (headerAlphaChanged || headerAlphaSlot == empty) {
                    headerAlphaSlot = new AnimatedValueLambda(animatedAlpha, 8);
                    composer.k0(headerAlphaSlot);
                }
                Modifier2 headerModifier = androidx.compose.ui.graphics.d.a(companion, (Function1) headerAlphaSlot);
                CookingUtils2.ComposeWelcomeHeader(headerModifier, composer, 0);

                boolean subtextAlphaChanged = composer.f(animatedAlpha);
                Object subtextAlphaSlot = composer.O();
                if (subtextAlphaChanged || subtextAlphaSlot == empty) {
                    subtextAlphaSlot = new AnimatedValueLambda(animatedAlpha, 9);
                    composer.k0(subtextAlphaSlot);
                }
                Modifier2 subtextModifier = androidx.compose.ui.graphics.d.a(companion, (Function1) subtextAlphaSlot);
                ConversionUtils.WelcomeSubtext(subtextModifier, composer, 0);

                // The first column's content ends here. The image that follows is placed by its
                // own align modifier.
                composer.p(true);

                pd7 assetPainter = ContentInvalidator.painterResource(R.drawable.welcome_asset, 0, composer);
                ThemeProvider.currentTheme(composer).getClass();
                // The image is centred horizontally, takes the full width and gets 30 as the
                // fourth padding value.
                Modifier2 imageModifier = ModifierBuilder.fillMaxWidth(modifierFactory.align(LayoutFactory.padding(companion, 0.0f, 0.0f, 0.0f, 30.0f, 7), AlignmentDefaults.CenterHorizontally), 1.0f);
                // Variant 10 wraps pressScale instead of animatedAlpha, so only the image follows
                // the pressed flag's animation.
                boolean pressScaleChanged = composer.f(pressScale);
                Object pressScaleSlot = composer.O();
                if (pressScaleChanged || pressScaleSlot == empty) {
                    pressScaleSlot = new AnimatedValueLambda(pressScale, 10);
                    composer.k0(pressScaleSlot);
                }
                Modifier2 animatedImageModifier = androidx.compose.ui.graphics.d.a(imageModifier, (Function1) pressScaleSlot);
                // The painter is drawn with ContentScaleDefaults.Fit, which keeps the asset inside
                // the full-width bounds.
                ComposeUtils2.ContentLabel(
                        assetPainter,
                        null,
                        animatedImageModifier,
                        null,
                        ContentScaleDefaults.Fit,
                        0.0f,
                        null,
                        composer,
                        24632,
                        104
                );

                // The second column is aligned CenterVertically with the same 24 padding and the
                // same column policy as the first.
                Modifier2 columnModifier2 = HashUtils.applyPadding(composer, modifierFactory.align(companion, AlignmentDefaults.CenterVertically), 24.0f, 0.0f, 2);
                c31 columnMeasurePolicy2 = ColumnMeasurePolicyFactory.create(columnHorizontal, columnVertical, composer, 0);
                int columnHash2 = Long.hashCode(composer.T);
                sj7 columnCompositionLocals2 = composer.l();
                Modifier2 columnModifier2FinalModifier = androidx.compose.ui.b.d(composer, columnModifier2);
                composer.e0();
                if (composer.S) {
                    composer.k(boxFactory);
                } else {
                    composer.n0();
                }
                ComposeCompat.set(composer, columnMeasurePolicy2, d.f);
                ComposeCompat.set(composer, columnCompositionLocals2, d.e);
                HashUtils.updateCompositeKeyHash(columnHash2, composer, d.g, composer, boxApplier);
                ComposeCompat.set(composer, columnModifier2FinalModifier, d.d);

                Modifier2 buttonBaseModifier = ModifierBuilder.fillMaxWidth(companion, 1.0f);
                boolean buttonAlphaChanged = composer.f(animatedAlpha);
                Object buttonAlphaSlot = composer.O();
                if (buttonAlphaChanged || buttonAlphaSlot == empty) {
                    buttonAlphaSlot = new AnimatedValueLambda(animatedAlpha, 6);
                    composer.k0(buttonAlphaSlot);
                }
                Modifier2 buttonAnimatedModifier = androidx.compose.ui.graphics.d.a(buttonBaseModifier, (Function1) buttonAlphaSlot);
                Modifier2 buttonTestModifier = ComposableLambdaFactory.testTag(buttonAnimatedModifier, "Welcome.ContinueButton");
                String continueLabel = RecentlyViewedCarousel.stringResource(R.string.welcome_screen_continue, composer);
                // 896 is 0x380, onContinue's bit group. The click lambda is rebuilt only when that
                // group reads 0x100.
                int onClickChanged = (dirty & 896) == 0x100 ? 1 : 0;
                Object onClickSlot = composer.O();
                if (onClickChanged != 0 || onClickSlot == empty) {
                    onClickSlot = new ClickLambda(16, onContinue);
                    composer.k0(onClickSlot);
                }
                KeyValueBase.Button(buttonTestModifier, null, null, null, continueLabel, false, 0, 0, (Function0) onClickSlot, composer, 0, 0xee);

                boolean loginAlphaChanged = composer.f(animatedAlpha);
                Object loginAlphaSlot = composer.O();
                if (loginAlphaChanged || loginAlphaSlot == empty) {
                    loginAlphaSlot = new AnimatedValueLambda(animatedAlpha, 7);
                    composer.k0(loginAlphaSlot);
                }
                Modifier2 loginGraphicsModifier = androidx.compose.ui.graphics.d.a(companion, (Function1) loginAlphaSlot);
                // The login prompt also receives onContinue, so the button and the prompt share
                // one callback. Its flags are onContinue's bits, already shifted into the 0x70
                // position.
                MediaComposeUtils.WelcomeLoginPrompt(skipReconcileFlag & 0x70, composer, loginGraphicsModifier, onContinue);

                MapStringHelper.endGroup(composer, true, true, false);
            } else {
                // When hidden, only an empty group with a different key is opened. The flags,
                // animations and effect above are still set up on every pass.
                composer.a0(0x4F75322F);
                composer.p(false);
            }
            // On a composing pass the recorded modifier is the plain companion and the callback is
            // the remembered EmptyCallback, not the caller's values.
            resultModifier = companion;
        } else {
            resultModifier = modifier;
            resultCallback = defaultCallback;
            composer.U();
        }
        // The stored update holds the resolved modifier and callback together with the original
        // changed flags, not dirty. Nothing is stored when t() returns null.
        ti8 scope = composer.t();
        if (scope != null) {
            scope.d = new WelcomeScreenUpdate(resultModifier, visibleState, onContinue, onDismissed, resultCallback, changed);
        }
    }
}
