/*
 * Renders the inspiration tab from a personalized video feed. It resolves
 * PersonalizedVideosViewModel and ReelVideoViewModel through Hilt unless the passed ones are kept,
 * then collects the ui state flow and the paged videos. It launches effects keyed on mealType and
 * on isLoaded. An outer box tagged "Inspiration.Screen" then holds one of six branches: initial
 * loader, ui-state error, paging e.a error, paging loader, empty state, or a content box that
 * launches two more effects and calls InspirationTabContent. The loadRequested flag, kept in a
 * slot, feeds the loader decision and reaches the content through onLoadRequested.
 */
package com.peltador.cooking.features.inspiration.component;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.g;
import androidx.paging.compose.c;
import androidx.paging.e;

import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Alignments;
import unnamed.AnalyticsSink;
import unnamed.BaseViewModel;
import unnamed.BoundActionReference;
import unnamed.BoxAlignment;
import unnamed.ComposableFunction3;
import unnamed.ComposeUtils;
import unnamed.EffectRunner;
import unnamed.ErrorReporter;
import unnamed.ErrorStateSection;
import unnamed.HiltViewModelFactoryProvider;
import unnamed.InspirationComponentContent;
import unnamed.InspirationTabUiState;
import unnamed.LayoutMeasurePolicy;
import unnamed.LoadingStateSection;
import unnamed.LocalValuesMap;
import unnamed.LocalViewModelStoreOwnerProvider;
import unnamed.ModifierLayoutUtils;
import unnamed.ModifierTags;
import unnamed.MutableValue;
import unnamed.NodeApplier;
import unnamed.NodeUpdateHelpers;
import unnamed.NodeUpdater;
import unnamed.ObservedState;
import unnamed.PagingLoadSection;
import unnamed.PagingRefreshLambda;
import unnamed.PagingRetryLambda;
import unnamed.PersistentLocalValuesMap;
import unnamed.QuadFunction;
import unnamed.SaveState;
import unnamed.SizeModifier;
import unnamed.SizeModifiers;
import unnamed.StateFlagLambda;
import unnamed.StaticCallbackLambda;
import unnamed.VideoInReelPlayerCallbacks;
import unnamed.VideoPlaybackState;
import unnamed.VideoPlayerActions;
import unnamed.ViewModelActionLambda;
import unnamed.ViewModelCreationKeyHolder;
import unnamed.ViewModelExtras;
import unnamed.ViewModelOwner;
import unnamed.ViewModelResolver;
import unnamed.ViewModelRetryLambda;

