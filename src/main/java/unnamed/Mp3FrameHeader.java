/*
 * Decodes a 32-bit MPEG audio frame header into the public fields and returns false for an invalid
 * header. Every false return comes before the first write, so after a rejected header the fields
 * still hold the values from the last header that parsed.
 */
package unnamed;

public final class Mp3FrameHeader {
   public int version;
   public String mimeType;
   public int frameSize;
   public int sampleRate;
   public int channels;
   public int bitrate;
   public int samplesPerFrame;

   public final boolean parseHeader(int header) {
      // the top 11 bits must be the frame sync word
      if ((header & -2097152) != -2097152) {
         return false;
      } else {
         // Version code 1 is rejected; codes 3, 2 and 0 divide the table sample rate by 1, 2 and 4
         // below.
         int version = header >>> 19 & 3;
         if (version == 1) {
            return false;
         } else {
            // Layer code 0 is rejected, and MIME_TYPES is read at 3 - layer, so layer code 3 maps
            // to index 0.
            int layer = header >>> 17 & 3;
            if (layer == 0) {
               return false;
            } else {
               int bitrateIndex = header >>> 12 & 15;
               // Bitrate indexes 0 and 15 are rejected; the decrement below turns the remaining 1
               // to 14 into table positions 0 to 13.
               if (bitrateIndex != 0 && bitrateIndex != 15) {
                  int sampleRateIndex = header >>> 10 & 3;
                  if (sampleRateIndex == 3) {
                     return false;
                  } else {
                     bitrateIndex--;
                     this.version = version;
                     this.mimeType = Mp3Tables.MIME_TYPES[3 - layer];
                     int sampleRate = Mp3Tables.SAMPLE_RATES[sampleRateIndex];
                     this.sampleRate = sampleRate;
                     int stereoChannels = 2;
                     if (version == 2) {
                        sampleRate /= 2;
                        this.sampleRate = sampleRate;
                     } else if (version == 0) {
                        sampleRate /= 4;
                        this.sampleRate = sampleRate;
                     }

                     int padding = header >>> 9 & 1;
                     // Layer code 3 gives 384 samples, layer code 2 gives 1152, and layer code 1
                     // gives 1152 for version 3 and 576 otherwise.
                     int samplesPerFrame = 1152;
                     if (layer != 1) {
                        if (layer != 2) {
                           samplesPerFrame = 384;
                        }
                     } else if (version != 3) {
                        samplesPerFrame = 576;
                     }

                     this.samplesPerFrame = samplesPerFrame;
                     if (layer == 3) {
                        int bitrate;
                        if (version == 3) {
                           bitrate = Mp3Tables.BITRATES_V1_L1[bitrateIndex];
                        } else {
                           bitrate = Mp3Tables.BITRATES_V2_L1[bitrateIndex];
                        }

                        this.bitrate = bitrate;
                        // Uses the already divided sample rate and multiplies before dividing. For
                        // example, a bitrate of 32000 at 32000 Hz with padding 1 gives (12 + 1) *
                        // 4 = 52.
                        this.frameSize = (bitrate * 12 / sampleRate + padding) * 4;
                     } else {
                        int factor = 144;
                        if (version == 3) {
                           int bitrate;
                           if (layer == 2) {
                              bitrate = Mp3Tables.BITRATES_V1_L2[bitrateIndex];
                           } else {
                              bitrate = Mp3Tables.BITRATES_V1_L3[bitrateIndex];
                           }

                           this.bitrate = bitrate;
                           this.frameSize = Mp3Math.computeFrameSize(bitrate, 144, sampleRate, padding);
                        } else {
                           // For versions other than 3, layer code 1 uses factor 72 and layer code
                           // 2 keeps 144; both read BITRATES_V2, and bitrate is assigned inside
                           // the argument list.
                           this.frameSize = Mp3Math.computeFrameSize(layer == 1 ? 72 : factor, this.bitrate = Mp3Tables.BITRATES_V2[bitrateIndex], sampleRate, padding);
                        }
                     }

                     // channel mode 3 is mono
                     this.channels = (header >> 6 & 3) == 3 ? 1 : stereoChannels;
                     return true;
                  }
               } else {
                  return false;
               }
            }
         }
      }
   }
}
