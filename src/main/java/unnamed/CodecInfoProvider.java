/*
 * Declares indexed access to MediaCodecInfo entries, checks of a format or size against given
 * codec capabilities, and a hardware-acceleration flag.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isFormatSupported(String requiredFormat, String requiredMediaCodec, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isSizeSupported(String requiredSize, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isHardwareAccelerated();
}
