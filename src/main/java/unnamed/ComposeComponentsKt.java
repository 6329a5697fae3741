/*
 * Two composable functions in lowered form. Each opens a group on the parent composer and folds
 * argument flags into an int mask. It runs its body only when composer.o returns true and
 * otherwise calls composer.C. Afterwards it attaches a restart object holding the same arguments
 * to the scope returned by composer.V. ClickableContainer sets up one ComposeUiNode with a
 * 48-high, full-width modifier and composes composableLambdaImpl inside it. TextFieldRow styles a
 * 36-high field and forwards to TextFields.TextFieldWithLabel.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeComponentsKt {
    public static final void ClickableContainer(Function0 function0, ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.a parentComposer, int i) {
        GapComposer composer = parentComposer.h(-2059716053);
        // Slot value 4 or 2 records the w result for function0, and i supplies every other bit of
        // the mask.
        int changed = (composer.w(function0) ? 4 : 2) | i;
        // The second argument is false only when bits 1 and 4 are both set, because changed & 19
        // must equal 18.
        if (!composer.o(changed & 1, (changed & 19) != 18)) {
            composer.C();
        } else {
            Size2.Spacing spacing = LocalDimens.current(composer).spacing;
            // The minimum height of 48 and the fill fraction of 1.0 are applied before the
            // listener and click lambda wrap the modifier.
            androidx.compose.ui.b base = SizeModifiers.fillWidth(SizeModifiers.minHeight(androidx.compose.ui.b.a.b, 48.0f), 1.0f);
            Object listener = composer.v();
            if (listener == androidx.compose.runtime.a.a_2.a) {
                listener = new CaseDispatcher(8);
                composer.p(listener);
            }
            androidx.compose.ui.b withEnabledListener = ModifierUtils.withEnabledListener(base, false, (Function1) listener);
            ModifierLambda modifierLambda = new ModifierLambda(function0, 2);
            androidx.compose.ui.b composed = ComposedModifierKt.a(withEnabledListener, InspectableValueKt.a, modifierLambda);
            MeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(Alignments.Defaults.contentAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionState compositionState = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, composed);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.b;
            // Node setup happens only when a_4 is non-null. Otherwise throwInvalidApplier is
            // called and the method ends by throwing.
            if (composer.a_4 != null) {
                composer.z();
                if (composer.S) {
                    composer.B(function02);
                } else {
                    composer.n();
                }
                // The measure policy, composition state, hash and materialized modifier go to
                // their ComposeUiNode.Companion members before composableLambdaImpl composes the
                // content with mask 6 and T(true) closes the node.
                ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(composer, compositionState, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
                composableLambdaImpl.invoke(composer, 6);
                composer.T(true);
            } else {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart keeps function0, composableLambdaImpl and the caller's original i rather
            // than changed.
            scope.d = new ComposableRestart(i, 4, function0, composableLambdaImpl);
        }
    }

    public static final void TextFieldRow(String text, Function1 onTextChange, Function0 onImeAction, Function0 onTrailingAction,
            Function1 onModifierEvent, boolean trailingVisible, Function0 onLeadingAction, androidx.compose.ui.b modifier,
            ModifierDecoration decoration, androidx.compose.runtime.a parentComposer, int i) {
        GapComposer composer = parentComposer.h(343120462);
        // Each argument adds one of two values to its three-bit slot, depending on I, w or b: text
        // 4/2, onTextChange 32/16, onImeAction 256/128, onTrailingAction 2048/1024,
        // trailingVisible 131072/65536, onLeadingAction 1048576/524288 and modifier
        // 8388608/4194304. onModifierEvent and decoration add nothing, so their slots come only
        // from i.
        int changed = i | (composer.I(text) ? 4 : 2) | (composer.w(onTextChange) ? 32 : 16) | (composer.w(onImeAction) ? 256 : 128)
                | (composer.w(onTrailingAction) ? 2048 : 1024) | (composer.b(trailingVisible) ? 131072 : 65536)
                | (composer.w(onLeadingAction) ? 1048576 : 524288) | (composer.I(modifier) ? 8388608 : 4194304);
        // The second argument is false only when bit 0 is clear and all nine slot bits (2, 16,
        // 128, 1024, 8192, 65536, 524288, 4194304 and 33554432) are set.
        if (composer.o(changed & 1, (0x2492493 & changed) != 38347922)) {
            FocusController focusController = (FocusController) composer.K(CompositionLocalsKt.i);
            // Each step wraps the previous one: full fill, height 36, horizontal padding 16, a
            // containerColor background with a radius-12 shape, corner adjustment, decoration,
            // then the draw handler.
            androidx.compose.ui.b filled = SizeModifiers.fill(modifier, 1.0F);
            Size2.Spacing spacing = LocalDimens.current(composer).spacing;
            androidx.compose.ui.b padded = IntStringAppender.padHorizontal(composer, SizeModifiers.fixedHeight(filled, 36.0F), 16.0F, 0.0F, 2);
            long containerColor = ComposeUtilsKt3.colors(composer).containerColor;
            ShapeProvider.current(composer).getClass();
            androidx.compose.ui.b background = BackgroundModifiers.background(padded, containerColor, ShapeDefaults.ofRadius(12.0F));
            ShapeProvider.current(composer).getClass();
            androidx.compose.ui.b decorated = ModifierDecorations.decorate(ComposeUtils.withFourCornersOrZero(background, 12.0F, 0.0F, 0.0F, 0.0F, 14), decoration);
            boolean handlerInvalid = composer.w(onModifierEvent);
            Object handler = composer.v();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // A new FunctionAdapter is built when w(onModifierEvent) is true or when v returns the
            // empty sentinel.
            if (handlerInvalid || handler == empty) {
                handler = new FunctionAdapter(5, onModifierEvent);
                composer.p(handler);
            }
            androidx.compose.ui.b fieldModifier = ComposeUtils.onDrawWith(decorated, (Function1) handler);
            TextStyleSpec textStyle = TextStyleSpec.copy(ComposeUtilsKt3.typography(composer).bodyStyle, ComposeUtilsKt3.colors(composer).contentColor,
                    DimenTokens.current(composer).textSize, null, null, 0L, 0, DimenTokens.current(composer).textSize, null, null, 16646140);
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 0, 3, 119);
            // The mask 0x380 covers the onImeAction slot. It equals 256 when that argument added
            // 256 and i set none of those bits, and the FocusAction is rebuilt then or when
            // w(focusController) is true.
            boolean invalid = composer.w(focusController) | (changed & 0x380) == 256;
            Object action = composer.v();
            if (invalid || action == empty) {
                action = new FocusAction(3, focusController, onImeAction);
                composer.p(action);
            }
            Function1 onAction = (Function1) action;
            // The final masks pass the text and onTextChange slots (changed & 0xe and changed &
            // 0x70) to the callee, together with the fixed flags 0x6180000.
            TextFields.TextFieldWithLabel(text, onTextChange, fieldModifier, false, textStyle, keyboardSettings, new KeyboardCallbacks(null, null, onAction, 47), true, 0, 0, null, null, null,
                    null, ComposableLambdas.rememberLambda(-1930636789, new TextFieldDecoration(onLeadingAction, text, onTrailingAction, trailingVisible), composer), composer,
                    changed & 0xe | 0x6180000 | changed & 0x70, 196608, 32280);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart keeps all ten arguments plus the caller's original i.
            scope.d = new TextFieldRowRestart(text, onTextChange, onImeAction, onTrailingAction, onModifierEvent, trailingVisible, onLeadingAction, modifier, decoration, i);
        }
    }
}