public final class InspirationTabScreenKt {
  /**
   * Parameters take three-bit fields in dirty (modifier through itemContentDescription) and in
   * dirty1 (onSaveClick onward); modifier is never compared, so its field holds only what the
   * caller put in changed. personalizedVideosViewModel is reassigned when both view models are
   * resolved here.
   */
  public static final void InspirationTabScreen(
      final androidx.compose.ui.b modifier,
      final VideoPlaybackState playerState,
      final boolean isVisible,
      final boolean isInForeground,
      final String mealType,
      final String dietType,
      final boolean enabled,
      final VideoPlayerActions playerActions,
      final Function1 uiEventCallback,
      final Function2 itemContentDescription,
      final SaveState onSaveClick,
      final Function2 onShareClick,
      final QuadFunction reelControls,
      final AnalyticsSink analyticsSink,
      final ComposableFunction3 videoContextMenu,
      final Function0 onOverlayClick,
      final Function0 onErrorRetry,
      final Function0 onOverlayToggle,
      PersonalizedVideosViewModel personalizedVideosViewModel,
      final ReelVideoViewModel reelVideoViewModel,
      final androidx.compose.runtime.a parent,
      final int changed
  ) {
    GapComposer composer = parent.h(759915246);
    // Read once and checked for null before each of the two box nodes is emitted.
    NodeApplier applier = composer.a_4;
    // Change flags for each parameter, as tracked by the Compose runtime
    int dirtyLow = changed | (composer.w(playerState) ? 32 : 16) | (composer.b(isVisible) ? 256 : 128)
        | (composer.b(isInForeground) ? 2048 : 1024) | (composer.I(mealType) ? 16384 : 8192);
    int dirtyWithDiet = dirtyLow | (composer.I(dietType) ? 131072 : 65536);
    int dirtyWithEnabled = dirtyWithDiet | (composer.b(enabled) ? 1048576 : 524288);
    int dirty = dirtyWithEnabled | (composer.w(playerActions) ? 8388608 : 4194304) | (composer.w(uiEventCallback) ? 67108864 : 33554432)
        | (composer.w(itemContentDescription) ? 536870912 : 268435456);
    // 0x12000000 writes the no-change marker into the fields of the two view model parameters,
    // which are never compared; the onErrorRetry ternary is written inverted but yields the same
    // bits.
    int dirty1 = (composer.w(onSaveClick) ? 4 : 2) | (composer.w(onShareClick) ? 32 : 16) | (composer.w(reelControls) ? 256 : 128)
        | (composer.w(analyticsSink) ? 2048 : 1024) | (composer.w(videoContextMenu) ? 16384 : 8192)
        | (composer.w(onOverlayClick) ? 131072 : 65536) | (!composer.w(onErrorRetry) ? 524288 : 1048576)
        | (composer.w(onOverlayToggle) ? 8388608 : 4194304) | 0x12000000;
    ReelVideoViewModel reelVideoViewModel2;
    PersonalizedVideosViewModel personalVideosViewModel;
    // 306783378 is the masked value with every no-change bit set, so the second argument is true
    // when bit 0 of dirty is set or any compared parameter in either word changed.
    if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
      composer.u0();
      int dirty1Masked;
      // With bit 0 of changed set and b0 false, both passed view models are kept; otherwise both
      // are resolved anew.
      if ((changed & 1) != 0 && !composer.b0()) {
        composer.C();
        // Clears bits 25 to 30, dropping the 0x12000000 markers before dirty1 feeds the later
        // tests and the flags for InspirationTabContent.
        dirty1Masked = dirty1 & 0x81ffffff;
        reelVideoViewModel2 = reelVideoViewModel;
      } else {
        composer.u(1890788296);
        ViewModelOwner owner = LocalViewModelStoreOwnerProvider.get(composer);
        // Without an owner the error is reported and the function returns at once, so nothing is
        // rendered and no scope update is stored.
        if (owner == null) {
          ErrorReporter.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        ViewModelCreationKeyHolder hiltViewModelFactory = HiltViewModelFactoryProvider.createHiltViewModelFactory(owner, composer);
        composer.u(1729797275);
        // An owner of type g supplies its own default creation extras; any other owner gets
        // ViewModelExtras.Empty.
        ViewModelExtras creationExtras = owner instanceof g ? ((g) owner).getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
        BaseViewModel resolvedViewModel = ViewModelResolver.resolve(PersonalizedVideosViewModel.class, owner, hiltViewModelFactory, creationExtras, composer);
        composer.T(false);
        composer.T(false);
        PersonalizedVideosViewModel resolvedPersonalVideos = (PersonalizedVideosViewModel) resolvedViewModel;
        composer.u(1890788296);
        ViewModelOwner reelOwner = LocalViewModelStoreOwnerProvider.get(composer);
        if (reelOwner == null) {
          ErrorReporter.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        ViewModelCreationKeyHolder hiltViewModelFactory2 = HiltViewModelFactoryProvider.createHiltViewModelFactory(reelOwner, composer);
        composer.u(1729797275);
        ViewModelExtras creationExtras2 = reelOwner instanceof g ? ((g) reelOwner).getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
        // The parameter now holds the resolved instance, copied into personalVideosViewModel after
        // both branches.
        personalizedVideosViewModel = resolvedPersonalVideos;
        BaseViewModel resolvedReelViewModel = ViewModelResolver.resolve(ReelVideoViewModel.class, reelOwner, hiltViewModelFactory2, creationExtras2, composer);
        composer.T(false);
        composer.T(false);
        reelVideoViewModel2 = (ReelVideoViewModel) resolvedReelViewModel;
        dirty1Masked = dirty1 & 0x81ffffff;
      }
      personalVideosViewModel = personalizedVideosViewModel;
      composer.U();
      Context context = (Context) composer.K(AndroidCompositionLocals_androidKt.b);
      Object loadRequestedSlot = composer.v();
      a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
      if (loadRequestedSlot == empty) {
        // loadRequested starts false and is created only when the slot is empty, so later passes
        // keep the same object and value; showLoading reads it and StateFlagLambda wraps it.
        loadRequestedSlot = n.g(Boolean.FALSE);
        composer.p(loadRequestedSlot);
      }
      MutableValue loadRequested = (MutableValue) loadRequestedSlot;
      // uiState follows the view model's uiStateFlow and pagingItems its videos; both drive the
      // branch choice below.
      ObservedState uiState = androidx.lifecycle.compose.a.c(personalVideosViewModel.uiStateFlow, composer);
      androidx.paging.compose.b pagingItems = c.a(personalVideosViewModel.videos, composer);
      boolean reelViewModelChanged = composer.w(reelVideoViewModel2);
      Object reelActionSlot = composer.v();
      // The bound submitAction reference is rebuilt only when the reel view model instance changes
      // or the slot is empty; the personal one below follows the same rule.
      if (reelViewModelChanged || reelActionSlot == empty) {
        reelActionSlot = new InspirationTabScreenKt$InspirationTabScreen$videoInReelPlayerCallbacks$1$1(1, reelVideoViewModel2,
            ReelVideoViewModel.class, "submitAction",
            "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
        composer.p(reelActionSlot);
      }
      BoundActionReference reelSubmitAction = (BoundActionReference) reelActionSlot;
      boolean personalViewModelChanged = composer.w(personalVideosViewModel);
      Object personalActionSlot = composer.v();
      if (personalViewModelChanged || personalActionSlot == empty) {
        personalActionSlot = new InspirationTabScreenKt$InspirationTabScreen$videoInReelPlayerCallbacks$2$1(1, personalVideosViewModel,
            PersonalizedVideosViewModel.class, "submitAction",
            "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
        composer.p(personalActionSlot);
      }
      BoundActionReference personalSubmitAction = (BoundActionReference) personalActionSlot;
      // Built anew on every pass without a slot, combining both submitAction references with
      // itemContentDescription and analyticsSink.
      VideoInReelPlayerCallbacks videoInReelPlayerCallbacks = new VideoInReelPlayerCallbacks((Function1) reelSubmitAction,
          (Function1) personalSubmitAction, itemContentDescription, analyticsSink);
      boolean personalViewModelChanged2 = composer.w(personalVideosViewModel);
      int mealTypeBits = 0xe000 & dirty;
      // The block is rebuilt when mealType (16384), isInForeground (2048 in 0x1c00) or the view
      // model changed, though the effect is keyed on mealType alone.
      boolean mealTypeEffectInvalid = mealTypeBits == 16384 | personalViewModelChanged2 | (dirty & 0x1c00) == 2048;
      Object mealTypeEffectSlot = composer.v();
      if (mealTypeEffectInvalid || mealTypeEffectSlot == empty) {
        mealTypeEffectSlot = new InspirationTabScreenKt$InspirationTabScreen$1$1(personalVideosViewModel, mealType, isInForeground, null);
        composer.p(mealTypeEffectSlot);
      }
      EffectRunner.launchedEffect(composer, mealType, (Function2) mealTypeEffectSlot);
      // The key is the isLoaded value; the block captures pagingItems and uiState and is rebuilt
      // when either changes.
      Boolean isLoadedKey = ((InspirationTabUiState) uiState.getValue()).isLoaded;
      boolean loadEffectInvalid = composer.I(uiState) | composer.w(pagingItems);
      Object loadEffectSlot = composer.v();
      if (loadEffectInvalid || loadEffectSlot == empty) {
        loadEffectSlot = new InspirationTabScreenKt$InspirationTabScreen$2$1(pagingItems, uiState, null);
        composer.p(loadEffectSlot);
      }
      EffectRunner.launchedEffect(composer, isLoadedKey, (Function2) loadEffectSlot);
      boolean snapshotChanged = composer.I(pagingItems.d());
      Object itemsSlot = composer.v();
      if (snapshotChanged || itemsSlot == empty) {
        itemsSlot = pagingItems.d().e;
        composer.p(itemsSlot);
      }
      List videoItems = (List) itemsSlot;
      // 0 means no loader. Example: pager initialized, refresh state e.c, and 0 items with
      // loadRequested false gives 0, so the empty state below can show.
      int showLoading = personalVideosViewModel.pagerInitialized && !(pagingItems.e().a instanceof e.b)
          && (pagingItems.c() != 0 || ((Boolean) loadRequested.getValue()).booleanValue()
          || pagingItems.e().a instanceof e.c)
          ? 0 : 1;
      // Unlike showLoading, this ignores loadRequested; example: pager initialized, refresh e.c, 0
      // items and loadRequested true give showLoading 0 and showEmpty 1.
      int showEmpty = pagingItems.c() == 0 && pagingItems.e().a instanceof e.c && personalVideosViewModel.pagerInitialized ? 1 : 0;
      // The caller's modifier is not applied to this outer box; it goes to the inner content box.
      androidx.compose.ui.b screenModifier = ModifierTags.testTag(androidx.compose.ui.b.a.b, "Inspiration.Screen");
      BoxAlignment alignment = Alignments.Defaults.topStart;
      LayoutMeasurePolicy measurePolicy = ModifierLayoutUtils.boxMeasurePolicy(alignment, false);
      int compositeKeyHash = Long.hashCode(composer.T);
      PersistentLocalValuesMap localValues = composer.O();
      androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, screenModifier);
      Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
      // If invalidApplier returns, throw null raises a NullPointerException, so no node is emitted
      // without an applier.
      if (applier == null) {
        ComposeUtils.invalidApplier();
        throw null;
      }
      composer.z();
      if (composer.S) {
        composer.B(nodeConstructor);
      } else {
        composer.n();
      }
      // Each node gets its measure policy, local values, key hash, h update and modifier in this
      // order; the inner box repeats this, folding key hash and h update into setKeyHashAndUpdate.
      Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
      NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
      Function2<ComposeUiNode, LocalValuesMap, Unit> setLocalValues = ComposeUiNode.Companion.e;
      NodeUpdater.set(composer, localValues, setLocalValues);
      Integer compositeKeyHashValue = compositeKeyHash;
      Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
      NodeUpdater.set(composer, compositeKeyHashValue, setCompositeKeyHash);
      Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
      NodeUpdater.update(composer, applyNode);
      Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
      NodeUpdater.set(composer, materializedModifier, setModifier);
      // The order of these branches sets priority. An initial load beats errors, a ui-state error
      // beats a paging e.a state, and a paging loader shows only after isLoaded turns true.
      if (!((InspirationTabUiState) uiState.getValue()).isLoaded && showLoading != 0) {
        composer.J(-226785150);
        LoadingStateSection.render(SizeModifiers.fullSize, composer, 6);
        composer.T(false);
      } else if (((InspirationTabUiState) uiState.getValue()).hasError) {
        composer.J(-226640473);
        SizeModifier fullSize = SizeModifiers.fullSize;
        // The retry lambda captures mealType and is rebuilt when the view model or mealType
        // changes, so a retry uses the current meal type.
        boolean retryInvalid = composer.w(personalVideosViewModel) | mealTypeBits == 16384;
        Object retrySlot = composer.v();
        if (retryInvalid || retrySlot == empty) {
          retrySlot = new ViewModelRetryLambda(1, personalVideosViewModel, mealType);
          composer.p(retrySlot);
        }
        ErrorStateSection.render(6, composer, fullSize, (Function0) retrySlot);
        composer.T(false);
      } else if (pagingItems.e().a instanceof e.a) {
        composer.J(-226244510);
        SizeModifier fullSize = SizeModifiers.fullSize;
        boolean pagingItemsChanged = composer.w(pagingItems);
        Object retrySlot = composer.v();
        if (pagingItemsChanged || retrySlot == empty) {
          retrySlot = new PagingRetryLambda(6, pagingItems);
          composer.p(retrySlot);
        }
        ErrorStateSection.render(6, composer, fullSize, (Function0) retrySlot);
        composer.T(false);
      } else if (showLoading != 0) {
        composer.J(-226029556);
        PagingLoadSection.render(SizeModifiers.fullSize, composer, 6);
        composer.T(false);
      } else if (showEmpty != 0) {
        composer.J(-225925086);
        SizeModifier fullSize = SizeModifiers.fullSize;
        boolean pagingItemsChanged = composer.w(pagingItems);
        Object refreshSlot = composer.v();
        if (pagingItemsChanged || refreshSlot == empty) {
          refreshSlot = new PagingRefreshLambda(4, pagingItems);
          composer.p(refreshSlot);
        }
        ErrorStateSection.render(6, composer, fullSize, (Function0) refreshSlot);
        composer.T(false);
      } else {
        composer.J(-225546080);
        // The block is rebuilt when onOverlayToggle (8388608 in dirty1), videoItems, mealType,
        // dietType (131072), uiState, playerActions or the reel view model changed; the effect is
        // keyed on videoItems.
        boolean itemsEffectInvalid = (dirty1Masked & 0x1c00000) == 8388608 | composer.w(videoItems) | mealTypeBits == 16384
            | (dirty & 0x70000) == 131072 | composer.I(uiState) | composer.w(playerActions) | composer.w(reelVideoViewModel2);
        Object itemsEffectSlot = composer.v();
        if (itemsEffectInvalid || itemsEffectSlot == empty) {
          itemsEffectSlot = new InspirationTabScreenKt$InspirationTabScreen$3$4$1(videoItems, onOverlayToggle, reelVideoViewModel2,
              mealType, dietType, uiState, playerActions, null);
          composer.p(itemsEffectSlot);
        }
        EffectRunner.launchedEffect(composer, videoItems, (Function2) itemsEffectSlot);
        // Unit never changes as a key; the block, which captures context and the reel view model,
        // is rebuilt when either of those changes.
        Unit unitKey = Unit.INSTANCE;
        boolean contextEffectInvalid = composer.w(context) | composer.w(reelVideoViewModel2);
        Object contextEffectSlot = composer.v();
        if (contextEffectInvalid || contextEffectSlot == empty) {
          contextEffectSlot = new InspirationTabScreenKt$InspirationTabScreen$3$5$1(context, reelVideoViewModel2, null);
          composer.p(contextEffectSlot);
        }
        EffectRunner.launchedEffect(composer, unitKey, (Function2) contextEffectSlot);
        LayoutMeasurePolicy contentMeasurePolicy = ModifierLayoutUtils.boxMeasurePolicy(alignment, false);
        int contentKeyHash = Long.hashCode(composer.T);
        PersistentLocalValuesMap contentLocalValues = composer.O();
        // The caller's modifier is applied here, on the box that holds the content.
        androidx.compose.ui.b contentModifier = ComposedModifierKt.d(composer, modifier);
        if (applier == null) {
          ComposeUtils.invalidApplier();
          throw null;
        }
        composer.z();
        if (composer.S) {
          composer.B(nodeConstructor);
        } else {
          composer.n();
        }
        NodeUpdater.set(composer, contentMeasurePolicy, setMeasurePolicy);
        NodeUpdater.set(composer, contentLocalValues, setLocalValues);
        NodeUpdateHelpers.setKeyHashAndUpdate(contentKeyHash, composer, setCompositeKeyHash, composer, applyNode);
        NodeUpdater.set(composer, contentModifier, setModifier);
        SizeModifier fullSize = SizeModifiers.fullSize;
        InspirationTabUiState currentUiState = (InspirationTabUiState) uiState.getValue();
        boolean reelChanged = composer.w(reelVideoViewModel2);
        Object reelSubmitSlot = composer.v();
        if (reelChanged || reelSubmitSlot == empty) {
          reelSubmitSlot = new InspirationTabScreenKt$InspirationTabScreen$3$6$1$1(1, reelVideoViewModel2,
              ReelVideoViewModel.class, "submitAction",
              "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
          composer.p(reelSubmitSlot);
        }
        // A second bound submitAction reference to the same view model, cached in its own slot
        // apart from reelSubmitAction.
        Function1 onReelAction = (Function1) (BoundActionReference) reelSubmitSlot;
        Object contextMenuSlot = composer.v();
        if (contextMenuSlot == empty) {
          // Created once, when the slot is empty, with nothing captured; it becomes the content's
          // onContextMenu, separate from the videoContextMenu parameter.
          contextMenuSlot = new StaticCallbackLambda(3);
          composer.p(contextMenuSlot);
        }
        ComposableFunction3 onContextMenu = (ComposableFunction3) contextMenuSlot;
        Object loadRequestSlot = composer.v();
        if (loadRequestSlot == empty) {
          // Also created once; loadRequested is the same object on every pass, so the lambda never
          // needs rebuilding.
          loadRequestSlot = new StateFlagLambda(loadRequested, 1);
          composer.p(loadRequestSlot);
        }
        Function0 onLoadRequested = (Function0) loadRequestSlot;
        // Rebuilt when the personal view model instance changes, then passed as onPersonalAction.
        boolean personalChanged = composer.w(personalVideosViewModel);
        Object personalCallbackSlot = composer.v();
        if (personalChanged || personalCallbackSlot == empty) {
          personalCallbackSlot = new ViewModelActionLambda(3, personalVideosViewModel);
          composer.p(personalCallbackSlot);
        }
        Function1 onPersonalAction = (Function1) personalCallbackSlot;
        int dirtyShifted = dirty >> 15;
        int dirty1Shifted = dirty1Masked << 15;
        // The last three arguments move change bits into the content's own three-bit fields;
        // example: a changed analyticsSink sets 2048 in dirty1Masked, and 2048 << 9 = 1048576, the
        // change bit inside 0x380000, where analyticsSink sits as the content's seventh parameter.
        InspirationTabContentKt.InspirationTabContent(fullSize, reelVideoViewModel2, onReelAction, currentUiState, videoInReelPlayerCallbacks,
            videoItems, analyticsSink, playerState, isVisible, enabled, onSaveClick, uiEventCallback, onContextMenu, onLoadRequested,
            onShareClick, reelControls, onPersonalAction, videoContextMenu, onOverlayClick, onErrorRetry, composer,
            dirty1Masked << 9 & 0x380000 | 0x36000046 | dirty << 18 & 0x1c00000,
            dirty >> 6 & 0xe | 0x36000 | dirtyShifted & 0x70 | dirty1Masked << 6 & 0x380 | dirtyShifted & 0x1c00 | 0x380000 & dirty1Shifted
            | dirty1Shifted & 0x1c00000 | 0x70000000 & dirty1Shifted, dirty1Masked >> 15 & 0x7e);
        composer.T(true);
        composer.T(false);
      }
      composer.T(true);
    } else {
      composer.C();
      // On a skip, the passed view models flow into the scope update unchanged.
      personalVideosViewModel = personalizedVideosViewModel;
      reelVideoViewModel2 = reelVideoViewModel;
    }
    // The stored InspirationComponentContent gets the view models this pass actually used,
    // resolved or passed, with the original changed bits.
    androidx.compose.runtime.g scope = composer.V();
    if (scope != null) {
      scope.d = new InspirationComponentContent(modifier, playerState, isVisible, isInForeground, mealType, dietType, enabled,
          playerActions, uiEventCallback, itemContentDescription, onSaveClick, onShareClick, reelControls, analyticsSink,
          videoContextMenu, onOverlayClick, onErrorRetry, onOverlayToggle, personalVideosViewModel, reelVideoViewModel2, changed);
    }
  }
}
