/*
 * Read-only view of a link with a title, a target URL, an image URI and a boxed position.
 */
package unnamed;

import android.net.Uri;

public interface LinkItem {
    Uri getImageUri();

    Integer getPosition();

    String getTitle();

    Uri getUrl();
}
