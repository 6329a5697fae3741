/*
 * Packs three unrelated three-argument composable lambdas into one class, selected by kind, with
 * target holding the object each case uses. Kind 0 lays out a padded full-width row with an
 * upper-cased, clickable reset label that runs the target Function0. Kind 1 hands its card
 * argument to the target Function1. Any other kind returns the receiver modifier with its scale
 * and alpha animated from the target VisibilityTransition.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetButtonLambda implements ComposableFunction32 {
    public final int kind;
    public final Object target;

    public ResetButtonLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                ComposeScopeReceiver buttonScope = (ComposeScopeReceiver) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                ((Number) changed).intValue();
                buttonScope.getClass();
                // Both theme lookups are only null-checked; nothing from them is kept.
                ThemeProvider.current(composer).getClass();
                ThemeProvider.current(composer).getClass();
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                // The companion is padded with the four given values and then filled to the full
                // width at fraction 1.0.
                Modifier2 rowModifier = ModifierBuilder.fillWidth(LayoutFactory.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 2.5f, 5), 1.0f);
                CompositionKey arrangement = LayoutFactory.start;
                Function0 onReset = (Function0) this.target;
                BoxPolicy measurePolicy = MeasurePolicyFactory.create(arrangement, AlignmentDefaults.vertical, composer, 6);
                GapComposer gapComposer = (GapComposer) composer;
                int keyHash = Long.hashCode(gapComposer.T);
                LocalValuesMap localMap = gapComposer.l();
                Modifier2 materializedModifier = androidx.compose.ui.b.d(composer, rowModifier);
                UiNodeCompanion.instance.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.d.b;
                GapComposer nodeComposer = (GapComposer) composer;
                nodeComposer.e0();
                // The branch on S chooses between k with the node factory and n0. Both paths then
                // run the same setValue and applyUpdate steps, in the order shown, before p(true)
                // closes this case.
                if (nodeComposer.S) {
                    nodeComposer.k(nodeFactory);
                } else {
                    nodeComposer.n0();
                }
                ComposeCompat.setValue(composer, measurePolicy, androidx.compose.ui.node.d.f);
                ComposeCompat.setValue(composer, localMap, androidx.compose.ui.node.d.e);
                ComposeCompat.setValue(composer, keyHash, androidx.compose.ui.node.d.g);
                ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
                ComposeCompat.setValue(composer, materializedModifier, androidx.compose.ui.node.d.d);
                // A new InteractionState is created on each invocation and wrapped together with
                // onReset into the clickable modifier.
                InteractionState interactionState = new InteractionState(0);
                Modifier2 clickableModifier = androidx.compose.ui.b.b(modifierCompanion, new ComposeBlockWrapper(interactionState, onReset, 5));
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a label
                // with an "i" does not become a dotted capital under Turkish rules.
                String upperCaseResetLabel = RecentlyViewedCarousel.stringFor(R.string.reset, composer).toUpperCase(Locale.ROOT);
                upperCaseResetLabel.getClass();
                TextStyleSpec typography = AppTheme.typography(composer).labelStyle;
                ContentHost.text(upperCaseResetLabel, clickableModifier, AppTheme.colors(composer).accentColor, null, 0L, null, null, 0L, FontWeights.emphasis, null, 0L, 0, false, 0, 0, null, typography, composer, 805306368, 0, 130552);
                nodeComposer.p(true);
                return Unit.INSTANCE;
            }
            case 1: {
                Article article = (Article) receiver;
                RealCard card = (RealCard) composerArg;
                ((Number) changed).intValue();
                article.getClass();
                // Both arguments are null-checked through getClass, but only the card is passed to
                // the target.
                card.getClass();
                ((Function1) this.target).invoke(card);
                return Unit.INSTANCE;
            }
            default: {
                // In this case the receiver is a modifier and composerArg is the composer, and the
                // modifier is what gets returned.
                Modifier2 inVideoActionAnimation = (Modifier2) receiver;
                ComposeContext rowLayout = (ComposeContext) composerArg;
                ((Number) changed).intValue();
                GapComposer gapComposer = (GapComposer) rowLayout;
                // This a0 is matched by the p(false) just before the return, and each inner a0 is
                // followed by its own p(false).
                gapComposer.a0(-1498516085);
                MotionSpec motionSchemeIntSpec = CommonUtils.resolveMotionSpec(MotionSchemeKeyTokens.FastSpatial, gapComposer);
                MotionSpec motionSchemeFloatSpec = CommonUtils.resolveMotionSpec(MotionSchemeKeyTokens.FastEffects, gapComposer);
                VisibilityTransition transition = (VisibilityTransition) this.target;
                FloatConverter converter = ConverterDefaults.floatConverter;
                StateHolder currentState = transition.currentState;
                MutableStateHolder targetState = transition.targetState;
                boolean isCurrentlyVisible = (Boolean) currentState.get();
                gapComposer.a0(-1553362193);
                // Each initial value comes from currentState and each target from targetState. For
                // example, current false and target true animate the scale from 0.8 to 1.0 and the
                // alpha from 0 to 1.
                float targetValue = isCurrentlyVisible ? 1.0f : 0.8f;
                gapComposer.p(false);
                Float initialScale = targetValue;
                ObservableState state = (ObservableState) targetState;
                boolean isTargetVisible = (Boolean) state.getValue();
                gapComposer.a0(-1553362193);
                float targetValue2 = isTargetVisible ? 1.0f : 0.8f;
                gapComposer.p(false);
                Float targetScale = targetValue2;
                transition.syncState();
                gapComposer.a0(386845748);
                gapComposer.p(false);
                // Scale uses the FastSpatial spec and alpha uses FastEffects, and both use the
                // same float converter.
                AnimatedValue animateScale = androidx.compose.animation.core.f.i(transition, initialScale, targetScale, motionSchemeIntSpec, converter, gapComposer, 196608);
                boolean isCurrentlyVisible2 = (Boolean) transition.currentState.get();
                gapComposer.a0(2073045083);
                float targetValue3 = isCurrentlyVisible2 ? 1.0f : 0.0f;
                gapComposer.p(false);
                Float initialAlpha = targetValue3;
                boolean isTargetVisible2 = (Boolean) state.getValue();
                gapComposer.a0(2073045083);
                float targetValue4 = !isTargetVisible2 ? 0.0f : 1.0f;
                gapComposer.p(false);
                Float targetAlpha = targetValue4;
                transition.syncState();
                gapComposer.a0(-281714272);
                gapComposer.p(false);
                AnimatedValue animateAlpha = androidx.compose.animation.core.f.i(transition, initialAlpha, targetAlpha, motionSchemeFloatSpec, converter, gapComposer, 196608);
                // The animated scale is passed twice, followed by the animated alpha, so both
                // scale arguments always hold the same value.
                Modifier2 modifier = androidx.compose.ui.graphics.d.b(inVideoActionAnimation, ((Number) animateScale.getValue()).floatValue(), ((Number) animateScale.getValue()).floatValue(), ((Number) animateAlpha.getValue()).floatValue(), 0.0f, null, 131064);
                gapComposer.p(false);
                return modifier;
            }
        }
    }
}
