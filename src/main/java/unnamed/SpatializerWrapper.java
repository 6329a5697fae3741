/*
 * Wraps the Android Spatializer to tell whether audio of a given format can be rendered spatially
 * and to listen for spatializer state changes. One constructor takes the spatializer from the
 * context's audio manager and registers a listener right away. The other stores a given
 * spatializer and leaves registration to attach. release and dispose unregister the listener and
 * clear pending handler messages.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class SpatializerWrapper {
    public final Spatializer spatializer;
    public final boolean available;
    public Object listener;
    public Handler handler;

    /**
     * A null context or an enabled flag of true leaves all fields null or false. Otherwise the
     * listener is registered at once on the current thread's looper, and requireNonNull throws if
     * that thread has none.
     */
    public SpatializerWrapper(Context context, com.google.android.gms.internal.ads.a owner, Boolean enabled) {
        AudioManager audioManager;
        if(context == null) {
            audioManager = null;
        }
        else {
            audioManager = AudioServices.getAudioManager(context);
        }

        if(audioManager != null && (enabled == null || !enabled)) {
            Spatializer spatializer = SpatializerCompat.getSpatializer(audioManager);
            this.spatializer = spatializer;
            // available records whether the immersive audio level was non-zero at construction.
            this.available = SpatializerCompat.getImmersiveAudioLevel(spatializer) != 0;
            SpatializerListener listener = new SpatializerListener(this, owner);
            this.listener = listener;
            Handler handler = this.handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            SpatializerCompat.addOnStateChangedListener(spatializer, new HandlerExecutor(handler, 4), listener);
            return;
        }

        this.spatializer = null;
        this.available = false;
        this.handler = null;
        this.listener = null;
    }

    public boolean canBeSpatialized(MediaAudioAttributes audioAttributes, androidx.media3.common.a format) {
        // Starts at 12 so an E-AC3 JOC stream with 16 channels is checked as 12; every other
        // format keeps its own channel count.
        int channelCount = 12;
        String mimeType = format.m;
        int formatChannelCount = format.A;
        if("audio/eac3-joc".equals(mimeType) && formatChannelCount == 16) {
        }
        else {
            channelCount = formatChannelCount;
        }

        int channelMask = MediaUtil.getAudioTrackChannelConfig(channelCount);
        // A channel count with no channel mask cannot be spatialized.
        if(channelMask == 0) {
            return false;
        }

        // Encoding 2 is 16-bit PCM; a sample rate of -1 is not passed to the builder.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.B;
        if(sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }

        return SpatializerCompat.canBeSpatialized(this.spatializer, (AudioAttributes)audioAttributes.getPlatformAttributes().audioAttributes, builder.build());
    }

    public void attach(TrackSelectionHelper trackSelectionHelper, Looper looper) {
        // Registers only when neither a listener nor a handler is set, so repeated calls add at
        // most one listener.
        if(((SpatializerListener)this.listener) == null && this.handler == null) {
            this.listener = new SpatializerListener(trackSelectionHelper);
            this.handler = new Handler(looper);
            SpatializerCompat.addOnStateChangedListener(this.spatializer, new LooperExecutor(this.handler, 1), ((SpatializerListener)this.listener));
        }
    }

    public static SpatializerWrapper create(Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService("audio");
        // Returns null when the context has no audio service; the spatializer from a present
        // manager is used unchecked.
        return audioManager == null ? null : new SpatializerWrapper(SpatializerCompat.getSpatializer(audioManager));
    }

    /**
     * Leaves the listener and handler unset, so attach can register later.
     */
    public SpatializerWrapper(Spatializer spatializer) {
        super();
        this.spatializer = spatializer;
        this.available = SpatializerCompat.getImmersiveAudioLevel(spatializer) != 0;
    }

    public boolean isAvailable() {
        return SpatializerCompat.isAvailable(this.spatializer);
    }

    public boolean isEnabled() {
        return SpatializerCompat.isEnabled(this.spatializer);
    }

    /**
     * Unregisters and drops pending handler messages, then clears both fields so attach can
     * register again.
     */
    public void release() {
        SpatializerListener listener = (SpatializerListener)this.listener;
        if(listener != null && this.handler != null) {
            SpatializerCompat.removeOnStateChangedListener(this.spatializer, listener);
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
            this.listener = null;
        }
    }

    public boolean checkAvailable() {
        Spatializer spatializer = this.spatializer;
        // getClass serves as a null check, throwing when the spatializer is null.
        spatializer.getClass();
        return SpatializerCompat.isAvailable(spatializer);
    }

    public boolean checkEnabled() {
        Spatializer spatializer = this.spatializer;
        spatializer.getClass();
        return SpatializerCompat.isEnabled(spatializer);
    }

    /**
     * Adjusts the channel count per codec before mapping it to a mask: E-AC3 JOC with 16 becomes
     * 12, IAMF with -1 becomes 6, and AC-4 with 18 or 21 becomes 24. For example, an AC-4 track
     * with 21 channels is checked as 24.
     */
    public boolean canBeSpatializedFormat(AdsAudioAttributes formatSupport, AdsFormat format) {
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        if(Objects.equals(mimeType, "audio/eac3-joc")) {
            if(channelCount == 16) {
                channelCount = 12;
            }
        }
        else if(Objects.equals(mimeType, "audio/iamf")) {
            if(channelCount == -1) {
                channelCount = 6;
            }
        }
        else if(Objects.equals(mimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
            channelCount = 24;
        }

        int channelMask = AdsAudioUtil.getChannelMask(channelCount);
        if(channelMask == 0) {
            return false;
        }

        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        if(sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }

        Spatializer spatializer = this.spatializer;
        spatializer.getClass();
        return SpatializerCompat.canBeSpatialized(spatializer, formatSupport.getAudioAttributes(), builder.build());
    }

    public void dispose() {
        Spatializer spatializer = this.spatializer;
        // Unlike release, dispose leaves the handler and listener fields set after unregistering.
        if(spatializer != null && this.listener != null && this.handler != null) {
            SpatializerCompat.removeOnStateChangedListener(spatializer, (SpatializerListener)this.listener);
            this.handler.removeCallbacksAndMessages(null);
        }
    }
}
