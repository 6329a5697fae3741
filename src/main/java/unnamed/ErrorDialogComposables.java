/*
 * Compose functions for an error dialog and its two text actions. ErrorDialogDismiss and
 * ErrorDialogEmailSupport share one shape: record which arguments changed, fill in defaults, wrap
 * the callback in a reused click lambda, emit a clickable box with styled label text and its own
 * accessibility description, and register a restart object carrying the resolved arguments.
 * ErrorDialogWithActions builds title, message and button contents and passes them, with a
 * fixed-width modifier, to DialogLayout.render.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorDialogComposables {
    /**
     * onDismiss must be non-null, or getClass throws NullPointerException. The modifier, textColor
     * and textStyle arguments are replaced whenever the default branch below runs.
     */
    public static final void ErrorDialogDismiss(androidx.compose.ui.b modifier, Function0 onDismiss, long textColor,
            TextStyleSpec textStyle, androidx.compose.runtime.a parentComposer, int changed) {
        onDismiss.getClass();
        GapComposer composer = parentComposer.h(857901578);
        // Flag 32 marks onDismiss as different from the previous composition and 16 as the same.
        // The constant bits 6 and 0x580 are always set for the other parameter slots.
        int dirty = changed | 6 | (composer.w(onDismiss) ? 32 : 16) | 0x580;
        TextStyleSpec resolvedStyle;
        androidx.compose.ui.b resolvedModifier;
        // The second argument is false only when the value masked by 0x493 equals 0x492 (1170).
        // With onDismiss flagged 16 the masked value is 2 | 0x10 | 0x480 = 0x492; with 32 it is
        // 0x482, and the body runs.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.u0();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            int defaultsDirty;
            // Caller values are kept only when bit 0 of changed is set and composer.b0() is false.
            // Otherwise textColor, style and modifier are reset to Color2.actionLabel, the
            // defaultProvider style and the empty modifier.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                defaultsDirty = dirty & ~0x1c00;
                resolvedModifier = modifier;
                resolvedStyle = textStyle;
            } else {
                textColor = Color2.actionLabel;
                resolvedStyle = (TextStyleSpec) composer.K(TextFieldStyling.defaultProvider);
                defaultsDirty = dirty & ~0x1c00;
                resolvedModifier = emptyModifier;
            }
            composer.U();
            // Only flag 32 forces a new click lambda. Otherwise the stored object is reused unless
            // it is still the empty marker, so the callback is not rewrapped on every pass.
            boolean callbackChanged = (defaultsDirty & 0x70) == 32;
            Object onClick = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (callbackChanged || onClick == empty) {
                onClick = new InvokeLambda(1, onDismiss);
                composer.p(onClick);
            }
            // The clickable modifier wraps the resolved modifier, so the caller's modifier applies
            // to the whole tappable box.
            androidx.compose.ui.b clickableModifier = ClickableModifiers.clickableWithSemantics(resolvedModifier, false, null, null, (Function0) onClick, 15);
            BoxMeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValuesMap localValues = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Emitting the box requires composer.a_4 to be non-null; otherwise
            // ComposeUtils.throwInvalidApplier raises.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // A fresh node comes from nodeFactory only when composer.S is set.
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            // Each value is paired with its own ComposeUiNode.Companion member, and the
            // materialized modifier is passed last.
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localValues, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The accessibility description and the visible label come from separate string
            // resources.
            String accessibilityLabel = SharingStartedEagerly.stringRes(R.string.error_dialog_dismiss_accessibility, composer);
            String label = SharingStartedEagerly.stringRes(R.string.error_dialog_dismiss_label, composer);
            // The label's spacing builds on the empty modifier, not the caller's, with the values
            // 32, 16, 32, 16.
            androidx.compose.ui.b paddedModifier = ComposeUtils.withFourCorners(emptyModifier, 32.0f, 16.0f, 32.0f, 16.0f);
            boolean labelChanged = composer.I(accessibilityLabel);
            Object semantics = composer.v();
            // The semantics lambda captures the accessibility string and is rebuilt only when that
            // string changes or nothing is stored yet.
            if (labelChanged || semantics == empty) {
                semantics = new DismissSemanticsLambda(accessibilityLabel, 0);
                composer.p(semantics);
            }
            TextFieldStyling.StyledText(label, ModifierUtils.withPointerListener(paddedModifier, (Function1) semantics), textColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, resolvedStyle, composer, 384, 0, 65016);
            composer.T(true);
        } else {
            composer.C();
            resolvedModifier = modifier;
            resolvedStyle = textStyle;
        }
        // When a restart scope exists, it receives a restart object with the resolved modifier,
        // colour and style and the original changed flags.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ErrorDialogDismissRestart(resolvedModifier, onDismiss, textColor, resolvedStyle, changed);
        }
    }

    /**
     * Same structure as ErrorDialogDismiss, but with a different group key, its own string
     * resources, a CallbackLambda of kind 3 as the click wrapper and the email-support semantics
     * lambda. onEmailSupport must be non-null.
     */
    public static final void ErrorDialogEmailSupport(androidx.compose.ui.b modifier, Function0 onEmailSupport, long textColor,
            TextStyleSpec textStyle, androidx.compose.runtime.a parentComposer, int changed) {
        onEmailSupport.getClass();
        GapComposer composer = parentComposer.h(-1720262075);
        int dirty = changed | 6 | (composer.w(onEmailSupport) ? 32 : 16) | 0x580;
        androidx.compose.ui.b resolvedModifier;
        TextStyleSpec resolvedStyle;
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.u0();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                defaultsDirty = dirty & ~0x1c00;
                resolvedModifier = modifier;
                resolvedStyle = textStyle;
            } else {
                textColor = Color2.actionLabel;
                resolvedStyle = (TextStyleSpec) composer.K(TextFieldStyling.defaultProvider);
                defaultsDirty = dirty & ~0x1c00;
                resolvedModifier = emptyModifier;
            }
            composer.U();
            boolean callbackChanged = (defaultsDirty & 0x70) == 32;
            Object onClick = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (callbackChanged || onClick == empty) {
                onClick = new CallbackLambda(3, onEmailSupport);
                composer.p(onClick);
            }
            androidx.compose.ui.b clickableModifier = ClickableModifiers.clickableWithSemantics(resolvedModifier, false, null, null, (Function0) onClick, 15);
            BoxMeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValuesMap localValues = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localValues, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            String accessibilityLabel = SharingStartedEagerly.stringRes(R.string.error_dialog_email_support_accessibility, composer);
            String label = SharingStartedEagerly.stringRes(R.string.error_dialog_email_support_label, composer);
            androidx.compose.ui.b paddedModifier = ComposeUtils.withFourCorners(emptyModifier, 32.0f, 16.0f, 32.0f, 16.0f);
            boolean labelChanged = composer.I(accessibilityLabel);
            Object semantics = composer.v();
            if (labelChanged || semantics == empty) {
                semantics = new EmailSupportSemanticsLambda(accessibilityLabel, 0);
                composer.p(semantics);
            }
            TextFieldStyling.StyledText(label, ModifierUtils.withPointerListener(paddedModifier, (Function1) semantics), textColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, resolvedStyle, composer, 384, 0, 65016);
            composer.T(true);
        } else {
            composer.C();
            resolvedModifier = modifier;
            resolvedStyle = textStyle;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ErrorDialogEmailSupportRestart(resolvedModifier, onEmailSupport, textColor, resolvedStyle, changed);
        }
    }

    /**
     * message and onDismiss must be non-null, and a null title drops the title content.
     * backgroundColor, titleStyle and modifier are replaced in the default branch, while
     * messageStyle is never defaulted.
     */
    public static final void ErrorDialogWithActions(int changed, long backgroundColor, long textColor, TextStyleSpec messageStyle,
            TextStyleSpec titleStyle, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, String message,
            String title, Function0 onDismiss, Function0 onAction) {
        message.getClass();
        onDismiss.getClass();
        GapComposer composer = parentComposer.h(1101678964);
        int dirty;
        // Each parameter slot is probed only when the caller has not already supplied its bits in
        // changed. For example, message gets 4 if it differs and 2 if it is equal.
        if ((changed & 6) == 0) {
            dirty = (composer.I(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.w(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.w(onAction) ? 2048 : 1024;
        }
        // Slots 0x2000 and 0x2000000, like 0x180 above, are set without comparing any value.
        if ((changed & 0x6000) == 0) {
            dirty2 |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.e(textColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.I(messageStyle) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.I(title) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty2 |= 0x2000000;
        }
        TextStyleSpec resolvedTitleStyle;
        androidx.compose.ui.b resolvedModifier;
        // The second argument is false only when the value masked by 0x2492493 equals 0x2492492
        // (38347922).
        if (composer.o(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            composer.u0();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                // The mask 0xf1ff1fff clears the bit groups 0xe000 and 0xe000000.
                defaultsDirty = dirty2 & 0xf1ff1fff;
                resolvedTitleStyle = titleStyle;
                resolvedModifier = modifier;
            } else {
                // Dark themes use DarkPalette.dialogBackground; all others use
                // Color2.dialogBackground.
                backgroundColor = ThemeUtils.isDarkTheme(composer) ? DarkPalette.dialogBackground : Color2.dialogBackground;
                // The title style is derived from the default provider's style through copyWith
                // rather than used as is.
                resolvedTitleStyle = TextStyleSpec.copyWith((TextStyleSpec) composer.K(TextFieldStyling.defaultProvider), 0L, 0L,
                        androidx.compose.ui.text.font.k.g, null, 0L, 0, 0L, null, null, 16777211);
                defaultsDirty = dirty2 & 0xf1ff1fff;
                resolvedModifier = androidx.compose.ui.b.a.b;
            }
            composer.U();
            ComposableLambdaImpl titleContent;
            // The titled and untitled branches use distinct keys, and the untitled one passes null
            // title content to the dialog.
            if (title != null) {
                composer.J(-2021507706);
                titleContent = ComposableLambdas.composableLambda(1692803521, new DialogTitleContent(title, textColor, resolvedTitleStyle), composer);
                composer.T(false);
            } else {
                composer.J(-2021124422);
                composer.T(false);
                titleContent = null;
            }
            // The dialog is fixed at width 300 on top of the resolved modifier.
            androidx.compose.ui.b sizedModifier = SizeModifiers.width(resolvedModifier, 300.0f);
            // The flags passed on shift onDismiss's slot (0x70) right by 3 into 0xe, matching
            // onDismiss as render's first parameter, and add the constant 0x6030.
            DialogLayout.render(onDismiss, ComposableLambdas.composableLambda(1219158460, new DialogButtonsContent(onAction, onDismiss), composer), sizedModifier, titleContent,
                    ComposableLambdas.composableLambda(-502346881, new DialogMessageContent(message, textColor, messageStyle), composer), null, backgroundColor, 0L, null, composer,
                    defaultsDirty >> 3 & 0xe | 0x6030, 416);
        } else {
            composer.C();
            resolvedTitleStyle = titleStyle;
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart object keeps any defaulted background colour, title style and modifier,
            // so later runs reuse them.
            scope.d = new ErrorDialogWithActionsRestart(changed, backgroundColor, textColor, messageStyle, resolvedTitleStyle, resolvedModifier, message, title, onDismiss, onAction);
        }
    }
}
