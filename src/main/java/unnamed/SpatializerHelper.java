/*
 * Wraps the platform Spatializer to decide whether an audio track can be rendered spatially and to
 * pass spatializer state changes to a callback. The constructor disables everything when there is
 * no context or audio manager, or when disableSpatializer is true, leaving every field null or
 * false. Otherwise it records whether the immersive audio level is nonzero and registers a
 * listener whose events are posted to a Handler on the constructing thread's looper. release
 * undoes that registration. canSpatialize, isAvailable and hasSpatializationSupport throw
 * NullPointerException when the spatializer is null.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class SpatializerHelper {
    public final Handler handler;
    public final SpatializerStateListener listener;
    public final Spatializer spatializer;
    public final boolean spatializerEnabled;

    public SpatializerHelper(Context context, com.google.android.gms.internal.ads.a stateCallback, Boolean disableSpatializer) {
        AudioManager audioManager = context == null ? null : AudioManagerProvider.getAudioManager(context);
        if (audioManager == null || (disableSpatializer != null && disableSpatializer.booleanValue())) {
            this.spatializer = null;
            this.spatializerEnabled = false;
            this.handler = null;
            this.listener = null;
            return;
        }
        Spatializer spatializer = AdapterHelper.getSpatializer(audioManager);
        this.spatializer = spatializer;
        boolean enabled = false;
        if (IntStringAppender.getImmersiveAudioLevel(spatializer) != 0) {
            enabled = true;
        }
        this.spatializerEnabled = enabled;
        SpatializerStateListener stateListener = new SpatializerStateListener(this, stateCallback);
        this.listener = stateListener;
        // Looper.myLooper() must be non-null, so the helper has to be built on a thread with a
        // looper, or requireNonNull throws.
        this.handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        AndroidCompatUtils.addSpatializerListener(spatializer, this.handler::post, stateListener);
    }

    public final boolean canSpatialize(AudioAttributesHolder audioAttributes, DataItem dataItem) {
        String mimeType = dataItem.mimeType;
        int channelCount = dataItem.channelCount;
        // Some formats have their channel counts remapped before the mask lookup: eac3-joc 16
        // becomes 12, iamf -1 becomes 6, and ac4 18 or 21 becomes 24.
        if (Objects.equals(mimeType, "audio/eac3-joc")) {
            if (channelCount == 16) {
                channelCount = 12;
            }
        } else if (Objects.equals(mimeType, "audio/iamf")) {
            if (channelCount == -1) {
                channelCount = 6;
            }
        } else if (Objects.equals(mimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
            channelCount = 24;
        }
        int channelMask = ArrayUtils2.channelMask(channelCount);
        // A zero mask returns false without querying the spatializer.
        if (channelMask == 0) {
            return false;
        }
        // Encoding 2 is 16-bit PCM. The sample rate is set only when it is not -1.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = dataItem.sampleRate;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        Spatializer spatializer = this.spatializer;
        spatializer.getClass();
        return Mp3Math.canBeSpatialized(spatializer, audioAttributes.getAudioAttributes(), builder.build());
    }

    /**
     * Does nothing in the disabled state. Otherwise it removes the listener and drops every
     * message still queued on the handler, so queued state events are not delivered after release.
     */
    public final void release() {
        SpatializerStateListener stateListener;
        Handler handler;
        Spatializer spatializer = this.spatializer;
        if (spatializer == null || (stateListener = this.listener) == null || (handler = this.handler) == null) {
            return;
        }
        SpatializerListeners.removeListener(spatializer, stateListener);
        handler.removeCallbacksAndMessages(null);
    }

    public final boolean isAvailable() {
        Spatializer spatializer = this.spatializer;
        spatializer.getClass();
        return SpatializerChecks.checkAvailable(spatializer);
    }

    public final boolean hasSpatializationSupport() {
        Spatializer spatializer = this.spatializer;
        spatializer.getClass();
        return SpatializerFlags.checkEnabled(spatializer);
    }
}
