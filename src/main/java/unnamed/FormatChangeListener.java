/*
 * Single-method callback receiving two longs, an androidx.media3.common.a value and an Android
 * MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

public interface FormatChangeListener {
    void onFormatChanged(final long p0, final long p1, final androidx.media3.common.a p2, final MediaFormat p3);
}
