/*
 * Maps a string to the base URI with a nas parameter added by UriUtils; a null or empty string
 * yields the base URI unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class NasUriMapper implements ValueMapper {
    public final Uri baseUri;

    public NasUriMapper(Uri uri) {
        this.baseUri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Uri uri = this.baseUri;
        return !TextUtils.isEmpty(str) ? UriUtils.appendParam(uri, "nas", str) : uri;
    }

}
