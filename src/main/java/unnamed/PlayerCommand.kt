/*
 * Declares the player's command set as a sealed hierarchy under VideoPlayerAction. A when over
 * PlayerCommand is therefore exhaustive, and adding a command forces every such when to handle it.
 * The two top-level actions below are VideoPlayerAction siblings, not commands.
 */
package unnamed

import com.peltador.cooking.features.videos.util.VideoPlayerType

/**
 * The commands VideoPlayerViewModel reduces into its PlayerConfig and playback progress.
 */
sealed class PlayerCommand : VideoPlayerAction() {
    /**
     * Commands with no payload are data objects: one shared instance each, compared by identity.
     */
    data object FullScreen : PlayerCommand()
    data object Pip : PlayerCommand()
    data object CancelHidePip : PlayerCommand()
    data object DismissOverlay : PlayerCommand()
    data object Rendered : PlayerCommand()
    data object SeekEnd : PlayerCommand()
    /**
     * Payload commands are data classes, so equal payloads make equal commands, e.g. Mute(true) ==
     * Mute(true).
     */
    data class PlayPause(val play: Boolean) : PlayerCommand()
    data class Mute(val muted: Boolean) : PlayerCommand()
    data class ChangeType(val type: VideoPlayerType) : PlayerCommand()
    data class Controls(val visible: Boolean) : PlayerCommand()
    data class Volume(val volume: Float) : PlayerCommand()
    data class Buffering(val buffering: Boolean) : PlayerCommand()
    data class AspectRatio(val ratio: Float) : PlayerCommand()
    data class HidePip(val hide: Boolean) : PlayerCommand()
    data class Share(val video: PlayerConfig) : PlayerCommand()
    /**
     * Both axes travel together in a single command.
     */
    data class PipOffset(val x: Float, val y: Float) : PlayerCommand()
    data class PipScale(val scale: Float) : PlayerCommand()
    data class Captions(val enabled: Boolean) : PlayerCommand()
    data class Ended(val ended: Boolean) : PlayerCommand()
    data class Visibility(val visible: Boolean) : PlayerCommand()
    /**
     * Carries a whole PlayerConfig plus the progress state, unlike the single-field commands
     * above.
     */
    data class Details(val config: PlayerConfig, val state: VideoProgressState) : PlayerCommand()
    data class Progress(val progress: Long) : PlayerCommand()
}

/** The system picture-in-picture mode of the activity changed. */
data class PictureInPictureChanged(val isInPictureInPictureMode: Boolean) : VideoPlayerAction()

/** Playback was started or paused from outside the player (e.g. the activity stopping). */
data class PlayingChanged(val isPlaying: Boolean) : VideoPlayerAction()
