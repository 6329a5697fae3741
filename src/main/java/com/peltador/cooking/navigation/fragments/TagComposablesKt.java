/*
 * Jetpack Compose building blocks for a recipe tag page. TagScreenContent builds grid, menu and
 * refresh state and passes it, with its arguments, into two composable lambdas. TagBody chooses
 * one of three outputs: a loading indicator while the header is null, TagErrorBody when loading
 * failed or came back empty with no count, or a pull-to-refresh lazy grid otherwise. TagTitle,
 * RecipeCountLabel and AnimatedMessage draw smaller pieces of text. All six composables follow one
 * pattern: build a dirty bitmask from the caller's changed flags and per-argument comparisons,
 * skip the body when nothing differs, and end by attaching a restarter object built from their
 * arguments.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.schema.datasource.TopicGridSort;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ErrorBodyRestarter;
import unnamed.ItemModel;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.ScrollState;
import unnamed.TextStyle;
import unnamed.ContentComposable;
import unnamed.TagBodyRestarter;
import unnamed.MeasurePolicyFactory;
import unnamed.StateToggleLambda;
import unnamed.ModifierFactory;
import unnamed.AnimatedMessageRestarter;
import unnamed.PullRefreshIndicators;
import unnamed.TagGridContentBuilder;
import unnamed.SizeUnits;
import unnamed.ComposeUtilsKt;
import unnamed.ScreenBodyLambda;
import unnamed.ContentHost;
import unnamed.BoxPolicy;
import unnamed.ScrollIndicatorState;
import unnamed.TagScreenRestarter;
import unnamed.ContentHelper;
import unnamed.AlignmentLambda;
import unnamed.LazyGridScrollCheck;
import unnamed.TextAlignment;
import unnamed.ComposeCompat;
import unnamed.AppTheme;
import unnamed.AlignmentDefaults;
import unnamed.TagCount;
import unnamed.AppComposeUtils;
import unnamed.SizeModifierType;
import unnamed.MutableBoolState;
import unnamed.ThemeColors;
import unnamed.TagTitleRestarter;
import unnamed.ComposeInternals;
import unnamed.ListUtils;
import unnamed.CookingHelpers;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Placement;
import unnamed.ModifierCompanion;
import unnamed.BiasAlignment;
import unnamed.LayoutWeight;
import unnamed.ComposerEmptyMarker;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeDefaults2;
import unnamed.ComposableLambdaFactory;
import unnamed.Modifier2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Binder2;
import unnamed.LayoutFactory;
import unnamed.Disposable;
import unnamed.LazyGridHelpersKt;
import unnamed.GridCellsSpec;
import unnamed.FilterViewModel;
import unnamed.TagScreenUiState;
import unnamed.LazyGridStateProvider;
import unnamed.ModifierBuilder;
import unnamed.EndEdge;
import unnamed.ValueProvider3;
import unnamed.SwitchingComposeLambda;
import unnamed.MessageContent;
import unnamed.RefreshEdge;
import unnamed.HorizontalArrangement;
import unnamed.IdleEdge;
import unnamed.RecipeBoxTags;
import unnamed.ComposeUtils;
import unnamed.StartEdge;
import unnamed.ThemeValues;
import unnamed.SpacedArrangement;
import unnamed.ReadableState;

/**
 * Only static members live here, and the class is abstract, so it cannot be instantiated directly
 * and acts as a holder for the composables.
 */
public abstract class TagComposablesKt {

  /**
   * The sort choices offered for the grid, in the fixed order FIRST_PUBLISHED, RATING, QUICKEST.
   */
  public static final List TOPIC_GRID_SORTS = ListUtils.h(new TopicGridSort[]{TopicGridSort.FIRST_PUBLISHED, TopicGridSort.RATING,
      TopicGridSort.QUICKEST});

