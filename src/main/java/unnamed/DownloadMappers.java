/*
 * Converts between a downloaded screen model, the stored recently-viewed entity and the collection
 * list item. fromDownload stamps the entity with the current time and a fixed "SERVER" source.
 * toEntity turns the stored strings back into Uris and fills in defaults for missing fields.
 */
package unnamed;

import android.net.Uri;

public final class DownloadMappers {
    public static final RecentlyViewedRecipeEntity fromDownload(ScreenModel screenModel, int index) {
        long id = screenModel.getId();
        long currentTimeMillis = System.currentTimeMillis();
        String name = screenModel.getName();
        String byline = screenModel.getByline();
        String cookTime = screenModel.getCookTime();
        CountedSource rating = screenModel.getRating();
        // With no rating, both the rating value and the count stay null. Otherwise position and
        // count are read from the same rating source.
        Integer ratingValue = rating != null ? Integer.valueOf(rating.getPosition()) : null;
        CountedSource rating2 = screenModel.getRating();
        Integer ratingCount = rating2 != null ? Integer.valueOf(rating2.getCount()) : null;
        ShareLink shareLink = screenModel.getShareLink();
        String imageUrl = null;
        // The stored image URL comes from the share link's URL. It stays null if either the link
        // or its URL is missing.
        if (shareLink != null) {
            Uri shareUri = shareLink.getUrl();
            if (shareUri != null) {
                imageUrl = shareUri.toString();
            }
        }
        boolean hasVideo = screenModel.hasVideo();
        // getUrl and getResource must return non-null values, because their results are
        // dereferenced directly.
        String url = screenModel.getUrl().getUri().toString();
        String resourceUri = screenModel.getResource().getAsUri().toString();
        return new RecentlyViewedRecipeEntity(id, currentTimeMillis, "SERVER", false, name, byline, cookTime, ratingValue, ratingCount, imageUrl, hasVideo, url, resourceUri, index);
    }

    public static final CollectionRecipeItem toEntity(RecentlyViewedRecipeEntity recentlyViewedRecipeEntity, RecipeAccessMap recipeAccessMap) {
        // Access state is looked up by recipe id, and its value is passed on as a BooleanFlow.
        AccessResult access = recipeAccessMap.lookup(recentlyViewedRecipeEntity.recipeId);
        long recipeId = recentlyViewedRecipeEntity.recipeId;
        String imageUrl = recentlyViewedRecipeEntity.imageUrl;
        Uri uri = imageUrl != null ? Uri.parse(imageUrl) : null;
        String name = recentlyViewedRecipeEntity.name;
        if (name == null) {
            name = "";
        }
        String byline = recentlyViewedRecipeEntity.byline;
        if (byline == null) {
            byline = "";
        }
        Integer avgRating = recentlyViewedRecipeEntity.avgRating;
        Integer ratingCount = recentlyViewedRecipeEntity.ratingCount;
        // A null name or byline becomes an empty string, and a null rating count becomes 0. url
        // must be non-null because it is parsed without a check, unlike imageUrl.
        return new CollectionRecipeItem(recipeId, uri, name, byline, avgRating, ratingCount != null ? ratingCount.intValue() : 0, recentlyViewedRecipeEntity.cookTime, (BooleanFlow) access.value, recentlyViewedRecipeEntity.hasVideo, Uri.parse(recentlyViewedRecipeEntity.url), null, null, null, 7168);
    }
}
