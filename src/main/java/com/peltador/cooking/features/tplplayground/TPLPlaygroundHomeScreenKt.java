/*
 * A composable screen that keeps the caller's PlaygroundHomeViewModel and modifier or else builds
 * defaults, resolving the view model through the Hilt factory. It reads the view model's uiState
 * and hands an effect lambda, built from the view model and onNavigate, to
 * EffectRunner.launchedEffect. It then draws a full-size lazy column whose items come from a
 * LazyListContentBuilder. Both the effect and the list builder are reused unless their input flags
 * report a change. The bits in changed decide whether the body runs, and the resolved modifier and
 * view model are what the closing callback captures.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppDimens;
import unnamed.AppTheme;
import unnamed.BackgroundModifiers;
import unnamed.BackPressDispatcher;
import unnamed.BaseViewModel;
import unnamed.ColorGroupRow;
import unnamed.ComposeColorUtils;
import unnamed.ComposeLambda2;
import unnamed.CoroutineErrors;
import unnamed.CreationExtras;
import unnamed.EffectRunner;
import unnamed.HiltViewModelFactoryProvider;
import unnamed.LazyListContentBuilder;
import unnamed.LocalBackDispatcherOwner;
import unnamed.LocalViewModelStoreOwnerProvider;
import unnamed.MutableValue;
import unnamed.OnBackPressedOwner;
import unnamed.PaddingValuesImpl;
import unnamed.PlaygroundHomeViewModel;
import unnamed.SizeModifiers;
import unnamed.SpacingAlignment;
import unnamed.ViewModelCreationKeyHolder;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreOwner;

public final class TPLPlaygroundHomeScreenKt {
    public static final void TPLPlaygroundHomeScreen(androidx.compose.ui.b modifier, Function1 onNavigate, PlaygroundHomeViewModel viewModel, androidx.compose.runtime.a parentComposer, int changed) {
        // Throws NullPointerException for a null onNavigate before any composer work starts.
        onNavigate.getClass();
        GapComposer composer = parentComposer.h(-1275339830);
        // Worked example: with changed 0 and w(onNavigate) false, dirty is 6|16|0x80 = 150; if w
        // returns true it is 6|32|0x80 = 166.
        int dirty = changed | 6 | (composer.w(onNavigate) ? 32 : 16) | 0x80;
        boolean noChange = false;
        PlaygroundHomeViewModel resolvedViewModel;
        androidx.compose.ui.b resolvedModifier;
        // dirty & 0x93 equals 146 only when the onNavigate flag is 16 and bit 1 of changed is
        // clear (150 & 0x93 = 146), so that case passes false; 166 & 0x93 = 130 passes true.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            composer.u0();
            int dirtyAfterDefaults;
            // The caller's view model and modifier are kept only when bit 1 of changed is set and
            // b0() is false; every other case builds the defaults below.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                resolvedViewModel = viewModel;
                dirtyAfterDefaults = dirty & ~0x380;
                resolvedModifier = modifier;
            } else {
                composer.u(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwnerProvider.current(composer);
                // With no ViewModelStoreOwner in the composition, error is called with this
                // message and the method returns before building any UI or registering the closing
                // callback.
                if (owner == null) {
                    CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelCreationKeyHolder factory = HiltViewModelFactoryProvider.createHiltViewModelFactory(owner, composer);
                composer.u(1729797275);
                // The owner's default creation extras are used only when it is an
                // androidx.lifecycle.g; any other owner gets the empty extras.
                CreationExtras extras = owner instanceof androidx.lifecycle.g ? ((androidx.lifecycle.g) owner).getDefaultViewModelCreationExtras() : CreationExtras.Companion.empty;
                BaseViewModel created = ViewModelResolver.resolve(PlaygroundHomeViewModel.class, owner, factory, extras, composer);
                composer.T(false);
                composer.T(false);
                resolvedViewModel = (PlaygroundHomeViewModel) created;
                resolvedModifier = androidx.compose.ui.b.a.b;
                // Clearing 0x380 removes the view model slot bits, including the 0x80 always set
                // above, so later checks look only at the other slots.
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composer.U();
            MutableValue uiState = n.b(resolvedViewModel.uiState, composer);
            OnBackPressedOwner backOwner = LocalBackDispatcherOwner.current(composer);
            // Stays null when no back owner is present, and is passed to the list builder as is.
            BackPressDispatcher onBackPressedDispatcher = backOwner != null ? backOwner.getOnBackPressedDispatcher() : null;
            Unit unit = Unit.INSTANCE;
            // (dirtyAfterDefaults & 0x70) == 32 holds exactly when w(onNavigate) returned true, so
            // the effect is rebuilt when either the view model or onNavigate flag is set.
            boolean effectChanged = composer.w(resolvedViewModel) | ((dirtyAfterDefaults & 0x70) == 32 ? true : noChange);
            Object effect = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The stored object is reused unless a flag changed or v() returned the a_2.a
            // sentinel, which is the case on the first pass.
            if (effectChanged || effect == empty) {
                effect = new TPLPlaygroundHomeScreenKt$TPLPlaygroundHomeScreen$1$1(resolvedViewModel, onNavigate, null);
                composer.p(effect);
            }
            EffectRunner.launchedEffect(composer, unit, (Function2) effect);
            androidx.compose.ui.b screenModifier = ComposeColorUtils.inspectableWithOffset(resolvedModifier.t(SizeModifiers.fillMaxSize));
            AppTheme.Companion.getClass();
            // The modifier chain is fillMaxSize, then inspectableWithOffset, then the theme's
            // background colour resolved through the composer.
            androidx.compose.ui.b listModifier = BackgroundModifiers.background(screenModifier, AppTheme.backgroundColor.resolve(composer), androidx.compose.ui.graphics.h.a);
            AppDimens.Companion.getClass();
            float paddingHorizontal = AppDimens.paddingHorizontal;
            float paddingTop = AppDimens.paddingTop;
            float itemSpacing = AppDimens.itemSpacing;
            // itemSpacing serves both as the last padding value and as the gap in the arrangement
            // below, so the list keeps the same space below its last item as between items.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(paddingHorizontal, paddingTop, paddingHorizontal, itemSpacing);
            androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(itemSpacing, true, new SpacingAlignment());
            // The list content captures the dispatcher, uiState and view model, so a change in any
            // of the three forces a new builder.
            boolean contentChanged = composer.w(onBackPressedDispatcher) | composer.I(uiState) | composer.w(resolvedViewModel);
            Object listContent = composer.v();
            if (contentChanged || listContent == empty) {
                listContent = new LazyListContentBuilder(onBackPressedDispatcher, uiState, resolvedViewModel);
                composer.p(listContent);
            }
            ColorGroupRow.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) listContent, composer, 0, 490);
        } else {
            // This branch keeps the caller's modifier and view model unchanged, so the closing
            // callback passes them on again.
            composer.C();
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
        }
        // When V() returns a scope, its d field gets a lambda capturing the resolved modifier,
        // onNavigate, the resolved view model and the original changed value, so later calls get
        // the defaults resolved here.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposeLambda2(resolvedModifier, onNavigate, resolvedViewModel, changed, 3);
        }
    }
}
