/*
 * Share-link value that exposes a title, a text and a Uri, held in untyped fields that the getters
 * cast.
 */
package unnamed;

import android.net.Uri;

public final class MediaLinkInfo implements ShareLink {
    public final Object subtitle;
    public final Object title;
    public Object url;

    /**
     * Leaves url unset, so getUrl returns null for links built this way.
     */
    public MediaLinkInfo(LinkField title, LinkField subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String getText() {
        return (String) this.subtitle;
    }

    @Override
    public String getTitle() {
        return (String) this.title;
    }

    @Override
    public Uri getUrl() {
        return (Uri) this.url;
    }

    public MediaLinkInfo(String title, String subtitle, String url) {
        // A null title becomes an empty string. url must be non-null, since Uri.parse rejects
        // null.
        this.title = title == null ? "" : title;
        this.subtitle = subtitle;
        Uri parsed = Uri.parse(url);
        this.url = parsed;
    }
}
