/*
 * Share link built from a recipe hero image and a URL, with the image credit as title and the
 * caption text as description.
 */
package unnamed;

import android.net.Uri;

public final class LinkPreview implements ShareLink {
    public final String title;
    public final String description;
    public final Uri url;

    public LinkPreview(ScoopRecipeCard.HeroImage scoop, Uri url) {
        this.title = scoop.credit;
        ScoopRecipeCard.Caption caption = scoop.caption;
        // A missing caption leaves the description null rather than empty.
        this.description = caption != null ? caption.text : null;
        this.url = url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return description;
    }

    @Override
    public Uri getUrl() {
        return url;
    }
}
