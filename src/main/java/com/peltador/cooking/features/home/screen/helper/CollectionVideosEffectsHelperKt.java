/*
 * Starts two keyed launched effects that drive the embedded and picture-in-picture video players
 * from flags for visibility, foreground, PiP mode, readiness and captions. Each call first packs
 * per-parameter change bits into dirty and dirty1. Unless the skip test passes, it then reuses or
 * rebuilds each effect block and hands it to EffectRunner with its key array. The first block gets
 * both player states plus onLog and onPlaybackChange; the second gets both ExoPlayers, playerState
 * and the event and PiP-exit callbacks. At the end, any scope from V receives an update object
 * holding every argument.
 */
package com.peltador.cooking.features.home.screen.helper;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CollectionVideosEffectsUpdate;
import unnamed.EffectRunner;
import unnamed.VideoPlaybackState;
import unnamed.VideoPlayerState;

public final class CollectionVideosEffectsHelperKt {
    /**
     * Parameters take three-bit fields in dirty, starting at bit 1 (isCarouselItemVisible in 0xe,
     * isVideoInForeground in 0x70, isPipMode in 0x380), with the higher ternary value marking a
     * change and the lower one no change; onLog, onPlaybackChange, onPlayerEvent and
     * onPictureInPictureExit use dirty1.
     */
    public static final void CollectionVideosEffectsHelper(
        final boolean isCarouselItemVisible,
        final boolean isVideoInForeground,
        final boolean isPipMode,
        final boolean isEmbeddedPlayerReady,
        final boolean areCaptionsVisible,
        final VideoPlayerState embeddedPlayerState,
        final VideoPlayerState pipPlayerState,
        final ExoPlayer embeddedExoPlayer,
        final ExoPlayer pipExoPlayer,
        final VideoPlaybackState playerState,
        final Function1 onLog,
        final Function1 onPlaybackChange,
        final Function1 onPlayerEvent,
        final Function1 onPictureInPictureExit,
        final androidx.compose.runtime.a parent,
        final int changed
    ) {
        GapComposer composer = parent.h(1390507752);
        // Change flags for each parameter, as tracked by the Compose runtime
        int dirtyLow = changed | (composer.b(isCarouselItemVisible) ? 4 : 2) | (composer.b(isVideoInForeground) ? 32 : 16)
                | (composer.b(isPipMode) ? 256 : 128);
        boolean embeddedReadyChanged = composer.b(isEmbeddedPlayerReady);
        // Reused below as the no-change marker for onPictureInPictureExit in dirty1.
        int unchangedFlag = 1024;
        int dirtyPartial = dirtyLow | (embeddedReadyChanged ? 2048 : 1024) | (composer.b(areCaptionsVisible) ? 16384 : 8192);
        // Object parameters are compared only when the caller left their field in changed empty,
        // and caller-supplied bits are kept; playerState has no such test and is always compared.
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= composer.w(embeddedPlayerState) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= composer.w(pipPlayerState) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= composer.w(embeddedExoPlayer) ? 8388608 : 4194304;
        }
        int dirty = ((changed & 0x6000000) == 0 ? dirtyPartial | (composer.w(pipExoPlayer) ? 67108864 : 33554432) : dirtyPartial)
                | (composer.w(playerState) ? 536870912 : 268435456);
        // 0x36 fills the fields of onLog and onPlaybackChange, which are never compared, so the
        // skip test always reads them as unchanged.
        int dirty1 = 0x36 | (composer.w(onPlayerEvent) ? 256 : 128) | (composer.w(onPictureInPictureExit) ? 2048 : unchangedFlag);
        boolean captionsKeyFlag = true;
        // 306783378 is the masked value with every no-change bit set, and 1170 is the same for
        // dirty1's first four fields; example: if only isPipMode changed its field reads 256, bit
        // 128 is clear, and the masked value no longer matches.
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // The keys use each player's status, while the block is rebuilt on changes to the
            // state objects themselves.
            Object[] firstEffectKeys = {isCarouselItemVisible, isVideoInForeground, isPipMode, embeddedPlayerState.status, pipPlayerState.status};
            int carouselBits = dirty & 0xe;
            int pipModeBits = dirty & 0x380;
            int firstFlags = (carouselBits == 4 ? 1 : 0) | (pipModeBits == 256 ? 1 : 0);
            // A field of 131072 counts as changed; otherwise the state is compared again with w,
            // so caller-supplied bits still get checked.
            int firstFlagsWithEmbedded = ((0x70000 & dirty) != 131072 && !composer.w(embeddedPlayerState) ? 0 : 1) | firstFlags;
            int foregroundBits = dirty & 0x70;
            int firstEffectInvalid = firstFlagsWithEmbedded | (foregroundBits == 32 ? 1 : 0)
                    | ((dirty & 0x380000) != 1048576 && !composer.w(pipPlayerState) ? 0 : 1);
            Object firstEffectBlock = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The stored block is reused unless a captured parameter changed or the slot holds the
            // empty marker, in which case the new block is stored with p.
            if (firstEffectInvalid != 0 || firstEffectBlock == empty) {
                CollectionVideosEffectsHelperKt$CollectionVideosEffectsHelper$1$1 newFirstBlock = new CollectionVideosEffectsHelperKt$CollectionVideosEffectsHelper$1$1(isCarouselItemVisible,
                        isPipMode, embeddedPlayerState, isVideoInForeground, pipPlayerState, onLog, onPlaybackChange, null);
                composer.p(newFirstBlock);
                firstEffectBlock = newFirstBlock;
            }
            EffectRunner.launchedEffectForKeys(firstEffectKeys, (Function2) firstEffectBlock, composer);
            Object[] secondEffectKeys = {isVideoInForeground, isCarouselItemVisible, isEmbeddedPlayerReady, areCaptionsVisible};
            // Plain | evaluates every operand, so each w comparison runs on every pass;
            // captionsKeyFlag is always true, so its term equals the captions change test.
            boolean secondEffectInvalid = pipModeBits == 256 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | foregroundBits == 32
                    | (dirty & 0x1c00) == 2048 | composer.w(pipExoPlayer) | composer.w(playerState) | carouselBits == 4
                    | ((0xe000 & dirty) != 16384 ? false : captionsKeyFlag) | composer.w(embeddedExoPlayer);
            Object secondEffectBlock = composer.v();
            if (secondEffectInvalid || secondEffectBlock == empty) {
                CollectionVideosEffectsHelperKt$CollectionVideosEffectsHelper$2$1 newSecondBlock = new CollectionVideosEffectsHelperKt$CollectionVideosEffectsHelper$2$1(isPipMode,
                        onPlayerEvent, onPictureInPictureExit, isVideoInForeground, isEmbeddedPlayerReady, pipExoPlayer, playerState,
                        isCarouselItemVisible, areCaptionsVisible, embeddedExoPlayer, null);
                composer.p(newSecondBlock);
                secondEffectBlock = newSecondBlock;
            }
            EffectRunner.launchedEffectForKeys(secondEffectKeys, (Function2) secondEffectBlock, composer);
        } else {
            composer.C();
        }
        // Only when V yields a scope does it receive a CollectionVideosEffectsUpdate with all
        // arguments and the original changed bits.
        g scope = composer.V();
        if (scope != null) {
            scope.d = new CollectionVideosEffectsUpdate(isCarouselItemVisible, isVideoInForeground, isPipMode, isEmbeddedPlayerReady,
                    areCaptionsVisible, embeddedPlayerState, pipPlayerState, embeddedExoPlayer, pipExoPlayer, playerState, onLog,
                    onPlaybackChange, onPlayerEvent, onPictureInPictureExit, changed);
        }
    }
}
