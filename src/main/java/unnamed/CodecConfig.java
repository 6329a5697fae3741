/*
 * Holds media codec settings: mode is 1 when any of the three constructor flags is true and 0 when
 * all are false, and codecInfos starts null.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class CodecConfig {

    public final int mode;
    public MediaCodecInfo[] codecInfos;

    public CodecConfig(boolean isHighPriority, boolean isBackOffUpdateNeeded, boolean isCodecLoadingEnabled) {
        boolean needsMode = isHighPriority || isBackOffUpdateNeeded || isCodecLoadingEnabled;
        this.mode = needsMode ? 1 : 0;
    }
}
