/*
 * Describes shareable content as a text, a title and a Uri.
 */
package unnamed;

import android.net.Uri;

public interface ShareLink {
    String getText();

    String getTitle();

    Uri getUrl();
}
