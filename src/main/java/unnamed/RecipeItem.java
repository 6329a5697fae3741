/*
 * Recipe card built from a recently viewed recipe entity, plus a delegate card, a URI and a URL.
 * The constructor copies or derives every field once, and the getters return those stored values.
 * observeState is the only call passed through to the delegate.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.RecipeUri;

public final class RecipeItem implements RecipeCard, UsmRecipeCard {

    /**
     * Holds the rating pair built from the entity, or null when it is missing.
     */
    public final IndexCount timeRange;
    public final long id;
    public final MagnifierInfo tags;
    public final UsmRecipeCard delegate;
    public final boolean enabled;
    public final RecipeUri uri;
    public final CookingUrl url;
    public final String name;
    public final String subtitle;
    public final String summary;

    @Override
    public final RecipeUri getUri() {
        return uri;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final CookingUrl getUrl() {
        return url;
    }

    @Override
    public final String getSummary() {
        return summary;
    }

    @Override
    public final ShareLink getNote() {
        // Returns the image info built from the entity, or null when the entity had no image URL.
        return tags;
    }

    @Override
    public final String getDescription() {
        // Always null; the entity's description is never used.
        return null;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final BooleanFlow<Boolean> observeState() {
        // State is not stored here; each call asks the delegate.
        return delegate.observeState();
    }

    @Override
    public final CountedSource getTimeRange() {
        return timeRange;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    public RecipeItem(UsmRecipeCard usmRecipeCard, RecentlyViewedRecipeEntity entity, RecipeUri recipeUri, CookingUrl url) {
        delegate = usmRecipeCard;
        id = entity.recipeId;
        uri = recipeUri;
        this.url = url;
        name = entity.name;
        subtitle = entity.byline;
        // The cook time becomes the summary and the byline becomes the subtitle.
        summary = entity.cookTime;
        IndexCount indexCount = null;
        Number number = entity.avgRating;
        Number number2 = entity.ratingCount;
        // The pair is built only when both the average rating and the rating count are present; if
        // either is null, the field stays null.
        if (number != null) {
            // intValue truncates a fractional value, so an average of 4.7 becomes 4.
            int avgRatingInt = number.intValue();
            if (number2 != null) {
                indexCount = new IndexCount(avgRatingInt, number2.intValue());
            }
        }
        timeRange = indexCount;
        tags = entity.imageUrl != null ? new MagnifierInfo(entity.imageUrl) : null;
        // The enabled flag comes from whether the recipe has a video.
        enabled = entity.hasVideo;
    }
}
