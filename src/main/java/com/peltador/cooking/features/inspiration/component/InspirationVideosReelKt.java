/*
 * Shows a pageable reel of videos. It reads a ReelVideoPlayerState from the view model's
 * reelStateFlow. It remembers a pending value, a page state built from initialPage and a
 * visibility flag that starts true. It builds a pager only when both the videos list and the
 * player-state list are non-empty. Three launched effects share the pager state with callbacks,
 * analytics and the remembered values, and each page is drawn by a ReelVideoPlayerContent holding
 * the same shared state. When the reel state asks for onboarding, a swipe hint with its own cached
 * callbacks is emitted after the pager's box.
 */
package com.peltador.cooking.features.inspiration.component;

import androidx.compose.foundation.pager.g;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.l;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdas;
import unnamed.MutableValue;
import unnamed.SaveState;
import unnamed.ComposableFunction3;
import unnamed.ComposeUtils;
import unnamed.BackgroundModifiers;
import unnamed.QuadFunction;
import unnamed.ReelVideoPlayerContent;
import unnamed.SwipeHintComposable;
import unnamed.ReelActionLambda;
import unnamed.VideoPlayerState;
import unnamed.DecayProvider;
import unnamed.ReelUpdateScope;
import unnamed.AnalyticsEventForwarder;
import unnamed.PagingLoadSection;
import unnamed.AnalyticsSink;
import unnamed.VideoPlaybackState;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ModifierFactory2;
import unnamed.Color2;
import unnamed.InspirationTabUiState;
import unnamed.DispatchingFunction1;
import unnamed.ContentSurface;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.AlignmentStrategy;
import unnamed.SizeModifiers;
import unnamed.VideoSelectionHandler;
import unnamed.ModifierLayoutUtils;
import unnamed.ReelVideoPlayerState;
import unnamed.PagerComposables;
import unnamed.ComposeLayoutInfo;
import unnamed.EffectRunner;
import unnamed.PagerStateImpl;

