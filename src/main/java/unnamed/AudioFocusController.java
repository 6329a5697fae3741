/*
 * Requests media audio focus from the system AudioManager and records whether the request was
 * granted. The constructor builds one AudioFocusRequest whose change listener is a
 * FocusChangeHandler bound to this controller. requestFocus reuses that request on every call, and
 * hasAudioFocus and pendingResume are the state this instance shares with that handler.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import kotlin.jvm.functions.Function0;

public final class AudioFocusController implements AudioFocusListener {
    public final AudioManager audioManager;
    public Function0 focusCallback;
    public boolean hasAudioFocus;
    public boolean pendingResume;
    public final AudioFocusRequest focusRequest;

    public AudioFocusController(Context context) {
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
        // One request object is built here and reused by every requestFocus call; delayed focus
        // gain is turned off on it.
        AudioFocusRequest request = new AudioFocusRequest.Builder(1).setAudioAttributes(attributes).setAcceptsDelayedFocusGain(false).setOnAudioFocusChangeListener(new FocusChangeHandler(this)).build();
        this.focusRequest = request;
    }

    public final void requestFocus() {
        // a repeated request while focus is held marks playback for resuming
        if (this.hasAudioFocus) {
            this.pendingResume = true;
        }
        // requestAudioFocus returns 1 (AUDIOFOCUS_REQUEST_GRANTED) on success; any other result
        // clears hasAudioFocus, while pendingResume keeps whatever value it already had.
        this.hasAudioFocus = this.audioManager.requestAudioFocus(this.focusRequest) == 1;
    }
}
