/*
 * Base class of no-op callbacks: every method has an empty body, so a subclass overrides only the
 * events it needs and the rest do nothing. Most event methods take a long and a String; onSeek and
 * onProgress take two longs before the String, onStart, onStop and onPause take nothing, and
 * onPictureInPictureParams takes the params object.
 */
package unnamed;

import android.app.PictureInPictureParams;

public class PipCallbacks {
    public void onStart() {

    }

    public void onMessage(final long first, final String extra) {

    }

    public void onPictureInPictureParams(final PictureInPictureParams params) {

    }

    public void onStop() {

    }

    public void onPause() {

    }

    public void onLoad(long first, String extra) {

    }

    public void onPlay(long first, String extra) {

    }

    public void onResume(long first, String extra) {

    }

    public void onComplete(long first, String extra) {

    }

    public void onBuffering(long first, String extra) {

    }

    public void onError(long first, String extra) {

    }

    public void onMute(long first, String extra) {

    }

    public void onSeek(long first, long second, String extra) {

    }

    public void onUnmute(long first, String extra) {

    }

    public void onRelease(long first, String extra) {

    }

    public void onProgress(long first, long second, String extra) {

    }
}