public final class InspirationVideosReelKt {
    /**
     * changed, changed1 and changed2 carry per-argument state from the caller in three-bit slots.
     * Bit 0 of changed is separate, so modifier's slot starts at bit 1. changed holds modifier
     * through the two fixed true slots (ten slots), changed1 holds autoplayEnabled through
     * videoControls (ten slots), and changed2 holds onTap and onVideoStarted.
     */
    public static final void InspirationVideosReel(androidx.compose.ui.b modifier, ReelVideoViewModel reelViewModel,
            Function1 eventOnPageReached, InspirationTabUiState tabInfo, AnalyticsEventForwarder analyticsForwarder,
            List videos, AnalyticsSink analyticsSink, VideoPlaybackState videoState, boolean autoplayEnabled,
            boolean playVideos, SaveState saveState, Function1 eventOnPageSelected, ComposableFunction3 onAction,
            Function0 eventOnVideoError, Function2 eventOnVideoTimelineChange, QuadFunction videoItem,
            Function1 eventOnSwipe, ComposableFunction3 videoControls, Function0 onTap, Function0 onVideoStarted,
            androidx.compose.runtime.a composer, int changed, int changed1, int changed2) {
        // The remembered page state below is built from this value only when its slot is empty, so
        // a later tabInfo with a different initialPage does not reset it.
        int initialPage = tabInfo.initialPage;
        GapComposer composer1 = composer.h(258980808);
        // Change flags for each argument, three bits per argument
        int dirty = changed;
        // A slot whose two low bits are 00 in changed is checked here. The result is ORed into
        // dirty: for modifier's slot, 4 means changed and 2 means unchanged. A caller that already
        // set the slot skips the check.
        if((changed & 6) == 0) {
            dirty |= (composer1.I(modifier) ? 4 : 2);
        }
        if((changed & 0x30) == 0) {
            // This slot uses one of two checks, chosen by bit 0x40, the top bit of this argument's
            // three-bit slot.
            dirty |= (((changed & 0x40) == 0 ? composer1.I(reelViewModel) : composer1.w(reelViewModel)) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer1.w(eventOnPageReached) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composer1.I(tabInfo) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composer1.w(analyticsForwarder) ? 0x4000 : 0x2000);
        }
        if((changed & 0x30000) == 0) {
            dirty |= (composer1.w(videos) ? 0x20000 : 0x10000);
        }
        if((changed & 0x180000) == 0) {
            dirty |= (composer1.w(analyticsSink) ? 0x100000 : 0x80000);
        }
        if((changed & 0xC00000) == 0) {
            dirty |= (composer1.w(videoState) ? 0x800000 : 0x400000);
        }
        // These two slots belong to arguments that are always true
        if((changed & 0x6000000) == 0) {
            // The two slots are still filled so that the skip test below sees a settled value in
            // every slot of dirty.
            dirty |= (composer1.b(true) ? 0x4000000 : 0x2000000);
        }
        if((changed & 0x30000000) == 0) {
            dirty |= (composer1.b(true) ? 0x20000000 : 0x10000000);
        }
        int dirty1 = changed1;
        if((changed1 & 6) == 0) {
            dirty1 |= (composer1.b(autoplayEnabled) ? 4 : 2);
        }
        if((changed1 & 0x30) == 0) {
            dirty1 |= (composer1.b(playVideos) ? 0x20 : 16);
        }
        if((changed1 & 0x180) == 0) {
            dirty1 |= (composer1.w(saveState) ? 0x100 : 0x80);
        }
        if((changed1 & 0xC00) == 0) {
            dirty1 |= (composer1.w(eventOnPageSelected) ? 0x800 : 0x400);
        }
        if((changed1 & 0x6000) == 0) {
            dirty1 |= (composer1.w(onAction) ? 0x4000 : 0x2000);
        }
        if((changed1 & 0x30000) == 0) {
            dirty1 |= (composer1.w(eventOnVideoError) ? 0x20000 : 0x10000);
        }
        if((changed1 & 0x180000) == 0) {
            dirty1 |= (composer1.w(eventOnVideoTimelineChange) ? 0x100000 : 0x80000);
        }
        if((changed1 & 0xC00000) == 0) {
            dirty1 |= (composer1.w(videoItem) ? 0x800000 : 0x400000);
        }
        if((changed1 & 0x6000000) == 0) {
            dirty1 |= (composer1.w(eventOnSwipe) ? 0x4000000 : 0x2000000);
        }
        if((changed1 & 0x30000000) == 0) {
            dirty1 |= (composer1.w(videoControls) ? 0x20000000 : 0x10000000);
        }
        int dirty2 = changed2;
        if((changed2 & 6) == 0) {
            dirty2 |= (composer1.w(onTap) ? 4 : 2);
        }
        if((changed2 & 0x30) == 0) {
            // Same mapping as the other slots with the branches swapped: changed gives 0x20,
            // unchanged gives 16.
            dirty2 |= (!composer1.w(onVideoStarted) ? 16 : 0x20);
        }
        // Skips the body when no argument changed
        if(composer1.o(dirty & 1, (dirty & 0x12492493) != 0x12492492 || (dirty1 & 0x12492493) != 0x12492492 || (dirty2 & 0x13) != 18)) {
            // Later lines read this value for two things: videoPlayerStates bounds the page count,
            // and shouldShowOnboarding picks the hint branch.
            MutableValue reelState = n.b(reelViewModel.reelStateFlow, composer1);
            Object rememberedPendingState = composer1.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each remembered value follows this order: the stored value is compared with the
            // empty marker, and only then a new one is built and handed back to composer1. Later
            // passes reuse the first object, and reordering these blocks would mix up which stored
            // value is read where.
            if(rememberedPendingState == empty) {
                // pendingState starts as null and is shared by the videos effect and the page
                // content.
                rememberedPendingState = n.g(null);
                composer1.p(rememberedPendingState);
            }
            MutableValue pendingState = (MutableValue)rememberedPendingState;
            Object rememberedPage = composer1.v();
            if(rememberedPage == empty) {
                rememberedPage = l.a(initialPage);
                composer1.p(rememberedPage);
            }
            DecayProvider currentPageState = (DecayProvider)rememberedPage;
            Object rememberedVisible = composer1.v();
            if(rememberedVisible == empty) {
                // Starts true and gates userScrollEnabled. It is shared with the pager effect and
                // the page content.
                rememberedVisible = n.g(Boolean.TRUE);
                composer1.p(rememberedVisible);
            }
            MutableValue isVisibleState = (MutableValue)rememberedVisible;
            // Pages are capped by the shorter list. For example, 12 videos and 10 player states
            // give 10 pages, and an empty list on either side gives 0, so nothing is shown.
            int pageCount = Math.min(videos.size(), ((ReelVideoPlayerState)reelState.getValue()).videoPlayerStates.size());
            if(pageCount > 0) {
                composer1.J(1537756405);
                boolean localSize = composer1.d(pageCount);
                Object pageCountProvider = composer1.v();
                // The lambda captures pageCount by value. It is rebuilt when the count differs
                // from the last pass; otherwise a stale count would stay in use.
                if(localSize || pageCountProvider == empty) {
                    pageCountProvider = (Function0<Integer>) () -> pageCount;
                    composer1.p(pageCountProvider);
                }
                PagerStateImpl pagerState = g.b(initialPage, (Function0)pageCountProvider, composer1, 0, 2);
                Unit unit = Unit.INSTANCE;
                // The masks cover whole three-bit slots: 0xE000000 equal to 0x4000000 means
                // eventOnSwipe changed, and 0x1C00 equal to 0x800 means eventOnPageSelected
                // changed. The non-short-circuit | makes every composer check run on every pass.
                boolean pageEffectKeysChanged = (0xE000000 & dirty1) == 0x4000000
                        | ((dirty1 & 0x1C00) == 0x800 | composer1.I(pagerState) | composer1.I(reelState) | composer1.w(analyticsSink));
                Object pageEffect = composer1.v();
                if(pageEffectKeysChanged || pageEffect == empty) {
                    pageEffect = new InspirationVideosReelKt$InspirationVideosReel$1$1(eventOnPageSelected, pagerState, analyticsSink, eventOnSwipe, reelState, currentPageState, null);
                    composer1.p(pageEffect);
                }
                // This effect is keyed on the constant Unit.INSTANCE, while the next two are keyed
                // on videos and pagerState.
                EffectRunner.launchedEffect(composer1, unit, (Function2)pageEffect);
                boolean videosEffectKeysChanged = composer1.w(videos) | composer1.I(pagerState);
                Object videosEffect = composer1.v();
                if(videosEffectKeysChanged || videosEffect == empty) {
                    // The videos effect gets pendingState together with the list and pager, and it
                    // is rebuilt when either the list or the pager state differs.
                    videosEffect = new InspirationVideosReelKt$InspirationVideosReel$2$1(pendingState, videos, pagerState, null);
                    composer1.p(videosEffect);
                }
                EffectRunner.launchedEffect(composer1, videos, (Function2)videosEffect);
                boolean pagerEffectKeysChanged = composer1.I(pagerState);
                Object pagerEffect = composer1.v();
                if(pagerEffectKeysChanged || pagerEffect == empty) {
                    pagerEffect = new InspirationVideosReelKt$InspirationVideosReel$3$1(pagerState, isVisibleState, null);
                    composer1.p(pagerEffect);
                }
                EffectRunner.launchedEffect(composer1, pagerState, (Function2)pagerEffect);
                androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
                // The test tag sits on the box. The caller's modifier is applied to the pager
                // instead.
                androidx.compose.ui.b fixedVideoModifier = ModifierFactory2.testTag(modifierCompanion, "Inspiration.VideosReel");
                // Box layout node that holds the pager
                MeasurePolicy measurePolicy = ModifierLayoutUtils.boxMeasurePolicy(AlignmentStrategy.Companion.defaultAlignment, false);
                int compositeKeyHash = Long.hashCode(composer1.T);
                ComposeLayoutInfo localMap = composer1.O();
                androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer1, fixedVideoModifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                if(composer1.a_4 == null) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer1.z();
                if(composer1.S) {
                    composer1.B(nodeFactory);
                }
                else {
                    composer1.n();
                }
                ComposeSemanticsHelpers.set(composer1, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.set(composer1, localMap, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.set(composer1, compositeKeyHash, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.applyUpdate(composer1, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.set(composer1, materializedModifier, ComposeUiNode.Companion.d);
                // The caller's modifier comes first and the background is appended after it.
                androidx.compose.ui.b pagerModifier = modifier.t(BackgroundModifiers.background(modifierCompanion, Color2.BACKGROUND, h.a));
                boolean userScrollEnabled = (Boolean)isVisibleState.getValue();
                boolean videosChanged = composer1.w(videos);
                Object videoLookupFunction = composer1.v();
                if(videosChanged || videoLookupFunction == empty) {
                    // Built over the current videos list and rebuilt whenever the list changes, so
                    // the pager never holds a lookup over an older list.
                    videoLookupFunction = new DispatchingFunction1(3, videos);
                    composer1.p(videoLookupFunction);
                }
                Function1 videoLookup = (Function1)videoLookupFunction;
                // The page content holds the same pendingState and isVisibleState objects as the
                // effects, so values written on one side are read on the other.
                ReelVideoPlayerContent pageContent = new ReelVideoPlayerContent(tabInfo, pagerState, reelViewModel, playVideos, autoplayEnabled, videoState, videoControls, onTap, reelState, videoItem, saveState, eventOnVideoError, onVideoStarted, eventOnVideoTimelineChange, analyticsForwarder, isVisibleState, pendingState);
                PagerComposables.pager(pagerState, pagerModifier, null, null, 1, null, null, userScrollEnabled, videoLookup, null, null, null,
                        ComposableLambdas.rememberComposableLambda(501216344, pageContent, composer1), composer1, 24576, 15084);
                composer1.T(true);
                // The onboarding flag comes from the same reel state that set the page count, so
                // the hint is only considered while at least one page exists.
                if(((ReelVideoPlayerState)reelState.getValue()).shouldShowOnboarding) {
                    composer1.J(1541979814);
                    VideoPlayerState currentVideoPlayerState = ((ReelVideoPlayerState)reelState.getValue()).videoPlayerStates.get(pagerState.k());
                    ContentSurface hintModifier = SizeModifiers.fullSize;
                    // The hint-shown callback is rebuilt when the analytics sink or the current
                    // page's player state differs.
                    boolean hintShownKeysChanged = composer1.w(analyticsSink) | composer1.w(currentVideoPlayerState);
                    Object hintShownFunction = composer1.v();
                    if(hintShownKeysChanged || hintShownFunction == empty) {
                        hintShownFunction = new VideoSelectionHandler(2, analyticsSink, currentVideoPlayerState);
                        composer1.p(hintShownFunction);
                    }
                    Function0 onHintShown = (Function0)hintShownFunction;
                    // 0x380 is eventOnPageReached's full slot in dirty. 0x100 (256) there means
                    // the callback changed, and 0x80 means it did not.
                    int pageReachedBits = dirty & 0x380;
                    boolean pageReachedChanged = pageReachedBits == 256;
                    Object pageReachedFunction = composer1.v();
                    if(pageReachedChanged || pageReachedFunction == empty) {
                        pageReachedFunction = new PagingLoadSection(7, eventOnPageReached);
                        composer1.p(pageReachedFunction);
                    }
                    Function0 onPageReached = (Function0)pageReachedFunction;
                    // 0xE000 is onAction's slot in dirty1, and 0x4000 (16384) means changed.
                    boolean onActionChanged = (dirty1 & 0xE000) == 16384;
                    // The action callback captures the current player state, onAction and
                    // eventOnPageReached, so a change in any of the three rebuilds it.
                    boolean actionKeysChanged = composer1.w(currentVideoPlayerState) | onActionChanged | pageReachedBits == 256;
                    Object actionFunction = composer1.v();
                    if(actionKeysChanged || actionFunction == empty) {
                        actionFunction = new ReelActionLambda(onAction, currentVideoPlayerState, eventOnPageReached);
                        composer1.p(actionFunction);
                    }
                    SwipeHintComposable.render(hintModifier, onHintShown, onPageReached, (Function0)actionFunction, composer1, 6);
                    composer1.T(false);
                }
                else {
                    composer1.J(1542983098);
                    composer1.T(false);
                }
                composer1.T(false);
            }
            else {
                composer1.J(1542989050);
                composer1.T(false);
            }
        }
        else {
            composer1.C();
        }
        androidx.compose.runtime.g scope = composer1.V();
        if(scope != null) {
            // The stored ReelUpdateScope gets every argument and the caller's original changed
            // ints rather than the computed dirty values.
            scope.d = new ReelUpdateScope(modifier, reelViewModel, eventOnPageReached, tabInfo, analyticsForwarder, videos, analyticsSink, videoState, autoplayEnabled, playVideos, saveState, eventOnPageSelected, onAction, eventOnVideoError, eventOnVideoTimelineChange, videoItem, eventOnSwipe, videoControls, onTap, onVideoStarted, changed, changed1, changed2);
        }
    }
}
