/*
 * Holds a title and URL pair that can be read through getters or passed to a LinkHandler by call.
 * The second constructor takes the title from an AdditionalLink and, when it has a video card,
 * passes that card to toVideoModel.
 */
package unnamed;

import com.peltador.cooking.features.home.service.models.AdditionalLink;
import com.peltador.cooking.features.home.service.models.EditorialHomepageCard;

public final class TitledLink2 implements TitledLink, ThrowingConsumer {
    public final String title;
    public final String url;

    public TitledLink2(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public TitledLink2(AdditionalLink link, String url, HomepageCarouselMapper mapper) {
        title = link.getTitle();
        this.url = url;
        EditorialHomepageCard card = link.getVideo();
        if (card != null) {
            // A null mapper throws NullPointerException here, but only when a video card is
            // present.
            mapper.getClass();
            HomepageCarouselMapper.toVideoModel(card);
        }
    }

    @Override
    public void call(Object o) {
        ((LinkHandler) o).openLink(title, url);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
