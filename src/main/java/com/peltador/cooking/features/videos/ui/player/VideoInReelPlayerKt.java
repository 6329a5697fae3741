/*
 * Renders one reel's video in Compose. It derives this reel's VideoPlayerState from the view
 * model's uiState and builds one ExoPlayer with an HLS source that starts at the reel's saved
 * position. The player is shown through a remembered PlayerView inside AndroidView. Effects keyed
 * on mute, all-reel audio, captions, play state, autoplay and the lifecycle owner hand the player,
 * the states and the ReelVideoPlayerListener to their callbacks. Two remembered flags,
 * videoRendered and playerStatus, are shared between the player lifecycle callback, the
 * placeholder box and the controllers overlay. Each callback given to VideosInReelControllers is
 * remembered and rebuilt only when its own inputs change.
 */
package com.peltador.cooking.features.videos.ui.player;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.ui.controls.reels.VideosInReelControllersKt;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AbstractPlayerBase;
import unnamed.AlignmentStrategy;
import unnamed.BackgroundModifiers;
import unnamed.Color2;
import unnamed.ComposableFunction3;
import unnamed.ComposeLayoutInfo;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeUtils;
import unnamed.DefaultMediaFactory;
import unnamed.Density3;
import unnamed.DispatchLambda1;
import unnamed.DispatchLambda3;
import unnamed.DispatchLambda4;
import unnamed.DispatchLambda6;
import unnamed.DispatchLambda8;
import unnamed.EffectRunner;
import unnamed.FullSizeModifier;
import unnamed.FunctionModifiers;
import unnamed.LayoutPolicy;
import unnamed.LifecycleHost;
import unnamed.LifecycleLocals;
import unnamed.LocalJuProvider;
import unnamed.MediaFactory;
import unnamed.ModifierLayoutUtils;
import unnamed.MutableValue;
import unnamed.PlayerSyncCallback;
import unnamed.PlayerViewBinder;
import unnamed.ReadOnlyStateFlow;
import unnamed.ReelPlaybackAction;
import unnamed.ReelPlayerFactory;
import unnamed.ReelSeekDispatcher;
import unnamed.ReelVideoPlayerContent4;
import unnamed.ReelVideoPlayerListener;
import unnamed.ReelVideoPlayerState;
import unnamed.ReelVisibilityCallback;
import unnamed.SaveState;
import unnamed.SharingStartedEagerly;
import unnamed.SizeModifiers;
import unnamed.SwitchedAction2;
import unnamed.ValueStream;
import unnamed.VideoMetadataLogger;
import unnamed.VideoPlaybackState;
import unnamed.VideoPlayerState;
import unnamed.VideoProgressState;

public final class VideoInReelPlayerKt {

