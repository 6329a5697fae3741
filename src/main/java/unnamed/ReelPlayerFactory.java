/*
 * Builds a ReelPlayerWrapper for one reel from state captured at construction. The reel's index
 * and volume go to the host as an action, and the shared playing and ready holders go to a new
 * player listener together with the completion callback. Each invocation creates and registers a
 * fresh listener on the same ExoPlayer.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the volume update for the reel, attaches a listener to the player
 * and returns a wrapper around the ExoPlayer instance.
 */
public final class ReelPlayerFactory implements Function1<DrawScopeFrame, ReelPlayerWrapper> {
    
    public final ReelVideoPlayerListener host;
    /**
     * Position of the reel, sent with the volume in the update action.
     */
    public final int index;
    public final float volume;
    public final ExoPlayer exoPlayer;
    public final MutableValue playingState;
    public final Function0 onComplete;
    public final MutableValue readyState;
    
    public ReelPlayerFactory(
            ReelVideoPlayerListener host,
            int index,
            float volume,
            ExoPlayer exoPlayer,
            MutableValue playingState,
            Function0 onComplete,
            MutableValue readyState
    ) {
        this.host = host;
        this.index = index;
        this.volume = volume;
        this.exoPlayer = exoPlayer;
        this.playingState = playingState;
        this.onComplete = onComplete;
        this.readyState = readyState;
    }
    
    @Override
    public final ReelPlayerWrapper invoke(DrawScopeFrame frame) {
        // Dispatch the volume update to the host
        com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction.UpdateCurrentVolume action = 
            new com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction.UpdateCurrentVolume(index, volume);
        
        // The volume update is dispatched before the listener is attached.
        host.onReelEvent(action);
        
        // The listener gets the same state holders and completion callback that were captured at
        // construction.
        ReelPlayerListener playerListener = new ReelPlayerListener(playingState, readyState, onComplete);
        
        ExoPlayer player = exoPlayer;
        player.B(playerListener);
        
        // The wrapper holds the same ExoPlayer that the listener was just attached to.
        return new ReelPlayerWrapper(player);
    }
}
