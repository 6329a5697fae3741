/*
 * Three Compose helpers that start player and audio side effects. Each casts the Composer to
 * GapComposer and folds its arguments into a bitmask of slots, then uses that mask to decide
 * whether to run or skip its body. When the body runs, the helper reads the lambda cached in the
 * composer, builds a new one if a flagged input or ComposeDefaults2.empty calls for it, and stores
 * it back. It then passes the lambda to a ComposeUtilsKt remember function with its keys. On both
 * paths the helper finishes by attaching a restart block, built from the same arguments and the
 * original changed value, to the Disposable from composer.t() when that is non-null.
 */
package com.peltador.cooking.features.home.screen.helper;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.g;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AudioFocusListener;
import unnamed.CollectionVideosEffectsRestart;
import unnamed.ComposeDefaults2;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.Disposable;
import unnamed.DispatchFunction;
import unnamed.PlayerConfig;
import unnamed.ReelsEffectRestart;

public abstract class PlayerEffectsKt {
    /**
     * Runs one effect whose lambda captures the Context read from the composer and onEvent.
     */
    public static final void AudioEffectHelper(Function1 onEvent, Composer sc, int changed) {
        onEvent.getClass();
        GapComposer composer = (GapComposer) sc;
        composer.c0(-847700217);
        // The branch depends on composer.R, given bit 0 of changed and whether the low two bits
        // differ from 2; a false result calls composer.U() and skips the effect, but the restart
        // block below is still attached.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.j(g.b);
            Unit unit = Unit.INSTANCE;
            boolean contextChanged = composer.h(context);
            Object cached = composer.O();
            // The lambda is rebuilt only when composer.h(context) is true or the slot holds
            // ComposeDefaults2.empty, so a different onEvent alone leaves the old lambda in place.
            if (contextChanged || cached == ComposeDefaults2.empty) {
                cached = new AudioEffectHelperKt$AudioEffectHelper$1$1(context, onEvent, null);
                composer.k0(cached);
            }
            // Unit is a constant key, so the key itself never differs between passes.
            ComposeUtilsKt.rememberSingleEffect(composer, unit, (Function2)cached);
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new DispatchFunction(changed, onEvent);
        }
    }

    /**
     * Runs two effects. The first is keyed on both boolean keys, backgroundVideoInteracted and
     * both config values; the second is keyed on the second key, the first key, the auto-play flag
     * and the background playing flag.
     */
    public static final void CollectionVideosEffectsHelper(boolean firstBooleanKey, boolean secondBooleanKey, boolean backgroundVideoInteracted, boolean lifecyclePlayerAutoPlay, boolean backgroundIsPlaying, PlayerConfig playerConfig1, PlayerConfig playerConfig2, ExoPlayer backgroundPlayer, ExoPlayer lifecyclePlayer, AudioFocusListener audioFocusListener, Function1 backgroundVideoEvents, Function1 lifecycleVideoEvents, Function1 deeplinkCompletionBlock, Function1 source, Composer sc, int changed) {
        playerConfig1.getClass();
        playerConfig2.getClass();
        backgroundPlayer.getClass();
        lifecyclePlayer.getClass();
        audioFocusListener.getClass();
        backgroundVideoEvents.getClass();
        lifecycleVideoEvents.getClass();
        deeplinkCompletionBlock.getClass();
        source.getClass();
        GapComposer composer = (GapComposer) sc;
        composer.c0(1390507752);
        // Each argument gets a slot whose higher bit is set when composer.g returns true and whose
        // lower bit is set otherwise: 4/2 for firstBooleanKey, 32/16, 256/128, then 2048/1024 and
        // 16384/8192 on the next line; these five are computed whatever changed holds.
        int bits = changed | (composer.g(firstBooleanKey) ? 4 : 2) | (composer.g(secondBooleanKey) ? 32 : 16) | (composer.g(backgroundVideoInteracted) ? 256 : 128);
        boolean autoPlayChanged = composer.g(lifecyclePlayerAutoPlay);
        int unchangedBit = 1024;
        int dirtyBase = bits | (autoPlayChanged ? 2048 : 1024) | (composer.g(backgroundIsPlaying) ? 16384 : 8192);
        // The config and player slots are queried only when the caller left that field of changed
        // at zero; 196608 covers bits 16 and 17, so a caller-set value keeps its bits and
        // composer.h is not called for it.
        if ((changed & 196608 & 196608) == 0) {
            dirtyBase |= composer.h(playerConfig1) ? 131072 : 65536;
        }

        if ((changed & 1572864 & 1572864) == 0) {
            dirtyBase |= composer.h(playerConfig2) ? 1048576 : 524288;
        }

        if ((changed & 12582912 & 12582912) == 0) {
            dirtyBase |= composer.h(backgroundPlayer) ? 8388608 : 4194304;
        }

        int dirtyPlayers = dirtyBase;
        if ((changed & 100663296 & 100663296) == 0) {
            dirtyPlayers = dirtyBase | (composer.h(lifecyclePlayer) ? 67108864 : 33554432);
        }

        int dirty = dirtyPlayers | (composer.h(audioFocusListener) ? 536870912 : 268435456);
        // 54 sets both bits of the first two callback slots, so in the 1171 test below only
        // deeplinkCompletionBlock (128/256) and source (1024/2048) can change the outcome;
        // backgroundVideoEvents and lifecycleVideoEvents never enter this mask.
        int dirtyCallbacks = 54 | (composer.h(deeplinkCompletionBlock) ? 256 : 128) | (composer.h(source) ? 2048 : unchangedBit);
        // 306783379 masks bit 0 plus the lower bit of every slot in dirty, so the first comparison
        // is false only when bit 0 is clear and every lower bit is set. For example, if
        // backgroundIsPlaying got 16384, its lower bit 8192 is missing, so the body runs. When
        // composer.R returns false, both effects are skipped and only the restart block is
        // attached.
        if (!composer.R(dirty & 1, (dirty & 306783379) != 306783378 || (dirtyCallbacks & 1171) != 1170)) {
            composer.U();
            Disposable disposable = composer.t();
            if (disposable != null) {
                disposable.block = new CollectionVideosEffectsRestart(firstBooleanKey, secondBooleanKey, backgroundVideoInteracted, lifecyclePlayerAutoPlay, backgroundIsPlaying, playerConfig1, playerConfig2, backgroundPlayer, lifecyclePlayer, audioFocusListener, backgroundVideoEvents, lifecycleVideoEvents, deeplinkCompletionBlock, source, changed);
                return;
            }

            return;
        }

        // The keys use the .value of each config rather than the config objects.
        Object[] inputs = {firstBooleanKey, secondBooleanKey, backgroundVideoInteracted, playerConfig1.value, playerConfig2.value};
        int firstKeyBits = dirty & 14;
        boolean backgroundPlayingChanged = false;
        int interactedBits = dirty & 896;
        // A slot equal to its higher bit marks that argument as flagged: firstKeyBits equal to 4
        // or interactedBits equal to 256.
        int keysChanged = (firstKeyBits == 4 ? 1 : 0) | (interactedBits == 256 ? 1 : 0);
        int config1Bits = dirty & 458752;
        // composer.h(playerConfig1) is called only when its slot is not already 131072; either
        // condition flags the config.
        int configChanged = (config1Bits != 131072 && !composer.h(playerConfig1) ? 0 : 1) | keysChanged;
        int secondKeyBits = dirty & 112;
        // 3670016 masks the playerConfig2 slot (bits 19 to 21) against its higher bit 1048576;
        // both keys, backgroundVideoInteracted and both configs feed this flag, while the two
        // event callbacks captured by the lambda do not.
        int effectChanged = configChanged | (secondKeyBits == 32 ? 1 : 0) | ((dirty & 3670016) != 1048576 && !composer.h(playerConfig2) ? 0 : 1);
        Object cached = composer.O();
        ComposerEmptyMarker empty = ComposeDefaults2.empty;
        if (effectChanged != 0 || cached == empty) {
            cached = new CollectionVideosEffectsHelperKt$CollectionVideosEffectsHelper$1$1(firstBooleanKey, backgroundVideoInteracted, playerConfig1, secondBooleanKey, playerConfig2, backgroundVideoEvents, lifecycleVideoEvents, null);
            composer.k0(cached);
        }

        ComposeUtilsKt.rememberEffectArray(inputs, (Function2)cached, composer);
        Object[] keys2 = {secondBooleanKey, firstBooleanKey, lifecyclePlayerAutoPlay, backgroundIsPlaying};
        // Non-short-circuit | evaluates every operand, so composer.h runs for lifecyclePlayer and
        // audioFocusListener on every pass; 896 and 7168 on dirtyCallbacks mask the
        // deeplinkCompletionBlock and source slots.
        boolean inputsChanged = interactedBits == 256 | (dirtyCallbacks & 896) == 256 | (dirtyCallbacks & 7168) == 2048 | secondKeyBits == 32 | (dirty & 7168) == 2048 | composer.h(lifecyclePlayer) | composer.h(audioFocusListener) | firstKeyBits == 4;
        // 57344 masks the backgroundIsPlaying slot, and 16384 is its higher bit.
        if ((dirty & 57344) == 16384) {
            backgroundPlayingChanged = true;
        }

        boolean effect2Changed = inputsChanged | backgroundPlayingChanged | composer.h(backgroundPlayer);
        Object cached2 = composer.O();
        if (effect2Changed || cached2 == empty) {
            cached2 = new CollectionVideosEffectsHelperKt$CollectionVideosEffectsHelper$2$1(backgroundVideoInteracted, deeplinkCompletionBlock, source, secondBooleanKey, lifecyclePlayerAutoPlay, lifecyclePlayer, audioFocusListener, firstBooleanKey, backgroundIsPlaying, backgroundPlayer, null);
            composer.k0(cached2);
        }

        ComposeUtilsKt.rememberEffectArray(keys2, (Function2)cached2, composer);
        // Reached on the running path too, so both paths attach the same kind of restart block
        // with the original changed.
        Disposable disposable2 = composer.t();
        if (disposable2 != null) {
            disposable2.block = new CollectionVideosEffectsRestart(firstBooleanKey, secondBooleanKey, backgroundVideoInteracted, lifecyclePlayerAutoPlay, backgroundIsPlaying, playerConfig1, playerConfig2, backgroundPlayer, lifecyclePlayer, audioFocusListener, backgroundVideoEvents, lifecycleVideoEvents, deeplinkCompletionBlock, source, changed);
        }
    }

    /**
     * Runs one effect keyed only on lifecyclePlayerAutoPlay, though its lambda captures all six
     * arguments.
     */
    public static final void ReelsEffectHelper(boolean lifecyclePlayerAutoPlay, ExoPlayer backgroundPlayer, ExoPlayer lifecyclePlayer, boolean backgroundIsPlaying, AudioFocusListener audioFocusListener, boolean deeplinkLoaded, Composer sc, int changed) {
        backgroundPlayer.getClass();
        lifecyclePlayer.getClass();
        audioFocusListener.getClass();
        GapComposer composer = (GapComposer) sc;
        composer.c0(1529239756);
        int dirty = changed;
        // Each field of changed (6, 48, 384, 3072, 24576, 196608) is checked, and a zero field is
        // filled from composer.g or composer.h with the higher bit on true; for example,
        // lifecyclePlayerAutoPlay with field 0 and a true result adds 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(lifecyclePlayerAutoPlay) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            dirty |= composer.h(backgroundPlayer) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.h(lifecyclePlayer) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.g(backgroundIsPlaying) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.h(audioFocusListener) ? 16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            dirty |= composer.g(deeplinkLoaded) ? 131072 : 65536;
        }

        // 74899 masks bit 0 plus the lower bit of each of the six slots, so the second argument is
        // false only when bit 0 is clear and all six lower bits are set.
        if (composer.R(dirty & 1, (dirty & 74899) != 74898)) {
            Boolean autoPlayKey = lifecyclePlayerAutoPlay;
            int autoPlayBits = dirty & 14;
            int deeplinkChanged = 0;
            // Non-short-circuit | means composer.h is called for both players and the listener
            // every time; 7168 masks the backgroundIsPlaying slot.
            boolean inputsChanged = (autoPlayBits == 4 | composer.h(backgroundPlayer) | composer.h(lifecyclePlayer) | (dirty & 7168) == 2048) | composer.h(audioFocusListener);
            int deeplinkBits = dirty & 458752;
            // 458752 masks the deeplinkLoaded slot, and 131072 is its higher bit.
            if (deeplinkBits == 131072) {
                deeplinkChanged = 1;
            }

            boolean anyChanged = inputsChanged | (deeplinkChanged != 0);
            Object cached = composer.O();
            // A flag from any argument forces a new lambda, yet the effect key stays autoPlayKey
            // alone.
            if (anyChanged || cached == ComposeDefaults2.empty) {
                cached = new ReelsEffectHelperKt$ReelsEffectHelper$1$1(lifecyclePlayerAutoPlay, backgroundPlayer, lifecyclePlayer, backgroundIsPlaying, audioFocusListener, deeplinkLoaded, null);
                composer.k0(cached);
            }

            ComposeUtilsKt.rememberSingleEffect(composer, autoPlayKey, (Function2)cached);
        } else {
            composer.U();
        }

        Disposable disposable = composer.t();
        if (disposable != null) {
            // Receives the original changed, not dirty.
            disposable.block = new ReelsEffectRestart(lifecyclePlayerAutoPlay, backgroundPlayer, lifecyclePlayer, backgroundIsPlaying, audioFocusListener, deeplinkLoaded, changed);
        }
    }
}
