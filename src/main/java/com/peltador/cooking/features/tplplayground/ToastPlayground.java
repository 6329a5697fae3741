/*
 * Two composables for a toast playground. ToastPlaygroundScreen remembers several values across
 * compositions: a dark-mode flag seeded from the system theme, a SnackbarHostState, a coroutine
 * scope and a toast variant that starts at BASIC. It passes them, the two toast strings and the
 * back-press dispatcher into a SnackbarContentLambda rendered inside TplTheme.
 * ShowPlaygroundButton emits a full-width surface-coloured column with an optional divider above a
 * padded row holding a text label and a TplButtons button. Both open a group on the parent
 * composer, then compose or take the else branch depending on their dirty bits. Each then
 * registers a restart lambda carrying its arguments.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.tpl.button.TplButtons;
import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentBias;
import unnamed.AlignmentValues;
import unnamed.AppDimens;
import unnamed.BackPressDispatcher;
import unnamed.BackPressedOwners;
import unnamed.BackgroundModifiers;
import unnamed.ButtonRestartLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeUpdater;
import unnamed.ComposeUtils;
import unnamed.CoroutineContextHolder;
import unnamed.DarkModeUtils;
import unnamed.DividerComposables;
import unnamed.EffectRunner;
import unnamed.LayoutMeasurePolicy;
import unnamed.LocalValueMap;
import unnamed.MutableValue;
import unnamed.NodeApplier;
import unnamed.OnBackPressedOwner;
import unnamed.PersistentLocalValueMap;
import unnamed.PlaygroundButtonContents;
import unnamed.ResolvedTextStyle;
import unnamed.RowColumnWeight;
import unnamed.SizeModifiers;
import unnamed.SnackbarContentLambda;
import unnamed.StringResources;
import unnamed.TextComposables;
import unnamed.ThemeColors;
import unnamed.ToastRestartLambda;
import unnamed.TplTheme;
import unnamed.TypographyResolver;
import unnamed.TypographyTokens;

/**
 * Holds only static composables and keeps no state of its own.
 */
public final class ToastPlayground {
    /**
     * The incoming modifier is never applied to anything drawn here; it only reaches the restart
     * lambda.
     */
    public static final void ToastPlaygroundScreen(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer,
            int changed) {
        GapComposer composer = parentComposer.h(469702195);
        // Because 6 is always ORed in, dirty & 3 is 2 unless bit 0 of changed is set, so the
        // second argument to composer.o is true only then; for example changed 0 gives dirty 6,
        // and 6 & 3 = 2, so it is false.
        int dirty = changed | 6;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            OnBackPressedOwner backOwner = BackPressedOwners.current(composer);
            // With no back-press owner in the composition the dispatcher stays null, and that null
            // is what the content lambda receives.
            BackPressDispatcher backDispatcher = backOwner != null ? backOwner.getOnBackPressedDispatcher() : null;
            boolean darkTheme = DarkModeUtils.isDarkTheme(composer);
            // Each remembered value is created only on the first composition.
            Object darkModeSlot = composer.v();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (darkModeSlot == empty) {
                // Seeded from isDarkTheme only when the slot is first filled, so a later system
                // theme change does not overwrite the stored value.
                darkModeSlot = n.g(darkTheme);
                composer.p(darkModeSlot);
            }
            MutableValue darkMode = (MutableValue) darkModeSlot;
            Object snackbarSlot = composer.v();
            if (snackbarSlot == empty) {
                // Stored once, so every recomposition hands the content the same host state
                // object.
                snackbarSlot = new SnackbarHostState();
                composer.p(snackbarSlot);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarSlot;
            Object scopeSlot = composer.v();
            if (scopeSlot == empty) {
                // Built with EmptyCoroutineContext and then reused, so the content always gets the
                // same scope to launch from.
                scopeSlot = EffectRunner.createScope(EmptyCoroutineContext.a, composer);
                composer.p(scopeSlot);
            }
            CoroutineContextHolder coroutineScope = (CoroutineContextHolder) scopeSlot;
            Object variantSlot = composer.v();
            if (variantSlot == empty) {
                // The variant starts at BASIC, and the same MutableValue object goes to the
                // content lambda on every pass.
                variantSlot = n.g(ToastVariant.BASIC);
                composer.p(variantSlot);
            }
            MutableValue toastVariant = (MutableValue) variantSlot;
            String toastLabel = StringResources.get(R.string.tpl_playground_toast_label, composer);
            String toastAction = StringResources.get(R.string.tpl_playground_toast_action, composer);
            // The theme reads darkMode rather than darkTheme, so after the first composition only
            // writes to darkMode change it; the content lambda is remembered under a fixed key.
            TplTheme.provide(null, (Boolean) darkMode.getValue(), ComposableLambdas.rememberLambda(1525141818,
                    new SnackbarContentLambda(backDispatcher, coroutineScope, toastLabel, snackbarHostState, darkMode,
                            toastVariant, toastAction), composer),
                    composer, 384, 1);
            // After a composing pass the caller's modifier is swapped for the empty modifier, and
            // that is what the restart lambda captures; the else branch keeps the caller's value.
            modifier = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
        }
        // Runs after both branches; when composer.V() returns a scope, its d field gets a
        // ToastRestartLambda built from modifier and the original changed, not dirty.
        androidx.compose.runtime.g recomposeScope = composer.V();
        if (recomposeScope != null) {
            recomposeScope.d = new ToastRestartLambda(modifier, changed);
        }
    }

