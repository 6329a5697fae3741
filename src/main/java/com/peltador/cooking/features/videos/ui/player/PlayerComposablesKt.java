/*
 * Renders video playback surfaces in Compose on top of Media3: a "make this recipe with us" card
 * that wraps a player, a reel player that owns its own ExoPlayer, and a general player whose
 * layout, overlays and gestures depend on the VideoPlayerType in its PlayerConfig. Each function
 * follows the same sequence. It folds the caller's changed flags and per-argument composer checks
 * into dirty bit sets, then bypasses the body when those bits show nothing changed. Otherwise it
 * stores callbacks, states and effects with the composer, rebuilding each one when the dirty slots
 * it depends on hold their "changed" value, emits a layout node with its children, and finally
 * hands the restart scope an updater holding every argument. makeRecipeWithUs delegates its video
 * area to videoPlayer by remapping its own dirty bits into videoPlayer's slots, while
 * videoInReelPlayer and videoPlayer each build one PlayerView and show it through an Android view
 * factory, driven by a chain of launched and disposable effects.
 */
package com.peltador.cooking.features.videos.ui.player;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.o;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.helpers.ControlsHelperImpl;
import com.peltador.cooking.features.videos.helpers.OffsetsHelperImpl;
import com.peltador.cooking.features.videos.ui.controls.reels.ReelsControlsKt;
import com.peltador.cooking.features.videos.util.VideoConsumptionThresholds;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import unnamed.AlignmentDefaults;
import unnamed.AndroidViewFactory;
import unnamed.AudioFocusListener;
import unnamed.BiasAlignment;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.CallbackRouter;
import unnamed.CarouselItem;
import unnamed.CarouselOverlayKt;
import unnamed.ClickLambda;
import unnamed.Collectable;
import unnamed.ColorValue;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ColumnMeasurePolicyFactory;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeAction;
import unnamed.ComposeDefaults2;
import unnamed.ComposeNodeHolder;
import unnamed.ComposeNodes;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentHelper;
import unnamed.ContentHost;
import unnamed.ContentInvalidator;
import unnamed.ContentScales;
import unnamed.ControlsHelper;
import unnamed.DispatchingAction;
import unnamed.Disposable;
import unnamed.DpValue;
import unnamed.DualFunction;
import unnamed.EventDeletionOrPlaybackAction;
import unnamed.ExoPlayerImpl;
import unnamed.FillModifier;
import unnamed.FloatReader;
import unnamed.FontFamilies;
import unnamed.FontFamilyHolder;
import unnamed.FontWeightSpec;
import unnamed.Fonts;
import unnamed.ImageComposables;
import unnamed.InteractionSourceHolder;
import unnamed.LambdaAction;
import unnamed.LayoutFactory;
import unnamed.LayoutWeight;
import unnamed.LifecycleHolder;
import unnamed.ListenerWrapper;
import unnamed.LocalProvider;
import unnamed.MakeRecipeWithUsUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MeasurePolicyFactory;
import unnamed.MediaSourceHandle;
import unnamed.MiniaturePreviewKt;
import unnamed.Modifier2;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.ModifierUtils;
import unnamed.MultiCaseLambda;
import androidx.compose.runtime.MutableLongState;
import unnamed.MutableState;
import unnamed.OffsetsHelper;
import unnamed.PipControlsKt;
import unnamed.PipDragCallback;
import unnamed.PipMoveLambda;
import unnamed.PlaybackCallbacks;
import unnamed.PlaybackSpeed;
import unnamed.PlayerBoundsUpdater;
import unnamed.PlayerConfig;
import unnamed.PlayerControlsKt;
import unnamed.PlayerFactory;
import unnamed.PlayerSetupEffect;
import unnamed.PlayerState;
import androidx.media3.ui.PlayerView;
import unnamed.PlayerViewHelpers;
import unnamed.PointerDragHandler;
import unnamed.PointerInputHelper;
import unnamed.ProgressIndicator;
import unnamed.RecentlyViewedCarousel;
import unnamed.RecipeScaleState;
import unnamed.ReelActionLambda;
import unnamed.ReelBackLambda;
import unnamed.ReelControlAction;
import unnamed.ReelPlayerLifecycleEffect;
import unnamed.ReelStateLambda;
import unnamed.ReelVideoPlayerState;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.SafeAreaPadding;
import unnamed.ScopeHolder;
import unnamed.SemanticsModifiers;
import unnamed.SetCurrentlySelectedMediaItemMutation;
import unnamed.ShapeFactory;
import unnamed.ShapeSpec;
import unnamed.SharedComposeUtils;
import unnamed.StateFlowSource;
import unnamed.StateProvider;
import unnamed.StateValue;
import unnamed.TextAlignment;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeAccessor;
import unnamed.ThemeProvider;
import unnamed.ThemeState;
import unnamed.ToggleControlsAction;
import unnamed.ToggleVisibilityListener;
import unnamed.UiHelpers;
import unnamed.UiState;
import unnamed.VerticalAlignment;
import unnamed.VideoEventListener;
import unnamed.VideoInReelPlayerUpdater;
import unnamed.VideoLoader;
import unnamed.VideoPlayerFactory;
import unnamed.VideoPlayerUpdater;

public abstract class PlayerComposablesKt {

