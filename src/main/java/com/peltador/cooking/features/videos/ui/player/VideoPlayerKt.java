/*
 * Shows one video player as a composable. It builds a media3 PlayerView once, binds it to the
 * given ExoPlayer, and keeps animated width, height and x/y offsets for it. These are laid out in
 * a box whose child views and overlays depend on the current VideoPlayerType. Keyed effects react
 * to changes in the state: video id, mute flags, system volume, the playing flag,
 * picture-in-picture, screen size and the incoming event. They pass work to the controls, the view
 * model, the pip callbacks, the offsets calculator and the internal event handler. A remembered
 * coroutine scope, a boolean flag, a position value, the PlayerView holder and the four
 * Animatables are built once, so every effect, modifier and drag handler captures the same
 * instances. Whether or not the body runs, a VideoPlayerContent holding the arguments in use is
 * handed to the restart scope when one exists.
 */
package com.peltador.cooking.features.videos.ui.player;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.m;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.helpers.OffsetsHelperImpl;
import com.peltador.cooking.features.videos.helpers.PlayerControllerImpl;
import com.peltador.cooking.features.videos.util.VideoConsumptionThresholds;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentModifierFactory;
import unnamed.AlignmentStrategy;
import unnamed.Animatables;
import unnamed.BackgroundModifiers;
import unnamed.BiasAlignment;
import unnamed.Color2;
import unnamed.ComposeLayoutInfo;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeUtils;
import unnamed.ContentColumn;
import unnamed.CoroutineScopeOwner;
import unnamed.Density3;
import unnamed.DispatchingAction;
import unnamed.Dp;
import unnamed.EffectRunner;
import unnamed.FullScreenPlayerSetup;
import unnamed.HashCombiner;
import unnamed.ImageComposables;
import unnamed.LambdaDispatcher2;
import unnamed.LocalJuProvider;
import unnamed.MaterialThemeAccess;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MiniaturePreview;
import unnamed.MiniatureViewFactory;
import unnamed.MiniatureViewUpdate;
import unnamed.ModifierFactory2;
import unnamed.ModifierLayoutUtils;
import unnamed.MutableLongValue;
import unnamed.MutableValue;
import unnamed.OffsetsCalculator;
import unnamed.PainterResources;
import unnamed.PairFloatOperation;
import unnamed.PipCallbacks;
import unnamed.PipControls;
import unnamed.PlayerControls;
import unnamed.PlayerLifecycleEffect;
import unnamed.PlayerModifierFactory;
import unnamed.PlayerViewFactory;
import unnamed.PointerInputs;
import unnamed.ProgressIndicators;
import unnamed.ReelVideoPlayerHelper;
import unnamed.SharingStartedEagerly;
import unnamed.SizeModifiers;
import unnamed.SpacingProvider;
import unnamed.StateHolder8;
import unnamed.VideoControlsKt2;
import unnamed.VideoControlsRow;
import unnamed.VideoPlaybackState;
import unnamed.VideoPlayerContent;
import unnamed.VideoPlayerController;
import unnamed.VideoPlayerState;
import unnamed.VisibilityEventForwarder;

/**
 * Holds the static VideoPlayer function and nothing else.
 */
