/*
 * Compose restart lambda: each invoke calls VideoPlayerScreen again with the arguments captured at
 * construction and the composer the runtime passes in.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenLambda implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final long startPosition;
    public final long endPosition;
    public final VideoPlayerViewModel playerState;
    public final String videoId;
    public final int changedBits;
    /**
     * Forwarded unchanged, unlike changedBits, which is adjusted before each call.
     */
    public final int defaultBits;

    public PlayerScreenLambda(androidx.compose.ui.b modifier, long startPosition, long endPosition, VideoPlayerViewModel playerState, String videoId, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.playerState = playerState;
        this.videoId = videoId;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the captured flags, then passed through interleaveBits. For
        // example, captured flags 6 become 7 before the transform.
        int changed = ComposeUtilsKt.interleaveBits(this.changedBits | 1);
        VideoPlayerScreenKt.VideoPlayerScreen(this.modifier, this.startPosition, this.endPosition, this.playerState, this.videoId, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