    /**
     * Draws a card row holding a sized, clipped video player followed by the "make this recipe
     * with us" headline, and makes the whole row clickable. The card background is painted through
     * a stored draw callback built from onDraw. The click runs a LambdaAction built from
     * selectedSpeed, config, videoViewModel and callback. The player itself comes from
     * videoPlayer, which shares this function's composer and receives a remapped set of changed
     * flags.
     */
    public static final void makeRecipeWithUs(Modifier2 modifier2,
                                              ExoPlayerImpl player,
                                              PlayerConfig config,
                                              VideoLoader videoConsumptionHandler,
                                              PlaybackCallbacks callback,
                                              AudioFocusListener audioFocusListener,
                                              VideoPlayerViewModel videoViewModel,
                                              PlaybackSpeed selectedSpeed,
                                              float height,
                                              float width,
                                              boolean isPlaying,
                                              Function1 onDraw,
                                              Composer composerParam, int changed) {
        // These getClass calls throw NullPointerException as soon as config,
        // videoConsumptionHandler, callback, audioFocusListener or onDraw is null, before any
        // composer work starts; player, videoViewModel and selectedSpeed are not checked here.
        config.getClass();
        videoConsumptionHandler.getClass();
        callback.getClass();
        audioFocusListener.getClass();
        onDraw.getClass();
        GapComposer gapComposer = (GapComposer) composerParam;
        gapComposer.c0(-1532738144);
        // Each argument owns a three-bit slot and gets one of two values from a composer check:
        // modifier2 gets 4 or 2 in bits 1-3, player 32 or 16, config 256 or 128, and so on up to
        // width with 536870912 or 268435456. The higher value in a slot is what later tests such
        // as (dirty & 0xe000) == 16384 look for, and the caller's changed bits are ORed in
        // unchanged.
        int dirty = changed | (gapComposer.f(modifier2) ? 4 : 2) | (gapComposer.h(player) ? 32 : 16) | (gapComposer.h(config) ? 256 : 128)
                | (gapComposer.f(videoConsumptionHandler) ? 2048 : 1024) | (gapComposer.f(callback) ? 16384 : 8192)
                | (gapComposer.h(audioFocusListener) ? 131072 : 65536) | (gapComposer.h(videoViewModel) ? 1048576 : 524288)
                | (gapComposer.f(selectedSpeed) ? 8388608 : 4194304) | (gapComposer.c(height) ? 67108864 : 33554432)
                | (gapComposer.c(width) ? 536870912 : 268435456);
        // Arguments past the tenth spill into a second set: isPlaying takes slot 0 (4 or 2) and
        // onDraw takes slot 1 (32 or 16).
        int dirty1 = (gapComposer.g(isPlaying) ? 4 : 2) | (gapComposer.h(onDraw) ? 32 : 16);
        // The body runs unless every slot in both sets holds its lower value and bit 0 is clear.
        // Traced: if all ten checks in dirty pick the lower value, dirty & 0x12492493 equals 2 +
        // 16 + 128 + ... + 268435456 = 306783378 and the test fails. A single higher value, say
        // 536870912 for width, leaves bit 28 clear, the comparison differs and the body runs. For
        // dirty1 both lower values give 2 + 16 = 18.
        if (gapComposer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            long background = ContentHelper.currentColors(gapComposer).cardBackground;
            ThemeProvider.current(gapComposer).getClass();
            // The card gets an 8-unit rounded corner; the ThemeProvider result above is only
            // passed to getClass, which throws if it is null.
            ShapeSpec cardShape = ShapeFactory.cornerShape(8.0F);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier2 backgroundModifier = ComposableLambdaFactory.background(emptyModifier, background, cardShape);
            // Set when onDraw's slot holds 32, its higher value; together with the EMPTY marker
            // test below it decides whether the CallbackRouter is rebuilt or the stored one
            // reused.
            int onDrawChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object rememberedDraw = gapComposer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
            // A new CallbackRouter wrapping onDraw replaces the stored value when onDraw's slot
            // changed or when the value read back is the ComposeDefaults2.EMPTY marker, meaning
            // nothing has been stored yet. Otherwise the router from the earlier pass is reused as
            // is.
            if (onDrawChanged != 0 || rememberedDraw == composerEmptyMarker) {
                rememberedDraw = new CallbackRouter(7, onDraw);
                gapComposer.k0(rememberedDraw);
            }
            Modifier2 drawModifier = ComposeUtilsKt.drawWithCallback(backgroundModifier, (Function1) rememberedDraw);
            // A fresh InteractionSourceHolder is created on every pass that reaches this line;
            // unlike the callbacks around it, it is not stored with the composer.
            InteractionSourceHolder interactionSourceHolder = new InteractionSourceHolder(0);
            // The click action is rebuilt when callback's slot holds 16384, selectedSpeed's slot
            // holds 8388608, or either composer check on config or videoViewModel yields true. The
            // non-short-circuit | makes both composer checks run on each pass in the same order,
            // whatever the bit tests give.
            boolean clickChanged = (dirty & 0xe000) == 16384
                    | ((dirty & 0x1c00000) == 8388608 | gapComposer.h(config) | gapComposer.h(videoViewModel));
            Object rememberedClick = gapComposer.O();
            if (clickChanged || rememberedClick == composerEmptyMarker) {
                LambdaAction clickAction = new LambdaAction(selectedSpeed, config, videoViewModel, callback, 3);
                gapComposer.k0(clickAction);
                rememberedClick = clickAction;
            }
            // The caller's modifier2 is applied outside the background, draw callback and
            // clickable modifiers, so its constraints wrap the painted and clickable card.
            Modifier2 rowModifier = modifier2.then(ModifierUtils.clickable(drawModifier, false, null, interactionSourceHolder,
                    (Function0) rememberedClick, 11));
            VerticalAlignment verticalAlignment = AlignmentDefaults.CENTER_VERTICALLY;
            // Row layout with children packed from the start and centred vertically, so the player
            // and the headline line up on the row's vertical centre.
            RowMeasurePolicy rowMeasurePolicy = MeasurePolicyFactory.createMeasurePolicy(LayoutFactory.START, verticalAlignment,
                    gapComposer, 48);
            // The row node is emitted in a fixed sequence: key hash and local map are captured,
            // the modifier is materialized, a node is created or the existing one reused depending
            // on the composer's flag, and then measure policy, local map, key hash and
            // materialized modifier are set on it in that order. The player box and headline
            // emitted below become its children.
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap localMap = gapComposer.l();
            Modifier2 materializedModifier = androidx.compose.ui.b.d(gapComposer, rowModifier);
            ComposeNodeHolder.companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(nodeConstructor);
            } else {
                gapComposer.n0();
            }
            ComposeNodes.set(gapComposer, rowMeasurePolicy, androidx.compose.ui.node.d.f);
            ComposeNodes.set(gapComposer, localMap, androidx.compose.ui.node.d.e);
            ComposeNodes.set(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposeNodes.applyKeyHash(gapComposer, androidx.compose.ui.node.d.h);
            ComposeNodes.set(gapComposer, materializedModifier, androidx.compose.ui.node.d.d);
            // The player area gets exactly the width and height passed in, independent of the
            // width and height stored in config.
            Modifier2 sizeModifier = ModifierBuilder.size(emptyModifier, width, height);
            ShapeSpec playerShape;
            // Miniature players use cornerShapeWithSizes with 4 and 4, every other player type a
            // uniform 4-unit corner from cornerShape; each branch is bracketed by its own integer
            // group key.
            if (config.playerType == VideoPlayerType.PREPARATION_VIDEO_MINIATURE) {
                gapComposer.a0(483400743);
                ThemeProvider.current(gapComposer).getClass();
                ThemeProvider.current(gapComposer).getClass();
                playerShape = ShapeFactory.cornerShapeWithSizes(4.0F, 4.0F, 6);
                gapComposer.p(false);
            } else {
                gapComposer.a0(483616224);
                ThemeProvider.current(gapComposer).getClass();
                playerShape = ShapeFactory.cornerShape(4.0F);
                gapComposer.p(false);
            }
            // The player is sized first and clipped second, so the clip shape follows the fixed
            // width and height.
            Modifier2 playerModifier = ComposerUtils.clip(sizeModifier, playerShape);
            // The submit function is rebuilt only when the composer check on videoViewModel yields
            // true or nothing is stored yet. It is built from videoViewModel together with the
            // name and signature of VideoPlayerViewModel's submitAction, and it reaches
            // videoPlayer as onControlsVisibilityChanged.
            boolean viewModelChanged = gapComposer.h(videoViewModel);
            Object rememberedSubmit = gapComposer.O();
            if (viewModelChanged || rememberedSubmit == composerEmptyMarker) {
                MakeRecipeWithUsKt$MakeRecipeWithUs$3$1$1 submitAction = new MakeRecipeWithUsKt$MakeRecipeWithUs$3$1$1(1,
                        videoViewModel, VideoPlayerViewModel.class, "submitAction",
                        "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                gapComposer.k0(submitAction);
                rememberedSubmit = submitAction;
            }
            Function1 onControlsVisibilityChanged = (Function1) (DualFunction) rememberedSubmit;
            // The third flag set 3624 is 2048 + 1024 + 512 + 32 + 8, which leaves clear every bit
            // videoPlayer reads as a default marker (1, 0x40, 0x100, 0x1000), so modifier,
            // isPlaying, selectedSpeed and videoConsumptionHandler are taken as passed. Bit 0 of
            // the first set is clear too, so videoPlayer takes its default branch and replaces the
            // three null helpers with new OffsetsHelperImpl, ControlsHelperImpl and UiState
            // instances.
            int shiftedDirty = dirty >> 3;
            // Remaps this function's slots onto videoPlayer's layout, traced term by term: (dirty
            // >> 3) & 0x70 moves config from bits 7-9 to 4-6; (dirty >> 12) & 0x380 moves
            // videoViewModel from bits 19-21 to 7-9; (dirty << 9) & 0xe000 moves player from 4-6
            // to 13-15; (dirty1 << 18) & 0x380000 moves isPlaying to 19-21; (dirty << 6) &
            // 0x1c00000 moves audioFocusListener from 16-18 to 22-24. In the second set, (dirty >>
            // 3) & 0x380 moves videoConsumptionHandler from bits 10-12 to 7-9.
            videoPlayer(playerModifier, config, videoViewModel, player, isPlaying, audioFocusListener, selectedSpeed, null, null,
                    null, videoConsumptionHandler, onControlsVisibilityChanged, gapComposer,
                    (shiftedDirty & 0x70) | ((dirty >> 12) & 0x380) | ((dirty << 9) & 0xe000) | ((dirty1 << 18) & 0x380000)
                            | ((dirty << 6) & 0x1c00000) | ((dirty << 3) & 0xe000000),
                    shiftedDirty & 0x380, 3624);
            // Weight 1 with fill true gives the headline all row width left over after the
            // fixed-size player.
            LayoutWeight layoutWeight = new LayoutWeight(1.0F, true);
            // The headline text comes from the make_this_recipe_with_us string resource, so it
            // follows the device locale.
            String title = RecentlyViewedCarousel.stringResource(R.string.make_this_recipe_with_us, gapComposer);
            long fontSize = ThemeAccessor.current(gapComposer).headlineSize;
            long lineHeight = ThemeAccessor.current(gapComposer).headlineLineHeight;
            // The headline style combines the theme's headline size, line height and tight
            // tracking with the cheltenham_light font at normal weight and the current text colour
            // from ContentHelper.
            FontFamilyHolder fontFamily = FontFamilies.fontFamilyOf(Fonts.font(R.font.cheltenham_light, null, 0, 14));
            FontWeightSpec fontWeight = FontWeightSpec.NORMAL;
            long textColor = ContentHelper.currentColors(gapComposer).textColor;
            long letterSpacing = ThemeAccessor.current(gapComposer).tracking.tight;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, 0, lineHeight,
                    null, 16645976);
            ContentHost.text(title, layoutWeight, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0,
                    null, textStyle, gapComposer, 0, 24960, 109564);
            gapComposer.p(true);
        } else {
            // When the bit check fails, the body is bypassed and control goes straight to the
            // restart scope below.
            gapComposer.U();
        }
        // When the composer returns a scope, it receives a MakeRecipeWithUsUpdater holding every
        // argument and the original changed value rather than dirty, so a later run starts from
        // the caller's flags and not from bits computed on this pass.
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            restartScope.block = new MakeRecipeWithUsUpdater(modifier2, player, config, videoConsumptionHandler, callback,
                    audioFocusListener, videoViewModel, selectedSpeed, height, width, isPlaying, onDraw, changed);
        }
    }

    /**
     * Plays one reel item. It creates and prepares its own ExoPlayer for the item at currentIndex,
     * shows it in a full-size PlayerView under a cover until the first frame, and layers the reel
     * controls on top. Player behaviour is driven by effects keyed on pip mode, autoplay, mute,
     * loading, captions and control visibility, each reading the per-item PlayerConfig that comes
     * from reelVideoViewModel's state flow. Most user callbacks are wrapped in stored lambdas that
     * also carry videoEventListener and currentIndex.
     */
    public static final void videoInReelPlayer(Modifier2 modifier2,
                                               PlayerFactory playerFactory,
                                               ReelVideoViewModel reelVideoViewModel,
                                               int currentIndex,
                                               boolean isActiveReel,
                                               boolean isPlaying,
                                               boolean shouldShowControllers,
                                               boolean areReelAutoplay,
                                               boolean shouldShowControlUi,
                                               boolean isPipMode,
                                               float sharedVideoPlaybackPosition,
                                               AudioFocusListener audioFocusListener,
                                               ComposeAction action,
                                               Function0 onReelTapped,
                                               Function1 onSeekVideo,
                                               Function0 onSnakeBackClicked,
                                               RecipeScaleState onClickRecipeScale,
                                               Function1 onScrollUp,
                                               Function0 onScrollDown,
                                               Function0 onVideoFullscreenClick,
                                               Function2 onVideoControllersVisibilityChange,
                                               VideoEventListener videoEventListener,
                                               boolean shouldPlayReelFromStartOnResume,
                                               Composer composerParam, int changed, int changed2, int changed3) {
        // Null checks by getClass on the view model, audioFocusListener, onSeekVideo,
        // onSnakeBackClicked and videoEventListener; the state flow taken right after the first
        // check feeds both the whole-reel state and the per-item config below.
        reelVideoViewModel.getClass();
        StateFlowSource stateFlow = reelVideoViewModel.stateFlow;
        audioFocusListener.getClass();
        onSeekVideo.getClass();
        onSnakeBackClicked.getClass();
        videoEventListener.getClass();
        GapComposer gapComposer = (GapComposer) composerParam;
        gapComposer.c0(230616645);
        int dirty;
        // The first ten arguments share dirty, and each slot is filled from a composer check only
        // when the caller left that slot of changed at zero; otherwise the caller's bits are kept.
        // Example: if changed already has 2048 in bits 10-12, currentIndex is not checked again
        // and stays marked as changed.
        if ((changed & 6) == 0) {
            dirty = (gapComposer.f(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // playerFactory's slot gets 16 without any check when the caller left it unset, and it is
        // cleared from dirty again before the flags are used further.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= gapComposer.h(reelVideoViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= gapComposer.d(currentIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= gapComposer.g(isActiveReel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= gapComposer.g(isPlaying) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= gapComposer.g(shouldShowControllers) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= gapComposer.g(areReelAutoplay) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= gapComposer.g(shouldShowControlUi) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= gapComposer.g(isPipMode) ? 536870912 : 268435456;
        }
        // Second set: sharedVideoPlaybackPosition in slot 0, then audioFocusListener, action,
        // onReelTapped, onSeekVideo, onSnakeBackClicked and onClickRecipeScale in slots 1 to 6,
        // each checked on every pass whatever changed2 holds.
        int dirty1 = changed2 | (gapComposer.c(sharedVideoPlaybackPosition) ? 4 : 2)
                | (gapComposer.f(audioFocusListener) ? 32 : 16) | (gapComposer.h(action) ? 256 : 128)
                | (gapComposer.h(onReelTapped) ? 2048 : 1024) | (gapComposer.h(onSeekVideo) ? 16384 : 8192)
                | (gapComposer.h(onSnakeBackClicked) ? 131072 : 65536)
                | (gapComposer.h(onClickRecipeScale) ? 1048576 : 524288);
        // Bit 0x20000 of changed3 marks onScrollUp as defaulted: its slot is then set to 0xc00000
        // directly, with no check, and the argument is replaced by null in the default branch.
        int scrollUpDefault = changed3 & 0x20000;
        if (scrollUpDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty1 |= gapComposer.h(onScrollUp) ? 8388608 : 4194304;
        }
        int scrollDownDefault = changed3 & 0x40000;
        // onScrollDown follows the same rule with bit 0x40000 and slot value 0x6000000, while
        // onVideoFullscreenClick in slot 9 is checked on every pass.
        dirty1 = (scrollDownDefault != 0 ? dirty1 | 0x6000000 : dirty1 | (gapComposer.h(onScrollDown) ? 67108864 : 33554432))
                | (gapComposer.h(onVideoFullscreenClick) ? 536870912 : 268435456);
        // The last three arguments go into a third set: onVideoControllersVisibilityChange in slot
        // 0, videoEventListener in slot 1 and shouldPlayReelFromStartOnResume in slot 2.
        int dirty2 = (gapComposer.h(onVideoControllersVisibilityChange) ? 4 : 2) | (gapComposer.f(videoEventListener) ? 32 : 16)
                | (gapComposer.g(shouldPlayReelFromStartOnResume) ? 256 : 128);
        Function0 scrollDown;
        Function1 scrollUp;
        PlayerFactory factory;
        // The body runs unless all three sets show only lower values; dirty2 is tested on its
        // three slots plus bit 0 with mask 0x93 against 146, which is 2 + 16 + 128.
        if (gapComposer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146)) {
            gapComposer.W();
            // When the caller's bit 0 is set and A() on the composer returns false, the passed
            // factory and scroll callbacks are kept. Otherwise a new VideoPlayerFactory replaces
            // playerFactory and each defaulted scroll callback becomes null. In both branches
            // playerFactory's slot is cleared from dirty.
            if ((changed & 1) != 0 && !gapComposer.A()) {
                gapComposer.U();
                scrollUp = onScrollUp;
                scrollDown = onScrollDown;
                dirty &= ~0x70;
                factory = playerFactory;
            } else {
                factory = new VideoPlayerFactory();
                dirty &= ~0x70;
                scrollUp = scrollUpDefault != 0 ? null : onScrollUp;
                scrollDown = scrollDownDefault != 0 ? null : onScrollDown;
            }
            gapComposer.q();
            Context context = (Context) gapComposer.j(androidx.compose.ui.platform.g.b);
            // Density turns the dp values below into pixels; it is read once per pass from the
            // composition local.
            float density = ((FloatReader) gapComposer.j(o.h)).getDensity();
            String appName = RecentlyViewedCarousel.stringResource(R.string.app_name, gapComposer);
            // The lifecycle owner read here is both a key and a captured value of the lifecycle
            // effect below.
            LifecycleHolder lifecycleOwner = (LifecycleHolder) gapComposer.j(LocalProvider.LOCAL_LIFECYCLE_OWNER);
            ThemeProvider.current(gapComposer).getClass();
            // Example at density 3.0: expandedSubtitlePadding is 196 * 3 = 588 px and
            // collapsedSubtitlePadding is 64 * 3 = 192 px.
            float expandedSubtitlePadding = 196.0F * density;
            ThemeProvider.current(gapComposer).getClass();
            float collapsedSubtitlePadding = 64.0F * density;
            // Two Boolean states start false and are kept with the composer: firstFrameRendered
            // decides whether the cover is drawn over the video, overlayVisible is read when the
            // controls are drawn. Both are handed to the selection effect further down.
            Object rememberedFirstFrame = gapComposer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
            if (rememberedFirstFrame == composerEmptyMarker) {
                rememberedFirstFrame = androidx.compose.runtime.e.k(Boolean.FALSE);
                gapComposer.k0(rememberedFirstFrame);
            }
            // The same firstFrameRendered instance is reset to false when the PlayerView is built,
            // so the cover is shown for a newly built view.
            MutableState firstFrameRendered = (MutableState) rememberedFirstFrame;
            Object rememberedOverlay = gapComposer.O();
            if (rememberedOverlay == composerEmptyMarker) {
                rememberedOverlay = androidx.compose.runtime.e.k(Boolean.FALSE);
                gapComposer.k0(rememberedOverlay);
            }
            MutableState overlayVisible = (MutableState) rememberedOverlay;
            String shareTitle = RecentlyViewedCarousel.stringResource(R.string.share_recipe_video, gapComposer);
            // reelState mirrors the whole reel state from stateFlow; its videoPlayerStates list
            // supplies the first config for this index, and its muted and isClosedCaptionsOn
            // fields key two effects below.
            MutableState reelState = androidx.lifecycle.compose.a.c(stateFlow, gapComposer);
            int indexBits = dirty & 0x1c00;
            int indexChanged = indexBits == 2048 ? 1 : 0;
            Object rememberedFlow = gapComposer.O();
            // The per-item flow is rebuilt when currentIndex's slot holds 2048, so a slot moved to
            // another index reads that index's config from then on.
            if (indexChanged != 0 || rememberedFlow == composerEmptyMarker) {
                rememberedFlow = new ReelStateLambda(stateFlow, currentIndex, 3);
                gapComposer.k0(rememberedFlow);
            }
            // playerConfigState starts from videoPlayerStates.get(currentIndex) of the current
            // reel state and then follows the ReelStateLambda flow; every effect and control below
            // reads the item's config from it.
            MutableState playerConfigState = androidx.lifecycle.compose.a.a((Collectable) rememberedFlow,
                    ((ReelVideoPlayerState) reelState.getValue()).videoPlayerStates.get(currentIndex), gapComposer, 0);
            boolean configChanged = gapComposer.f((PlayerConfig) playerConfigState.getValue());
            Object rememberedPadding = gapComposer.O();
            // The padding is recomputed when the composer check on the current config yields true:
            // a config whose mediaUrl() is null gets the collapsed 64 dp value, any other the
            // expanded 196 dp value. It only reaches the subtitle view when the PlayerView is
            // built further down.
            if (configChanged || rememberedPadding == composerEmptyMarker) {
                rememberedPadding = ((PlayerConfig) playerConfigState.getValue()).mediaUrl() == null
                        ? collapsedSubtitlePadding : expandedSubtitlePadding;
                gapComposer.k0(rememberedPadding);
            }
            // The stored value comes back as an Object, so it is read through Number to get the
            // float.
            float subtitlePadding = ((Number) rememberedPadding).floatValue();
            Object rememberedPlayer = gapComposer.O();
            // The player is built only when nothing is stored yet, so later changes to
            // currentIndex, the config url or the factory do not replace it. It is created at
            // sharedVideoPlaybackPosition, given a media source built from the config url and the
            // app name, sought to the item's startPosition from videoItemsHolder, prepared, and
            // left with playWhenReady false so it loads without starting; playback is left to the
            // effects below.
            if (rememberedPlayer == composerEmptyMarker) {
                ExoPlayer createdPlayer = PlayerFactory.createPlayer$default(factory, context, sharedVideoPlaybackPosition, null, 12);
                MediaSourceHandle mediaSource = factory.createMediaSource(context,
                        ((PlayerConfig) playerConfigState.getValue()).url, appName);
                // The ExoPlayer from the factory is used through ExoPlayerImpl for setup, and this
                // is the object stored and shared by every effect and callback in this function.
                ExoPlayerImpl playerImpl = (ExoPlayerImpl) createdPlayer;
                rememberedPlayer = playerImpl;
                playerImpl.setMediaSource(mediaSource);
                playerImpl.seekTo(((PlayerState) ((List) reelVideoViewModel.videoItemsHolder.state.getValue())
                        .get(currentIndex)).startPosition);
                playerImpl.prepare();
                playerImpl.setPlayWhenReady(false);
                gapComposer.k0(rememberedPlayer);
            }
            // player is the stored instance, the same one on every pass once it exists; the
            // composer checks on it appear in most rebuild tests below.
            ExoPlayer player = (ExoPlayer) rememberedPlayer;
            // The lifecycle effect is rebuilt when the player check yields true, when pipBits
            // equals 536870912 or autoplayBits equals 8388608 (the higher value of slots 9 and 7),
            // when the config state check yields true, when audio focus's slot is 32, or when the
            // lifecycle owner check yields true. disposableEffect3 is keyed by the lifecycle
            // owner, isPipMode and areReelAutoplay.
            Boolean pipModeKey = isPipMode;
            Boolean autoplayKey = areReelAutoplay;
            boolean playerChanged = gapComposer.h(player);
            int pipBits = dirty & 0x70000000;
            int autoplayBits = dirty & 0x1c00000;
            boolean lifecycleChanged = playerChanged | pipBits == 536870912 | autoplayBits == 8388608
                    | gapComposer.f(playerConfigState);
            int audioFocusBits = dirty1 & 0x70;
            lifecycleChanged = lifecycleChanged | audioFocusBits == 32 | gapComposer.h(lifecycleOwner);
            Object rememberedLifecycle = gapComposer.O();
            if (lifecycleChanged || rememberedLifecycle == composerEmptyMarker) {
                rememberedLifecycle = new ReelPlayerLifecycleEffect(areReelAutoplay, lifecycleOwner, player, isPipMode,
                        audioFocusListener, playerConfigState);
                gapComposer.k0(rememberedLifecycle);
            }
            ComposeUtilsKt.disposableEffect3(lifecycleOwner, pipModeKey, autoplayKey, (Function1) rememberedLifecycle, gapComposer);
            Boolean controlUiKey = shouldShowControlUi;
            // listenerBits, indexBits, pipBits, autoplayBits and audioFocusBits are reused by
            // every later rebuild test: a value equal to the slot's higher constant (32, 2048,
            // 536870912, 8388608 and 32) marks that argument as changed on this pass.
            int listenerBits = dirty2 & 0x70;
            int controlUiChanged = (listenerBits != 32 ? 0 : 1) | ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                    | (indexBits == 2048 ? 1 : 0);
            Object rememberedControlUi = gapComposer.O();
            // The control-UI effect captures shouldShowControlUi, videoEventListener and
            // currentIndex, and is launched with shouldShowControlUi as its only key; its object
            // is rebuilt on a listener, shouldShowControlUi (67108864) or index change.
            if (controlUiChanged != 0 || rememberedControlUi == composerEmptyMarker) {
                rememberedControlUi = new VideoInReelPlayerKt$VideoInReelPlayer$2$1(shouldShowControlUi, videoEventListener,
                        currentIndex, null);
                gapComposer.k0(rememberedControlUi);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, controlUiKey, (Function2) rememberedControlUi);
            Boolean pipKey = isPipMode;
            // The pip effect takes isPipMode, the player, the autoplay flag, audioFocusListener
            // and the config state, and is launched with isPipMode as its key.
            boolean pipChanged = autoplayBits == 8388608 | (pipBits == 536870912 | gapComposer.h(player))
                    | gapComposer.f(playerConfigState) | audioFocusBits == 32;
            Object rememberedPip = gapComposer.O();
            if (pipChanged || rememberedPip == composerEmptyMarker) {
                rememberedPip = new VideoInReelPlayerKt$VideoInReelPlayer$3$1(isPipMode, player, areReelAutoplay,
                        audioFocusListener, playerConfigState, null);
                gapComposer.k0(rememberedPip);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, pipKey, (Function2) rememberedPip);
            Boolean autoplayEffectKey = areReelAutoplay;
            // The autoplay effect also captures scrollUp and currentIndex; onScrollUp's slot test
            // (dirty1 & 0x1c00000) == 8388608 is part of its rebuild test, so a new scroll
            // callback yields a new effect object.
            boolean autoplayChanged = (dirty1 & 0x1c00000) == 8388608 | (pipBits == 536870912 | autoplayBits == 8388608)
                    | gapComposer.f(playerConfigState) | listenerBits == 32 | indexBits == 2048 | gapComposer.h(player);
            Object rememberedAutoplay = gapComposer.O();
            if (autoplayChanged || rememberedAutoplay == composerEmptyMarker) {
                rememberedAutoplay = new VideoInReelPlayerKt$VideoInReelPlayer$4$1(areReelAutoplay, isPipMode, scrollUp,
                        videoEventListener, currentIndex, player, playerConfigState, null);
                gapComposer.k0(rememberedAutoplay);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, autoplayEffectKey, (Function2) rememberedAutoplay);
            // Mute from the latest reel state and loading from the latest config are the two keys
            // of this effect, which also receives audio focus, the listener, the player, the index
            // and both states.
            Boolean mutedKey = ((ReelVideoPlayerState) reelState.getValue()).muted;
            Boolean loadingKey = ((PlayerConfig) playerConfigState.getValue()).isLoading;
            boolean mutedChanged = audioFocusBits == 32 | (gapComposer.f(playerConfigState) | gapComposer.f(reelState))
                    | listenerBits == 32 | gapComposer.h(player) | indexBits == 2048;
            Object rememberedMuted = gapComposer.O();
            if (mutedChanged || rememberedMuted == composerEmptyMarker) {
                rememberedMuted = new VideoInReelPlayerKt$VideoInReelPlayer$5$1(audioFocusListener, videoEventListener, player,
                        currentIndex, playerConfigState, reelState, null);
                gapComposer.k0(rememberedMuted);
            }
            ComposeUtilsKt.launchedEffect2(mutedKey, loadingKey, (Function2) rememberedMuted, gapComposer);
            // The captions flag and isActiveReel key the captions effect; activeBits equal to
            // 16384 marks isActiveReel as changed and is reused by the tap handler below.
            Boolean captionsKey = ((ReelVideoPlayerState) reelState.getValue()).isClosedCaptionsOn;
            Boolean activeKey = isActiveReel;
            boolean playerChangedForCaptions = gapComposer.h(player);
            int activeBits = dirty & 0xe000;
            boolean captionsChanged = playerChangedForCaptions | activeBits == 16384 | gapComposer.f(reelState);
            Object rememberedCaptions = gapComposer.O();
            if (captionsChanged || rememberedCaptions == composerEmptyMarker) {
                rememberedCaptions = new VideoInReelPlayerKt$VideoInReelPlayer$6$1(player, isActiveReel, reelState, null);
                gapComposer.k0(rememberedCaptions);
            }
            ComposeUtilsKt.launchedEffect2(captionsKey, activeKey, (Function2) rememberedCaptions, gapComposer);
            // The loading flag alone keys this effect, with autoplay, pip mode, the player and the
            // config state captured for its body.
            Boolean loadingEffectKey = ((PlayerConfig) playerConfigState.getValue()).isLoading;
            boolean loadingChanged = autoplayBits == 8388608 | gapComposer.f(playerConfigState) | pipBits == 536870912
                    | gapComposer.h(player);
            Object rememberedLoading = gapComposer.O();
            if (loadingChanged || rememberedLoading == composerEmptyMarker) {
                rememberedLoading = new VideoInReelPlayerKt$VideoInReelPlayer$7$1(areReelAutoplay, isPipMode, player,
                        playerConfigState, null);
                gapComposer.k0(rememberedLoading);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, loadingEffectKey, (Function2) rememberedLoading);
            Unit unit = Unit.INSTANCE;
            // The selection effect is given Unit as its key, which does not vary between passes;
            // its object is rebuilt through the stored-value test, covering the listener, the
            // index, sharedVideoPlaybackPosition ((dirty1 & 0xe) == 4), the player and
            // onScrollDown ((dirty1 & 0xe000000) == 67108864). It receives both Boolean states and
            // scrollDown, which is null when defaulted.
            boolean selectionChanged = listenerBits == 32 | indexBits == 2048 | (dirty1 & 0xe) == 4 | gapComposer.h(player)
                    | (dirty1 & 0xe000000) == 67108864;
            Object rememberedSelection = gapComposer.O();
            if (selectionChanged || rememberedSelection == composerEmptyMarker) {
                SetCurrentlySelectedMediaItemMutation selectionEffect = new SetCurrentlySelectedMediaItemMutation(videoEventListener,
                        currentIndex, sharedVideoPlaybackPosition, player, overlayVisible, scrollDown, firstFrameRendered);
                gapComposer.k0(selectionEffect);
                rememberedSelection = selectionEffect;
            }
            ComposeUtilsKt.disposableEffect(unit, (Function1) rememberedSelection, gapComposer);
            Object rememberedView = gapComposer.O();
            // The PlayerView is built only when nothing is stored. It uses the shared player,
            // hides the built-in controller, and takes resize mode 4, which Media3 defines as
            // zoom, before the full-screen setup from PlayerViewHelpers.
            if (rememberedView == composerEmptyMarker) {
                firstFrameRendered.setValue(Boolean.FALSE);
                context.getClass();
                player.getClass();
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(player);
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                PlayerViewHelpers.configureFullScreen(playerView, player);
                SubtitleView subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    Context subtitleContext = subtitleView.getContext();
                    // Subtitle text is 16 sp converted with applyDimension unit 2, which is
                    // COMPLEX_UNIT_SP, using the subtitle view's own context and falling back to
                    // system resources when it has none. Example: density 3.0 at font scale 1.0
                    // gives 48 px.
                    float textSize = TypedValue.applyDimension(2, 16.0F,
                            (subtitleContext == null ? Resources.getSystem() : subtitleContext.getResources()).getDisplayMetrics());
                    subtitleView.d = 2;
                    subtitleView.e = textSize;
                    subtitleView.c();
                }
                View defaultPaddedSubtitles = playerView.getSubtitleView();
                if (defaultPaddedSubtitles != null) {
                    defaultPaddedSubtitles.setPadding(0, 0, 0, (int) (150.0F * density));
                }
                View paddedSubtitles = playerView.getSubtitleView();
                if (paddedSubtitles != null) {
                    paddedSubtitles.setPadding(0, 0, 0, (int) subtitlePadding);
                }
                // The view is wrapped in a mutable state so the Android view factory below reads
                // it from there rather than from a local.
                rememberedView = androidx.compose.runtime.e.k(playerView);
                gapComposer.k0(rememberedView);
            }
            MutableState playerViewState = (MutableState) rememberedView;
            // Box with top-start alignment holding the video view, the cover and the controls,
            // emitted with the same node sequence as the row in makeRecipeWithUs.
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(AlignmentDefaults.TOP_START, false);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap localMap = gapComposer.l();
            Modifier2 materializedModifier = androidx.compose.ui.b.d(gapComposer, modifier2);
            ComposeNodeHolder.companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(nodeConstructor);
            } else {
                gapComposer.n0();
            }
            ComposeNodes.set(gapComposer, boxMeasurePolicy, androidx.compose.ui.node.d.f);
            ComposeNodes.set(gapComposer, localMap, androidx.compose.ui.node.d.e);
            ComposeNodes.set(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposeNodes.applyKeyHash(gapComposer, androidx.compose.ui.node.d.h);
            ComposeNodes.set(gapComposer, materializedModifier, androidx.compose.ui.node.d.d);
            FillModifier fillModifier = ModifierBuilder.FILL_MAX_SIZE;
            Object rememberedFactory = gapComposer.O();
            if (rememberedFactory == composerEmptyMarker) {
                // The factory is stored once and built only from playerViewState, so it holds no
                // other argument of this function.
                rememberedFactory = new AndroidViewFactory(playerViewState, 27);
                gapComposer.k0(rememberedFactory);
            }
            // The video view fills the whole box; the cover and controls emitted after it are
            // placed over it in the same box.
            androidx.compose.ui.viewinterop.c.a((Function1) rememberedFactory, fillModifier, null, gapComposer, 54, 4);
            // Black cover until the first frame is rendered
            if (!(Boolean) firstFrameRendered.getValue()) {
                // The cover is a full-size rectangle in ColorValue.PRIMARY drawn by an empty box;
                // the other branch only opens and closes its own group key.
                gapComposer.a0(729784540);
                int colorCompanion = ColorValue.SIZE;
                BoxMeasurePolicyFactory.box(ComposableLambdaFactory.background(fillModifier, ColorValue.PRIMARY,
                        LayoutFactory.RECTANGLE), gapComposer, 6);
                gapComposer.p(false);
            } else {
                gapComposer.a0(729933495);
                gapComposer.p(false);
            }
            // Overlay visibility and the current item config are read once here and passed as
            // plain values to the controls.
            boolean overlayShown = (Boolean) ((StateValue) overlayVisible).getValue();
            PlayerConfig playerConfig = (PlayerConfig) playerConfigState.getValue();
            int closeChanged = listenerBits != 32 ? 0 : 1;
            Object rememberedClose = gapComposer.O();
            // The close callback is built from videoEventListener with the name and signature of
            // its onCloseVideo method, and rebuilt only when the listener's slot holds 32 or
            // nothing is stored.
            if (closeChanged != 0 || rememberedClose == composerEmptyMarker) {
                VideoInReelPlayerKt$VideoInReelPlayer$9$2$1 closeReference = new VideoInReelPlayerKt$VideoInReelPlayer$9$2$1(0,
                        videoEventListener, VideoEventListener.class, "onCloseVideo", "onCloseVideo()V", 0);
                gapComposer.k0(closeReference);
                rememberedClose = closeReference;
            }
            // The stored close reference is read as a DualFunction and then handed to the controls
            // as a no-argument callback.
            DualFunction closeFunction = (DualFunction) rememberedClose;
            // Tap handling depends on whether this reel is active, so the active slot is in the
            // key along with the listener, the index, the back callback and the config state.
            boolean tapChanged = activeBits == 16384 | listenerBits == 32 | indexBits == 2048 | gapComposer.f(playerConfigState)
                    | (dirty1 & 0x70000) == 131072;
            Object rememberedTap = gapComposer.O();
            if (tapChanged || rememberedTap == composerEmptyMarker) {
                // onSnakeBackClicked's part of the tap key is (dirty1 & 0x70000) == 131072, the
                // higher value of its slot 5.
                rememberedTap = new ReelBackLambda(isActiveReel, videoEventListener, currentIndex, onSnakeBackClicked,
                        playerConfigState);
                gapComposer.k0(rememberedTap);
            }
            Function0 onTap = (Function0) rememberedTap;
            Function0 onClose = (Function0) closeFunction;
            // The click lambda pairs the listener and index with the live reel state, and is
            // rebuilt when either slot changes or the reel state check yields true.
            boolean clickChanged = listenerBits == 32 | indexBits == 2048 | gapComposer.f(reelState);
            Object rememberedClick = gapComposer.O();
            if (clickChanged || rememberedClick == composerEmptyMarker) {
                rememberedClick = new ClickLambda(videoEventListener, currentIndex, reelState, 6);
                gapComposer.k0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            boolean configActionChanged = listenerBits == 32 | gapComposer.f(playerConfigState);
            Object rememberedConfigAction = gapComposer.O();
            if (configActionChanged || rememberedConfigAction == composerEmptyMarker) {
                rememberedConfigAction = new ActionLambda(6, videoEventListener, playerConfigState);
                gapComposer.k0(rememberedConfigAction);
            }
            // ActionLambda 6 holds only the listener and the config state, so a change of index
            // does not rebuild it.
            Function0 onConfigAction = (Function0) rememberedConfigAction;
            boolean reelActionChanged = listenerBits == 32 | gapComposer.f(playerConfigState) | indexBits == 2048
                    | gapComposer.f(reelState);
            Object rememberedReelAction = gapComposer.O();
            if (reelActionChanged || rememberedReelAction == composerEmptyMarker) {
                ReelActionLambda reelAction = new ReelActionLambda(videoEventListener, currentIndex, playerConfigState, reelState, 3);
                gapComposer.k0(reelAction);
                rememberedReelAction = reelAction;
            }
            // ReelActionLambda carries the listener, index, config state and reel state, and any
            // of them changing rebuilds it.
            Function0 onReelAction = (Function0) rememberedReelAction;
            // The share handler captures the view model, the localized share title and the
            // context; it is rebuilt when any of them changes, not when the index changes.
            boolean shareChanged = gapComposer.f(shareTitle) | gapComposer.h(reelVideoViewModel) | gapComposer.h(context);
            Object rememberedShare = gapComposer.O();
            if (shareChanged || rememberedShare == composerEmptyMarker) {
                rememberedShare = new MultiCaseLambda(reelVideoViewModel, shareTitle, context, 20);
                gapComposer.k0(rememberedShare);
            }
            Function2 onShare = (Function2) rememberedShare;
            boolean dispatchChanged = gapComposer.h(player) | gapComposer.f(playerConfigState) | listenerBits == 32;
            Object rememberedDispatch = gapComposer.O();
            if (dispatchChanged || rememberedDispatch == composerEmptyMarker) {
                rememberedDispatch = new DispatchingAction(player, playerConfigState, videoEventListener, 23);
                gapComposer.k0(rememberedDispatch);
            }
            // The dispatching action combines the player, the config state and the listener,
            // rebuilt on a change of any of the three.
            Function0 onDispatch = (Function0) rememberedDispatch;
            // ReelControlAction takes no argument from this function, so it is built once, when
            // nothing is stored.
            Object rememberedControlAction = gapComposer.O();
            if (rememberedControlAction == composerEmptyMarker) {
                rememberedControlAction = new ReelControlAction(27);
                gapComposer.k0(rememberedControlAction);
            }
            Function0 onControlAction = (Function0) rememberedControlAction;
            boolean playbackChanged = listenerBits == 32 | gapComposer.h(player) | indexBits == 2048;
            Object rememberedPlayback = gapComposer.O();
            if (playbackChanged || rememberedPlayback == composerEmptyMarker) {
                // EventDeletionOrPlaybackAction takes the player, listener and index and is passed
                // to the controls as a one-argument callback.
                rememberedPlayback = new EventDeletionOrPlaybackAction(player, videoEventListener, currentIndex);
                gapComposer.k0(rememberedPlayback);
            }
            Function1 onPlaybackAction = (Function1) rememberedPlayback;
            // The visibility callback carries the config state and
            // onVideoControllersVisibilityChange, whose changed test is (dirty2 & 0xe) == 4.
            boolean visibilityChanged = gapComposer.f(playerConfigState) | (dirty2 & 0xe) == 4;
            Object rememberedVisibility = gapComposer.O();
            if (visibilityChanged || rememberedVisibility == composerEmptyMarker) {
                rememberedVisibility = new ActionLambda(5, playerConfigState, onVideoControllersVisibilityChange);
                gapComposer.k0(rememberedVisibility);
            }
            Function0 onVisibilityChange = (Function0) rememberedVisibility;
            int shiftedDirty = dirty << 6;
            // Remaps slots onto videosInReelControllers' order, traced per term: currentIndex
            // moves from bits 10-12 to 4-6, isPlaying from 16-18 to 7-9, videoEventListener from
            // bits 4-6 of dirty2 to 13-15, reelVideoViewModel from 7-9 to 16-18,
            // shouldPlayReelFromStartOnResume from bits 7-9 of dirty2 to 19-21,
            // shouldShowControllers from 19-21 to 25-27 and areReelAutoplay from 22-24 to 28-30.
            // The playerConfig and overlayShown slots stay zero.
            ReelsControlsKt.videosInReelControllers(fillModifier, currentIndex, isPlaying, playerConfig, videoEventListener,
                    reelVideoViewModel, shouldPlayReelFromStartOnResume, overlayShown, shouldShowControllers, areReelAutoplay,
                    isActiveReel, 0L, onTap, onClose, onClick, onConfigAction, onReelAction, onShare, onDispatch, onSeekVideo,
                    onControlAction, onPlaybackAction, action, onReelTapped, onVisibilityChange, onVideoFullscreenClick,
                    onClickRecipeScale, gapComposer,
                    ((dirty >> 6) & 0x70) | 6 | ((dirty >> 9) & 0x380) | ((dirty2 << 9) & 0xe000) | ((dirty << 9) & 0x70000)
                            | ((dirty2 << 12) & 0x380000) | (shiftedDirty & 0xe000000) | (shiftedDirty & 0x70000000),
                    ((dirty >> 12) & 0xe) | ((dirty1 << 15) & 0x70000000),
                    (dirty1 & 0x380) | 6 | (dirty1 & 0x1c00) | ((dirty1 >> 12) & 0x70000) | (dirty1 & 0x380000));
            gapComposer.p(true);
        } else {
            gapComposer.U();
            factory = playerFactory;
            scrollUp = onScrollUp;
            scrollDown = onScrollDown;
        }
        // The updater gets the resolved factory and scroll callbacks, so a default
        // VideoPlayerFactory or a null scroll callback from this pass goes into the next run
        // together with the caller's original three flag sets.
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            restartScope.block = new VideoInReelPlayerUpdater(modifier2, factory, reelVideoViewModel, currentIndex, isActiveReel,
                    isPlaying, shouldShowControllers, areReelAutoplay, shouldShowControlUi, isPipMode,
                    sharedVideoPlaybackPosition, audioFocusListener, action, onReelTapped, onSeekVideo, onSnakeBackClicked,
                    onClickRecipeScale, scrollUp, scrollDown, onVideoFullscreenClick, onVideoControllersVisibilityChange,
                    videoEventListener, shouldPlayReelFromStartOnResume, changed, changed2, changed3);
        }
    }

    /**
     * General player for every VideoPlayerType. It builds one PlayerView for exoPlayer, animates
     * its size and offset, and chooses an overlay by config.currentType(): carousel controls, full
     * controls, pip controls, a miniature preview, or the featured overlay with its play button.
     * Its effects react to config fields such as videoId, isActive, isPaused, playback speed, type
     * and pip request. A back handler is enabled only in full screen.
     */
    public static final void videoPlayer(Modifier2 modifier2,
                                         PlayerConfig config,
                                         VideoPlayerViewModel videoViewModel,
                                         ExoPlayer exoPlayer,
                                         boolean isPlaying,
                                         AudioFocusListener audioFocusListener,
                                         CarouselItem centerContent,
                                         OffsetsHelper offsetsHelper,
                                         ControlsHelper customControlsHelper,
                                         StateProvider stateProvider,
                                         VideoLoader onLoadingChange,
                                         Function1 onControlsVisibilityChanged,
                                         Composer composerParam, int changed, int changed1, int changed2) {
        // Config is null-checked and its image url, size, placeholder and active flags are copied
        // into locals before the composer work starts; width and height seed the size animatables.
        BiasAlignment center = AlignmentDefaults.CENTER;
        config.getClass();
        String imageUrl = config.imageUrl;
        float height = config.height;
        float width = config.width;
        boolean showPlaceholder = config.showPlaceholder;
        boolean isActive = config.isActive;
        exoPlayer.getClass();
        audioFocusListener.getClass();
        GapComposer gapComposer = (GapComposer) composerParam;
        gapComposer.c0(-830578592);
        // Bit value 1 of changed2 marks modifier2 as defaulted: its slot is then set to 6 without
        // a check and the empty modifier is used in the default branch.
        int modifierDefault = changed2 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (gapComposer.f(modifier2) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= gapComposer.h(config) ? 32 : 16;
        }
        // videoViewModel's slot is checked only when unset, and bits 10-11 (0xc00) are forced on
        // for the slot between videoViewModel and exoPlayer, which no argument check fills.
        dirty = ((changed & 0x180) == 0 ? dirty | (gapComposer.h(videoViewModel) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= gapComposer.h(exoPlayer) ? 16384 : 8192;
        }
        // Bits 16-17 (0x30000) are forced the same way. When isPlaying is defaulted (changed2 &
        // 0x40) its slot is filled with 0x180000 and the argument becomes false in the default
        // branch.
        int dirtyFull = 0x30000 | dirty;
        int isPlayingDefault = changed2 & 0x40;
        if (isPlayingDefault != 0) {
            dirtyFull = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyFull |= gapComposer.g(isPlaying) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // For audioFocusListener the incoming bit 0x1000000 picks which of the two composer
            // checks is applied, and the result sets 8388608 or 4194304.
            dirtyFull |= ((changed & 0x1000000) == 0 ? gapComposer.f(audioFocusListener) : gapComposer.h(audioFocusListener))
                    ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // centerContent is consulted only when changed2 lacks 0x100; a defaulted centerContent
            // records 33554432 and is replaced by a new CarouselItem in the default branch.
            dirtyFull |= (changed2 & 0x100) == 0 && gapComposer.f(centerContent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // Slot 9 gets 0x10000000 without a check when the caller left it unset.
            dirtyFull |= 0x10000000;
        }
        int dirty1;
        // In the second set, slots 0 and 1 get 2 and 16 when unset, onLoadingChange is checked
        // unless changed2 has 0x1000 (then 0x180 is set and it becomes null), and
        // onControlsVisibilityChanged is checked when its incoming slot is unset.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= 0x10;
        }
        int loaderDefault = changed2 & 0x1000;
        if (loaderDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= gapComposer.f(onLoadingChange) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= gapComposer.h(onControlsVisibilityChanged) ? 2048 : 1024;
        }
        StateProvider stateProvider2;
        VideoLoader videoLoader;
        OffsetsHelper offsetsHelper2;
        CarouselItem centerContent2;
        ControlsHelper controlsHelper;
        Modifier2 modifier;
        // Mask 0x493 covers bit 0 and the low bit of slots 0 to 3 of the second set; 1170 is 2 +
        // 16 + 128 + 1024, so only all-lower values let the body be bypassed.
        if (gapComposer.R(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            gapComposer.W();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            int dirty1Defaults;
            int dirtyDefaults;
            // Keep-arguments branch, taken when bit 0 of changed is set and A() on the composer
            // returns false: every passed value stays, and only the bookkeeping changes, with
            // slots 0 and 1 of the second set cleared, slot 9 cleared, and slot 8 cleared when
            // centerContent was defaulted.
            if ((changed & 1) != 0 && !gapComposer.A()) {
                gapComposer.U();
                centerContent2 = centerContent;
                offsetsHelper2 = offsetsHelper;
                stateProvider2 = stateProvider;
                videoLoader = onLoadingChange;
                dirty1Defaults = dirty1 & ~0x7e;
                dirtyDefaults = ((changed2 & 0x100) != 0 ? dirtyFull & 0xf1ffffff : dirtyFull) & 0x8fffffff;
                modifier = modifier2;
                controlsHelper = customControlsHelper;
            } else {
                // Default branch: defaulted arguments get their fallback, and offsetsHelper,
                // customControlsHelper and stateProvider are replaced by new OffsetsHelperImpl,
                // ControlsHelperImpl and UiState(7) instances whatever the caller passed.
                modifier = modifierDefault != 0 ? emptyModifier : modifier2;
                isPlaying = isPlayingDefault != 0 ? false : isPlaying;
                if ((changed2 & 0x100) != 0) {
                    centerContent2 = new CarouselItem();
                    dirtyFull &= 0xf1ffffff;
                } else {
                    centerContent2 = centerContent;
                }
                OffsetsHelperImpl defaultOffsetsHelper = new OffsetsHelperImpl();
                dirtyDefaults = dirtyFull & 0x8fffffff;
                ControlsHelperImpl defaultControlsHelper = new ControlsHelperImpl();
                UiState defaultStateProvider = new UiState(7);
                dirty1Defaults = dirty1 & ~0x7e;
                if (loaderDefault != 0) {
                    videoLoader = null;
                } else {
                    videoLoader = onLoadingChange;
                }
                stateProvider2 = defaultStateProvider;
                controlsHelper = defaultControlsHelper;
                offsetsHelper2 = defaultOffsetsHelper;
            }
            gapComposer.q();
            Context context = (Context) gapComposer.j(androidx.compose.ui.platform.g.b);
            // Density converts between the pixel values held by the offset animatables and the dp
            // values used for margins and offsets below.
            float density = ((FloatReader) gapComposer.j(o.h)).getDensity();
            // The coroutine scope is created once and handed to the layout and lifecycle effects,
            // the toggle-controls action, the pip move and drag handlers and the pip launch
            // action.
            Object rememberedScope = gapComposer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
            if (rememberedScope == composerEmptyMarker) {
                rememberedScope = ComposeUtilsKt.createCoroutineScope(EmptyCoroutineContext.INSTANCE, gapComposer);
                gapComposer.k0(rememberedScope);
            }
            ScopeHolder scopeHolder = (ScopeHolder) rememberedScope;
            // Localized labels for moving the pip window to each corner, passed to PipMoveLambda
            // when the player is in pip mode.
            String moveTopLeft = RecentlyViewedCarousel.stringResource(R.string.pip_move_top_left, gapComposer);
            String moveTopRight = RecentlyViewedCarousel.stringResource(R.string.pip_move_top_right, gapComposer);
            String moveBottomLeft = RecentlyViewedCarousel.stringResource(R.string.pip_move_bottom_left, gapComposer);
            String moveBottomRight = RecentlyViewedCarousel.stringResource(R.string.pip_move_bottom_right, gapComposer);
            // playerAttached starts false and is handed to both the setup and the lifecycle
            // disposable effects.
            Object rememberedAttached = gapComposer.O();
            if (rememberedAttached == composerEmptyMarker) {
                rememberedAttached = androidx.compose.runtime.e.k(Boolean.FALSE);
                gapComposer.k0(rememberedAttached);
            }
            MutableState playerAttached = (MutableState) rememberedAttached;
            Object rememberedPosition = gapComposer.O();
            if (rememberedPosition == composerEmptyMarker) {
                rememberedPosition = androidx.compose.runtime.e.i(-1L);
                gapComposer.k0(rememberedPosition);
            }
            // seekPosition starts at -1 and is shared by the start, video, active, paused and
            // layout effects and by the toggle-controls action.
            MutableLongState seekPosition = (MutableLongState) rememberedPosition;
            VideoPlayerType type = config.currentType();
            VideoPlayerType featured = VideoPlayerType.VIDEO_FEATURED;
            float subtitlePadding;
            // Featured players pad subtitles by 150 dp, every other type by 8 dp; at density 2.0
            // that is 300 px against 16 px. The value only matters when the PlayerView is built.
            if (type == featured) {
                gapComposer.a0(-458900396);
                ThemeProvider.current(gapComposer).getClass();
                subtitlePadding = 150.0F * density;
                gapComposer.s();
            } else {
                gapComposer.a0(-458817626);
                gapComposer.s();
                subtitlePadding = 8.0F * density;
            }
            // consumptionThreshold starts at PERCENT_ZERO and is passed only to the start effect.
            Object rememberedThreshold = gapComposer.O();
            if (rememberedThreshold == composerEmptyMarker) {
                rememberedThreshold = androidx.compose.runtime.e.k(VideoConsumptionThresholds.PERCENT_ZERO);
                gapComposer.k0(rememberedThreshold);
            }
            MutableState consumptionThreshold = (MutableState) rememberedThreshold;
            Object rememberedView = gapComposer.O();
            // The PlayerView is built when nothing is stored and reads config.playerType at that
            // moment, not config.currentType(), so a later type change does not rebuild it.
            // Full-screen players get 16 sp subtitles, the built-in controller, the full-screen
            // setup and keep-screen-on; grid and featured players get a transparent shutter
            // (colour 0); other types keep the view defaults. Controller visibility changes go
            // through ToggleVisibilityListener to onControlsVisibilityChanged.
            if (rememberedView == composerEmptyMarker) {
                VideoPlayerType playerType = config.playerType;
                VideoPlayerType fullScreenType = VideoPlayerType.FULL_SCREEN;
                float subtitleSize;
                if (playerType == fullScreenType) {
                    subtitleSize = 16.0F;
                } else {
                    subtitleSize = 14.0F;
                }
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(exoPlayer);
                playerView.setResizeMode(config.resizeMode);
                playerView.setUseController(playerType == fullScreenType);
                playerView.setControllerVisibilityListener(new ToggleVisibilityListener(8, onControlsVisibilityChanged));
                if (playerType == fullScreenType) {
                    PlayerViewHelpers.configureFullScreen(playerView, exoPlayer);
                } else if (playerType == VideoPlayerType.VIDEO_IN_GRID || playerType == VideoPlayerType.VIDEO_FEATURED) {
                    playerView.setShutterBackgroundColor(0);
                }
                playerView.setKeepScreenOn(playerType == fullScreenType);
                SubtitleView subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    Context subtitleContext = subtitleView.getContext();
                    // Same sp conversion as in the reel player: 14 sp at density 2.0 and font
                    // scale 1.0 gives 28 px.
                    float textSize = TypedValue.applyDimension(2, subtitleSize,
                            (subtitleContext == null ? Resources.getSystem() : subtitleContext.getResources()).getDisplayMetrics());
                    subtitleView.d = 2;
                    subtitleView.e = textSize;
                    subtitleView.c();
                }
                View paddedSubtitles = playerView.getSubtitleView();
                if (paddedSubtitles != null) {
                    paddedSubtitles.setPadding(0, 0, 0, (int) subtitlePadding);
                }
                rememberedView = androidx.compose.runtime.e.k(playerView);
                gapComposer.k0(rememberedView);
            }
            MutableState playerViewState = (MutableState) rememberedView;
            // Four animatables are created once: width and height start at the config values of
            // that moment, the x and y offsets at 0. The size effect below is the only code here
            // that receives the width and height animatables; later passes only read them.
            Object rememberedWidth = gapComposer.O();
            if (rememberedWidth == composerEmptyMarker) {
                rememberedWidth = ModifierUtils.createAnimatable(width);
                gapComposer.k0(rememberedWidth);
            }
            androidx.compose.animation.core.a widthAnim = (androidx.compose.animation.core.a) rememberedWidth;
            Object rememberedHeight = gapComposer.O();
            if (rememberedHeight == composerEmptyMarker) {
                rememberedHeight = ModifierUtils.createAnimatable(height);
                gapComposer.k0(rememberedHeight);
            }
            androidx.compose.animation.core.a heightAnim = (androidx.compose.animation.core.a) rememberedHeight;
            Object rememberedOffsetX = gapComposer.O();
            if (rememberedOffsetX == composerEmptyMarker) {
                rememberedOffsetX = ModifierUtils.createAnimatable(0.0F);
                gapComposer.k0(rememberedOffsetX);
            }
            androidx.compose.animation.core.a offsetXAnim = (androidx.compose.animation.core.a) rememberedOffsetX;
            Object rememberedOffsetY = gapComposer.O();
            if (rememberedOffsetY == composerEmptyMarker) {
                rememberedOffsetY = ModifierUtils.createAnimatable(0.0F);
                gapComposer.k0(rememberedOffsetY);
            }
            androidx.compose.animation.core.a offsetYAnim = (androidx.compose.animation.core.a) rememberedOffsetY;
            Unit unit = Unit.INSTANCE;
            // contentBits decides whether centerContent counts as changed, in this test and the
            // later ones repeating it. Traced: slot value 0 gives 0 ^ 0x6000000 = 100663296, above
            // 67108864, so the composer check decides; slot value 67108864 counts as changed
            // directly; slot value 33554432 gives 67108864, not above it, so it counts as
            // unchanged.
            int contentBits = (dirtyDefaults & 0xe000000) ^ 0x6000000;
            boolean startChanged = (contentBits > 67108864 && gapComposer.f(centerContent2)
                    || (dirtyDefaults & 0x6000000) == 67108864) | gapComposer.h(videoViewModel) | gapComposer.h(null);
            int audioBits = dirtyDefaults & 0x70000;
            // audioBits is the slot 5 value with 131072 counted as changed, and callbackBits is
            // onControlsVisibilityChanged's slot with 2048 counted as changed; both recur in later
            // rebuild tests.
            startChanged = startChanged | audioBits == 131072 | gapComposer.h(config) | gapComposer.h(exoPlayer);
            int callbackBits = dirty1Defaults & 0x1c00;
            startChanged = startChanged | callbackBits == 2048;
            Object rememberedStart = gapComposer.O();
            if (startChanged || rememberedStart == composerEmptyMarker) {
                // The start effect is given Unit as its key; it receives centerContent, the view
                // model, config, the player, seekPosition, the callback and consumptionThreshold.
                rememberedStart = new VideoPlayerKt$VideoPlayer$1$1(centerContent2, videoViewModel, null, 0, config, exoPlayer,
                        seekPosition, onControlsVisibilityChanged, consumptionThreshold, null);
                gapComposer.k0(rememberedStart);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, unit, (Function2) rememberedStart);
            // Height and width from config are wrapped as DpValue keys, so the size effect is
            // keyed by the config's current dimensions while the animatables keep their own
            // values.
            DpValue heightKey = new DpValue(height);
            DpValue widthKey = new DpValue(width);
            boolean sizeChanged = gapComposer.h(heightAnim) | gapComposer.h(config) | gapComposer.h(widthAnim);
            Object rememberedSize = gapComposer.O();
            if (sizeChanged || rememberedSize == composerEmptyMarker) {
                rememberedSize = new VideoPlayerKt$VideoPlayer$2$1(heightAnim, config, widthAnim, null);
                gapComposer.k0(rememberedSize);
            }
            ComposeUtilsKt.launchedEffect2(heightKey, widthKey, (Function2) rememberedSize, gapComposer);
            // Keyed by config.videoId, with seekPosition handed to the effect together with
            // config.
            String videoId = config.videoId;
            boolean videoChanged = gapComposer.h(config);
            Object rememberedVideo = gapComposer.O();
            if (videoChanged || rememberedVideo == composerEmptyMarker) {
                rememberedVideo = new VideoPlayerKt$VideoPlayer$3$1(config, seekPosition, null);
                gapComposer.k0(rememberedVideo);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, videoId, (Function2) rememberedVideo);
            // isActive key; the effect is rebuilt on a config change or on a centerContent change
            // by the contentBits test.
            Boolean activeKey = isActive;
            boolean activeChanged = gapComposer.h(config)
                    | (contentBits > 67108864 && gapComposer.f(centerContent2) || (dirtyDefaults & 0x6000000) == 67108864);
            Object rememberedActive = gapComposer.O();
            if (activeChanged || rememberedActive == composerEmptyMarker) {
                rememberedActive = new VideoPlayerKt$VideoPlayer$4$1(config, centerContent2, seekPosition, null);
                gapComposer.k0(rememberedActive);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, activeKey, (Function2) rememberedActive);
            // isPaused key; the paused effect also receives the controls helper, the player and
            // seekPosition.
            Boolean pausedKey = config.isPaused;
            boolean pausedChanged = gapComposer.h(config)
                    | (contentBits > 67108864 && gapComposer.f(centerContent2) || (dirtyDefaults & 0x6000000) == 67108864)
                    | gapComposer.h(controlsHelper) | gapComposer.h(exoPlayer);
            Object rememberedPaused = gapComposer.O();
            if (pausedChanged || rememberedPaused == composerEmptyMarker) {
                VideoPlayerKt$VideoPlayer$5$1 pausedEffect = new VideoPlayerKt$VideoPlayer$5$1(config, centerContent2,
                        controlsHelper, exoPlayer, seekPosition, null);
                gapComposer.k0(pausedEffect);
                rememberedPaused = pausedEffect;
            }
            ComposeUtilsKt.launchedEffect(gapComposer, pausedKey, (Function2) rememberedPaused);
            // The listener wrapper is created once around a CallbackRouter for
            // onControlsVisibilityChanged, so the instance handed to the setup effect is only
            // rebuilt when nothing is stored.
            Object rememberedListener = gapComposer.O();
            if (rememberedListener == composerEmptyMarker) {
                ((ControlsHelperImpl) controlsHelper).getClass();
                rememberedListener = new ListenerWrapper(new CallbackRouter(2, onControlsVisibilityChanged));
                gapComposer.k0(rememberedListener);
            }
            ListenerWrapper listenerWrapper = (ListenerWrapper) rememberedListener;
            // The setup effect is a disposable effect keyed by context; its rebuild test covers
            // context, the wrapper, the callback slot, density, config, audio focus (slot value
            // 8388608, or the composer check when bit 0x1000000 is set) and the player.
            boolean setupChanged = gapComposer.h(context) | gapComposer.h(listenerWrapper) | callbackBits == 2048
                    | gapComposer.c(density) | gapComposer.h(config);
            int audioFocusBits = dirtyDefaults & 0x1c00000;
            setupChanged = setupChanged
                    | (audioFocusBits == 8388608 || (dirtyDefaults & 0x1000000) != 0 && gapComposer.h(audioFocusListener))
                    | gapComposer.h(exoPlayer);
            Object rememberedSetup = gapComposer.O();
            if (setupChanged || rememberedSetup == composerEmptyMarker) {
                rememberedSetup = new PlayerSetupEffect(context, listenerWrapper, onControlsVisibilityChanged, density, config,
                        audioFocusListener, exoPlayer, playerAttached);
                gapComposer.k0(rememberedSetup);
            }
            ComposeUtilsKt.disposableEffect(context, (Function1) rememberedSetup, gapComposer);
            // With a null videoLoader no loader effect is launched; otherwise an effect keyed by
            // videoLoader receives the state provider, loader, player, callback and centerContent.
            if (videoLoader == null) {
                gapComposer.a0(-452391203);
                gapComposer.s();
            } else {
                gapComposer.a0(-452391202);
                boolean loaderChanged = gapComposer.h(stateProvider2) | (dirty1Defaults & 0x380) == 256 | gapComposer.h(exoPlayer)
                        | callbackBits == 2048
                        | (contentBits > 67108864 && gapComposer.f(centerContent2) || (dirtyDefaults & 0x6000000) == 67108864);
                Object rememberedLoader = gapComposer.O();
                if (loaderChanged || rememberedLoader == composerEmptyMarker) {
                    VideoPlayerKt$VideoPlayer$7$1$1 loaderEffect = new VideoPlayerKt$VideoPlayer$7$1$1(stateProvider2,
                            videoLoader, exoPlayer, onControlsVisibilityChanged, centerContent2, null);
                    gapComposer.k0(loaderEffect);
                    rememberedLoader = loaderEffect;
                }
                ComposeUtilsKt.launchedEffect(gapComposer, videoLoader, (Function2) rememberedLoader);
                gapComposer.s();
            }
            // config.isPlaying() keys the playing effect; the isPlaying argument plays no part in
            // it.
            Boolean playingKey = config.isPlaying();
            boolean playingChanged = gapComposer.h(controlsHelper) | gapComposer.h(videoViewModel) | gapComposer.h(null)
                    | gapComposer.h(exoPlayer) | callbackBits == 2048 | audioBits == 131072;
            Object rememberedPlaying = gapComposer.O();
            if (playingChanged || rememberedPlaying == composerEmptyMarker) {
                rememberedPlaying = new VideoPlayerKt$VideoPlayer$8$1(controlsHelper, videoViewModel, null, exoPlayer,
                        onControlsVisibilityChanged, 0, null);
                gapComposer.k0(rememberedPlaying);
            }
            ComposeUtilsKt.launchedEffect(gapComposer, playingKey, (Function2) rememberedPlaying);
            // Audio focus follows two keys, config.isPlaying() and isActive, with
            // audioFocusListener captured for the effect.
            Boolean playingAudioKey = config.isPlaying();
            Boolean activeAudioKey = isActive;
            boolean audioChanged = gapComposer.h(config)
                    | (audioFocusBits == 8388608 || (dirtyDefaults & 0x1000000) != 0 && gapComposer.h(audioFocusListener));
            Object rememberedAudio = gapComposer.O();
            if (audioChanged || rememberedAudio == composerEmptyMarker) {
                rememberedAudio = new VideoPlayerKt$VideoPlayer$9$1(config, audioFocusListener, null);
                gapComposer.k0(rememberedAudio);
            }
            ComposeUtilsKt.launchedEffect2(playingAudioKey, activeAudioKey, (Function2) rememberedAudio, gapComposer);
            VideoPlayerType currentType = config.currentType();
            VideoPlayerType fullScreenType = VideoPlayerType.FULL_SCREEN;
            // The back handler is enabled only when config.currentType() is FULL_SCREEN; its
            // VideoBackPressedAction holds the controls helper, the callback, the view model and
            // centerContent.
            boolean isFullScreen = currentType == fullScreenType;
            boolean backChanged = gapComposer.h(controlsHelper) | callbackBits == 2048 | gapComposer.h(videoViewModel);
            backChanged = gapComposer.h(null) | backChanged | audioBits == 131072
                    | (contentBits > 67108864 && gapComposer.f(centerContent2) || (dirtyDefaults & 0x6000000) == 67108864);
            Object rememberedBack = gapComposer.O();
            if (backChanged || rememberedBack == composerEmptyMarker) {
                rememberedBack = new VideoBackPressedAction(controlsHelper, onControlsVisibilityChanged, videoViewModel,
                        centerContent2);
                gapComposer.k0(rememberedBack);
            }
            ContentHelper.backHandler(isFullScreen, (Function0) rememberedBack, gapComposer, 0, 0);
            // The speed effect has three keys, playbackSpeed, isActive and the current type, so a
            // type switch changes its keys even at the same speed.
            Float speedKey = config.playbackSpeed;
            Boolean activeSpeedKey = isActive;
            VideoPlayerType speedTypeKey = config.currentType();
            boolean speedChanged = gapComposer.h(controlsHelper) | gapComposer.h(config) | gapComposer.h(exoPlayer);
            Object rememberedSpeed = gapComposer.O();
            if (speedChanged || rememberedSpeed == composerEmptyMarker) {
                rememberedSpeed = new VideoPlayerKt$VideoPlayer$11$1(controlsHelper, config, exoPlayer, null);
                gapComposer.k0(rememberedSpeed);
            }
            ComposeUtilsKt.launchedEffect3(speedKey, activeSpeedKey, speedTypeKey, (Function2) rememberedSpeed, gapComposer);
            // The layout effect is keyed by type and pip request and receives the scope, density,
            // both offset animatables, the helpers, centerContent and seekPosition.
            VideoPlayerType layoutTypeKey = config.currentType();
            Boolean pipRequestedKey = config.isPipRequested;
            boolean layoutChanged = gapComposer.h(config) | gapComposer.h(controlsHelper) | gapComposer.h(exoPlayer)
                    | gapComposer.h(stateProvider2) | gapComposer.h(scopeHolder) | gapComposer.c(density)
                    | gapComposer.h(offsetXAnim) | gapComposer.h(offsetYAnim);
            boolean contentChanged;
            // The same centerContent test as elsewhere, written as its negation: contentChanged is
            // false when the composer check is not consulted or yields false and the slot is not
            // 67108864.
            if ((contentBits <= 67108864 || !gapComposer.f(centerContent2)) && (dirtyDefaults & 0x6000000) != 67108864) {
                contentChanged = false;
            } else {
                contentChanged = true;
            }
            boolean layoutEffectChanged = contentChanged | layoutChanged | gapComposer.h(offsetsHelper2);
            Object rememberedLayout = gapComposer.O();
            if (layoutEffectChanged || rememberedLayout == composerEmptyMarker) {
                rememberedLayout = new VideoPlayerKt$VideoPlayer$12$1(config, controlsHelper, exoPlayer, stateProvider2,
                        scopeHolder, density, offsetXAnim, offsetYAnim, centerContent2, offsetsHelper2, seekPosition, null);
                gapComposer.k0(rememberedLayout);
            }
            ComposeUtilsKt.launchedEffect2(layoutTypeKey, pipRequestedKey, (Function2) rememberedLayout, gapComposer);
            // The lifecycle effect is given Unit as its key and receives playerViewState and
            // playerAttached, the same view state and flag used by the Android view and the setup
            // effect.
            boolean lifecycleChanged = gapComposer.h(context) | gapComposer.h(stateProvider2) | gapComposer.h(config)
                    | gapComposer.h(scopeHolder) | gapComposer.h(offsetXAnim) | gapComposer.h(offsetYAnim)
                    | (contentBits > 67108864 && gapComposer.f(centerContent2) || (dirtyDefaults & 0x6000000) == 67108864)
                    | callbackBits == 2048;
            Object rememberedLifecycle = gapComposer.O();
            if (lifecycleChanged || rememberedLifecycle == composerEmptyMarker) {
                VideoPlayerLifecycleEffect lifecycleEffect = new VideoPlayerLifecycleEffect(context, stateProvider2, config,
                        scopeHolder, offsetXAnim, offsetYAnim, centerContent2, onControlsVisibilityChanged, playerViewState,
                        playerAttached);
                gapComposer.k0(lifecycleEffect);
                rememberedLifecycle = lifecycleEffect;
            }
            ComposeUtilsKt.disposableEffect(unit, (Function1) rememberedLifecycle, gapComposer);
            // Four keys for the offset effect: offsetX and offsetY wrapped as DpValue, then anchor
            // and layoutMode; a change in any of them gives a different key array.
            Object[] offsetKeys = new Object[4];
            float offsetX = config.offsetX;
            offsetKeys[0] = new DpValue(offsetX);
            float offsetY = config.offsetY;
            offsetKeys[1] = new DpValue(offsetY);
            offsetKeys[2] = config.anchor;
            offsetKeys[3] = config.layoutMode;
            boolean offsetChanged = gapComposer.h(offsetsHelper2) | gapComposer.h(config) | gapComposer.c(density)
                    | callbackBits == 2048;
            Object rememberedOffset = gapComposer.O();
            if (offsetChanged || rememberedOffset == composerEmptyMarker) {
                VideoPlayerKt$VideoPlayer$14$1 offsetEffect = new VideoPlayerKt$VideoPlayer$14$1(offsetsHelper2, config, density,
                        onControlsVisibilityChanged, null);
                gapComposer.k0(offsetEffect);
                rememberedOffset = offsetEffect;
            }
            ComposeUtilsKt.launchedEffectKeys(offsetKeys, (Function2) rememberedOffset, gapComposer);
            // The "Videos.Player" test tag goes on the caller's modifier, so UI tests find the
            // whole player box by it.
            Modifier2 taggedModifier = ComposableLambdaFactory.testTag(modifier, "Videos.Player");
            // Offsets are animated in pixels and divided by density for the offset modifier.
            // Example: an x value of 330 at density 2.75 places the player 120 units to the right.
            Modifier2 offsetModifier = ModifierUtils.offset(emptyModifier, ((Number) offsetXAnim.d()).floatValue() / density,
                    ((Number) offsetYAnim.d()).floatValue() / density);
            InteractionSourceHolder interactionSourceHolder = new InteractionSourceHolder(0);
            String toggleControlsLabel = RecentlyViewedCarousel.stringResource(R.string.video_player_toggle_controls, gapComposer);
            // The semantics action labelled with the toggle-controls string runs
            // ToggleControlsAction with the shared scope, helpers, config, player and
            // seekPosition; a new InteractionSourceHolder is made on every pass.
            Modifier2 semanticsModifier = offsetModifier.then(androidx.compose.ui.b.b(emptyModifier,
                    new ToggleControlsAction(toggleControlsLabel, interactionSourceHolder, controlsHelper, config, exoPlayer,
                            scopeHolder, onControlsVisibilityChanged, centerContent2, videoViewModel, seekPosition)));
            Modifier2 sizeModifier;
            // Full screen fills the box; other types take the current animated width and height,
            // read on this pass.
            if (config.currentType() == fullScreenType) {
                sizeModifier = ModifierBuilder.fillMaxSize(emptyModifier);
            } else {
                float animatedHeight = ((Number) heightAnim.d()).floatValue();
                sizeModifier = ModifierBuilder.size(emptyModifier, ((Number) widthAnim.d()).floatValue(), animatedHeight);
            }
            Modifier2 sizedModifier = semanticsModifier.then(sizeModifier);
            VideoPlayerType pipType = VideoPlayerType.PIP;
            Modifier2 dragModifier;
            // Pip players get corner-move semantics and a drag handler. Margins are 16 dp from the
            // edges and 72 dp from the bottom, converted to pixels: at density 3.0 that is 48 and
            // 216.
            if (config.currentType() == pipType) {
                gapComposer.a0(-445616958);
                float edgeMargin = 16.0F * density;
                float bottomMargin = 72.0F * density;
                boolean moveChanged = gapComposer.h(offsetsHelper2) | gapComposer.h(scopeHolder) | gapComposer.h(offsetXAnim)
                        | gapComposer.h(offsetYAnim);
                Object rememberedMove = gapComposer.O();
                if (moveChanged || rememberedMove == composerEmptyMarker) {
                    rememberedMove = new PipDragCallback(offsetsHelper2, scopeHolder, offsetXAnim, offsetYAnim, 26);
                    gapComposer.k0(rememberedMove);
                }
                Function2 moveToCorner = (Function2) rememberedMove;
                boolean semanticsChanged = gapComposer.f(moveTopLeft) | gapComposer.f(moveToCorner) | gapComposer.c(edgeMargin)
                        | gapComposer.c(bottomMargin) | gapComposer.f(moveTopRight) | gapComposer.h(config)
                        | gapComposer.f(moveBottomLeft) | gapComposer.f(moveBottomRight);
                Object rememberedSemantics = gapComposer.O();
                if (semanticsChanged || rememberedSemantics == composerEmptyMarker) {
                    rememberedSemantics = new PipMoveLambda(moveTopLeft, moveTopRight, moveBottomLeft, moveBottomRight,
                            moveToCorner, edgeMargin, bottomMargin, config);
                    gapComposer.k0(rememberedSemantics);
                }
                Modifier2 pipSemantics = SemanticsModifiers.semantics(emptyModifier, (Function1) rememberedSemantics);
                boolean dragChanged = gapComposer.h(scopeHolder) | gapComposer.h(offsetsHelper2) | gapComposer.h(offsetXAnim)
                        | gapComposer.h(config) | gapComposer.c(density) | gapComposer.h(offsetYAnim);
                Object rememberedDrag = gapComposer.O();
                if (dragChanged || rememberedDrag == composerEmptyMarker) {
                    PointerDragHandler dragHandler = new PointerDragHandler(scopeHolder, offsetsHelper2, offsetXAnim, config,
                            density, offsetYAnim);
                    gapComposer.k0(dragHandler);
                    rememberedDrag = dragHandler;
                }
                // The drag handler is installed on top of the pip semantics with Unit as the
                // pointer-input key; other types get the empty modifier instead.
                dragModifier = PointerInputHelper.pointerInput(pipSemantics, unit, (PointerInputEventHandler) rememberedDrag);
                gapComposer.s();
            } else {
                gapComposer.a0(-441949534);
                gapComposer.s();
                dragModifier = emptyModifier;
            }
            // Final chain: test tag on the caller's modifier, then offset and toggle-controls
            // semantics, then size, then the pip drag, applied in that order.
            Modifier2 playerModifier = taggedModifier.then(sizedModifier.then(dragModifier));
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(AlignmentDefaults.TOP_START, false);
            // The box node is emitted with the same sequence of sets as in the other two
            // functions, with its key hash taken from ComposerUtils.currentKeyHash.
            int compositeKeyHash = Long.hashCode(ComposerUtils.currentKeyHash(gapComposer));
            CompositionLocalMap localMap = gapComposer.y();
            Modifier2 materializedModifier = androidx.compose.ui.b.d(gapComposer, playerModifier);
            ComposeNodeHolder.companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.d.b();
            gapComposer.e0();
            if (gapComposer.C()) {
                gapComposer.k(nodeConstructor);
            } else {
                gapComposer.n0();
            }
            ComposeNodes.set(gapComposer, boxMeasurePolicy, androidx.compose.ui.node.d.d());
            ComposeNodes.set(gapComposer, localMap, androidx.compose.ui.node.d.f());
            ComposeNodes.set(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.c());
            ComposeNodes.applyKeyHash(gapComposer, androidx.compose.ui.node.d.a());
            ComposeNodes.set(gapComposer, materializedModifier, androidx.compose.ui.node.d.e());
            VideoPlayerType miniatureType = VideoPlayerType.PREPARATION_VIDEO_MINIATURE;
            // A miniature player shows its video view only while isPlaying is false, with a
            // PlayerBoundsUpdater built with 1; any other type shows it on every pass, with one
            // built with 0. Both views fill the box over a ColorValue.PRIMARY background and read
            // the view from playerViewState.
            if (config.currentType() == miniatureType) {
                gapComposer.a0(1223664347);
                if (!isPlaying) {
                    gapComposer.a0(1223705360);
                    Object rememberedFactory = gapComposer.O();
                    if (rememberedFactory == composerEmptyMarker) {
                        rememberedFactory = new AndroidViewFactory(playerViewState, 28);
                        gapComposer.k0(rememberedFactory);
                    }
                    Function1 viewFactory = (Function1) rememberedFactory;
                    int colorCompanion = ColorValue.SIZE;
                    Modifier2 viewModifier = ModifierBuilder.fillMaxSize(
                            ComposableLambdaFactory.backgroundColor(emptyModifier, ColorValue.PRIMARY));
                    boolean boundsChanged = gapComposer.h(config);
                    Object rememberedBounds = gapComposer.O();
                    if (boundsChanged || rememberedBounds == composerEmptyMarker) {
                        rememberedBounds = new PlayerBoundsUpdater(config, 1);
                        gapComposer.k0(rememberedBounds);
                    }
                    // The bounds updater is rebuilt when the config check yields true, so it works
                    // with the current config.
                    androidx.compose.ui.viewinterop.c.a(viewFactory, viewModifier, (Function1) rememberedBounds, gapComposer, 54, 0);
                    gapComposer.s();
                } else {
                    gapComposer.a0(1224404968);
                    gapComposer.s();
                }
                gapComposer.s();
            } else {
                gapComposer.a0(1224438355);
                Object rememberedFactory = gapComposer.O();
                if (rememberedFactory == composerEmptyMarker) {
                    rememberedFactory = new AndroidViewFactory(playerViewState, 29);
                    gapComposer.k0(rememberedFactory);
                }
                Function1 viewFactory = (Function1) rememberedFactory;
                int colorCompanion = ColorValue.SIZE;
                Modifier2 viewModifier = ModifierBuilder.fillMaxSize(
                        ComposableLambdaFactory.backgroundColor(emptyModifier, ColorValue.PRIMARY));
                boolean boundsChanged = gapComposer.h(config);
                Object rememberedBounds = gapComposer.O();
                if (boundsChanged || rememberedBounds == composerEmptyMarker) {
                    rememberedBounds = new PlayerBoundsUpdater(config, 0);
                    gapComposer.k0(rememberedBounds);
                }
                androidx.compose.ui.viewinterop.c.a(viewFactory, viewModifier, (Function1) rememberedBounds, gapComposer, 54, 0);
                gapComposer.s();
            }
            VideoPlayerType carouselType = VideoPlayerType.VIDEO_IN_CAROUSEL;
            ComposerEmptyMarker fitScale = ContentScales.FIT;
            // Overlay choice. This branch is taken unless the type is VIDEO_IN_CAROUSEL, or
            // VIDEO_IN_GRID while config.isPlaying() is true. Example: a playing grid item goes to
            // the carousel controls at the end, a paused grid item stays here.
            if (config.currentType() != carouselType
                    && (config.currentType() != VideoPlayerType.VIDEO_IN_GRID || !config.isPlaying())) {
                // Full controls need showControls and a type other than pip and miniature, and are
                // drawn only when videoViewModel is non-null.
                if (config.showControls && (config.currentType() != pipType && config.currentType() != miniatureType)) {
                    gapComposer.a0(-376092656);
                    if (videoViewModel == null) {
                        gapComposer.a0(1226029553);
                        gapComposer.s();
                    } else {
                        gapComposer.a0(1226029554);
                        Modifier2 controlsModifier = ModifierBuilder.fillMaxSize(emptyModifier);
                        boolean controlsChanged = (contentBits > 67108864 && gapComposer.f(centerContent2)
                                || (dirtyDefaults & 0x6000000) == 67108864) | gapComposer.h(config);
                        Object rememberedControls = gapComposer.O();
                        if (controlsChanged || rememberedControls == composerEmptyMarker) {
                            rememberedControls = new ActionLambda(7, centerContent2, config);
                            gapComposer.k0(rememberedControls);
                        }
                        // Flags passed: the view model slot (dirtyDefaults & 0x380), a fixed 6 in
                        // slot 0 and callbackBits for the callback.
                        PlayerControlsKt.videoControls(controlsModifier, (Function0) rememberedControls, videoViewModel,
                                onControlsVisibilityChanged, gapComposer, (dirtyDefaults & 0x380) | 6 | callbackBits);
                        gapComposer.s();
                    }
                    gapComposer.s();
                } else {
                    boolean contentAlwaysChanged = true;
                    // Pip controls need showPipControls and a non-null view model; the launch
                    // action is built from the shared scope, the offsets helper, both offset
                    // animatables and centerContent.
                    if (config.currentType() == pipType && config.showPipControls) {
                        gapComposer.a0(-376069320);
                        if (videoViewModel == null) {
                            gapComposer.a0(1226752969);
                            gapComposer.s();
                        } else {
                            gapComposer.a0(1226752970);
                            Modifier2 pipModifier = ModifierBuilder.fillMaxSize(emptyModifier);
                            // contentAlwaysChanged only supplies the true result in the
                            // centerContent test here.
                            boolean pipChanged = gapComposer.h(scopeHolder) | gapComposer.h(offsetsHelper2)
                                    | gapComposer.h(offsetXAnim) | gapComposer.h(offsetYAnim)
                                    | ((contentBits <= 67108864 || !gapComposer.f(centerContent2))
                                    && (dirtyDefaults & 0x6000000) != 67108864 ? false : contentAlwaysChanged);
                            Object rememberedPip = gapComposer.O();
                            if (pipChanged || rememberedPip == composerEmptyMarker) {
                                rememberedPip = new VideoPlayerLaunchAction(scopeHolder, offsetsHelper2, offsetXAnim, offsetYAnim,
                                        centerContent2);
                                gapComposer.k0(rememberedPip);
                            }
                            PipControlsKt.pipControls(pipModifier, 0L, videoViewModel, onControlsVisibilityChanged,
                                    (Function0) rememberedPip, gapComposer, (dirtyDefaults & 0x380) | 6 | callbackBits);
                            gapComposer.s();
                        }
                        gapComposer.s();
                    } else if (config.currentType() == miniatureType) {
                        gapComposer.a0(1227631107);
                        // An empty imageUrl falls back to config.fallbackImageUrl; a non-empty one
                        // is used as is.
                        String previewUrl = imageUrl.length() == 0 ? config.fallbackImageUrl : imageUrl;
                        MiniaturePreviewKt.miniaturePreview(6, gapComposer, ModifierBuilder.fillMaxSize(emptyModifier), previewUrl,
                                showPlaceholder);
                        gapComposer.s();
                    } else if (config.currentType() == featured) {
                        gapComposer.a0(1228081072);
                        ModifierFactory boxScope = ModifierFactory.INSTANCE;
                        // A featured player still showing its placeholder gets only a centred
                        // circular progress in ColorValue.DIVIDER; otherwise the featured overlay
                        // is drawn, with a 48-unit play icon centred on top while
                        // config.isPlaying() is false.
                        if (showPlaceholder) {
                            gapComposer.a0(1228108879);
                            Modifier2 progressModifier = UiHelpers.applySpacing(boxScope.align(emptyModifier, center),
                                    UiHelpers.defaultSpacing(gapComposer));
                            int colorCompanion = ColorValue.SIZE;
                            ProgressIndicator.circularProgress(progressModifier, ColorValue.DIVIDER, 0.0F, 0L, 0, 0.0F,
                                    gapComposer, 48, 60);
                            gapComposer.s();
                        } else {
                            gapComposer.a0(1228344076);
                            // Flags passed: config's slot (dirtyDefaults & 0x70) and the callback
                            // slot moved from bits 10-12 to 7-9 by (dirty1Defaults >> 3) & 0x380.
                            SharedComposeUtils.featuredOverlay(null, config, onControlsVisibilityChanged, gapComposer,
                                    (dirtyDefaults & 0x70) | ((dirty1Defaults >> 3) & 0x380));
                            if (!config.isPlaying()) {
                                gapComposer.a0(1228560270);
                                ThemeState.current(gapComposer).getClass();
                                Modifier2 playButtonModifier = boxScope.align(ModifierBuilder.squareSize(emptyModifier, 48.0F),
                                        center);
                                ImageComposables.image(ContentInvalidator.painterResource(R.drawable.ic_rounded_play, 0, gapComposer),
                                        RecentlyViewedCarousel.stringResource(R.string.play_button, gapComposer),
                                        playButtonModifier, null, fitScale, 0.0F, null, gapComposer, 24584, 104);
                                gapComposer.s();
                            } else {
                                gapComposer.a0(1228972136);
                                gapComposer.s();
                            }
                            gapComposer.s();
                        }
                        gapComposer.s();
                    } else {
                        gapComposer.a0(1228995944);
                        gapComposer.s();
                    }
                }
            } else {
                // Carousel items and playing grid items get carousel controls in a centred column
                // padded by 8 through the safe-area helper, only with a non-null view model.
                gapComposer.a0(-376116161);
                if (videoViewModel == null) {
                    gapComposer.a0(1225300898);
                    gapComposer.s();
                } else {
                    gapComposer.a0(1225300899);
                    Modifier2 paddedModifier = SafeAreaPadding.applyPadding(8.0F, ModifierBuilder.fillMaxSize(emptyModifier),
                            gapComposer);
                    // The column node follows the same emission sequence as the box, centred both
                    // ways.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(LayoutFactory.CENTER,
                            AlignmentDefaults.CENTER_HORIZONTALLY, gapComposer, 54);
                    int columnKeyHash = Long.hashCode(ComposerUtils.currentKeyHash(gapComposer));
                    CompositionLocalMap columnLocalMap = gapComposer.y();
                    Modifier2 columnModifier = androidx.compose.ui.b.d(gapComposer, paddedModifier);
                    Function0 columnConstructor = androidx.compose.ui.node.d.b();
                    gapComposer.e0();
                    if (gapComposer.C()) {
                        gapComposer.k(columnConstructor);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeNodes.set(gapComposer, columnMeasurePolicy, androidx.compose.ui.node.d.d());
                    ComposeNodes.set(gapComposer, columnLocalMap, androidx.compose.ui.node.d.f());
                    ComposeNodes.set(gapComposer, columnKeyHash, androidx.compose.ui.node.d.c());
                    ComposeNodes.applyKeyHash(gapComposer, androidx.compose.ui.node.d.a());
                    ComposeNodes.set(gapComposer, columnModifier, androidx.compose.ui.node.d.e());
                    // The view model's slot moves from bits 7-9 to 10-12 by (dirtyDefaults << 3) &
                    // 0x1c00 for carouselControls.
                    CarouselOverlayKt.carouselControls(null, 0L, 0L, videoViewModel, null, gapComposer,
                            (dirtyDefaults << 3) & 0x1c00, 23);
                    gapComposer.r();
                    gapComposer.s();
                }
                gapComposer.s();
            }
            // The thumbnail is emitted last, after the video and controls, when a carousel item
            // still shows its placeholder; its painter is built from imageUrl.
            if (showPlaceholder && config.currentType() == carouselType) {
                gapComposer.a0(1229158446);
                Modifier2 thumbnailModifier = ModifierBuilder.fillMaxSize(emptyModifier);
                ImageComposables.image(ComposeNodes.rememberImagePainter(imageUrl, gapComposer, 0),
                        RecentlyViewedCarousel.stringResource(R.string.video_thumbnail, gapComposer), thumbnailModifier, null,
                        fitScale, 0.0F, null, gapComposer, 24960, 104);
                gapComposer.s();
            } else {
                gapComposer.a0(1229470120);
                gapComposer.s();
            }
            gapComposer.r();
        } else {
            // When the bit check fails, the body is bypassed and every argument is forwarded
            // unchanged into the restart block.
            gapComposer.U();
            modifier = modifier2;
            centerContent2 = centerContent;
            offsetsHelper2 = offsetsHelper;
            controlsHelper = customControlsHelper;
            stateProvider2 = stateProvider;
            videoLoader = onLoadingChange;
        }
        Disposable restartScope = gapComposer.t();
        if (restartScope != null) {
            // The updater gets the resolved values, so helpers created by the default branch on
            // this pass go into the next run together with the caller's original three flag sets.
            restartScope.setBlock(new VideoPlayerUpdater(modifier, config, videoViewModel, exoPlayer, isPlaying,
                    audioFocusListener, centerContent2, offsetsHelper2, controlsHelper, stateProvider2, videoLoader,
                    onControlsVisibilityChanged, changed, changed1, changed2));
        }
    }
}
