/*
 * Presents a recipe as a fixed card: every RecipeCard getter returns a value given to the
 * constructor, except getSubtitle, which always returns null. Boolean state is the one thing not
 * stored here; it is fetched from the delegate StateProvider on each call. The constructor takes
 * RecipeCountedSource and RecipeMediaLink and stores them as the wider CountedSource and
 * MediaLinkInfo types.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.RecipeUri;

public final class RecipeCommentItem implements RecipeCard, StateProvider {
    /**
     * This delegate is used only by getBooleanState.
     */
    public final StateProvider delegate;
    public final long id;
    public final RecipeUri uri;
    public final CookingUrl url;
    public final String name;
    public final String status;
    public final String byline;
    public final CountedSource source;
    public final MediaLinkInfo mediaLink;
    public final boolean highlighted;

    /**
     * The values are stored without checks, so null references are kept and returned as given.
     */
    public RecipeCommentItem(StateProvider delegate, long id, RecipeUri uri, CookingUrl url, String name, String status, String byline, RecipeCountedSource source, RecipeMediaLink mediaLink, boolean highlighted) {
        this.delegate = delegate;
        this.id = id;
        this.uri = uri;
        this.url = url;
        this.name = name;
        this.status = status;
        this.byline = byline;
        this.source = source;
        this.mediaLink = mediaLink;
        this.highlighted = highlighted;
    }

    @Override
    public final RecipeUri getUri() {
        return uri;
    }

    @Override
    public final CountedSource getCountedSource() {
        return source;
    }

    @Override
    public final StateSource<Boolean> getBooleanState() {
        // Each call goes to the delegate, and nothing is cached here.
        return delegate.getBooleanState();
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final String getSubtitle() {
        // The subtitle is null whatever the constructor was given.
        return null;
    }

    @Override
    public final MediaLinkInfo getMediaLink() {
        return mediaLink;
    }

    @Override
    public final boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final CookingUrl getUrl() {
        return url;
    }

    @Override
    public final String getStatus() {
        return status;
    }

    @Override
    public final String getByline() {
        return byline;
    }
}