    /**
     * Parameters 0–9 are tracked in changed and parameters 10 onward in changed1, three bits per
     * parameter starting at bit 1. defaultMask has one bit per parameter position, so 131072 (1 <<
     * 17) marks onStartReelProgress as defaulted and 262144 (1 << 18) marks onEndReel; each of
     * these then resolves to null.
     */
    public static final void VideoInReelPlayer(final androidx.compose.ui.b modifier, final MediaFactory mediaFactory, final ReelVideoViewModel viewModel, final int reelIndex, final boolean autoPlay, final boolean showTrackingLogging, final boolean isCarousel, final boolean shouldUseAllReelAudios, final boolean isCaptions, final boolean isMuted,
                                     final float aspectRatioFromContent, final VideoPlaybackState playbackState, final ComposableFunction3 recipeDetailsContent,
                                     final Function0 onVideoOverlayClick, final Function1 setVideoPlaybackProgress, final Function0 onWebFallback,
                                     final SaveState onSave, final Function1 onStartReelProgress, final Function0 onEndReel,
                                     final Function0 onShowOverlayClick, final Function2 onLinkClick, final ReelVideoPlayerListener reelVideoPlayerListener, final boolean showInfoButton,
                                     androidx.compose.runtime.a parentComposer, final int changed, final int changed1, final int defaultMask) {
        ReadOnlyStateFlow uiState = viewModel.uiState;
        GapComposer composer = parentComposer.h(230616645);
        // Dirty bits: per parameter, whether it changed since the last composition.
        int dirty;
        // The modifier slot is bits 1–3, and mask 6 tests whether the caller already filled it. If
        // not, the slot gets 4 when the check is true and 2 otherwise, and the caller's other bits
        // are kept by the OR.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The mediaFactory slot (bits 4–6) is set to 16 without any comparison, and the
            // default-resolving path clears it again with dirty &= -113.
            dirty |= 16;
        }
        if ((changed & 384) == 0) {
            // Each later slot shifts by three bits. viewModel sits at bits 7–9, so 384 is its test
            // mask and 256 or 128 are the two possible results.
            dirty |= composer.w(viewModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(reelIndex) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.b(autoPlay) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.b(showTrackingLogging) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.b(isCarousel) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.b(shouldUseAllReelAudios) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.b(isCaptions) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.b(isMuted) ? 536870912 : 268435456;
        }
        // dirty1 restarts the numbering for parameter 10 onward: aspectRatioFromContent is at bits
        // 1–3 (4 or 2), playbackState at bits 4–6 (32 or 16), and so on up to onShowOverlayClick
        // at bits 28–30.
        int dirty1 = changed1 | (composer.c(aspectRatioFromContent) ? 4 : 2) | (composer.I(playbackState) ? 32 : 16) | (composer.w(recipeDetailsContent) ? 256 : 128) | (composer.w(onVideoOverlayClick) ? 2048 : 1024) | (composer.w(setVideoPlaybackProgress) ? 16384 : 8192) | (composer.w(onSave) ? 1048576 : 524288);
        int defaultStartReelProgress = defaultMask & 131072;
        // A defaulted onStartReelProgress gets both low bits of its slot (12582912 = 0b011 << 22)
        // instead of a comparison. Later tests for its single "changed" value 8388608 are
        // therefore false for it.
        if (defaultStartReelProgress != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= composer.w(onStartReelProgress) ? 8388608 : 4194304;
        }
        int defaultEndReel = defaultMask & 262144;
        // onEndReel works the same way at bits 25–27: defaulted gives 100663296 (0b011 << 25),
        // otherwise 67108864 or 33554432.
        dirty1 = (defaultEndReel != 0 ? dirty1 | 100663296 : dirty1 | (composer.w(onEndReel) ? 67108864 : 33554432)) | (composer.w(onShowOverlayClick) ? 536870912 : 268435456);
        // dirty2 holds the last three parameters: onLinkClick at bits 1–3, reelVideoPlayerListener
        // at bits 4–6 and showInfoButton at bits 7–9.
        int dirty2 = (composer.w(onLinkClick) ? 4 : 2) | (composer.I(reelVideoPlayerListener) ? 32 : 16) | (composer.b(showInfoButton) ? 256 : 128);
        Function0 endReel;
        Function1 startReelProgress;
        MediaFactory factory;
        // Masks 306783379 and 147 pick bit 0 plus the low bit of every slot, and the patterns
        // ending in 8 and 6 require each of those low bits set with bit 0 clear. The condition is
        // therefore false only when no slot in any group reads as changed (4, 32, 256, …) and bit
        // 0 is clear. That is the case handled by the else branch, which reuses the previous
        // inputs.
        if (composer.o(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 147) != 146)) {
            composer.u0();
            // When bit 0 of changed is set and the second test holds, the caller's factory and
            // callbacks are kept as they are; otherwise the defaults are resolved below.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                startReelProgress = onStartReelProgress;
                endReel = onEndReel;
                // -113 equals ~112, which clears bits 4–6, the mediaFactory slot.
                dirty &= -113;
                factory = mediaFactory;
            } else {
                // On this path the factory is a new DefaultMediaFactory, not the mediaFactory
                // argument. Each callback becomes null only when its defaultMask bit is set.
                factory = new DefaultMediaFactory();
                dirty &= -113;
                if (defaultStartReelProgress != 0) {
                    startReelProgress = null;
                } else {
                    startReelProgress = onStartReelProgress;
                }
                if (defaultEndReel != 0) {
                    endReel = null;
                } else {
                    endReel = onEndReel;
                }
            }
            composer.U();
            // Context, screen density, the app name and the lifecycle owner are read from
            // composition locals. The app name is later passed to the HLS source.
            final Context context = (Context) composer.K(AndroidCompositionLocals_androidKt.b);
            float density = ((Density3) composer.K(CompositionLocalsKt.h)).getDensity();
            final String appName = SharingStartedEagerly.stringRes(R.string.app_name, composer);
            final LifecycleHost lifecycleOwner = (LifecycleHost) composer.K(LifecycleLocals.localOwner);
            LocalJuProvider.currentJu(composer);
            // Info-panel heights are converted from dp to px with the density above. For example,
            // density 2.0 gives 392 px expanded and 128 px collapsed.
            float expandedInfoHeight = 196.0F * density;
            LocalJuProvider.currentJu(composer);
            float collapsedInfoHeight = 64.0F * density;
            // Each remember block below builds its value only when the slot holds the empty
            // marker, or when its key check is true, and stores it, so the value survives
            // recomposition. videoRendered and playerStatus both start as false.
            Object rememberedRendered = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedRendered == empty) {
                rememberedRendered = n.g(false);
                composer.p(rememberedRendered);
            }
            final MutableValue videoRendered = (MutableValue) rememberedRendered;
            Object rememberedStatus = composer.v();
            if (rememberedStatus == empty) {
                rememberedStatus = n.g(false);
                composer.p(rememberedStatus);
            }
            final MutableValue playerStatus = (MutableValue) rememberedStatus;
            final String shareText = SharingStartedEagerly.stringRes(R.string.share_recipe_video, composer);
            // reelState follows viewModel.uiState. Its videoPlayerStates entry at reelIndex is the
            // initial value of videoState, used until the mapped flow emits.
            final MutableValue reelState = androidx.lifecycle.compose.a.c(uiState, composer);
            // 7168 (0x1C00) masks bits 10–12, the reelIndex slot, and 2048 is its "changed" value.
            // The flow mapped to this reel's entry is therefore rebuilt only when reelIndex
            // changed or nothing is stored yet.
            int reelIndexDirty = dirty & 7168;
            Object videoStateFlow = composer.v();
            if (reelIndexDirty == 2048 || videoStateFlow == empty) {
                videoStateFlow = new VideoInReelPlayerKt$VideoInReelPlayer$lambda$7$$inlined$map$1(uiState, reelIndex);
                composer.p(videoStateFlow);
            }
            final MutableValue videoState = androidx.lifecycle.compose.a.a((ValueStream) videoStateFlow, ((ReelVideoPlayerState) reelState.getValue()).videoPlayerStates.get(reelIndex), composer, 0);
            boolean videoStateChanged = composer.I((VideoPlayerState) videoState.getValue());
            Object rememberedPadding = composer.v();
            // Recomputed whenever the VideoPlayerState value changes: 64dp (collapsed) when
            // toRecipeInfo() is null, otherwise 196dp. The result feeds the subtitle bottom
            // padding.
            if (videoStateChanged || rememberedPadding == empty) {
                rememberedPadding = ((VideoPlayerState) videoState.getValue()).toRecipeInfo() == null ? collapsedInfoHeight : expandedInfoHeight;
                composer.p(rememberedPadding);
            }
            final float subtitleBottomPadding = ((Number) rememberedPadding).floatValue();
            Object rememberedPlayer = composer.v();
            if (rememberedPlayer == empty) {
                // Created once: prepared at the saved position, paused until an effect starts it.
                ExoPlayer newPlayer = MediaFactory.createPlayerWithDefaults(factory, context, aspectRatioFromContent, null, 12);
                // The URL and start position are read only when the player is first built, so a
                // later videoUrl in the state does not swap the source.
                HlsMediaSource source = factory.createHlsMediaSource(context, ((VideoPlayerState) videoState.getValue()).videoUrl, appName);
                androidx.media3.exoplayer.e playerImpl = (androidx.media3.exoplayer.e) newPlayer;
                playerImpl.m(source);
                // The start position comes from viewModel.videoProgress at reelIndex; List.get
                // throws if reelIndex is out of range.
                long currentTimeInMilis = ((VideoProgressState) ((List) viewModel.videoProgress.stateFlow.getValue()).get(reelIndex)).currentTimeInMilis;
                ((AbstractPlayerBase) newPlayer).seekTo(currentTimeInMilis);
                playerImpl.G();
                playerImpl.o(false);
                composer.p(newPlayer);
                rememberedPlayer = newPlayer;
            }
            final ExoPlayer player = (ExoPlayer) rememberedPlayer;
            boolean playerChanged = composer.w(player);
            // These masks are reused by several effects below. isMuted sits at bits 28–30
            // (1879048192, "changed" value 536870912) and shouldUseAllReelAudios at bits 22–24
            // (29360128, "changed" value 8388608).
            int mutedDirty = dirty & 1879048192;
            int allAudiosDirty = dirty & 29360128;
            // Non-short-circuit | makes every check on the line run on each composition, so the
            // sequence of checks is the same whatever an earlier one returns.
            boolean syncChanged = mutedDirty == 536870912 | playerChanged | allAudiosDirty == 8388608 | composer.I(videoState);
            // dirty1 & 112 is the playbackState slot; 32 means it changed.
            int playbackStateDirty = dirty1 & 112;
            boolean syncKeysChanged = playbackStateDirty == 32 | syncChanged | composer.w(lifecycleOwner);
            Object rememberedSync = composer.v();
            // The sync callback is rebuilt when isMuted, shouldUseAllReelAudios, playbackState,
            // the player, the videoState holder or the lifecycle owner changed.
            if (syncKeysChanged || rememberedSync == empty) {
                rememberedSync = new PlayerSyncCallback(shouldUseAllReelAudios, lifecycleOwner, player, isMuted, playbackState, videoState);
                composer.p(rememberedSync);
            }
            // Only the lifecycle owner, isMuted and shouldUseAllReelAudios are passed as keys;
            // playbackState and videoState are not among them.
            EffectRunner.disposableEffectWithKeys(lifecycleOwner, Boolean.valueOf(isMuted), Boolean.valueOf(shouldUseAllReelAudios), (Function1) rememberedSync, composer);
            // dirty2 & 112 is the listener slot; 32 means a different listener was passed.
            int listenerDirty = dirty2 & 112;
            // 234881024 (0xE000000) is the isCaptions slot at bits 25–27, and 67108864 is its
            // "changed" value.
            boolean captionsChanged = (dirty & 234881024) == 67108864 | listenerDirty == 32 | reelIndexDirty == 2048;
            Object captionsEffect = composer.v();
            if (captionsChanged || captionsEffect == empty) {
                captionsEffect = new VideoInReelPlayerKt$VideoInReelPlayer$2$1(isCaptions, reelVideoPlayerListener, reelIndex, null);
                composer.p(captionsEffect);
            }
            EffectRunner.launchedEffect(composer, Boolean.valueOf(isCaptions), (Function2) captionsEffect);
            boolean mutedChanged = allAudiosDirty == 8388608 | (mutedDirty == 536870912 | composer.w(player)) | composer.I(videoState) | playbackStateDirty == 32;
            Object mutedEffect = composer.v();
            if (mutedChanged || mutedEffect == empty) {
                mutedEffect = new VideoInReelPlayerKt$VideoInReelPlayer$3$1(isMuted, player, shouldUseAllReelAudios, playbackState, videoState, null);
                composer.p(mutedEffect);
            }
            EffectRunner.launchedEffect(composer, Boolean.valueOf(isMuted), (Function2) mutedEffect);
            // (dirty1 & 29360128) == 8388608 tests the onStartReelProgress slot. A defaulted one
            // holds 12582912 there, which masks to 12582912 and never equals 8388608.
            boolean allAudiosChanged = (dirty1 & 29360128) == 8388608 | (mutedDirty == 536870912 | allAudiosDirty == 8388608) | composer.I(videoState) | listenerDirty == 32 | reelIndexDirty == 2048 | composer.w(player);
            Object allAudiosEffect = composer.v();
            if (allAudiosChanged || allAudiosEffect == empty) {
                // startReelProgress is null here when it was defaulted.
                allAudiosEffect = new VideoInReelPlayerKt$VideoInReelPlayer$4$1(shouldUseAllReelAudios, isMuted, startReelProgress, reelVideoPlayerListener, reelIndex, player, videoState, null);
                composer.p(allAudiosEffect);
            }
            EffectRunner.launchedEffect(composer, Boolean.valueOf(shouldUseAllReelAudios), (Function2) allAudiosEffect);
            // The play-state effect is keyed on the reel-wide muted flag and this video's playing
            // flag, not on isMuted.
            Boolean reelMuted = ((ReelVideoPlayerState) reelState.getValue()).muted;
            Boolean videoPlaying = ((VideoPlayerState) videoState.getValue()).playing;
            boolean playStateChanged = playbackStateDirty == 32 | (composer.I(videoState) | composer.I(reelState)) | listenerDirty == 32 | composer.w(player) | reelIndexDirty == 2048;
            Object playStateEffect = composer.v();
            if (playStateChanged || playStateEffect == empty) {
                playStateEffect = new VideoInReelPlayerKt$VideoInReelPlayer$5$1(playbackState, reelVideoPlayerListener, player, reelIndex, videoState, reelState, null);
                composer.p(playStateEffect);
            }
            EffectRunner.launchedEffectWithKeys(reelMuted, videoPlaying, (Function2) playStateEffect, composer);
            Boolean captionsOn = ((ReelVideoPlayerState) reelState.getValue()).isClosedCaptionsOn;
            boolean captionsPlayerChanged = composer.w(player);
            // 57344 (0xE000) is the autoPlay slot at bits 13–15; 16384 means it changed.
            int autoPlayDirty = dirty & 57344;
            boolean autoPlayChanged = captionsPlayerChanged | autoPlayDirty == 16384 | composer.I(reelState);
            Object autoPlayEffect = composer.v();
            if (autoPlayChanged || autoPlayEffect == empty) {
                autoPlayEffect = new VideoInReelPlayerKt$VideoInReelPlayer$6$1(player, autoPlay, reelState, null);
                composer.p(autoPlayEffect);
            }
            // The keys are the reel's isClosedCaptionsOn flag and autoPlay; the effect receives
            // the player, autoPlay and reelState.
            EffectRunner.launchedEffectWithKeys(captionsOn, Boolean.valueOf(autoPlay), (Function2) autoPlayEffect, composer);
            Boolean playing = ((VideoPlayerState) videoState.getValue()).playing;
            boolean playingChanged = allAudiosDirty == 8388608 | composer.I(videoState) | mutedDirty == 536870912 | composer.w(player);
            Object playingEffect = composer.v();
            if (playingChanged || playingEffect == empty) {
                playingEffect = new VideoInReelPlayerKt$VideoInReelPlayer$7$1(shouldUseAllReelAudios, isMuted, player, videoState, null);
                composer.p(playingEffect);
            }
            // Keyed on this video's playing flag; the effect receives the audio flags, the player
            // and videoState.
            EffectRunner.launchedEffect(composer, playing, (Function2) playingEffect);
            // (dirty1 & 14) == 4 tests aspectRatioFromContent, and (dirty1 & 234881024) ==
            // 67108864 tests onEndReel. A defaulted onEndReel holds 100663296 there and never
            // matches.
            boolean lifecycleChanged = listenerDirty == 32 | reelIndexDirty == 2048 | (dirty1 & 14) == 4 | composer.w(player) | (dirty1 & 234881024) == 67108864;
            Object playerLifecycle = composer.v();
            if (lifecycleChanged || playerLifecycle == empty) {
                // Receives the shared videoRendered and playerStatus holders, which the
                // placeholder and controllers read below, plus endReel, which may be null.
                playerLifecycle = new ReelPlayerFactory(reelVideoPlayerListener, reelIndex, aspectRatioFromContent, player, playerStatus, endReel, videoRendered);
                composer.p(playerLifecycle);
            }
            // Unit.INSTANCE is a constant key, so the key never changes while this call stays
            // composed.
            EffectRunner.disposableEffect(Unit.INSTANCE, (Function1) playerLifecycle, composer);
            Object rememberedPlayerView = composer.v();
            // The PlayerView is built once. videoRendered is reset to false first, so the
            // placeholder shows over a newly built view.
            if (rememberedPlayerView == empty) {
                videoRendered.setValue(false);
                PlayerView view = new PlayerView(context, null);
                view.setPlayer(player);
                // PlayerView's own controls are turned off; VideosInReelControllers below supplies
                // the overlay.
                view.setUseController(false);
                view.setResizeMode(4);
                PlayerViewBinder.bind(view, player);
                SubtitleView subtitleView = view.getSubtitleView();
                if (subtitleView != null) {
                    // Captions at a fixed 16sp.
                    Context subtitleContext = subtitleView.getContext();
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the font scale; a
                    // scaled density of 3.0 gives 48 px. System resources are the fallback when
                    // the view has no context.
                    float textSize = TypedValue.applyDimension(2, 16.0F,
                            (subtitleContext == null ? Resources.getSystem() : subtitleContext.getResources()).getDisplayMetrics());
                    subtitleView.d = 2;
                    subtitleView.e = textSize;
                    subtitleView.c();
                }
                View defaultPaddingView = view.getSubtitleView();
                if (defaultPaddingView != null) {
                    defaultPaddingView.setPadding(0, 0, 0, (int) (150.0F * density));
                }
                // The bottom padding is subtitleBottomPadding truncated to int (for example, 514.5
                // px becomes 514). It is set only while the view is built and is not reapplied
                // when the recipe info later appears or disappears.
                View infoPaddingView = view.getSubtitleView();
                if (infoPaddingView != null) {
                    infoPaddingView.setPadding(0, 0, 0, (int) subtitleBottomPadding);
                }
                // The view is kept in a holder so the AndroidView factory below can read it.
                rememberedPlayerView = n.g(view);
                composer.p(rememberedPlayerView);
            }
            final MutableValue playerView = (MutableValue) rememberedPlayerView;
            // Root layout with TopStart alignment. The player view, the optional placeholder and
            // the controllers are emitted into it in that order, each with the full-size modifier.
            LayoutPolicy rootMeasurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.k());
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, modifier);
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
            ComposeSemanticsHelpers.changedKeyEffect(composer, rootMeasurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, ComposeUiNode.Companion.d);
            final FullSizeModifier fullSize = SizeModifiers.fullSize;
            Object viewFactory = composer.v();
            // Built once; the factory given to AndroidView captures the playerView holder, so
            // AndroidView is always given the same PlayerView.
            if (viewFactory == empty) {
                viewFactory = new DispatchLambda6(6, playerView);
                composer.p(viewFactory);
            }
            AndroidView_androidKt.a((Function1) viewFactory, fullSize, null, composer, 54, 4);
            // The placeholder box in Color2.placeholder is emitted only while videoRendered is
            // false.
            if (((Boolean) videoRendered.getValue()).booleanValue()) {
                composer.J(729933495);
                composer.T(false);
            } else {
                composer.J(729784540);
                ModifierLayoutUtils.ModifierBox(BackgroundModifiers.background(fullSize, Color2.placeholder, androidx.compose.ui.graphics.h.a), composer, 6);
                composer.T(false);
            }
            boolean playerStatusValue = ((Boolean) playerStatus.getValue()).booleanValue();
            VideoPlayerState videoPlayerState = (VideoPlayerState) videoState.getValue();
            Object rememberedClose = composer.v();
            // Bound reference to the listener's onCloseVideo, rebuilt only when the listener
            // changed.
            if (listenerDirty == 32 || rememberedClose == empty) {
                rememberedClose = new VideoInReelPlayerKt$VideoInReelPlayer$9$2$1(0, reelVideoPlayerListener, ReelVideoPlayerListener.class, "onCloseVideo", "onCloseVideo()V", 0);
                composer.p(rememberedClose);
            }
            FunctionModifiers closeFunction = (FunctionModifiers) rememberedClose;
            // Rebuilt when autoPlay, the listener, reelIndex, the videoState holder or
            // onWebFallback changed.
            boolean playbackActionChanged = autoPlayDirty == 16384 | listenerDirty == 32 | reelIndexDirty == 2048 | composer.I(videoState) | composer.w(onWebFallback);
            Object rememberedPlaybackAction = composer.v();
            if (playbackActionChanged || rememberedPlaybackAction == empty) {
                rememberedPlaybackAction = new ReelPlaybackAction(autoPlay, reelVideoPlayerListener, reelIndex, onWebFallback, videoState);
                composer.p(rememberedPlaybackAction);
            }
            Function0 onPlaybackAction = (Function0) rememberedPlaybackAction;
            Function0 onClose = (Function0) closeFunction;
            // The visibility callback depends on the listener, reelIndex and the reelState holder.
            boolean visibilityChanged = listenerDirty == 32 | reelIndexDirty == 2048 | composer.I(reelState);
            Object rememberedVisibility = composer.v();
            if (visibilityChanged || rememberedVisibility == empty) {
                rememberedVisibility = new ReelVisibilityCallback(reelVideoPlayerListener, reelIndex, reelState);
                composer.p(rememberedVisibility);
            }
            Function0 onVisibility = (Function0) rememberedVisibility;
            boolean listenerActionChanged = listenerDirty == 32 | composer.I(videoState);
            Object rememberedListenerAction = composer.v();
            if (listenerActionChanged || rememberedListenerAction == empty) {
                rememberedListenerAction = new DispatchLambda3(3, reelVideoPlayerListener, videoState);
                composer.p(rememberedListenerAction);
            }
            Function0 listenerAction = (Function0) rememberedListenerAction;
            boolean metadataChanged = listenerDirty == 32 | composer.I(videoState) | reelIndexDirty == 2048 | composer.I(reelState);
            Object rememberedMetadata = composer.v();
            if (metadataChanged || rememberedMetadata == empty) {
                rememberedMetadata = new VideoMetadataLogger(reelVideoPlayerListener, reelIndex, videoState, reelState);
                composer.p(rememberedMetadata);
            }
            Function0 onMetadata = (Function0) rememberedMetadata;
            // The share action depends only on the share text, viewModel and context, not on the
            // listener.
            boolean shareChanged = composer.I(shareText) | composer.w(viewModel) | composer.w(context);
            Object rememberedShare = composer.v();
            if (shareChanged || rememberedShare == empty) {
                rememberedShare = new DispatchLambda8(viewModel, shareText, context, 7);
                composer.p(rememberedShare);
            }
            Function2 onShare = (Function2) rememberedShare;
            boolean playerActionChanged = composer.w(player) | composer.I(videoState) | listenerDirty == 32;
            Object rememberedPlayerAction = composer.v();
            if (playerActionChanged || rememberedPlayerAction == empty) {
                rememberedPlayerAction = new DispatchLambda1(player, videoState, reelVideoPlayerListener, 1);
                composer.p(rememberedPlayerAction);
            }
            Function0 playerAction = (Function0) rememberedPlayerAction;
            Object rememberedNoArgAction = composer.v();
            // It has no inputs, so it is built only once.
            if (rememberedNoArgAction == empty) {
                rememberedNoArgAction = new DispatchLambda4(4);
                composer.p(rememberedNoArgAction);
            }
            Function0 noArgAction = (Function0) rememberedNoArgAction;
            // The seek dispatcher is rebuilt when the listener, the player or reelIndex changed.
            boolean seekChanged = listenerDirty == 32 | composer.w(player) | reelIndexDirty == 2048;
            Object rememberedSeek = composer.v();
            if (seekChanged || rememberedSeek == empty) {
                rememberedSeek = new ReelSeekDispatcher(player, reelVideoPlayerListener, reelIndex);
                composer.p(rememberedSeek);
            }
            Function1 onSeek = (Function1) rememberedSeek;
            // (dirty2 & 14) == 4 tests whether onLinkClick changed.
            boolean linkChanged = composer.I(videoState) | (dirty2 & 14) == 4;
            Object rememberedLink = composer.v();
            if (linkChanged || rememberedLink == empty) {
                rememberedLink = new SwitchedAction2(9, videoState, onLinkClick);
                composer.p(rememberedLink);
            }
            Function0 linkAction = (Function0) rememberedLink;
            // The flag arguments below move this call's slots to the callee's positions. For
            // example, dirty >> 6 & 0x70 moves reelIndex from bits 10–12 to bits 4–6 (0x1C00 >> 6
            // = 0x70), its second parameter. dirty << 9 & 0x70000 moves viewModel from bits 7–9 to
            // bits 16–18, and the constant 6 marks fullSize as static.
            int shiftedDirty = dirty << 6;
            VideosInReelControllersKt.VideosInReelControllers(fullSize, reelIndex, showTrackingLogging, videoPlayerState, reelVideoPlayerListener, viewModel, showInfoButton, playerStatusValue,
                    isCarousel, shouldUseAllReelAudios, autoPlay, 0L, onPlaybackAction, onClose, onVisibility, listenerAction, onMetadata, onShare, playerAction,
                    setVideoPlaybackProgress, noArgAction, onSeek, recipeDetailsContent, onVideoOverlayClick, linkAction, onShowOverlayClick, onSave, composer,
                    dirty >> 6 & 0x70 | 6 | (dirty >> 9) & 0x380 | dirty2 << 9 & 0xe000 | dirty << 9 & 0x70000 | dirty2 << 12 & 0x380000
                    | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000, dirty >> 12 & 0xe | dirty1 << 15 & 0x70000000,
                    dirty1 & 0x380 | 6 | dirty1 & 0x1c00 | 0x70000 & dirty1 >> 12 | dirty1 & 0x380000);
            composer.T(true);
        } else {
            // Nothing changed, so the previous output stands, and the arguments are used as the
            // resolved factory and callbacks.
            composer.C();
            factory = mediaFactory;
            startReelProgress = onStartReelProgress;
            endReel = onEndReel;
        }
        // ReelVideoPlayerContent4 captures every argument with the resolved factory,
        // startReelProgress and endReel, plus the original changed, changed1 and defaultMask.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ReelVideoPlayerContent4(modifier, factory, viewModel, reelIndex, autoPlay, showTrackingLogging, isCarousel, shouldUseAllReelAudios, isCaptions, isMuted, aspectRatioFromContent, playbackState, recipeDetailsContent, onVideoOverlayClick, setVideoPlaybackProgress, onWebFallback, onSave, startReelProgress, endReel, onShowOverlayClick, onLinkClick, reelVideoPlayerListener, showInfoButton, changed, changed1, defaultMask);
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by Lifecycle.Event ordinal: ON_PAUSE maps to 1, ON_RESUME to 2 and every other
         * event to 0. A missing constant raises NoSuchFieldError, which is caught, so that entry
         * stays 0.
         */
        public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

        static {
            int[] ordinals = new int[Lifecycle.Event.values().length];
            try {
                ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
        }
    }
}
