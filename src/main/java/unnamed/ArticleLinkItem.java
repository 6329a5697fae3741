/*
 * Immutable link item that copies a title and URL out of an ArticleLink once, when it is
 * constructed, and serves them through TitledLink.
 */
package unnamed;

import com.peltador.cooking.features.home.service.models.ArticleLink;

public final class ArticleLinkItem implements TitledLink {

    public final String title;

    public final String url;

    public ArticleLinkItem(ArticleLink articleLink) {
        this.title = articleLink.getTitle();
        this.url = articleLink.getUrl();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }
}
