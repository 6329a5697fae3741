/*
 * Routes Android audio focus changes to the AudioFocusManager. Each known focus code sets a
 * focus-state number, and most codes also send a player command. Unknown codes are only logged.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener2 implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;

    public AudioFocusListener2(AudioFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusManager manager = this.manager;
        manager.getClass();
        // Transient losses are handled at the bottom: -2, and -3, where ducking is allowed. Every
        // other code goes through this branch.
        if (focusChange != -3 && focusChange != -2) {
            if (focusChange != -1) {
                if (focusChange != 1) {
                    int length = String.valueOf(focusChange).length();
                    // An unknown code is only logged. The StringBuilder is sized for the code's
                    // digits plus the 27 characters of the fixed prefix.
                    LogHelper.appendAndWarn(focusChange, "Unknown focus change type: ", "AudioFocusManager", new StringBuilder(length + 27));
                    return;
                }
                // Focus gained (1): state 2 is recorded before command 1 is sent to the player.
                manager.setAudioFocusState(2);
                manager.executePlayerCommand(1);
                return;
            }
            // Permanent loss (-1): the player gets command -1 first, then any focus still held is
            // abandoned, and only then is state 1 recorded.
            manager.executePlayerCommand(-1);
            manager.abandonAudioFocusIfHeld();
            manager.setAudioFocusState(1);
            return;
        }
        // Code -3 only records state 4 and sends no player command.
        if (focusChange != -2) {
            manager.setAudioFocusState(4);
            return;
        }
        // Transient loss (-2): command 0 is sent, then state 3 is recorded.
        manager.executePlayerCommand(0);
        manager.setAudioFocusState(3);
    }
}
