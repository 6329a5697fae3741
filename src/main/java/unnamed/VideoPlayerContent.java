/*
 * Replays one VideoPlayer composable call. Every argument of that call is stored together with two
 * change-flag words and a defaults mask, and invoking with a composer repeats the call with the
 * same values. The first flag word gets bit 1 forced on before ComposeFlags.updateChangedFlags,
 * the second goes through the same function without it, and defaults is passed unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.videos.ui.player.VideoPlayerKt;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerContent implements Function2 {
    public final Modifier modifier;
    public final VideoPlayerState state;
    public final VideoPlayerViewModel viewModel;
    public final ExoPlayer player;
    public final boolean enabled;
    public final VideoPlaybackState playbackState;
    public final VideoPlaybackError playbackError;
    public final VideoPlayerVisibility visibility;
    public final PlayerControls controls;
    public final PipCallbacks pipCallbacks;
    public final PlayerEvent event;
    public final Function1 onEvent;
    /**
     * These two change-flag words and the defaults mask are forwarded as the last three arguments
     * of the replayed call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public VideoPlayerContent(Modifier modifier, VideoPlayerState state, VideoPlayerViewModel viewModel, ExoPlayer player,
            boolean enabled, VideoPlaybackState playbackState, VideoPlaybackError playbackError, VideoPlayerVisibility visibility,
            PlayerControls controls, PipCallbacks pipCallbacks, PlayerEvent event,
            Function1 onEvent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.viewModel = viewModel;
        this.player = player;
        this.enabled = enabled;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.visibility = visibility;
        this.controls = controls;
        this.pipCallbacks = pipCallbacks;
        this.event = event;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the composer argument is read; the second argument is ignored.
        Composer composer = (Composer) object;
        // Only the first word is ORed with 1 before the update: changed 0 enters
        // updateChangedFlags as 1, while changed1 0 enters as 0.
        int updatedChanged = ComposeFlags.updateChangedFlags(changed | 1);
        int updatedChanged1 = ComposeFlags.updateChangedFlags(changed1);
        // Stored values are passed in VideoPlayer's parameter order, so any change to that
        // signature must be mirrored here.
        VideoPlayerKt.VideoPlayer(modifier, this.state, viewModel, player, enabled, playbackState, playbackError, visibility,
                controls, pipCallbacks, event, onEvent, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
