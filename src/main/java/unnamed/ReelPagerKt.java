/*
 * Composable reel pager. It reads the view model's stateFlow through androidx.compose.runtime.n.b
 * into playerState. When that state holds at least one video, it emits a box tagged Videos.Reel
 * containing a black-backed HorizontalPager whose pages come from ReelPageContent. When onboarding
 * is due and there is more than one video, it also emits a full-size swipe hint. Values kept
 * across runs are read with composer.v() and replaced through composer.p() only under the
 * conditions noted below. Argument change bits are packed into three words, flags0, flags1 and
 * flags2, which are tested before any of this runs.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelPagerKt {
    public static final void ReelPager(
        androidx.compose.ui.b modifier,
        ReelVideoViewModel viewModel,
        Function1 onEvent,
        int initialPage,
        float pageFraction,
        VideoPlaybackState playbackState,
        AnalyticsSink analyticsSink,
        boolean isActive,
        boolean isVisible,
        boolean isEnabled,
        boolean isExpanded,
        boolean isSelected,
        ComposableFunction3 onControlAction,
        ComposableFunction3 onHintDismissed,
        Function0 onBack,
        Function2 onPageChange,
        Function0 onClose,
        ComposableFunction3 onSelected,
        Function0 onPrimaryAction,
        Function0 onSecondaryAction,
        QuadFunction overlayContent,
        Function2 onSaveRecipe,
        SaveState saveState,
        androidx.compose.runtime.a parentComposer,
        int changed
    ) {
        // Every reference parameter except modifier and saveState is checked here and throws
        // NullPointerException if null, before the composer is touched.
        viewModel.getClass();
        onEvent.getClass();
        playbackState.getClass();
        analyticsSink.getClass();
        onControlAction.getClass();
        onHintDismissed.getClass();
        onBack.getClass();
        onPageChange.getClass();
        onClose.getClass();
        onSelected.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        overlayContent.getClass();
        onSaveRecipe.getClass();
        GapComposer composer = parentComposer.h(1585065158);
        // flags0 slots, three bits each: modifier comes only from changed, followed by viewModel
        // (16/32), onEvent (128/256), initialPage (1024/2048), pageFraction, playbackState,
        // analyticsSink, isActive, isVisible and isEnabled, the last reaching bit 29. The higher
        // value is used when the composer check returns true.
        int baseFlags = changed | (composer.w(viewModel) ? 32 : 16) | (composer.w(onEvent) ? 256 : 128)
                | (composer.d(initialPage) ? 2048 : 1024) | (composer.c(pageFraction) ? 16384 : 8192)
                | (composer.w(playbackState) ? 131072 : 65536) | (composer.I(analyticsSink) ? 1048576 : 524288)
                | (composer.b(isActive) ? 8388608 : 4194304);
        int visibleFlags = baseFlags | (composer.b(isVisible) ? 67108864 : 33554432);
        int flags0 = visibleFlags | (composer.b(isEnabled) ? 536870912 : 268435456);
        // flags1 covers isExpanded through onSecondaryAction in the same layout. Its seventh slot,
        // bits 19-20, at onClose's position, is the constant 0x180000 rather than a check result.
        int flags1 = 0x180000 | (composer.b(isExpanded) ? 4 : 2) | (composer.b(isSelected) ? 32 : 16)
                | (composer.w(onControlAction) ? 256 : 128) | (composer.w(onHintDismissed) ? 2048 : 1024)
                | (composer.w(onBack) ? 16384 : 8192) | (composer.w(onPageChange) ? 131072 : 65536)
                | (composer.w(onSelected) ? 8388608 : 4194304) | (composer.w(onPrimaryAction) ? 67108864 : 33554432)
                | (composer.w(onSecondaryAction) ? 536870912 : 268435456);
        // flags2 holds overlayContent, onSaveRecipe and saveState in its first three slots. The
        // negated test still yields 4 when w(overlayContent) is true.
        int flags2 = (!composer.w(overlayContent) ? 2 : 4) | (composer.w(onSaveRecipe) ? 32 : 16)
                | (composer.w(saveState) ? 256 : 128);
        // 0x12492493 keeps bit 0 and the low bit of every slot; 306783378 is the same mask without
        // bit 0. The boolean passed to composer.o is false only when all three words match. For
        // flags2, that means bits 2, 16 and 128 set and bit 0 clear, giving 146.
        if (composer.o(flags0 & 1, (flags0 & 0x12492493) != 306783378 || (flags1 & 0x12492493) != 306783378
                || (flags2 & 0x93) != 146)) {
            MutableValue playerState = androidx.compose.runtime.n.b(viewModel.stateFlow, composer);
            boolean stateChanged = composer.I(playerState);
            // Replaced, and stored with composer.p, when composer.I reports playerState or v()
            // returned the empty marker. The Function0 given to the pager is therefore rebuilt
            // only for a new state object.
            Object pageCountValue = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (stateChanged || pageCountValue == empty) {
                pageCountValue = new IndexedAction0(10, playerState);
                composer.p(pageCountValue);
            }
            // flags0 >> 9 & 0xe moves initialPage's slot from bits 10-11 to bits 1-2; for example,
            // 2048 becomes 4.
            PagerController pagerState = androidx.compose.foundation.pager.g.b(initialPage, (Function0) pageCountValue, composer,
                    flags0 >> 9 & 0xe, 2);
            Object callbacksValue = composer.v();
            if (callbacksValue == empty) {
                // Built only when v() returns the empty marker, so later runs keep the onEvent,
                // onPageChange, onClose, onBack and analyticsSink captured the first time.
                callbacksValue = new ReelCallbacks(onEvent, onPageChange, onClose, onBack, analyticsSink);
                composer.p(callbacksValue);
            }
            ReelCallbacks callbacks = (ReelCallbacks) callbacksValue;
            Object scrollEnabledValue = composer.v();
            if (scrollEnabledValue == empty) {
                // Created from Boolean.TRUE and stored once; the same holder goes to
                // ReelPageContent below.
                scrollEnabledValue = androidx.compose.runtime.n.g(Boolean.TRUE);
                composer.p(scrollEnabledValue);
            }
            MutableValue scrollEnabled = (MutableValue) scrollEnabledValue;
            // With no video states, nothing is emitted apart from the J and T(false) pair in the
            // else branch.
            if (!((ReelVideoPlayerState) playerState.getValue()).videoPlayerStates.isEmpty()) {
                composer.J(1807636706);
                androidx.compose.ui.b.a base = androidx.compose.ui.b.a.b;
                androidx.compose.ui.b tagged = TestTags.testTag(base, "Videos.Reel");
                LayoutPolicy boxPolicy = ModifierLayoutUtils.getMeasurePolicy(Alignments.Defaults.TOP_START, false);
                int boxHash = Long.hashCode(composer.T);
                PersistentCompositionValues boxLocals = composer.O();
                androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, tagged);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                if (composer.a_4 == null) {
                    ComposeSupport.invalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.f);
                NodeUpdater.set(composer, boxLocals, ComposeUiNode.Companion.e);
                NodeUpdater.set(composer, boxHash, ComposeUiNode.Companion.g);
                NodeUpdater.init(composer, ComposeUiNode.Companion.h);
                NodeUpdater.set(composer, boxModifier, ComposeUiNode.Companion.d);
                // The caller's modifier goes to the pager, through modifier.t with a black
                // background, while the enclosing box uses only the Videos.Reel test tag.
                androidx.compose.ui.b pagerModifier = modifier.t(BackgroundModifiers.background(base, Color2.BLACK,
                        androidx.compose.ui.graphics.h.a));
                // Read once per run of this body and passed to HorizontalPager as a plain boolean.
                boolean userScrollEnabled = (Boolean) scrollEnabled.getValue();
                ReelPageContent pageContent = new ReelPageContent(pagerState, isActive, viewModel, isSelected, isVisible, isEnabled,
                        pageFraction, playbackState, onSelected, onPrimaryAction, playerState, overlayContent, saveState,
                        onSecondaryAction, onSaveRecipe, callbacks, isExpanded, scrollEnabled);
                ReadableValue stateValue = playerState;
                Pagers.HorizontalPager(pagerState, pagerModifier, null, null, 1, null, null, userScrollEnabled, null, null, null, null,
                        ComposableLambdas.composableLambda(1209800246, pageContent, composer), composer, 24576, 16108);
                composer.T(true);
                // the swipe hint appears only with more than one video
                if (((ReelVideoPlayerState) stateValue.getValue()).shouldShowOnboarding
                        && ((ReelVideoPlayerState) stateValue.getValue()).videoPlayerStates.size() > 1) {
                    composer.J(1809798770);
                    // The hint is tied to the video at the pager's current page, which must be a
                    // valid index into videoPlayerStates.
                    VideoPlayerState currentPlayer = ((ReelVideoPlayerState) stateValue.getValue()).videoPlayerStates
                            .get(pagerState.currentPage());
                    FillElement hintModifier = SizeModifiers.FILL_MAX_SIZE;
                    // (flags1 & 0x380) == 256 is true when onControlAction's slot holds exactly
                    // 256. The non-short-circuit | makes composer.w(currentPlayer) run every time,
                    // whatever the flag says.
                    boolean swipeChanged = (flags1 & 0x380) == 256 | composer.w(currentPlayer);
                    Object swipeValue = composer.v();
                    if (swipeChanged || swipeValue == empty) {
                        swipeValue = new IndexedPairAction(12, onControlAction, currentPlayer);
                        composer.p(swipeValue);
                    }
                    Function0 onSwipe = (Function0) swipeValue;
                    int onEventFlags = flags0 & 0x380;
                    // The event action depends only on onEvent, so only its flags0 slot is checked
                    // here, with no composer call.
                    boolean onEventChanged = onEventFlags == 256;
                    Object eventValue = composer.v();
                    if (onEventChanged || eventValue == empty) {
                        eventValue = new UserInputEventParams(12, onEvent);
                        composer.p(eventValue);
                    }
                    Function0 onHintEvent = (Function0) eventValue;
                    // Rebuilt when onHintDismissed's slot equals 2048, when
                    // composer.w(currentPlayer) returns true, or when onEvent's slot equals 256.
                    boolean dismissChanged = (flags1 & 0x1c00) == 2048 | composer.w(currentPlayer) | (onEventFlags == 256);
                    Object dismissValue = composer.v();
                    if (dismissChanged || dismissValue == empty) {
                        dismissValue = new SwipeHintDismissAction(onHintDismissed, currentPlayer, onEvent);
                        composer.p(dismissValue);
                    }
                    SwipeHintComposable.SwipeHint(hintModifier, onSwipe, onHintEvent, (Function0) dismissValue, composer, 6);
                    composer.T(false);
                } else {
                    composer.J(1810730940);
                    composer.T(false);
                }
                // Closes with T(false), as the empty-list branch does, after the J(1807636706)
                // that opened this branch.
                composer.T(false);
            } else {
                composer.J(1810736892);
                composer.T(false);
            }
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Captures every original argument and the original changed value, not the merged flag
            // words.
            scope.d = new ReelVideoPlayerLambda(
                modifier,
                viewModel,
                onEvent,
                initialPage,
                pageFraction,
                playbackState,
                analyticsSink,
                isActive,
                isVisible,
                isEnabled,
                isExpanded,
                isSelected,
                onControlAction,
                onHintDismissed,
                onBack,
                onPageChange,
                onClose,
                onSelected,
                onPrimaryAction,
                onSecondaryAction,
                overlayContent,
                onSaveRecipe,
                saveState,
                changed
            );
        }
    }
}