public final class VideoPlayerKt {
    /**
     * The caller passes per-argument flags in changed and changed1, and default markers in
     * defaults. In defaults, bit 1 covers the modifier, 0x40 hideMiniature, 0x100 pipCallbacks and
     * 0x1000 videoPlayerEvent. The function merges these with its own comparisons into dirty and
     * dirtyHigh, which decide whether the body runs and which cached lambdas must be rebuilt.
     */
    public static final void VideoPlayer(androidx.compose.ui.b modifier, VideoPlayerState videoPlayerState,
            VideoPlayerViewModel videoPlayerViewModelState, ExoPlayer exoPlayer, boolean hideMiniature,
            VideoPlaybackState playerController, PipCallbacks pipCallbacks, OffsetsCalculator offsetsCalculator,
            PlayerControls controls, VideoPlayerController playerControllerState,
            VideoPlayerEvent videoPlayerEvent, Function1 videoPlayerInternalEventHandler,
            androidx.compose.runtime.a parentComposer, int changed, int changed1, int defaults) {
        // Five state fields are copied into locals before composition starts. Later code, such as
        // the mute effect keys and the loading overlays, uses these copies rather than reading the
        // state again.
        String imageUrl = videoPlayerState.imageUrl;
        float currentVideoHeight = videoPlayerState.currentVideoHeight;
        float currentVideoWidth = videoPlayerState.currentVideoWidth;
        boolean isLoading = videoPlayerState.isLoading;
        boolean isVideoMuted = videoPlayerState.isVideoMuted;
        GapComposer composer = parentComposer.h(-830578592);
        // When the modifier is defaulted, its flag bits are forced to 6, so no comparison is made.
        // Otherwise, when the caller left bits 0x6 clear, composer.I adds 4 or 2.
        int modifierIsDefault = defaults & 1;
        int dirtyLow;
        if (modifierIsDefault != 0) {
            dirtyLow = changed | 6;
        } else if ((changed & 6) == 0) {
            dirtyLow = changed | (composer.I(modifier) ? 4 : 2);
        } else {
            dirtyLow = changed;
        }
        // The state's bits 0x30 get 32 or 16 from composer.w, but only when the caller supplied
        // neither.
        if ((changed & 0x30) == 0) {
            dirtyLow |= composer.w(videoPlayerState) ? 32 : 16;
        }
        // 128 is the lower flag of the 0x180 bit group. It is reused for the event bits of
        // dirtyHigh further down.
        int unchangedFlag = 128;
        // The view model's bits become 256 or 128. Bits 0xc00 are then ORed in unconditionally, so
        // that group never asks the composer.
        int dirtyWithPlayer = ((changed & 0x180) == 0
                ? dirtyLow | (composer.w(videoPlayerViewModelState) ? 256 : 128)
                : dirtyLow) | 0xc00;
        // The ExoPlayer's bits 0x6000 get 16384 or 8192 when the caller gave none.
        if ((changed & 0x6000) == 0) {
            dirtyWithPlayer |= composer.w(exoPlayer) ? 16384 : 8192;
        }
        // Bits 0x30000 are set unconditionally. No mask applied later clears them.
        int dirty = 0x30000 | dirtyWithPlayer;
        int hideMiniatureIsDefault = defaults & 0x40;
        // A defaulted hideMiniature sets 0x1b0000, which is the fixed 0x30000 plus both 0x180000
        // bits, so no comparison is needed.
        if (hideMiniatureIsDefault != 0) {
            dirty = 0x1b0000 | dirtyWithPlayer;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.b(hideMiniature) ? 1048576 : 524288;
        }
        // For playerController, bit 0x1000000 of changed picks composer.w instead of composer.I.
        // Either result maps to 8388608 or 4194304 in bits 0xc00000.
        if ((changed & 0xc00000) == 0) {
            dirty |= ((changed & 0x1000000) == 0 ? composer.I(playerController) : composer.w(playerController))
                    ? 8388608 : 4194304;
        }
        // pipCallbacks gets 67108864 only when it is not defaulted and composer.I is true. Every
        // other case, including a defaulted value, records 33554432.
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composer.I(pipCallbacks) ? 67108864 : 33554432;
        }
        // With no caller information in 0x30000000, the lower flag 0x10000000 is assumed without
        // asking the composer.
        if ((changed & 0x30000000) == 0) {
            dirty |= 0x10000000;
        }
        int dirtyHighBase;
        // The two lowest groups of the second word take their lower flags, 2 and 0x10, when the
        // caller left them empty.
        if ((changed1 & 6) == 0) {
            dirtyHighBase = changed1 | 2;
        } else {
            dirtyHighBase = changed1;
        }
        int dirtyHigh = (changed1 & 0x30) == 0 ? dirtyHighBase | 0x10 : dirtyHighBase;
        int eventIsDefault = defaults & 0x1000;
        // A defaulted event sets both 0x180 bits. Otherwise composer.I gives 256, or 128 held in
        // unchangedFlag.
        if (eventIsDefault != 0) {
            dirtyHigh |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyHigh |= composer.I(videoPlayerEvent) ? 256 : unchangedFlag;
        }
        // The internal event handler's bits 0xc00 in dirtyHigh become 2048 or 1024. Many cached
        // lambdas below test for 2048.
        if ((changed1 & 0xc00) == 0) {
            dirtyHigh |= composer.w(videoPlayerInternalEventHandler) ? 2048 : 1024;
        }
        // These hold the values actually used after defaults are resolved. Both branches of the
        // outer if assign them, because the restart lambda at the end needs them.
        PipCallbacks currentPipCallbacks;
        VideoPlayerEvent currentEvent;
        PlayerControls currentControls;
        VideoPlayerController currentControllerState;
        OffsetsCalculator currentOffsets;
        androidx.compose.ui.b currentModifier;
        // The second argument is false only when bit 0 is clear and every masked group carries its
        // lower flag. For dirtyHigh that means 2 + 16 + 128 + 1024 = 1170. For dirty it is the
        // same repeated pattern, 306783378. In that case composer.o decides whether the body runs
        // at all.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x493) != 1170)) {
            composer.u0();
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            int dirtyHighMasked;
            int dirtyMasked;
            // When bit 1 of changed is set and composer.b0 is false, the incoming arguments are
            // kept as they are. A defaulted pipCallbacks has its bits 0xe000000 cleared, and bits
            // 0x70000000 and the second word's bits 0x7e are cleared too.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                dirtyHighMasked = dirtyHigh & ~0x7e;
                currentPipCallbacks = pipCallbacks;
                currentOffsets = offsetsCalculator;
                currentControls = controls;
                currentControllerState = playerControllerState;
                currentEvent = videoPlayerEvent;
                dirtyMasked = ((defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty) & 0x8fffffff;
                currentModifier = modifier;
            } else {
                // Defaults are applied here: the empty modifier, hideMiniature false, and a new
                // PipCallbacks when bit 0x100 is set. In this branch the offsets, controls and
                // controller state are always new OffsetsHelperImpl, PlayerControllerImpl and
                // ReelVideoPlayerHelper instances. The event becomes null when its default bit is
                // set.
                currentModifier = modifierIsDefault != 0 ? emptyModifier : modifier;
                hideMiniature = hideMiniatureIsDefault != 0 ? false : hideMiniature;
                if ((defaults & 0x100) != 0) {
                    currentPipCallbacks = new PipCallbacks();
                    dirty &= 0xf1ffffff;
                } else {
                    currentPipCallbacks = pipCallbacks;
                }
                OffsetsHelperImpl offsetsHelper = new OffsetsHelperImpl();
                currentControls = new PlayerControllerImpl();
                currentControllerState = new ReelVideoPlayerHelper();
                dirtyHighMasked = dirtyHigh & ~0x7e;
                dirtyMasked = dirty & 0x8fffffff;
                currentEvent = eventIsDefault != 0 ? null : videoPlayerEvent;
                currentOffsets = offsetsHelper;
            }
            composer.U();
            // The Android context and the density are read from composition locals. The density
            // scales every dp-to-pixel conversion below.
            Context context = (Context) composer.K(AndroidCompositionLocals_androidKt.b);
            float density = ((Density3) composer.K(CompositionLocalsKt.h)).getDensity();
            // This is the pattern used for every cached value below. The value from composer.v is
            // reused unless it equals the empty marker, in which case a new one is built and
            // handed to composer.p. Here that yields a coroutine scope for the pip effect, the
            // modifier factory and the drag handler.
            Object scopeValue = composer.v();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (scopeValue == empty) {
                scopeValue = EffectRunner.rememberCoroutineScope(EmptyCoroutineContext.a, composer);
                composer.p(scopeValue);
            }
            CoroutineScopeOwner coroutineScope = (CoroutineScopeOwner) scopeValue;
            // This Boolean starts false. It is shared only by PlayerLifecycleEffect and
            // VideoPlayerPipBinder, so both see the same holder.
            Object mutableStateValue = composer.v();
            if (mutableStateValue == empty) {
                mutableStateValue = n.g(Boolean.FALSE);
                composer.p(mutableStateValue);
            }
            MutableValue mutableState = (MutableValue) mutableStateValue;
            // The position starts at -1L. Effects for the first launch, video id, mute, volume and
            // pip, plus the modifier factory, all receive this same holder.
            Object positionValue = composer.v();
            if (positionValue == empty) {
                positionValue = m.a(-1L);
                composer.p(positionValue);
            }
            MutableLongValue positionState = (MutableLongValue) positionValue;
            // The subtitle bottom padding depends on the type. At density 2.0, a featured player
            // gets 150 × 2 = 300 pixels and any other type gets 8 × 2 = 16 pixels.
            VideoPlayerType playerType = videoPlayerState.getVideoPlayerType();
            VideoPlayerType featuredType = VideoPlayerType.VIDEO_FEATURED;
            float subtitleBottomPadding;
            if (playerType == featuredType) {
                composer.J(-459201964);
                // The value from currentJu is read only for its call inside this group. The result
                // is not used.
                LocalJuProvider.currentJu(composer).getClass();
                subtitleBottomPadding = 150.0F * density;
                composer.D();
            } else {
                composer.J(-459119194);
                composer.D();
                subtitleBottomPadding = 8.0F * density;
            }
            // The value starts at PERCENT_ZERO and is passed only to the first effect.
            Object iterationIndexValue = composer.v();
            if (iterationIndexValue == empty) {
                iterationIndexValue = n.g(VideoConsumptionThresholds.PERCENT_ZERO);
                composer.p(iterationIndexValue);
            }
            MutableValue iterationIndexState = (MutableValue) iterationIndexValue;
            // The PlayerView is built once, from the type present at first composition. A later
            // type change does not rebuild it, so its controller use, keep-screen-on setting and
            // subtitle size stay as first set.
            Object playerViewValue = composer.v();
            if (playerViewValue == empty) {
                VideoPlayerType initialType = videoPlayerState.videoPlayerType;
                VideoPlayerType fullScreenType = VideoPlayerType.FULL_SCREEN;
                // The subtitle size is 16 sp in full screen and 14 sp otherwise.
                float subtitleTextSize = initialType == fullScreenType ? 16.0F : 14.0F;
                PlayerView playerView = new PlayerView(context, null);
                playerView.setPlayer(exoPlayer);
                playerView.setResizeMode(videoPlayerState.resizeMode);
                playerView.setUseController(initialType == fullScreenType);
                // Controller visibility changes are forwarded to the internal event handler
                // through VisibilityEventForwarder.
                playerView.setControllerVisibilityListener(
                        new VisibilityEventForwarder(videoPlayerInternalEventHandler));
                if (initialType == fullScreenType) {
                    // Full-screen players get extra setup with the same ExoPlayer. Grid and
                    // featured players get shutter color 0, which is fully transparent in
                    // Android's ARGB ints.
                    FullScreenPlayerSetup.setup(playerView, exoPlayer);
                } else if (initialType == VideoPlayerType.VIDEO_IN_GRID
                        || initialType == VideoPlayerType.VIDEO_FEATURED) {
                    playerView.setShutterBackgroundColor(0);
                }
                // The screen stays on only for a player created in full-screen mode.
                playerView.setKeepScreenOn(initialType == fullScreenType);
                SubtitleView subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    // Fixed subtitle text size given in sp
                    Context subtitleContext = subtitleView.getContext();
                    // Unit 2 is TypedValue's sp unit. For example, 14 sp with a scaled density of
                    // 3 gives 42 pixels. System resources are used when the subtitle view has no
                    // context.
                    float textSizePx = TypedValue.applyDimension(2, subtitleTextSize,
                            (subtitleContext == null ? Resources.getSystem() : subtitleContext.getResources())
                                    .getDisplayMetrics());
                    subtitleView.d = 2;
                    subtitleView.e = textSizePx;
                    subtitleView.c();
                }
                // The float padding is truncated to int, so 300.0 pixels becomes 300.
                View subtitleView2 = playerView.getSubtitleView();
                if (subtitleView2 != null) {
                    subtitleView2.setPadding(0, 0, 0, (int) subtitleBottomPadding);
                }
                // The view is stored so that the view factories and the pip binder share this one
                // instance.
                playerViewValue = n.g(playerView);
                composer.p(playerViewValue);
            }
            MutableValue playerViewState = (MutableValue) playerViewValue;
            Object widthValue = composer.v();
            if (widthValue == empty) {
                // The size animations start from the state's current width and height. The size
                // effect later receives these same Animatables.
                widthValue = Animatables.of(currentVideoWidth);
                composer.p(widthValue);
            }
            Animatable widthAnimatable = (Animatable) widthValue;
            Object heightValue = composer.v();
            if (heightValue == empty) {
                heightValue = Animatables.of(currentVideoHeight);
                composer.p(heightValue);
            }
            Animatable heightAnimatable = (Animatable) heightValue;
            // The offsets start at 0 and are kept in pixels, since the offset modifier divides
            // them by density.
            Object offsetXValue = composer.v();
            if (offsetXValue == empty) {
                offsetXValue = Animatables.of(0.0F);
                composer.p(offsetXValue);
            }
            Animatable offsetXAnimatable = (Animatable) offsetXValue;
            Object offsetYValue = composer.v();
            if (offsetYValue == empty) {
                offsetYValue = Animatables.of(0.0F);
                composer.p(offsetYValue);
            }
            Animatable offsetYAnimatable = (Animatable) offsetYValue;
            Unit unit = Unit.INSTANCE;
            // The pipCallbacks bits are XORed with 0x6000000. If the bits hold 67108864 the result
            // is 33554432, and the second test, equality with 67108864, marks a change. If they
            // hold 33554432 the result is 67108864 and nothing changed. If they were cleared by a
            // default mask, the result 0x6000000 exceeds 67108864, so composer.I decides.
            int pipFlags = dirtyMasked & 0xe000000 ^ 0x6000000;
            // The first effect's lambda is rebuilt when the pip callbacks, view model, state,
            // player or handler change.
            boolean firstBaseChanged = (pipFlags > 67108864 && composer.I(currentPipCallbacks)
                    || (dirtyMasked & 0x6000000) == 67108864) | composer.w(videoPlayerViewModelState)
                    | composer.w(null);
            int fifthSlotFlags = dirtyMasked & 0x70000;
            boolean firstStateChanged = firstBaseChanged | fifthSlotFlags == 131072 | composer.w(videoPlayerState)
                    | composer.w(exoPlayer);
            // 2048 in these bits means composer.w reported a new internal event handler. Most
            // lambdas that capture the handler include this test.
            int handlerFlags = dirtyHighMasked & 0x1c00;
            boolean firstChanged = handlerFlags == 2048 | firstStateChanged;
            Object firstEffect = composer.v();
            if (firstChanged || firstEffect == empty) {
                firstEffect = new VideoPlayerKt$VideoPlayer$1$1(currentPipCallbacks, videoPlayerViewModelState, null, 0,
                        videoPlayerState, exoPlayer, positionState, videoPlayerInternalEventHandler,
                        iterationIndexState, null);
                composer.p(firstEffect);
            }
            // This effect is keyed on Unit, so its key itself never differs between compositions.
            // Only its cached lambda is rebuilt when the captured values change.
            EffectRunner.launchedEffect(composer, unit, (Function2) firstEffect);
            // The size effect is keyed on the state's current height and width wrapped as Dp. It
            // receives both Animatables, so changing either dimension relaunches it.
            Dp heightKey = new Dp(currentVideoHeight);
            Dp widthKey = new Dp(currentVideoWidth);
            boolean sizeChanged = composer.w(heightAnimatable) | composer.w(videoPlayerState)
                    | composer.w(widthAnimatable);
            Object sizeEffect = composer.v();
            if (sizeChanged || sizeEffect == empty) {
                sizeEffect = new VideoPlayerKt$VideoPlayer$2$1(heightAnimatable, videoPlayerState, widthAnimatable, null);
                composer.p(sizeEffect);
            }
            EffectRunner.launchedEffectPair(heightKey, widthKey, (Function2) sizeEffect, composer);
            // The effect is keyed on the video id and gets the shared position holder along with
            // the state.
            String videoId = videoPlayerState.videoId;
            boolean videoIdChanged = composer.w(videoPlayerState);
            Object videoIdEffect = composer.v();
            if (videoIdChanged || videoIdEffect == empty) {
                videoIdEffect = new VideoPlayerKt$VideoPlayer$3$1(videoPlayerState, positionState, null);
                composer.p(videoIdEffect);
            }
            EffectRunner.launchedEffect(composer, videoId, (Function2) videoIdEffect);
            // The mute effect is keyed on the copied isVideoMuted. Its lambda is rebuilt when the
            // state changes or when the pip test described above reports new callbacks.
            Boolean mutedKey = isVideoMuted;
            boolean mutedStateChanged = composer.w(videoPlayerState);
            boolean mutedPipChanged;
            if ((pipFlags <= 67108864 || !composer.I(currentPipCallbacks))
                    && (dirtyMasked & 0x6000000) != 67108864) {
                mutedPipChanged = false;
            } else {
                mutedPipChanged = true;
            }
            boolean mutedChanged = mutedStateChanged | mutedPipChanged;
            Object mutedEffect = composer.v();
            if (mutedChanged || mutedEffect == empty) {
                mutedEffect = new VideoPlayerKt$VideoPlayer$4$1(videoPlayerState, currentPipCallbacks, positionState,
                        null);
                composer.p(mutedEffect);
            }
            EffectRunner.launchedEffect(composer, mutedKey, (Function2) mutedEffect);
            // The system-volume-muted effect also captures the controls and the player, so a
            // change to either rebuilds its lambda.
            Boolean systemVolumeMutedKey = videoPlayerState.isSystemVolumeMuted;
            boolean volumeStateChanged = composer.w(videoPlayerState);
            boolean volumePipChanged;
            if ((pipFlags <= 67108864 || !composer.I(currentPipCallbacks))
                    && (dirtyMasked & 0x6000000) != 67108864) {
                volumePipChanged = false;
            } else {
                volumePipChanged = true;
            }
            boolean volumeChanged = volumePipChanged | volumeStateChanged | composer.w(currentControls)
                    | composer.w(exoPlayer);
            Object volumeEffect = composer.v();
            if (volumeChanged || volumeEffect == empty) {
                volumeEffect = new VideoPlayerKt$VideoPlayer$5$1(videoPlayerState, currentPipCallbacks,
                        currentControls, exoPlayer, positionState, null);
                composer.p(volumeEffect);
            }
            EffectRunner.launchedEffect(composer, systemVolumeMutedKey, (Function2) volumeEffect);
            // The state holder is created once from the first controls and handler. Later changes
            // to either do not replace it.
            Object stateHolderValue = composer.v();
            if (stateHolderValue == empty) {
                stateHolderValue = currentControls.createStateHolder(videoPlayerInternalEventHandler);
                composer.p(stateHolderValue);
            }
            StateHolder8 stateHolder = (StateHolder8) stateHolderValue;
            boolean lifecycleBaseChanged = handlerFlags == 2048
                    | (composer.w(context) | composer.w(stateHolder)) | composer.c(density)
                    | composer.w(videoPlayerState);
            // 8388608 in these bits means playerController was reported as changed. When bit
            // 0x1000000 is set, composer.w is asked again.
            int controllerFlags = dirtyMasked & 0x1c00000;
            boolean lifecycleChanged = lifecycleBaseChanged
                    | (controllerFlags == 8388608 || (dirtyMasked & 0x1000000) != 0 && composer.w(playerController))
                    | composer.w(exoPlayer);
            Object lifecycleEffect = composer.v();
            if (lifecycleChanged || lifecycleEffect == empty) {
                // The lifecycle effect gets the context, state holder, handler, density, state,
                // playerController, player and the shared Boolean. It is registered as a
                // disposable effect keyed on the context.
                lifecycleEffect = new PlayerLifecycleEffect(context, stateHolder, videoPlayerInternalEventHandler,
                        density, videoPlayerState, playerController, exoPlayer, mutableState);
                composer.p(lifecycleEffect);
            }
            EffectRunner.disposableEffect(context, (Function1) lifecycleEffect, composer);
            // An event effect is added only for a non-null event, and it is keyed on that event. A
            // null event just opens and closes an empty group.
            if (currentEvent == null) {
                composer.J(-452692771);
                composer.D();
            } else {
                composer.J(-452692770);
                // (dirtyHighMasked & 0x380) == 256 is the event's own change flag. The other terms
                // cover the controller state, the player, the handler and the pip callbacks.
                boolean eventChanged = composer.w(currentControllerState) | (dirtyHighMasked & 0x380) == 256
                        | composer.w(exoPlayer) | handlerFlags == 2048
                        | (pipFlags > 67108864 && composer.I(currentPipCallbacks)
                                || (dirtyMasked & 0x6000000) == 67108864);
                Object eventEffect = composer.v();
                if (eventChanged || eventEffect == empty) {
                    eventEffect = new VideoPlayerKt$VideoPlayer$7$1$1(currentControllerState, currentEvent, exoPlayer,
                            videoPlayerInternalEventHandler, currentPipCallbacks, null);
                    composer.p(eventEffect);
                }
                EffectRunner.launchedEffect(composer, currentEvent, (Function2) eventEffect);
                composer.D();
            }
            // This effect relaunches whenever isPlaying flips. It passes the controls, view model,
            // player and handler.
            Boolean playingKey = videoPlayerState.isPlaying();
            boolean playingChanged = composer.w(currentControls) | composer.w(videoPlayerViewModelState)
                    | composer.w(null) | composer.w(exoPlayer) | handlerFlags == 2048 | fifthSlotFlags == 131072;
            Object playingEffect = composer.v();
            if (playingChanged || playingEffect == empty) {
                playingEffect = new VideoPlayerKt$VideoPlayer$8$1(currentControls, videoPlayerViewModelState, null,
                        exoPlayer, videoPlayerInternalEventHandler, 0, null);
                composer.p(playingEffect);
            }
            EffectRunner.launchedEffect(composer, playingKey, (Function2) playingEffect);
            // This pair effect restarts when either the playing flag or the mute flag changes, and
            // it hands the state to playerController.
            Boolean playingPairKey = videoPlayerState.isPlaying();
            Boolean mutedPairKey = isVideoMuted;
            boolean playbackChanged = composer.w(videoPlayerState)
                    | (controllerFlags == 8388608 || (dirtyMasked & 0x1000000) != 0 && composer.w(playerController));
            Object playbackEffect = composer.v();
            if (playbackChanged || playbackEffect == empty) {
                playbackEffect = new VideoPlayerKt$VideoPlayer$9$1(videoPlayerState, playerController, null);
                composer.p(playbackEffect);
            }
            EffectRunner.launchedEffectPair(playingPairKey, mutedPairKey, (Function2) playbackEffect, composer);
            // The back handler is enabled only in FULL_SCREEN. Its action is still cached for
            // every type, so it is ready when the type switches.
            VideoPlayerType backType = videoPlayerState.getVideoPlayerType();
            VideoPlayerType fullScreenType = VideoPlayerType.FULL_SCREEN;
            boolean backEnabled = backType == fullScreenType;
            boolean backBaseChanged = composer.w(currentControls) | handlerFlags == 2048
                    | composer.w(videoPlayerViewModelState);
            boolean backChanged = composer.w(null) | backBaseChanged | fifthSlotFlags == 131072
                    | (pipFlags > 67108864 && composer.I(currentPipCallbacks)
                            || (dirtyMasked & 0x6000000) == 67108864);
            Object backAction = composer.v();
            if (backChanged || backAction == empty) {
                backAction = new VideoPlayerBackAction(currentControls, videoPlayerInternalEventHandler,
                        videoPlayerViewModelState, currentPipCallbacks);
                composer.p(backAction);
            }
            ModifierFactory2.backHandler(backEnabled, (Function0) backAction, composer, 0, 0);
            // This effect is keyed on three values: system volume, the mute flag and the player
            // type. A change in any of them relaunches it.
            Float systemVolume = videoPlayerState.systemVolume;
            Boolean volumeMutedKey = isVideoMuted;
            VideoPlayerType volumeTypeKey = videoPlayerState.getVideoPlayerType();
            boolean systemVolumeChanged = composer.w(currentControls) | composer.w(videoPlayerState)
                    | composer.w(exoPlayer);
            Object systemVolumeEffect = composer.v();
            if (systemVolumeChanged || systemVolumeEffect == empty) {
                systemVolumeEffect = new VideoPlayerKt$VideoPlayer$11$1(currentControls, videoPlayerState, exoPlayer,
                        null);
                composer.p(systemVolumeEffect);
            }
            EffectRunner.launchedEffectTriple(systemVolume, volumeMutedKey, volumeTypeKey,
                    (Function2) systemVolumeEffect, composer);
            // The pip effect restarts on a change of type or of isPictureInPicture. It captures
            // the scope, density, both offset Animatables, the offsets calculator and the
            // position, so it can move the player.
            VideoPlayerType pipTypeKey = videoPlayerState.getVideoPlayerType();
            Boolean isPictureInPicture = videoPlayerState.isPictureInPicture;
            boolean pipBaseChanged = composer.w(videoPlayerState) | composer.w(currentControls)
                    | composer.w(exoPlayer) | composer.w(currentControllerState) | composer.w(coroutineScope)
                    | composer.c(density) | composer.w(offsetXAnimatable) | composer.w(offsetYAnimatable);
            boolean pipCallbacksChanged;
            if ((pipFlags <= 67108864 || !composer.I(currentPipCallbacks))
                    && (dirtyMasked & 0x6000000) != 67108864) {
                pipCallbacksChanged = false;
            } else {
                pipCallbacksChanged = true;
            }
            boolean pipChanged = pipCallbacksChanged | pipBaseChanged | composer.w(currentOffsets);
            Object pipEffect = composer.v();
            if (pipChanged || pipEffect == empty) {
                pipEffect = new VideoPlayerKt$VideoPlayer$12$1(videoPlayerState, currentControls, exoPlayer,
                        currentControllerState, coroutineScope, density, offsetXAnimatable, offsetYAnimatable,
                        currentPipCallbacks, currentOffsets, positionState, null);
                composer.p(pipEffect);
            }
            EffectRunner.launchedEffectPair(pipTypeKey, isPictureInPicture, (Function2) pipEffect, composer);
            // This disposable effect is keyed on Unit. It receives the PlayerView holder and the
            // shared Boolean, which are the same objects the lifecycle effect and the view
            // factories use.
            boolean pipBinderChanged = composer.w(context) | composer.w(currentControllerState)
                    | composer.w(videoPlayerState) | composer.w(coroutineScope) | composer.w(offsetXAnimatable)
                    | composer.w(offsetYAnimatable)
                    | (pipFlags > 67108864 && composer.I(currentPipCallbacks)
                            || (dirtyMasked & 0x6000000) == 67108864)
                    | handlerFlags == 2048;
            Object pipBinder = composer.v();
            if (pipBinderChanged || pipBinder == empty) {
                pipBinder = new VideoPlayerPipBinder(context, currentControllerState, videoPlayerState, coroutineScope,
                        offsetXAnimatable, offsetYAnimatable, currentPipCallbacks, videoPlayerInternalEventHandler,
                        playerViewState, mutableState);
                composer.p(pipBinder);
            }
            EffectRunner.disposableEffect(unit, (Function1) pipBinder, composer);
            // The screen effect restarts when the screen width, screen height, portrait flag or
            // pip bottom threshold changes. It hands these to the offsets calculator together with
            // density and the handler.
            Object[] screenKeys = new Object[4];
            float screenWidth = videoPlayerState.screenWidth;
            screenKeys[0] = new Dp(screenWidth);
            float screenHeight = videoPlayerState.screenHeight;
            screenKeys[1] = new Dp(screenHeight);
            screenKeys[2] = videoPlayerState.isPortraitMode;
            screenKeys[3] = videoPlayerState.pipBottomThreshold;
            boolean screenChanged = composer.w(currentOffsets) | composer.w(videoPlayerState) | composer.c(density)
                    | handlerFlags == 2048;
            Object screenEffect = composer.v();
            if (screenChanged || screenEffect == empty) {
                screenEffect = new VideoPlayerKt$VideoPlayer$14$1(currentOffsets, videoPlayerState, density,
                        videoPlayerInternalEventHandler, null);
                composer.p(screenEffect);
            }
            EffectRunner.launchedEffectKeys(screenKeys, (Function2) screenEffect, composer);
            androidx.compose.ui.b taggedModifier = ModifierFactory2.testTag(currentModifier, "Videos.Player");
            // The pixel offsets are converted to dp. For example, 300 pixels at density 2.0 gives
            // an offset of 150. A composed PlayerModifierFactory is chained after the offset.
            androidx.compose.ui.b offsetModifier = MaterialThemeAccess.offset(emptyModifier,
                    ((Number) offsetXAnimatable.d()).floatValue() / density,
                    ((Number) offsetYAnimatable.d()).floatValue() / density)
                    .t(ComposedModifierKt.b(emptyModifier, new PlayerModifierFactory(currentControls, videoPlayerState,
                            exoPlayer, coroutineScope, videoPlayerInternalEventHandler, currentPipCallbacks,
                            videoPlayerViewModelState, positionState)));
            androidx.compose.ui.b sizeModifier;
            // Full screen fills the available space. Every other type uses the current animated
            // width and height values.
            if (videoPlayerState.getVideoPlayerType() == fullScreenType) {
                sizeModifier = SizeModifiers.fillMaxSize(emptyModifier);
            } else {
                float animatedHeight = ((Number) heightAnimatable.d()).floatValue();
                sizeModifier = SizeModifiers.widthHeight(emptyModifier,
                        ((Number) widthAnimatable.d()).floatValue(), animatedHeight);
            }
            androidx.compose.ui.b sizedModifier = offsetModifier.t(sizeModifier);
            VideoPlayerType currentType = videoPlayerState.getVideoPlayerType();
            VideoPlayerType pipType = VideoPlayerType.PIP;
            androidx.compose.ui.b pointerModifier;
            // A drag handler is attached only in PIP. It moves the two offset Animatables on the
            // shared scope, using the offsets calculator and density.
            if (currentType == pipType) {
                composer.J(-446141881);
                boolean dragChanged = composer.w(coroutineScope) | composer.w(currentOffsets)
                        | composer.w(offsetXAnimatable) | composer.w(videoPlayerState) | composer.c(density)
                        | composer.w(offsetYAnimatable);
                Object dragHandler = composer.v();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new VideoPlayerKt$VideoPlayer$16$1(coroutineScope, currentOffsets, offsetXAnimatable,
                            videoPlayerState, density, offsetYAnimatable);
                    composer.p(dragHandler);
                }
                pointerModifier = PointerInputs.pointerInput(emptyModifier, unit,
                        (PointerInputEventHandler) dragHandler);
                composer.D();
            } else {
                composer.J(-444109118);
                composer.D();
                pointerModifier = emptyModifier;
            }
            // The chain order is the test tag, then offset plus the composed factory, then size,
            // then pointer input.
            androidx.compose.ui.b layoutModifier = taggedModifier.t(sizedModifier.t(pointerModifier));
            // The box places its children at top-start, so later children are drawn over the
            // earlier player view.
            MeasurePolicy measurePolicy = ModifierLayoutUtils.boxMeasurePolicy(AlignmentStrategy.Alignments.TopStart,
                    false);
            // The key hash, the locals map and the materialized modifier are gathered before the
            // node is entered. They are then applied to it together with the measure policy.
            int compositeKeyHash = Long.hashCode(ComposeUtils.getCurrentCompositeKeyHash(composer));
            ComposeLayoutInfo localMap = composer.m();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, layoutModifier);
            ComposeUiNode.D.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b();
            if (composer.j() == null) {
                // The layout cannot be emitted without an applier from composer.j, so a null one
                // raises an error here.
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            // Everything emitted up to the composer.q at the end of the main branch lies inside
            // this node.
            composer.z();
            if (composer.f()) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.d());
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.f());
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.c());
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.a());
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.e());
            VideoPlayerType viewType = videoPlayerState.getVideoPlayerType();
            VideoPlayerType miniatureType = VideoPlayerType.PREPARATION_VIDEO_MINIATURE;
            // Miniature players show the PlayerView only when hideMiniature is false. With
            // hideMiniature true, nothing is emitted in its place.
            if (viewType == miniatureType) {
                composer.J(1223664347);
                if (!hideMiniature) {
                    composer.J(1223705360);
                    Object factoryValue = composer.v();
                    if (factoryValue == empty) {
                        factoryValue = new MiniatureViewFactory(playerViewState, 1);
                        composer.p(factoryValue);
                    }
                    Function1 viewFactory = (Function1) factoryValue;
                    androidx.compose.ui.b viewModifier = SizeModifiers.fillMaxSize(
                            BackgroundModifiers.background(Color2.backgroundColor, emptyModifier));
                    boolean updateChanged = composer.w(videoPlayerState);
                    Object updateValue = composer.v();
                    if (updateChanged || updateValue == empty) {
                        updateValue = new MiniatureViewUpdate(7, videoPlayerState);
                        composer.p(updateValue);
                    }
                    AndroidView_androidKt.a(viewFactory, viewModifier, (Function1) updateValue, composer, 54, 0);
                    composer.D();
                } else {
                    composer.J(1224404968);
                    composer.D();
                }
                composer.D();
            } else {
                // Every other type shows the shared PlayerView through PlayerViewFactory. The
                // update lambda is rebuilt only when the state changes.
                composer.J(1224438355);
                Object factoryValue = composer.v();
                if (factoryValue == empty) {
                    factoryValue = new PlayerViewFactory(playerViewState, 2);
                    composer.p(factoryValue);
                }
                Function1 viewFactory = (Function1) factoryValue;
                androidx.compose.ui.b viewModifier = SizeModifiers.fillMaxSize(
                        BackgroundModifiers.background(Color2.backgroundColor, emptyModifier));
                boolean updateChanged = composer.w(videoPlayerState);
                Object updateValue = composer.v();
                if (updateChanged || updateValue == empty) {
                    updateValue = new LambdaDispatcher2(5, videoPlayerState);
                    composer.p(updateValue);
                }
                AndroidView_androidKt.a(viewFactory, viewModifier, (Function1) updateValue, composer, 54, 0);
                composer.D();
            }
            // Carousel players, and grid players while playing, get the bottom controls row. All
            // other cases fall through to the overlay chain below. For example, a paused grid
            // player reaches the chain.
            VideoPlayerType overlayType = videoPlayerState.getVideoPlayerType();
            VideoPlayerType carouselType = VideoPlayerType.VIDEO_IN_CAROUSEL;
            PairFloatOperation imageScale = PairFloatOperation.Presets.DEFAULT;
            if (overlayType != carouselType
                    && (videoPlayerState.getVideoPlayerType() != VideoPlayerType.VIDEO_IN_GRID
                            || !videoPlayerState.isPlaying())) {
                // Full controls appear only when controllersShown is set and the type is neither
                // PIP nor miniature. They also require a view model.
                if (videoPlayerState.controllersShown && videoPlayerState.getVideoPlayerType() != pipType
                        && videoPlayerState.getVideoPlayerType() != miniatureType) {
                    composer.J(-376092656);
                    if (videoPlayerViewModelState == null) {
                        composer.J(1226029553);
                        composer.D();
                    } else {
                        composer.J(1226029554);
                        androidx.compose.ui.b controlsModifier = SizeModifiers.fillMaxSize(emptyModifier);
                        // The dismiss-style action captures the pip callbacks and the state, so it
                        // is rebuilt on the pip change test or a new state.
                        boolean actionChanged = (pipFlags > 67108864 && composer.I(currentPipCallbacks)
                                || (dirtyMasked & 0x6000000) == 67108864) | composer.w(videoPlayerState);
                        Object actionValue = composer.v();
                        if (actionChanged || actionValue == empty) {
                            actionValue = new DispatchingAction(4, currentPipCallbacks, videoPlayerState);
                            composer.p(actionValue);
                        }
                        VideoControlsKt2.content(controlsModifier, (Function0) actionValue, videoPlayerViewModelState,
                                videoPlayerInternalEventHandler, composer, dirtyMasked & 0x380 | 6 | handlerFlags);
                        Unit shownUnit = Unit.INSTANCE;
                        composer.D();
                    }
                    composer.D();
                } else if (videoPlayerState.getVideoPlayerType() == pipType && videoPlayerState.pipControlsShown) {
                    composer.J(-376069320);
                    if (videoPlayerViewModelState == null) {
                        composer.J(1226752969);
                        composer.D();
                    } else {
                        composer.J(1226752970);
                        androidx.compose.ui.b controlsModifier = SizeModifiers.fillMaxSize(emptyModifier);
                        boolean actionChanged = composer.w(coroutineScope) | composer.w(currentOffsets)
                                | composer.w(offsetXAnimatable) | composer.w(offsetYAnimatable)
                                | (pipFlags > 67108864 && composer.I(currentPipCallbacks)
                                        || (dirtyMasked & 0x6000000) == 67108864);
                        Object actionValue = composer.v();
                        if (actionChanged || actionValue == empty) {
                            actionValue = new PipControlsAction(coroutineScope, currentOffsets, offsetXAnimatable,
                                    offsetYAnimatable, currentPipCallbacks);
                            composer.p(actionValue);
                        }
                        PipControls.content(controlsModifier, 0L, videoPlayerViewModelState,
                                videoPlayerInternalEventHandler, (Function0) actionValue, composer,
                                dirtyMasked & 0x380 | 6 | handlerFlags);
                        Unit shownUnit = Unit.INSTANCE;
                        composer.D();
                    }
                    composer.D();
                } else if (videoPlayerState.getVideoPlayerType() == miniatureType) {
                    composer.J(1227631107);
                    // Falls back to the alternate image when no image URL is set
                    String miniatureUrl = imageUrl.length() == 0 ? videoPlayerState.fallbackImageUrl : imageUrl;
                    MiniaturePreview.content(6, composer, SizeModifiers.fillMaxSize(emptyModifier), miniatureUrl,
                            isLoading);
                    composer.D();
                } else if (videoPlayerState.getVideoPlayerType() == featuredType) {
                    composer.J(1228079956);
                    BiasAlignment center = AlignmentStrategy.Alignments.Center;
                    AlignmentModifierFactory boxScope = AlignmentModifierFactory.INSTANCE;
                    if (isLoading) {
                        composer.J(1228107763);
                        androidx.compose.ui.b progressModifier = boxScope.align(emptyModifier, center);
                        int unusedColorId = Color2.colorId;
                        ProgressIndicators.circular(progressModifier, Color2.progressColor, 0.0F, 0L, 0, 0.0F,
                                composer, 48, 60);
                        composer.D();
                    } else {
                        composer.J(1228308364);
                        ContentColumn.content(null, videoPlayerState, videoPlayerInternalEventHandler, composer,
                                dirtyMasked & 0x70 | dirtyHighMasked >> 3 & 0x380);
                        if (!videoPlayerState.isPlaying()) {
                            composer.J(1228524558);
                            SpacingProvider.current(composer).getClass();
                            androidx.compose.ui.b playButtonModifier = boxScope.align(
                                    SizeModifiers.size(emptyModifier, 48.0F), center);
                            ImageComposables.image(
                                    PainterResources.painter(R.drawable.ic_rounded_play, 0, composer),
                                    SharingStartedEagerly.getString(R.string.play_button, composer),
                                    playButtonModifier, null, imageScale, 0.0F, null, composer, 24584, 104);
                            composer.D();
                        } else {
                            composer.J(1228936424);
                            composer.D();
                        }
                        composer.D();
                    }
                    composer.D();
                } else {
                    composer.J(1228960232);
                    composer.D();
                }
            } else {
                composer.J(-376116161);
                if (videoPlayerViewModelState == null) {
                    composer.J(1225300898);
                    composer.D();
                } else {
                    composer.J(1225300899);
                    // The row is padded by 8, fills the box and aligns its children to the bottom.
                    // It is emitted as its own node, with the same sequence used for the box.
                    androidx.compose.ui.b rowModifier = HashCombiner.padding(8.0F, composer,
                            SizeModifiers.fillMaxSize(emptyModifier));
                    BiasAlignment.Vertical verticalBottom = AlignmentStrategy.Alignments.Bottom;
                    androidx.compose.foundation.layout.c rowPolicy = androidx.compose.foundation.layout.b.a(
                            androidx.compose.foundation.layout.a.d, verticalBottom, composer, 54);
                    int rowKeyHash = Long.hashCode(ComposeUtils.getCurrentCompositeKeyHash(composer));
                    ComposeLayoutInfo rowLocalMap = composer.m();
                    androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                    Function0 rowNodeFactory = ComposeUiNode.Companion.b();
                    if (composer.j() == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.B(rowNodeFactory);
                    } else {
                        composer.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.d());
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowLocalMap, ComposeUiNode.Companion.f());
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowKeyHash, ComposeUiNode.Companion.c());
                    ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.a());
                    ComposeSemanticsHelpers.changedKeyEffect(composer, rowMaterialized, ComposeUiNode.Companion.e());
                    // The view model's bits are shifted left by 3 into 0x1c00 for the row's own
                    // flags.
                    VideoControlsRow.content(null, 0L, 0L, videoPlayerViewModelState, null, composer,
                            dirtyMasked << 3 & 0x1c00, 23);
                    composer.q();
                    Unit rowUnit = Unit.INSTANCE;
                    composer.D();
                }
                composer.D();
            }
            // A carousel player that is still loading gets a thumbnail loaded from imageUrl with
            // coil. It is emitted last, so it covers the player view.
            if (isLoading && videoPlayerState.getVideoPlayerType() == carouselType) {
                composer.J(1229122734);
                androidx.compose.ui.b thumbnailModifier = SizeModifiers.fillMaxSize(emptyModifier);
                ImageComposables.image(coil3.compose.e.a(imageUrl, composer, 0),
                        SharingStartedEagerly.getString(R.string.video_thumbnail, composer), thumbnailModifier, null,
                        imageScale, 0.0F, null, composer, 24960, 104);
                composer.D();
            } else {
                composer.J(1229434408);
                composer.D();
            }
            // This closes the box node opened before the player view.
            composer.q();
        } else {
            // When the body does not run, the incoming arguments are kept unchanged for the
            // restart lambda.
            composer.C();
            currentModifier = modifier;
            currentPipCallbacks = pipCallbacks;
            currentOffsets = offsetsCalculator;
            currentControls = controls;
            currentControllerState = playerControllerState;
            currentEvent = videoPlayerEvent;
        }
        // The restart lambda receives the resolved values, including the defaulted hideMiniature
        // and pipCallbacks, but the original changed, changed1 and defaults words.
        androidx.compose.runtime.g restartScope = composer.V();
        if (restartScope != null) {
            restartScope.e(new VideoPlayerContent(currentModifier, videoPlayerState, videoPlayerViewModelState,
                    exoPlayer, hideMiniature, playerController, currentPipCallbacks, currentOffsets, currentControls,
                    currentControllerState, currentEvent, videoPlayerInternalEventHandler, changed, changed1,
                    defaults));
        }
    }
}