  /**
   * Derives several load flags from scrollState and tagCount, keeps five boolean states across
   * passes, and hands each one to effect objects keyed on those flags. The flags then pick between
   * the error body and a box that holds the grid and a refresh indicator. Three exit paths each
   * register a TagBodyRestarter with a different last argument (0, 1, 2).
   */
  public static final void TagBody(Modifier2 modifier, ItemModel tagHeader, androidx.compose.foundation.lazy.grid.b lazyGridState,
      TopicGridSort sort, TagCount tagCount, RecipeBoxTags recipeBoxTags, FilterViewModel filterViewModel,
      ScrollState scrollState, List recipeCards, Binder2 binder, Function0 onRetry, Function1 onErrorShown,
      Composer composer, int changed) {
    // The incoming Composer must be a GapComposer, because every later call goes through that
    // type; any other implementation fails this cast.
    GapComposer composer2 = (GapComposer) composer;
    composer2.c0(1162344718);
    // Each argument gets its own pair of bits: the higher value when the comparison reports true,
    // the lower one otherwise. For example, tagHeader adds 32 or 16 and binder adds 536870912 or
    // 268435456. The constant 6 is always ORed in, so the modifier slot never reads as empty.
    int dirty = changed | 6 | (composer2.h(tagHeader) ? 32 : 16) | (composer2.f(lazyGridState) ? 256 : 128)
        | (composer2.d(sort == null ? -1 : sort.ordinal()) ? 2048 : 1024) | (composer2.h(tagCount) ? 16384 : 8192)
        | (composer2.h(recipeBoxTags) ? 131072 : 65536) | (composer2.h(filterViewModel) ? 1048576 : 524288)
        | (composer2.h(scrollState) ? 8388608 : 4194304) | (composer2.h(recipeCards) ? 67108864 : 33554432)
        | (composer2.f(binder) ? 536870912 : 268435456);
    // onRetry gets a separate mask because dirty has no free bit pair left for it: 4 or 2 from its
    // comparison, with 0x30 always set.
    int dirty1 = 0x30 | (composer2.h(onRetry) ? 4 : 2);
    Disposable endRestartGroup;
    TagBodyRestarter block;
    Modifier2 restartModifier;
    // The second argument becomes true as soon as any tracked argument took its higher value. For
    // example, tagHeader's 16 matches the fixed pattern but 32 clears that bit, so the masked
    // value no longer equals the pattern.
    if (composer2.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
      ModifierCompanion companion = ModifierCompanion.b;

      // Header not loaded yet: only the loading indicator is shown.
      if (tagHeader == null) {
        composer2.a0(1385625904);
        ComposeUtils.i(ModifierBuilder.c, composer2, 6);
        composer2.p(false);
        // The loading path registers its own restarter, with last argument 0, and returns. The
        // registration at the end of the method is therefore never reached from here.
        endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
          block = new TagBodyRestarter(companion, tagHeader, lazyGridState, sort, tagCount, recipeBoxTags, filterViewModel, scrollState, recipeCards, binder, onRetry, onErrorShown, changed, 0);
          endRestartGroup.d = block;
          return;
        }
        return;
      }
      composer2.a0(1385875764);
      composer2.p(false);

      // refreshStatus is read once and reused below, so every flag in this pass sees the same
      // status object.
      StartEdge refreshStatus = scrollState.e().a;
      boolean refreshInProgress = refreshStatus instanceof RefreshEdge;
      boolean appendInProgress = scrollState.e().c instanceof RefreshEdge;
      boolean initialLoading;
      // Both conditions must hold: scrollState.c() is 0 and the status is a RefreshEdge. A
      // RefreshEdge with a non-zero c() leaves initialLoading false.
      if (scrollState.c() == 0 && refreshInProgress) {
        initialLoading = true;
      } else {
        initialLoading = false;
      }
      // Stored as 1 or 0 rather than a boolean and tested against 0 at the showError check. It is
      // set when c() is 0 and the status is an EndEdge.
      int showLoadError = scrollState.c() == 0 && refreshStatus instanceof EndEdge ? 1 : 0;
      Object[] noInputs = new Object[0];
      // refreshSeen is built from the ValueProvider3(7) factory with an empty inputs array. A new
      // factory object is made only when the slot holds the empty marker, so later passes reuse
      // the first one.
      Object refreshSeenFactory = composer2.O();
      ComposerEmptyMarker empty = ComposeDefaults2.a;
      if (refreshSeenFactory == empty) {
        refreshSeenFactory = new ValueProvider3(7);
        composer2.k0(refreshSeenFactory);
      }
      MutableBoolState refreshSeen = (MutableBoolState) SizeUnits.I(noInputs, (Function0) refreshSeenFactory, composer2);
      Boolean refreshKey = refreshInProgress;
      // The single | makes both comparisons run every time. With ||, a true first comparison would
      // skip the second one.
      boolean refreshChanged = composer2.g(refreshInProgress) | composer2.f(refreshSeen);
      Object refreshEffect = composer2.O();
      if (refreshChanged || refreshEffect == empty) {
        // The effect is rebuilt when refreshInProgress or the refreshSeen object differs. It
        // captures both values, and the key passed below is the same boolean.
        refreshEffect = new TagFragmentKt$TagBody$2$1(refreshInProgress, refreshSeen, null);
        composer2.k0(refreshEffect);
      }
      ComposeUtilsKt.f(composer2, refreshKey, (Function2) refreshEffect);
      Object[] noInputs1 = new Object[0];
      Object firstLoadFactory = composer2.O();
      if (firstLoadFactory == empty) {
        firstLoadFactory = new ValueProvider3(8);
        composer2.k0(firstLoadFactory);
      }
      MutableBoolState firstLoadDone = (MutableBoolState) SizeUnits.I(noInputs1, (Function0) firstLoadFactory, composer2);
      Boolean initialLoadingKey = initialLoading;
      // The initial-load effect depends on three inputs: refreshSeen, initialLoading and
      // firstLoadDone. A change in any of them rebuilds the effect object.
      boolean initialLoadingChanged = composer2.f(refreshSeen) | composer2.g(initialLoading) | composer2.f(firstLoadDone);
      Object initialLoadEffect = composer2.O();
      if (initialLoadingChanged || initialLoadEffect == empty) {
        initialLoadEffect = new TagFragmentKt$TagBody$3$1(initialLoading, refreshSeen, firstLoadDone, null);
        composer2.k0(initialLoadEffect);
      }
      ComposeUtilsKt.f(composer2, initialLoadingKey, (Function2) initialLoadEffect);
      Integer count;
      boolean emptyWithZeroCount;
      // All five checks must pass. For example, firstLoadDone true, c() 0, an IdleEdge status and
      // tagCount.a equal to 0 give true. A tagCount.a of null or 3 gives false.
      if ((Boolean) firstLoadDone.getValue() && scrollState.c() == 0 && refreshStatus instanceof IdleEdge && (count = tagCount.a) != null
          && count.intValue() == 0) {
        emptyWithZeroCount = true;
      } else {
        emptyWithZeroCount = false;
      }
      // This is the same test as emptyWithZeroCount, except it requires tagCount.a to be null. At
      // most one of the two flags can be set.
      int emptyWithoutCount = ((Boolean) firstLoadDone.getValue()).booleanValue() && scrollState.c() == 0 && refreshStatus instanceof IdleEdge && tagCount.a == null ? 1
          : 0;
      // reloadPending and reloadStarted both start as false. They are made once and shared by the
      // sort effect and the reload effect.
      Object reloadPendingValue = composer2.O();
      if (reloadPendingValue == empty) {
        reloadPendingValue = androidx.compose.runtime.e.k(Boolean.FALSE);
        composer2.k0(reloadPendingValue);
      }
      MutableBoolState reloadPending = (MutableBoolState) reloadPendingValue;
      Object reloadStartedValue = composer2.O();
      if (reloadStartedValue == empty) {
        reloadStartedValue = androidx.compose.runtime.e.k(Boolean.FALSE);
        composer2.k0(reloadStartedValue);
      }
      MutableBoolState reloadStarted = (MutableBoolState) reloadStartedValue;
      List cards = recipeBoxTags.c;
      Object sortEffect = composer2.O();
      if (sortEffect == empty) {
        sortEffect = new TagFragmentKt$TagBody$4$1(reloadPending, reloadStarted, null);
        composer2.k0(sortEffect);
      }
      // This effect is keyed on both sort and recipeBoxTags.c. It is built only when the slot is
      // empty, which is enough because the two states it captures are themselves made only once.
      ComposeUtilsKt.h(sort, cards, (Function2) sortEffect, composer2);
      Boolean reloadKey = refreshInProgress;
      boolean reloadChanged = composer2.g(refreshInProgress);
      Object reloadEffect = composer2.O();
      if (reloadChanged || reloadEffect == empty) {
        // Rebuilt only when refreshInProgress changes. The new effect captures the current flag
        // together with the shared reloadPending and reloadStarted states.
        reloadEffect = new TagFragmentKt$TagBody$5$1(refreshInProgress, reloadPending, reloadStarted, null);
        composer2.k0(reloadEffect);
      }
      ComposeUtilsKt.f(composer2, reloadKey, (Function2) reloadEffect);
      // The error body replaces the grid when loading failed or nothing came back without a count.
      boolean showError;
      // Worked cases: showLoadError 1 with reloadPending false gives true. Both load flags 0 gives
      // false. A true reloadPending forces false whatever the load flags are.
      if (showLoadError == 0 && emptyWithoutCount == 0 || (Boolean) reloadPending.getValue()) {
        showError = false;
      } else {
        showError = true;
      }
      Boolean showErrorKey = showError;
      boolean showErrorChanged = composer2.g(showError);
      Object errorEffect = composer2.O();
      if (showErrorChanged || errorEffect == empty) {
        // The effect captures both onErrorShown and showError, but only a change in showError
        // rebuilds it.
        errorEffect = new TagFragmentKt$TagBody$6$1(null, onErrorShown, showError);
        composer2.k0(errorEffect);
      }
      ComposeUtilsKt.f(composer2, showErrorKey, (Function2) errorEffect);
      if (showError) {
        composer2.a0(1391916114);
        // dirty1 << 3 & 0x70 moves onRetry's bit into TagErrorBody's 0x30 slot. For example,
        // 0x30|4 becomes 32 and 0x30|2 becomes 16. Because that slot is non-zero, TagErrorBody
        // skips its own onRetry comparison.
        TagErrorBody(dirty1 << 3 & 0x70, composer2, null, onRetry);
        composer2.p(false);
        endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
          // The error path also registers its own restarter (last argument 1) and returns before
          // the grid is built.
          block = new TagBodyRestarter(companion, tagHeader, lazyGridState, sort, tagCount, recipeBoxTags, filterViewModel, scrollState, recipeCards, binder, onRetry, onErrorShown, changed, 1);
          endRestartGroup.d = block;
          return;
        }
        return;
      }
      composer2.a0(1391979540);
      composer2.p(false);

