/*
 * Immutable holder of a media Uri, a format object and a label, each set once in the constructor.
 */
package unnamed;

import android.net.Uri;

public final class MediaRequest {
    public final androidx.media3.common.a format;
    public final String label;
    public final Uri uri;

    public MediaRequest(Uri uri, androidx.media3.common.a format, String label) {
        this.uri = uri;
        this.format = format;
        this.label = label;
    }
}
