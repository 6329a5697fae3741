/*
 * Works out which audio offload capabilities the platform reports for a format and attributes,
 * falling back to BooleanOptions.DEFAULT whenever a step has no answer. The sample rate is checked
 * first, then a cached variable-rate flag is resolved, the mime type and codecs are mapped to an
 * encoding, and an AudioFormat is built. The result comes from the API 31 query or from the older
 * AudioManager check.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

public final class AudioOffloadResolver {
  /**
   * Stays null until the first call that passes the sample-rate check, then caches the answer, so
   * the audio manager parameter is read at most once per instance.
   */
  public Boolean variableRateOffloadSupported;
  public final Context context;

  public AudioOffloadResolver(final Context context) {
    Context applicationContext;
    if (context == null) {
      applicationContext = null;
    }
    else {
      applicationContext = context.getApplicationContext();
    }
    // When no context is given this is null, and variable-rate offload is then cached as false.
    this.context = applicationContext;
  }

  public final BooleanOptions getOffloadConfig(final AudioAttributesHolder audioAttributes, final DataItem format) {
    if (format == null) throw new NullPointerException();
    if (audioAttributes == null) {
      throw new NullPointerException();
    }
    final int sampleRate = format.sampleRate;
    // A sample rate of -1 returns defaults before any platform query.
    if (sampleRate == -1) {
      return BooleanOptions.DEFAULT;
    }
    final boolean booleanValue;
    final Boolean variableRateOffloadSupported;
    if ((variableRateOffloadSupported = this.variableRateOffloadSupported) != null) {
      booleanValue = variableRateOffloadSupported;
    }
    else {
      final Context context = this.context;
      if (context != null) {
        final String parameters = AudioManagerProvider.getAudioManager(context).getParameters("offloadVariableRateSupported");
        // Only the exact reply offloadVariableRateSupported=1 counts; a null or any other reply
        // caches false.
        this.variableRateOffloadSupported = parameters != null && parameters.equals("offloadVariableRateSupported=1");
      }
      else {
        this.variableRateOffloadSupported = false;
      }
      booleanValue = this.variableRateOffloadSupported;
    }
    if (format.sampleMimeType == null) throw new NullPointerException();
    final String mimeType = format.sampleMimeType;
    int encoding;
    if ((encoding = EncodingLookup.getEncoding(mimeType, format.codecs)) != 0) {
      // An encoding that needs a newer API level than the running one is treated like an unknown
      // encoding (0).
      if (Build.VERSION.SDK_INT < ArrayUtils2.minApiForEncoding(encoding)) {
        encoding = 0;
      }
    }
    if (encoding == 0) {
      return BooleanOptions.DEFAULT;
    }
    final int channelMask = ArrayUtils2.channelMaskForCount(format.channelCount);
    if (channelMask == 0) {
      return BooleanOptions.DEFAULT;
    }
    final AudioFormat audioFormat;
    // Invalid combinations throw IllegalArgumentException, which becomes defaults.
    try {
      audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
    }
    catch (IllegalArgumentException ex) {
      return BooleanOptions.DEFAULT;
    }
    final int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 31) {
      final int offloadSupport = TypeDescriptorFactory.getPlaybackOffloadSupport(audioFormat, audioAttributes.getPlatformAttributes());
      // A value of 0 means no offload. For example, a result of 2 on API 33 marks gapless as
      // supported, but on API 32 it does not.
      if (offloadSupport == 0) {
        return BooleanOptions.DEFAULT;
      }
      final OffloadSupportBuilder builder = new OffloadSupportBuilder();
      // Gapless offload is only reported as supported above API 32
      final boolean gaplessSupported = sdkInt > 32 && offloadSupport == 2;
      builder.isFormatSupported = true;
      builder.isGaplessSupported = gaplessSupported;
      builder.isSpeedChangeSupported = booleanValue;
      return builder.build();
    }
    // Below API 31 only a yes/no answer exists, so the gapless flag keeps the builder's default.
    if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.getPlatformAttributes())) {
      return BooleanOptions.DEFAULT;
    }
    final OffloadSupportBuilder builder = new OffloadSupportBuilder();
    builder.isFormatSupported = true;
    builder.isSpeedChangeSupported = booleanValue;
    return builder.build();
  }
}
