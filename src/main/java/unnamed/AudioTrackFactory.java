/*
 * Holds one fixed set of output settings and turns them into a platform AudioTrack for a given
 * PlaybackParams and session id. createAudioTrack calls buildAudioTrack, which picks one of three
 * construction paths by AudioUtil.sdkInt, and then checks the new track's state. A construction
 * error and a track that is not initialized both become AudioSink.InitializationException,
 * carrying encoding, channelConfig, bufferSize, inputFormat and whether offloadMode is 1.
 * createAudioAttributes supplies the attributes for the two newer paths.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackFactory {
   public final androidx.media3.common.a inputFormat;
   public final int sampleRate;
   public final int offloadMode;
   public final int channelCount;
   public final int encoding;
   public final int channelConfig;
   public final int pcmEncoding;
   public final int bufferSize;
   public final AudioSinkHandle audioSink;
   public final boolean tunneling;
   public final boolean offloadEnabled;
   public final boolean spatialized;

   public AudioTrackFactory(androidx.media3.common.a inputFormat, int sampleRate, int offloadMode, int channelCount, int encoding, int channelConfig, int pcmEncoding, int bufferSize, AudioSinkHandle audioSink, boolean tunneling, boolean offloadEnabled, boolean spatialized) {
      this.inputFormat = inputFormat;
      this.sampleRate = sampleRate;
      this.offloadMode = offloadMode;
      this.channelCount = channelCount;
      this.encoding = encoding;
      this.channelConfig = channelConfig;
      this.pcmEncoding = pcmEncoding;
      this.bufferSize = bufferSize;
      this.audioSink = audioSink;
      this.tunneling = tunneling;
      this.offloadEnabled = offloadEnabled;
      this.spatialized = spatialized;
   }

   /**
    * Returns the track only when getState() is 1, AudioTrack.STATE_INITIALIZED. Example: a track
    * reporting state 0 is released and the exception carries state 0 and no cause. An
    * UnsupportedOperationException or IllegalArgumentException thrown while building also reports
    * state 0, with that exception as the cause.
    */
   public final AudioTrack createAudioTrack(PlaybackParams params, int sessionId) {
       // The checked initialization exception is rethrown without being declared.
       try {
           int offloadMode = this.offloadMode;
           boolean isOffload = offloadMode == 1;
           AudioTrack track;
           try {
               track = this.buildAudioTrack(params, sessionId);
           } catch (UnsupportedOperationException | IllegalArgumentException exception) {
               throw new AudioSink.InitializationException(0, this.encoding, this.channelConfig, this.bufferSize, this.inputFormat, isOffload, exception);
           }
           int state = track.getState();
           if (state == 1) {
               return track;
           } else {
               try {
                   // Release errors are swallowed so that the InitializationException below, not a
                   // failure from release, is what reaches the caller.
                   track.release();
               } catch (Exception ignored) {
               }
               throw new AudioSink.InitializationException(state, this.encoding, this.channelConfig, this.bufferSize, this.inputFormat, isOffload, null);
           }
       } catch (Throwable thrown) {
           throw sneakyThrow(thrown);
       }
   }

   /**
    * At sdkInt 29 or more the Builder is used, and it also requests offloaded playback when
    * offloadMode is 1. From 21 the AudioAttributes and AudioFormat constructor is used, and below
    * 21 the legacy constructor with stream type 3 (STREAM_MUSIC). All three use transfer mode 1
    * (MODE_STREAM) and this.bufferSize.
    */
   public final AudioTrack buildAudioTrack(PlaybackParams params, int sessionId) {
        AudioAttributes attributes;
        if (AudioUtil.sdkInt >= 29) {
         AudioFormat format = AudioUtil.createAudioFormat(this.encoding, this.channelConfig, this.pcmEncoding);
         attributes = createAudioAttributes(params, this.spatialized);
            return new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(this.offloadMode == 1).build();
        } else if (AudioUtil.sdkInt >= 21) {
         attributes = createAudioAttributes(params, this.spatialized);
         AudioFormat format = AudioUtil.createAudioFormat(this.encoding, this.channelConfig, this.pcmEncoding);
             return new AudioTrack(attributes, format, this.bufferSize, 1, sessionId);
        } else {
            // A sessionId of 0 selects the six-argument constructor, which takes no session id.
            // Any other value is passed through.
            return sessionId == 0 ? new AudioTrack(3, this.encoding, this.channelConfig, this.pcmEncoding, this.bufferSize, 1) : new AudioTrack(3, this.encoding, this.channelConfig, this.pcmEncoding, this.bufferSize, 1, sessionId);
        }
   }

   public static AudioAttributes createAudioAttributes(PlaybackParams params, boolean spatialized) {
        // When spatialized is true, fixed attributes are built and params is not read: content
        // type 3 (CONTENT_TYPE_MOVIE), flag 16 (FLAG_HW_AV_SYNC) and usage 1 (USAGE_MEDIA).
        // Otherwise the attributes object from params.getAudioParams() is cast and used as is.
        return spatialized ? new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) params.getAudioParams().attributes;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
   }
}
