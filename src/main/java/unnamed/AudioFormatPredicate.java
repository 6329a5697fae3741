/*
 * Decides whether an audio format passes the helper's current audio limits, reading the helper's
 * parameters, television flag and spatializer while holding helper.lock. A format passes unless
 * the parameters constrain channel count, the helper is not a television and format.A is above 2.
 * Such a format then needs a spatializer that is supported, available and enabled and that can
 * spatialize it. Dolby MIME types are the exception: they also pass while the SDK is below 32 or
 * spatialization is not supported.
 */
package unnamed;

public final class AudioFormatPredicate implements ObjectPredicate {
    public final TrackSelectionHelper audioSink;

    public AudioFormatPredicate(TrackSelectionHelper audioSink) {
        this.audioSink = audioSink;
    }

    @Override
    public final boolean apply(Object input) {
        TrackSelectionHelper helper = this.audioSink;
        androidx.media3.common.a format = (androidx.media3.common.a) input;
        boolean supported;
        synchronized (helper.lock) {
            boolean constrainChannelCount = helper.parameters.constrainAudioChannelCount;
            supported = true;
            checks:
            {
                // Without the constraint, or on a television, supported stays true.
                if (constrainChannelCount && !helper.isTelevision) {
                    if (format.A > 2) {
                        String mimeType = format.m;
                        dolbyCheck:
                        {
                            if (mimeType != null) {
                                switch (mimeType) {
                                    case "audio/eac3-joc":
                                    case "audio/ac3":
                                    case "audio/ac4":
                                    case "audio/eac3":
                                        break;
                                    default:
                                        // Non-Dolby types, like a null MIME type, get no leniency
                                        // and take the full spatializer test below.
                                        break dolbyCheck;
                                }
                                // Dolby formats are accepted while spatialization is unavailable
                                if (PlatformInfo.SDK_INT < 32) {
                                    break checks;
                                }
                                SpatializerWrapper spatializer = helper.spatializer;
                                if (spatializer == null || !spatializer.spatializationSupported) {
                                    break checks;
                                }
                            }
                        }
                        SpatializerWrapper spatializer;
                        // Example: format.A of 6 with audio/ac3 on SDK 30 already passed above,
                        // while audio/opus with the same values fails here.
                        if (PlatformInfo.SDK_INT < 32
                                || (spatializer = helper.spatializer) == null
                                || !spatializer.spatializationSupported
                                || !spatializer.isAvailable()
                                || !helper.spatializer.isEnabled()
                                || !helper.spatializer.canBeSpatialized(helper.audioAttributes, format)) {
                            supported = false;
                        }
                    }
                }
            }
        }
        return supported;
    }
}