    /**
     * Neither modifier nor showDivider feeds into dirty, and the layout always starts from the
     * empty modifier.
     */
    public static final void ShowPlaygroundButton(androidx.compose.ui.b modifier, int textRes, boolean showDivider,
            Function0 onClick, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1637848083);
        NodeApplier applier = composer.a_4;
        // Worked example: changed 0 with composer.d true and composer.w false gives 6 | 32 | 1024
        // = 1062.
        int dirty = changed | 6 | (composer.d(textRes) ? 32 : 16) | (composer.w(onClick) ? 2048 : 1024);
        androidx.compose.ui.b resultModifier;
        // With mask 0x493 (1171) the result equals 1170 only when bits 2, 16, 128 and 1024 are set
        // and bit 0 is clear; bit 2 always is, via the 6. For 1062 the masked value is 1026, so
        // the condition is true.
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            // Column: optional divider above a row holding the label and the button.
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            // The column spans the full width and is painted with ThemeColors.surface.
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            androidx.compose.ui.b columnModifier = BackgroundModifiers.background(fullWidth,
                    ThemeColors.surface.resolve(composer), androidx.compose.ui.graphics.h.a);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, AlignmentValues.Companion.start, composer, 0);
            // The key hash, locals and materialized modifier are gathered before the node starts,
            // then written onto it below.
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalValueMap locals = composer.O();
            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Without an applier the call fails through ComposeUtils.invalidApplier, and the throw
            // keeps this path from continuing.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            // When composer.S is set the node comes from ComposeUiNode's constructor; otherwise
            // composer.n() is called instead.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The node is set up in this order: measure policy, locals, key hash, applyNode, then
            // modifier. The row below repeats the same order.
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValueMap, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            ComposeUpdater.applyNode(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeUpdater.set(composer, columnMaterialized, setModifier);
            // Both branches wrap themselves in composer.J and composer.T(false) with their own
            // key, even the empty one, so the group structure is the same either way.
            if (showDivider) {
                composer.J(-2006149989);
                long dividerColor = ThemeColors.divider.resolve(composer);
                // Drawn with AppDimens.divider and the theme's divider colour above the row.
                DividerComposables.horizontalDivider(AppDimens.divider, 0, 1, dividerColor, composer, null);
                composer.T(false);
            } else {
                composer.J(-2006007451);
                composer.T(false);
            }
            androidx.compose.ui.b rowBase = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            float rowPadding = AppDimens.rowPadding;
            // AppDimens.rowPadding is passed for both padding arguments.
            androidx.compose.ui.b rowModifier = ComposeUtils.padding(rowBase, rowPadding, rowPadding);
            AlignmentBias.Vertical verticalAlignment = AlignmentValues.Companion.centerVertically;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.a_4, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            PersistentLocalValueMap rowLocals = composer.O();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, rowLocals, setLocals);
            // Combines the key-hash and applyNode steps that the column performed in two separate
            // calls.
            ComposeNodeHelpers.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyNode);
            ComposeUpdater.set(composer, rowMaterialized, setModifier);
            String text = StringResources.get(textRes, composer);
            ResolvedTextStyle textStyle = TypographyResolver.resolve(TypographyTokens.body, composer);
            long textColor = ThemeColors.textPrimary.resolve(composer);
            // The RowColumnWeight(1.0F, true) argument gives the label the row's spare width, so
            // the button follows it at the end.
            TextComposables.text(text, new RowColumnWeight(1.0F, true), textColor, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            // The button gets dirty >> 9 & 0xe as its changed bits; for dirty 1062 that is 2. Its
            // contents are always PlaygroundButtonContents.defaultContent, so textRes only sets
            // the label.
            TplButtons.button(onClick, null, null, false, null, null, false, null, false,
                    PlaygroundButtonContents.defaultContent, composer, dirty >> 9 & 0xe, 1022);
            // The first T(true) closes the row node and the second the column node, matching the
            // two node starts in reverse order.
            composer.T(true);
            composer.T(true);
            resultModifier = emptyModifier;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g recomposeScope = composer.V();
        if (recomposeScope != null) {
            // Captures all four arguments and the original changed value, with the modifier chosen
            // by the branch above.
            recomposeScope.d = new ButtonRestartLambda(resultModifier, textRes, showDivider, onClick, changed);
        }
    }
}
