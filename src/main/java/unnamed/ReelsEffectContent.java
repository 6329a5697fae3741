/*
 * Holds the inputs for one ReelsEffect call. When invoked with a composer and an Integer, it calls
 * ReelsEffect with the same players, booleans and layout state, then returns Unit.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.home.screen.helper.ReelsEffectHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReelsEffectContent implements Function2 {
    public ReelsEffectContent(boolean enabled, ExoPlayer playerA, ExoPlayer playerB, boolean playing, VideoPlaybackState layoutState, boolean showControls, int flags) {
        this.enabled = enabled;
        this.playerA = playerA;
        this.playerB = playerB;
        this.playing = playing;
        this.layoutState = layoutState;
        this.showControls = showControls;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags always get bit 0 set before interleaveBits derives the value passed to
        // ReelsEffect; for example, stored flags 6 become 7 first.
        int updatedFlags = ComposeUtilsKt.interleaveBits(flags | 1);
        ReelsEffectHelperKt.ReelsEffect(enabled, playerA, playerB, playing, layoutState, showControls, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final ExoPlayer playerA;
    public final ExoPlayer playerB;
    public final boolean playing;
    public final VideoPlaybackState layoutState;
    public final boolean showControls;
    public final int flags;
}
