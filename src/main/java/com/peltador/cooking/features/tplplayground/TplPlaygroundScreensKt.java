/*
 * Three playground composables. The home screen resolves its view model, passes the view model's
 * uiState through androidx.compose.runtime.e.b, runs an effect with onAction, and shows a lazy
 * list. The toast screen stores theme, snackbar, coroutine scope and toast variant values and
 * hands them to one themed content lambda. The labeled button draws a full-width column with an
 * optional divider over a row of text and a styled button. Each one builds dirty bits from changed
 * and its parameters, runs its body only when the composer check passes and otherwise calls U, and
 * finally stores a lambda with the resolved arguments in the restart scope's block.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.material3.p;
import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.AppUtils2;
import unnamed.BackDispatcher;
import unnamed.BackDispatcherOwner;
import unnamed.BackDispatcherOwnerLocal;
import unnamed.BoxPolicy;
import unnamed.BundleArgs;
import unnamed.ButtonRestartLambda;
import unnamed.ColorTokens;
import unnamed.ColumnPolicy;
import unnamed.ColumnPolicyFactory;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableSlotLambda;
import unnamed.ComposeCompat;
import unnamed.ComposeDefaults2;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentHelper;
import unnamed.ContentHost;
import unnamed.ContentPadding;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.Disposable;
import unnamed.DispatchLambda3;
import unnamed.EmptyCreationExtras;
import unnamed.HashUtils;
import unnamed.InsetPadding;
import unnamed.LaunchScope;
import unnamed.LayoutFactory;
import unnamed.LayoutWeight;
import unnamed.LazyListLayout;
import unnamed.MeasurePolicyFactory;
import unnamed.Modifier2;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import unnamed.ModifierRestartLambda;
import unnamed.MultiCaseLambda;
import unnamed.MutableState;
import unnamed.Placement;
import unnamed.RecentlyViewedCarousel;
import unnamed.SpacedArrangement;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStylePresets;
import unnamed.ThemeHost;
import unnamed.TplPlaygroundViewModel;
import unnamed.UiHelpers;
import unnamed.UiUtils;
import androidx.lifecycle.ViewModel;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwner;
import unnamed.ViewModelResolver;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwnerLocal;
import unnamed.WireCodecUtils;

public abstract class TplPlaygroundScreensKt {
    public static final void TplPlaygroundHomeScreen(Modifier2 modifier, Function1 onAction, TplPlaygroundViewModel viewModel, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-1275339830);
        // changed | 6 forces bits 1 and 2. Bit 5 (32) is set when gapComposer.h(onAction) is true
        // and bit 4 (16) otherwise, and 0x80 is always set. For example, changed 0 with h true
        // gives 0xA6.
        int dirty = changed | 6 | (gapComposer.h(onAction) ? 32 : 16) | 0x80;
        Modifier2 resolvedModifier;
        TplPlaygroundViewModel resolvedViewModel;
        // The second argument is false only when bits 0, 1, 4 and 7 equal 0x92. Since bits 1 and 7
        // are forced, that happens when bit 0 of changed is clear and bit 4 is set, either from
        // the onAction check giving 16 or from changed itself.
        if (gapComposer.R(dirty & 1, (dirty & 0x93) != 146)) {
            gapComposer.W();
            int effectiveDirty;
            // When bit 0 of changed is set and A() is false, the caller's modifier and view model
            // are kept. Otherwise the modifier becomes ModifierCompanion.instance and the view
            // model is resolved from the current store owner.
            if ((changed & 1) != 0 && !gapComposer.A()) {
                gapComposer.U();
                effectiveDirty = dirty & ~0x380;
                resolvedModifier = modifier;
                resolvedViewModel = viewModel;
            } else {
                gapComposer.b0(1890788296);
                ViewModelStoreOwner storeOwner = ViewModelStoreOwnerLocal.current(gapComposer);
                // With no store owner, BundleArgs.fail is called and the function returns at once,
                // before the restart block at the end is set.
                if (storeOwner == null) {
                    BundleArgs.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = UiHelpers.createHiltViewModel(storeOwner, gapComposer);
                gapComposer.b0(1729797275);
                // Owners that implement ViewModelOwner supply their own default creation extras;
                // any other owner gets EmptyCreationExtras.instance.
                CreationExtras defaultViewModelCreationExtras = storeOwner instanceof ViewModelOwner ? ((ViewModelOwner) storeOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.instance;
                ViewModel resolved = ViewModelResolver.resolve(TplPlaygroundViewModel.class, storeOwner, factory, defaultViewModelCreationExtras, gapComposer);
                gapComposer.p(false);
                gapComposer.p(false);
                resolvedViewModel = (TplPlaygroundViewModel) resolved;
                // Both branches clear bits 7 to 9 (0x380), so the later effect and list checks
                // call gapComposer.h(resolvedViewModel) directly instead of using dirty bits for
                // the view model.
                effectiveDirty = dirty & ~0x380;
                resolvedModifier = ModifierCompanion.instance;
            }
            gapComposer.q();
            MutableState uiState = androidx.compose.runtime.e.b(resolvedViewModel.uiState, gapComposer);
            BackDispatcherOwner dispatcherOwner = BackDispatcherOwnerLocal.current(gapComposer);
            // With no back dispatcher owner, the dispatcher is null and is still passed into the
            // list content.
            BackDispatcher onBackPressedDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
            Unit unit = Unit.INSTANCE;
            // Uses | rather than ||, so gapComposer.h always runs. The effect is rebuilt when that
            // call is true or when onAction's bits are exactly 32; for example 0xA6 & 0x70 is
            // 0x20, so it rebuilds.
            boolean effectChanged = gapComposer.h(resolvedViewModel) | ((effectiveDirty & 0x70) == 32);
            Object effect = gapComposer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            if (effectChanged || effect == empty) {
                effect = new TPLPlaygroundHomeScreenKt$TPLPlaygroundHomeScreen$1$1(resolvedViewModel, onAction, null);
                gapComposer.k0(effect);
            }
            // The key passed with the effect is the constant Unit, not the view model or onAction.
            ComposeUtilsKt.rememberSingleEffect(gapComposer, unit, (Function2) effect);
            // The caller's modifier, or the default, comes first, then fillMaxSize, inset padding
            // and the screen background in the background shape.
            Modifier2 listModifier = ComposableLambdaFactory.background(InsetPadding.insetsPadding(resolvedModifier.then(ModifierBuilder.fillMaxSize)), ColorTokens.screenBackground.resolve(gapComposer), LayoutFactory.backgroundShape);
            ContentPadding contentPadding = new ContentPadding(16.0f, 8.0f, 16.0f, 40.0f);
            SpacedArrangement arrangement = new SpacedArrangement(40.0f, true, new BundleArgs(11));
            // Three checks joined with | so that all of them run; a true result for the
            // dispatcher, uiState or view model rebuilds the list content.
            boolean contentChanged = gapComposer.h(onBackPressedDispatcher) | gapComposer.f(uiState) | gapComposer.h(resolvedViewModel);
            Object listContent = gapComposer.O();
            if (contentChanged || listContent == empty) {
                listContent = new DispatchLambda3(onBackPressedDispatcher, uiState, resolvedViewModel, 29);
                gapComposer.k0(listContent);
            }
            LazyListLayout.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) listContent, gapComposer, 0, 490);
        } else {
            gapComposer.U();
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
        }
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            // Captures the incoming changed value rather than dirty, along with the modifier and
            // view model this pass resolved.
            restartScope.block = new MultiCaseLambda(changed, 13, resolvedModifier, onAction, resolvedViewModel);
        }
    }

    public static final void TplPlaygroundToastScreen(Modifier2 modifier, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(469702195);
        // Since 6 sets bit 1, dirty & 3 is 2 or 3, so the second argument equals bit 0 of changed:
        // changed 0 gives false and changed 1 gives true.
        int dirty = changed | 6;
        if (gapComposer.R(dirty & 1, (dirty & 3) != 2)) {
            BackDispatcherOwner dispatcherOwner = BackDispatcherOwnerLocal.current(gapComposer);
            BackDispatcher onBackPressedDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
            boolean darkTheme = ContentHelper.isDarkTheme(gapComposer);
            Object themeValue = gapComposer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            if (themeValue == empty) {
                // darkTheme is read on every pass, but darkThemeState is seeded from it only when
                // nothing is stored yet; after that, only code that writes darkThemeState changes
                // it.
                themeValue = androidx.compose.runtime.e.k(darkTheme);
                gapComposer.k0(themeValue);
            }
            MutableState darkThemeState = (MutableState) themeValue;
            // The snackbar state, coroutine scope and toast variant are each created once, when
            // the stored value is the empty marker, and reused on later passes; the variant starts
            // as ToastVariant.BASIC.
            Object snackbarValue = gapComposer.O();
            if (snackbarValue == empty) {
                snackbarValue = new p();
                gapComposer.k0(snackbarValue);
            }
            p snackbarState = (p) snackbarValue;
            Object scopeValue = gapComposer.O();
            if (scopeValue == empty) {
                scopeValue = ComposeUtilsKt.rememberComposeScope(EmptyCoroutineContext.INSTANCE, gapComposer);
                gapComposer.k0(scopeValue);
            }
            LaunchScope scope = (LaunchScope) scopeValue;
            Object variantValue = gapComposer.O();
            if (variantValue == empty) {
                variantValue = androidx.compose.runtime.e.k(ToastVariant.BASIC);
                gapComposer.k0(variantValue);
            }
            MutableState toastVariantState = (MutableState) variantValue;
            String toastLabel = RecentlyViewedCarousel.stringResource(R.string.tpl_playground_toast_label, gapComposer);
            String toastAction = RecentlyViewedCarousel.stringResource(R.string.tpl_playground_toast_action, gapComposer);
            // The theme wrapper gets the current dark-theme value, and the content lambda receives
            // darkThemeState itself together with the scope, snackbar state, variant state and
            // both localized strings.
            ThemeHost.wrap(null, (Boolean) darkThemeState.getValue(), ComposableLambdaFactory.rememberLambda(1525141818, gapComposer, new ComposableSlotLambda(onBackPressedDispatcher, scope, toastLabel, snackbarState, darkThemeState, toastVariantState, toastAction)),
                    gapComposer, 384, 1);
            // After a full pass the restart block captures ModifierCompanion.instance; on the skip
            // path it captures the incoming modifier.
            modifier = ModifierCompanion.instance;
        } else {
            gapComposer.U();
        }
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            restartScope.block = new ModifierRestartLambda(modifier, changed, 24);
        }
    }

    public static final void TplPlaygroundLabeledButton(Modifier2 modifier, int labelRes, boolean showDivider, Function0 onClickAction, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(1637848083);
        // Bit 5 (32) is set when labelRes differs and 16 otherwise; bit 11 (2048) is set when
        // onClickAction differs and 1024 otherwise; showDivider adds no bits. For example, changed
        // 0 with both differing gives 6 | 32 | 2048 = 2086.
        int dirty = changed | 6 | (gapComposer.d(labelRes) ? 32 : 16) | (gapComposer.h(onClickAction) ? 2048 : 1024);
        Modifier2 resolvedModifier;
        // The mask 0x493 covers bits 0, 1, 4, 7 and 10, and the check is false only when those
        // bits equal 0x492: bit 0 clear, bit 4 from labelRes giving 16, bit 7 from changed, and
        // bit 10 from onClickAction giving 1024.
        if (gapComposer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion baseModifier = ModifierCompanion.instance;
            // Outer column: full width on the row background color, holding the optional divider
            // and then the row.
            Modifier2 columnModifier = ComposableLambdaFactory.background(ModifierBuilder.fillMaxWidth(baseModifier, 1.0f), ColorTokens.rowBackground.resolve(gapComposer), LayoutFactory.backgroundShape);
            ColumnPolicy columnPolicy = ColumnPolicyFactory.create(LayoutFactory.columnArrangement, AlignmentDefaults.columnAlignment, gapComposer, 0);
            int columnHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap columnLocals = gapComposer.l();
            Modifier2 materializedColumn = androidx.compose.ui.b.d(gapComposer, columnModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            ComposeCompat.set(gapComposer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            ComposeCompat.set(gapComposer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = androidx.compose.ui.node.d.g;
            ComposeCompat.set(gapComposer, columnHashValue, setHash);
            Function1 updateHash = androidx.compose.ui.node.d.h;
            ComposeCompat.update(gapComposer, updateHash);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            ComposeCompat.set(gapComposer, materializedColumn, setModifier);
            // GradientBackground, drawn with the separator color, runs only when showDivider is
            // true, and always before the row.
            if (showDivider) {
                gapComposer.a0(-2006149989);
                AppUtils2.GradientBackground(1.0f, 0, 1, ColorTokens.separatorColor.resolve(gapComposer), gapComposer, null);
                gapComposer.p(false);
            } else {
                gapComposer.a0(-2006007451);
                gapComposer.p(false);
            }
            // Inner row: full width, padded with 16 and 16, built with the row arrangement and row
            // alignment.
            Modifier2 rowModifier = LayoutFactory.padding(ModifierBuilder.fillMaxWidth(baseModifier, 1.0f), 16.0f, 16.0f);
            Placement rowAlignment = AlignmentDefaults.rowAlignment;
            BoxPolicy rowPolicy = MeasurePolicyFactory.create(LayoutFactory.rowArrangement, rowAlignment, gapComposer, 48);
            int rowHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap rowLocals = gapComposer.l();
            Modifier2 materializedRow = androidx.compose.ui.b.d(gapComposer, rowModifier);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.set(gapComposer, rowPolicy, setMeasurePolicy);
            ComposeCompat.set(gapComposer, rowLocals, setLocals);
            // The row's key hash goes through HashUtils.setKeyHash with the same setHash and
            // updateHash functions that the column passed to ComposeCompat directly.
            HashUtils.setKeyHash(rowHash, gapComposer, setHash, gapComposer, updateHash);
            ComposeCompat.set(gapComposer, materializedRow, setModifier);
            String label = RecentlyViewedCarousel.stringResource(labelRes, gapComposer);
            TextStyle labelStyle = RecentlyViewedCarousel.textStyle(TextStylePresets.captionStyle16, gapComposer);
            long labelColor = ColorTokens.labelColor.resolve(gapComposer);
            ContentHost.text(label, new LayoutWeight(1.0f, true), labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    gapComposer, 0, 0, 131064);
            // dirty >> 9 & 0xe moves onClickAction's bits 10 and 11 down to bits 1 and 2: 2048
            // becomes 4 and 1024 becomes 2.
            WireCodecUtils.StyledButton(onClickAction, null, null, false, null, null, false, null, false, UiUtils.rememberedLambdaFooter, gapComposer, dirty >> 9 & 0xe, 1022);
            gapComposer.p(true);
            gapComposer.p(true);
            // After a full pass the restart block gets ModifierCompanion.instance; only the skip
            // path keeps the caller's modifier.
            resolvedModifier = baseModifier;
        } else {
            gapComposer.U();
            resolvedModifier = modifier;
        }
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            // Captures the incoming changed value rather than dirty, with showDivider and the
            // other arguments as they were passed.
            restartScope.block = new ButtonRestartLambda(resolvedModifier, labelRes, showDivider, onClickAction, changed, 3);
        }
    }
}
