/*
 * Calls the platform's view content-receiving methods on behalf of a ContentPayload, converting it
 * to a ContentInfo and back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfo info = payload.delegate.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo received = view.performReceiveContent(info);
        if (received == null)
            return null;
        // If the view returns the same ContentInfo it was given, the original payload is returned;
        // a different result gets a new wrapper, and null passes through as null.
        return received == info ? payload : new ContentPayload(new PlatformContentPayload(received));
    }
}
