/*
 * Declares playback queries and commands: state, playing flag, duration, position, seeking,
 * volume, repeat mode and pausing.
 */
package unnamed;

public interface PlayerControls {

    int getState();

    boolean isPlaying();

    void seekTo(long position);

    int getDuration();

    void setVolume(int volume);

    void setRepeatMode(int mode);

    void pause();

    long getPosition();
}