      Object isLoadingValue = composer2.O();
      if (isLoadingValue == empty) {
        isLoadingValue = androidx.compose.runtime.e.k(Boolean.FALSE);
        composer2.k0(isLoadingValue);
      }
      // isLoading is separate from the other states. It drives both the refresh indicator and the
      // onRefresh lambda.
      MutableBoolState isLoading = (MutableBoolState) isLoadingValue;
      int scrollStateBits = 0x1c00000 & dirty;
      // Reuses the bits computed on entry. If the field equals 8388608, scrollState already
      // reported a difference and h is not called again. Otherwise h is asked directly.
      int scrollStateChanged = scrollStateBits != 8388608 && !composer2.h(scrollState) ? 0 : 1;
      Object loadStateEffect = composer2.O();
      if (scrollStateChanged != 0 || loadStateEffect == empty) {
        loadStateEffect = new TagFragmentKt$TagBody$8$1(scrollState, isLoading, null);
        composer2.k0(loadStateEffect);
      }
      ComposeUtilsKt.f(composer2, scrollState, (Function2) loadStateEffect);
      boolean refreshing = (Boolean) isLoading.getValue();
      int binderBits = 0x70000000 & dirty;
      // binder's change is read only from the 0x70000000 field: 536870912 means it differed. No
      // second comparison is made.
      int binderChanged = binderBits == 536870912 ? 1 : 0;
      Object onRefresh = composer2.O();
      if (binderChanged != 0 || onRefresh == empty) {
        // The same lambda class is used in TagScreenContent, with last argument 1 there and 0
        // here. It is rebuilt only when binder differs.
        onRefresh = new StateToggleLambda(binder, isLoading, 0);
        composer2.k0(onRefresh);
      }
      // The refresh state is built from the current isLoading value and the onRefresh lambda. The
      // same object is passed to the box modifier and to the indicator, so both stay in sync.
      ScrollIndicatorState pullRefreshState = AppComposeUtils.x(refreshing, (Function0) onRefresh, composer2, 0);
      SizeModifierType fillMaxSize = ModifierBuilder.c;
      ReadableState refreshingState = isLoading;
      Modifier2 pullRefresh = androidx.compose.material.pullrefresh.a.a(fillMaxSize, pullRefreshState, true);
      // The box measure policy uses AlignmentDefaults.d with false.
      MeasurePolicy boxPolicy = BoxMeasurePolicyFactory.d(AlignmentDefaults.d, false);
      // The node setup runs in a fixed order: the measure policy first, then the local map, key
      // hash and composed modifier. composer2.S selects the factory branch or the reuse branch.
      int compositeKeyHash = Long.hashCode(composer2.T);
      CompositionLocalMap localMap = composer2.l();
      Modifier2 composed = androidx.compose.ui.b.d(composer2, pullRefresh);
      ComposeInternals.h.getClass();
      Function0 factory = androidx.compose.ui.node.d.b;
      composer2.e0();
      if (composer2.S) {
        composer2.k(factory);
      } else {
        composer2.n0();
      }
      ComposeCompat.F(composer2, boxPolicy, androidx.compose.ui.node.d.f);
      ComposeCompat.F(composer2, localMap, androidx.compose.ui.node.d.e);
      ComposeCompat.F(composer2, compositeKeyHash, androidx.compose.ui.node.d.g);
      ComposeCompat.C(composer2, androidx.compose.ui.node.d.h);
      ComposeCompat.F(composer2, composed, androidx.compose.ui.node.d.d);
      AppTheme.a(composer2).getClass();
      PaddingValues contentPadding = LayoutFactory.d(0.0F, 0.0F, 16.0F, 7);
      GridCellsSpec columns = new GridCellsSpec();
      AppTheme.a(composer2).getClass();
      // Grid items are separated by 16.0F.
      SpacedArrangement spacedArrangement = new SpacedArrangement(16.0F, true, new AlignmentLambda(11));
      HorizontalArrangement arrangement = LayoutFactory.e;
      // The list covers each of the 13 values captured by TagGridContentBuilder. Dropping one
      // would let the grid keep a builder holding a stale value of it.
      boolean contentChanged = composer2.h(tagHeader) | ((0x70000 & dirty) == 131072 || composer2.h(recipeBoxTags))
          | ((0x380000 & dirty) == 1048576 || composer2.h(filterViewModel)) | composer2.g(refreshInProgress) | composer2.h(tagCount)
          | binderBits == 536870912 | composer2.f(firstLoadDone) | (dirty & 0x1c00) == 2048 | composer2.g(initialLoading) | composer2.g(emptyWithZeroCount)
          | (scrollStateBits == 8388608 || composer2.h(scrollState)) | composer2.h(recipeCards) | composer2.g(appendInProgress);
      Object gridContent = composer2.O();
      if (contentChanged || gridContent == empty) {
        gridContent = new TagGridContentBuilder(initialLoading, emptyWithZeroCount, scrollState, recipeCards, appendInProgress, tagHeader, recipeBoxTags, filterViewModel, refreshInProgress, tagCount, binder, firstLoadDone, sort);
        composer2.k0(gridContent);
      }
      // dirty & 0x380 passes lazyGridState's 256 or 128 bit through in the same position, so the
      // callee can reuse that comparison.
      LazyGridHelpersKt.o(columns, fillMaxSize, lazyGridState, contentPadding, arrangement, spacedArrangement, null, false, null, (Function1) gridContent, composer2, dirty & 0x380 | 0x30030, 912);
      // isLoading is read a second time here because the indicator needs the value at the point
      // where it is drawn.
      boolean refreshingValue = (Boolean) refreshingState.getValue();
      BiasAlignment indicatorAlignment = AlignmentDefaults.e;
      // The indicator sits on a fresh companion modifier aligned with AlignmentDefaults.e, while
      // the grid fills the box.
      PullRefreshIndicators.b(refreshingValue, pullRefreshState, ModifierFactory.a.a(companion, indicatorAlignment), 0L, 0L, composer2, 64);
      composer2.p(true);
      restartModifier = companion;
    } else {
      // In the skip branch nothing is drawn, and the incoming modifier is what the restarter
      // receives.
      composer2.U();
      restartModifier = modifier;
    }
    endRestartGroup = composer2.t();
    if (endRestartGroup == null) {
      return;
    }
    // Only the grid path and the skip path reach this registration, which uses last argument 2.
    block = new TagBodyRestarter(restartModifier, tagHeader, lazyGridState, sort, tagCount, recipeBoxTags, filterViewModel, scrollState, recipeCards, binder, onRetry, onErrorShown, changed, 2);
    endRestartGroup.d = block;
  }

  /**
   * Resolves three string resources and passes them, together with onRetry, to ComposeUtils.f on a
   * companion modifier. The incoming modifier is replaced with that companion before the restarter
   * is built.
   */
  public static final void TagErrorBody(int changed, Composer composer, Modifier2 modifier, Function0 onRetry) {
    GapComposer composer2 = (GapComposer) composer;
    composer2.c0(300898482);
    int dirty = changed | 6;
    // onRetry is compared only when the caller left the 0x30 slot empty. TagBody always fills it,
    // so calls from TagBody skip this comparison.
    if ((changed & 0x30) == 0) {
      dirty |= composer2.h(onRetry) ? 32 : 16;
    }
    if (composer2.R(dirty & 1, (dirty & 0x13) != 18)) {
      String title = ContentHelper.G(R.string.tag_error_title, composer2);
      String body = ContentHelper.G(R.string.tag_error_body, composer2);
      String reloadButtonString = ContentHelper.G(R.string.tag_error_reload, composer2);
      ModifierCompanion companion = ModifierCompanion.b;
      // dirty << 9 & 0xe000 moves onRetry's bits up for the callee. For example, dirty 0x36
      // becomes 0x6C00, which masks to 0x4000.
      ComposeUtils.f(companion, title, body, reloadButtonString, onRetry, composer2, dirty & 0xe | dirty << 9 & 0xe000);
      modifier = companion;
    } else {
      composer2.U();
    }
    Disposable endRestartGroup = composer2.t();
    if (endRestartGroup != null) {
      ErrorBodyRestarter block = new ErrorBodyRestarter(modifier, onRetry, changed, 11);
      endRestartGroup.d = block;
    }
  }

  /**
   * Draws the title as text inside a padded box, styled by ThemeValues.
   */
  public static final void TagTitle(int changed, Composer composer, Modifier2 modifier, String title) {
    GapComposer composer2 = (GapComposer) composer;
    composer2.c0(1855976706);
    // Only title is compared. The modifier is used but never tracked in dirty.
    int dirty = changed | (composer2.f(title) ? 32 : 16);
    if (composer2.R(dirty & 1, (dirty & 0x13) != 18)) {
      AppTheme.a(composer2).getClass();
      AppTheme.a(composer2).getClass();
      // Padding of 16.0F and 32.0F is applied to the incoming modifier, so the caller's modifier
      // is kept underneath it.
      Modifier2 paddedModifier = LayoutFactory.y(modifier, 16.0F, 32.0F);
      MeasurePolicy boxMeasurePolicy = BoxMeasurePolicyFactory.d(AlignmentDefaults.r, false);
      int compositeKeyHash = Long.hashCode(composer2.T);
      CompositionLocalMap localMap = composer2.l();
      Modifier2 composed = androidx.compose.ui.b.d(composer2, paddedModifier);
      ComposeInternals.h.getClass();
      Function0 factory = androidx.compose.ui.node.d.b;
      composer2.e0();
      if (composer2.S) {
        composer2.k(factory);
      } else {
        composer2.n0();
      }
      ComposeCompat.F(composer2, boxMeasurePolicy, androidx.compose.ui.node.d.f);
      ComposeCompat.F(composer2, localMap, androidx.compose.ui.node.d.e);
      ComposeCompat.F(composer2, compositeKeyHash, androidx.compose.ui.node.d.g);
      ComposeCompat.C(composer2, androidx.compose.ui.node.d.h);
      ComposeCompat.F(composer2, composed, androidx.compose.ui.node.d.d);
      TextStyle textStyle = ThemeValues.C(composer2).t;
      // dirty >> 3 & 0xe turns title's 32 or 16 into the 4 or 2 expected in the callee's first
      // slot.
      ContentHost.b(title, null, ThemeValues.u(composer2).b, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle,
          composer2, dirty >> 3 & 0xe, 0, 130042);
      composer2.p(true);
    } else {
      composer2.U();
    }
    Disposable endRestartGroup = composer2.t();
    if (endRestartGroup != null) {
      TagTitleRestarter block = new TagTitleRestarter(modifier, title, changed, 11);
      endRestartGroup.d = block;
    }
  }

  /**
   * Lays out a full-width padded row. It shows a formatted count text when recipeCount is present
   * and follows it with a weighted element. The sort and onSortSelected arguments are only tracked
   * in dirty and passed to the restarter.
   */
  public static final void RecipeCountLabel(Modifier2 modifier, Integer recipeCount, TopicGridSort sort, Function1 onSortSelected, Composer composer, int changed) {
    GapComposer composer2 = (GapComposer) composer;
    composer2.c0(-2116570358);
    // recipeCount, sort and onSortSelected each add a bit pair. sort is compared by its ordinal,
    // and -1 stands in for null.
    int dirty = changed | 6 | (composer2.f(recipeCount) ? 32 : 16) | (composer2.d(sort == null ? -1 : sort.ordinal()) ? 256 : 128)
        | (composer2.h(onSortSelected) ? 16384 : 8192);
    if (composer2.R(dirty & 1, (dirty & 0x2493) != 9362)) {
      ModifierCompanion companion = ModifierCompanion.b;
      Modifier2 fillWidth = ModifierBuilder.f(companion, 1.0F);
      AppTheme.a(composer2).getClass();
      AppTheme.a(composer2).getClass();
      // Padding of 16.0F and 12.0F is applied on top of a full-width modifier, so the row always
      // spans its parent.
      Modifier2 paddedModifier = LayoutFactory.y(fillWidth, 16.0F, 12.0F);
      Placement contentAlignment = AlignmentDefaults.W;
      BoxPolicy rowPolicy = MeasurePolicyFactory.a(LayoutFactory.c, contentAlignment, composer2, 48);
      int compositeKeyHash = Long.hashCode(composer2.T);
      CompositionLocalMap localMap = composer2.l();
      Modifier2 composed = androidx.compose.ui.b.d(composer2, paddedModifier);
      ComposeInternals.h.getClass();
      Function0 factory = androidx.compose.ui.node.d.b;
      composer2.e0();
      if (composer2.S) {
        composer2.k(factory);
      } else {
        composer2.n0();
      }
      ComposeCompat.F(composer2, rowPolicy, androidx.compose.ui.node.d.f);
      ComposeCompat.F(composer2, localMap, androidx.compose.ui.node.d.e);
      ComposeCompat.F(composer2, compositeKeyHash, androidx.compose.ui.node.d.g);
      ComposeCompat.C(composer2, androidx.compose.ui.node.d.h);
      ComposeCompat.F(composer2, composed, androidx.compose.ui.node.d.d);
      composer2.a0(1737261621);
      // A null count produces no text. Only the weighted element is added after this branch.
      if (recipeCount == null) {
        composer2.a0(1737185979);
        composer2.p(false);
        modifier = companion;
      } else {
        composer2.a0(1737185980);
        // The count is passed through CookingHelpers.i before being inserted into the
        // topic_grid_recipe_count string.
        String recipeText = ContentHelper.H(R.string.topic_grid_recipe_count, new Object[]{CookingHelpers.i(recipeCount.intValue())}, composer2);
        TextStyle textStyle = ThemeValues.C(composer2).t;
        long textColor = ThemeValues.u(composer2).a;
        modifier = companion;
        ContentHost.b(recipeText, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0,
            131066);
        composer2.p(false);
      }
      // LayoutWeight(1.0F, true) is added on both branches, so the row has the same structure
      // whether or not the count is shown.
      AppComposeUtils.g(composer2, new LayoutWeight(1.0F, true));
      composer2.p(false);
      composer2.p(true);
    } else {
      composer2.U();
    }
    // On the drawing path, modifier was replaced by the companion, so the restarter receives that
    // companion. On the skip path it receives the caller's modifier.
    Modifier2 restartModifier = modifier;
    Disposable endRestartGroup = composer2.t();
    if (endRestartGroup != null) {
      SwitchingComposeLambda block = new SwitchingComposeLambda(restartModifier, recipeCount, sort, onSortSelected, changed, 22);
      endRestartGroup.d = block;
    }
  }

  /**
   * Builds the grid state, a derived scroll check and three boolean states. It also keeps a
   * load-state effect keyed on the refresh status and a refresh lambda. All of these go to
   * ContentHelper.c through two composable lambdas that share menuVisible and isRefreshing.
   */
  public static final void TagScreenContent(TagScreenUiState tagScreenUiState, TagCount tagCount, RecipeBoxTags recipeBoxTags, FilterViewModel filterViewModel, ScrollState scrollState, Binder2 binder, List recipeCards, Composer composer, int changed) {
    GapComposer composer2 = (GapComposer) composer;
    composer2.c0(694942812);
    ModifierCompanion companion = ModifierCompanion.b;
    int dirty;
    // Each slot is compared only when the caller left it as 0. A non-zero slot is kept as the
    // caller's own answer.
    if ((changed & 6) == 0) {
      dirty = (composer2.f(companion) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer2.h(tagScreenUiState) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer2.h(tagCount) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      // The 0x1000 bit selects which comparison is used for recipeBoxTags: f when it is clear, h
      // when it is set. The same scheme applies to filterViewModel (0x8000) and scrollState
      // (0x40000).
      dirty |= ((changed & 0x1000) == 0 ? composer2.f(recipeBoxTags) : composer2.h(recipeBoxTags)) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= ((0x8000 & changed) == 0 ? composer2.f(filterViewModel) : composer2.h(filterViewModel)) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= ((changed & 0x40000) == 0 ? composer2.f(scrollState) : composer2.h(scrollState)) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer2.f(binder) ? 1048576 : 524288;
    }
    int dirty2 = (0xc00000 & changed) == 0 ? dirty | (composer2.h(recipeCards) ? 8388608 : 4194304) : dirty;
    if (composer2.R(dirty2 & 1, (dirty2 & 0x492493) != 4793490)) {
      ItemModel itemModel = tagScreenUiState.b;
      androidx.compose.foundation.lazy.grid.b gridState = LazyGridStateProvider.a(composer2);
      Object gridScrolledValue = composer2.O();
      ComposerEmptyMarker empty = ComposeDefaults2.a;
      if (gridScrolledValue == empty) {
        // gridScrolled is built once, from LazyGridScrollCheck over the gridState read above.
        gridScrolledValue = androidx.compose.runtime.e.e(new LazyGridScrollCheck(gridState, 3));
        composer2.k0(gridScrolledValue);
      }
      ReadableState gridScrolled = (ReadableState) gridScrolledValue;
      // The placeholder shows only when tagScreenUiState.e is false and scrollState.c() is 0. For
      // example, e true with c() 0 gives false.
      boolean showPlaceholder = !tagScreenUiState.e && scrollState.c() == 0;
      Object menuVisibleValue = composer2.O();
      if (menuVisibleValue == empty) {
        menuVisibleValue = androidx.compose.runtime.e.k(Boolean.FALSE);
        composer2.k0(menuVisibleValue);
      }
      MutableBoolState menuVisible = (MutableBoolState) menuVisibleValue;
      Object isRefreshingValue = composer2.O();
      if (isRefreshingValue == empty) {
        isRefreshingValue = androidx.compose.runtime.e.k(Boolean.FALSE);
        composer2.k0(isRefreshingValue);
      }
      MutableBoolState isRefreshing = (MutableBoolState) isRefreshingValue;
      Object refreshStartedValue = composer2.O();
      if (refreshStartedValue == empty) {
        refreshStartedValue = androidx.compose.runtime.e.k(Boolean.FALSE);
        composer2.k0(refreshStartedValue);
      }
      MutableBoolState refreshStarted = (MutableBoolState) refreshStartedValue;
      StartEdge refreshStatus = scrollState.e().a;
      // This is true when scrollState's field equals 131072, or when the 0x40000 bit is set and h
      // reports a difference.
      int scrollStateChanged = (dirty2 & 0x70000) != 131072 && ((dirty2 & 0x40000) == 0 || !composer2.h(scrollState)) ? 0 : 1;
      Object loadStateEffect = composer2.O();
      if (scrollStateChanged != 0 || loadStateEffect == empty) {
        loadStateEffect = new TagFragmentKt$TagScreenContent$1$1(scrollState, isRefreshing, refreshStarted, null);
        composer2.k0(loadStateEffect);
      }
      // The effect is keyed on refreshStatus, but it is rebuilt only when scrollState changes. It
      // writes into isRefreshing and refreshStarted.
      ComposeUtilsKt.f(composer2, refreshStatus, (Function2) loadStateEffect);
      int binderChanged = (dirty2 & 0x380000) == 1048576 ? 1 : 0;
      Object onRefreshValue = composer2.O();
      if (binderChanged != 0 || onRefreshValue == empty) {
        onRefreshValue = new StateToggleLambda(binder, isRefreshing, 1);
        composer2.k0(onRefreshValue);
      }
      Function0 onRefresh = (Function0) onRefreshValue;
      long backgroundColor = ThemeColors.B(composer2).r;
      // Both lambdas receive the same menuVisible and isRefreshing objects, so a change made
      // through one is seen by the other. Only the body lambda also receives onRefresh.
      ContentHelper.c(companion,
          ComposableLambdaFactory.v(594938912, composer2, new ContentComposable(binder, itemModel, showPlaceholder, menuVisible, isRefreshing, gridScrolled, 1)),
          null, null, null, 0, backgroundColor, 0L, null,
          ComposableLambdaFactory.v(934236459, composer2,
              new ScreenBodyLambda(showPlaceholder, onRefresh, itemModel, gridState, tagScreenUiState, tagCount, recipeBoxTags, filterViewModel, scrollState, recipeCards, binder, menuVisible, isRefreshing)),
          composer2, dirty2 & 0xe | 0x30000030, 444);
    } else {
      composer2.U();
    }
    Disposable endRestartGroup = composer2.t();
    if (endRestartGroup != null) {
      TagScreenRestarter block = new TagScreenRestarter(tagScreenUiState, tagCount, recipeBoxTags, filterViewModel, scrollState, binder, recipeCards, changed);
      endRestartGroup.d = block;
    }
  }

  /**
   * Draws a box and, when message is not null, passes a MessageContent lambda and visible to
   * androidx.compose.animation.a.g inside it. A null message leaves the box empty.
   */
  public static final void AnimatedMessage(int changed, Composer composer, Modifier2 modifier, String message, boolean visible) {
    GapComposer composer2 = (GapComposer) composer;
    composer2.c0(-1045662153);
    // modifier, message and visible each add a bit pair, and visible is compared as a boolean.
    int dirty = (composer2.f(modifier) ? 4 : 2) | changed | (composer2.f(message) ? 32 : 16) | (composer2.g(visible) ? 256 : 128);
    if (composer2.R(dirty & 1, (dirty & 0x93) != 146)) {
      MeasurePolicy boxMeasurePolicy = BoxMeasurePolicyFactory.d(AlignmentDefaults.r, false);
      int compositeKeyHash = Long.hashCode(composer2.T);
      CompositionLocalMap localMap = composer2.l();
      Modifier2 composed = androidx.compose.ui.b.d(composer2, modifier);
      ComposeInternals.h.getClass();
      Function0 factory = androidx.compose.ui.node.d.b;
      composer2.e0();
      if (composer2.S) {
        composer2.k(factory);
      } else {
        composer2.n0();
      }
      ComposeCompat.F(composer2, boxMeasurePolicy, androidx.compose.ui.node.d.f);
      ComposeCompat.F(composer2, localMap, androidx.compose.ui.node.d.e);
      ComposeCompat.F(composer2, compositeKeyHash, androidx.compose.ui.node.d.g);
      ComposeCompat.C(composer2, androidx.compose.ui.node.d.h);
      ComposeCompat.F(composer2, composed, androidx.compose.ui.node.d.d);
      if (message != null) {
        composer2.a0(1787039812);
        // dirty >> 6 & 0xe moves visible's 256 or 128 down to the 4 or 2 of the callee's first
        // slot.
        androidx.compose.animation.a.g(visible, null, null, null, null, ComposableLambdaFactory.v(-1424913250, composer2, new MessageContent(message, 11)),
            composer2, dirty >> 6 & 0xe | 0x30000, 30);
        composer2.p(false);
      } else {
        composer2.a0(1787452081);
        composer2.p(false);
      }
      composer2.p(true);
    } else {
      composer2.U();
    }
    Disposable endRestartGroup = composer2.t();
    if (endRestartGroup != null) {
      // The restarter receives the caller's modifier, message and visible, so a restart redraws
      // with the same arguments.
      AnimatedMessageRestarter block = new AnimatedMessageRestarter(modifier, message, visible, changed, 2);
      endRestartGroup.d = block;
    }
  }
}
