/*
 * Turns a personalized videos API response into a list of InspirationVideoLocalModel, one per card
 * and in card order. Each field is read through a null-checked chain with a fallback: numeric
 * fields fall back to 0, the tracking params and ingredient list to null, and text fields pass
 * through String.valueOf. A response without cards maps to an empty list, not to null.
 */
package unnamed;

import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.Card;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.CookingTime;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.Crop;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.Image;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.PersonalizedVideosResponse;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.Recipe;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.Rendition;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.SimplifiedIngredient;
import com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse.TrackingParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PersonalizedVideosMapper implements VideoResponseMapper {
    @Override
    public final List<InspirationVideoLocalModel> toLocalModels(PersonalizedVideosResponse personalizedVideosResponse) {
        Iterable cards = personalizedVideosResponse.getCards();
        if (cards != null) {
            // Pre-sizes the list to the card count when cards is a Collection, otherwise to 10.
            ArrayList<InspirationVideoLocalModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
            for (Card card : (Iterable<Card>) cards) {
                Long cardId = card.getId();
                Recipe recipe = card.getRecipe();
                // The card id is narrowed to int by dropping its upper 32 bits, so 4294967297
                // becomes 1; the full long is read again later for the video id.
                int id = cardId != null ? (int) cardId.longValue() : 0;
                Integer recipeIdValue;
                long recipeId;
                if (recipe != null && (recipeIdValue = recipe.getId()) != null) {
                    // The recipe's Integer id is widened to long; a missing recipe or id gives 0.
                    recipeId = recipeIdValue.intValue();
                } else {
                    recipeId = 0L;
                }
                Image image;
                List<Crop> crops;
                Crop crop;
                String cropUrl;
                // Only the first crop is used; a missing recipe, image or crop list, or an empty
                // list, yields null.
                if (recipe != null && (image = recipe.getImage()) != null && (crops = image.getCrops()) != null
                        && (crop = CollectionsKt.firstOrNull(crops)) != null) {
                    cropUrl = crop.getUrl();
                } else {
                    cropUrl = null;
                }
                // String.valueOf turns null into the four-character text "null", so imageUrl and
                // every other text field built this way is never null.
                String imageUrl = String.valueOf(cropUrl);
                String name = String.valueOf(recipe != null ? recipe.getName() : null);
                String byline = String.valueOf(recipe != null ? recipe.getByline() : null);
                Integer avgRatingValue;
                int avgRating;
                if (recipe != null && (avgRatingValue = recipe.getAvgRating()) != null) {
                    avgRating = avgRatingValue;
                } else {
                    avgRating = 0;
                }
                Iterable ingredients;
                if (recipe != null) {
                    ingredients = recipe.getSimplifiedIngredients();
                } else {
                    ingredients = null;
                }
                ArrayList ingredientModels;
                // A missing ingredient list stays null rather than empty, so consumers can tell
                // absent from empty; each ingredient keeps only its name and display text.
                if (ingredients != null) {
                    ingredientModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
                    for (SimplifiedIngredient simplifiedIngredient : (Iterable<SimplifiedIngredient>) ingredients) {
                        ingredientModels.add(new SimplifiedIngredientLocalModel(simplifiedIngredient.getName(), simplifiedIngredient.getDisplayText()));
                    }
                } else {
                    ingredientModels = null;
                }
                Integer numRatingsValue;
                int numRatings;
                if (recipe != null && (numRatingsValue = recipe.getNumRatings()) != null) {
                    numRatings = numRatingsValue;
                } else {
                    numRatings = 0;
                }
                CookingTime cookingTime;
                String cookingTimeDisplay;
                if (recipe != null && (cookingTime = recipe.getCookingTime()) != null) {
                    cookingTimeDisplay = cookingTime.getDisplay();
                } else {
                    cookingTimeDisplay = null;
                }
                String cookingTimeText = String.valueOf(cookingTimeDisplay);
                Long videoId = card.getId();
                // Same card id as above, kept as a full long here; 0 when missing.
                long videoIdValue = videoId != null ? videoId.longValue() : 0L;
                List<Rendition> renditions = card.getRenditions();
                Rendition rendition;
                String renditionUrl;
                // As with the crop, only the first rendition's URL is taken.
                if (renditions != null && (rendition = CollectionsKt.firstOrNull(renditions)) != null) {
                    renditionUrl = rendition.getUrl();
                } else {
                    renditionUrl = null;
                }
                String videoUrl = String.valueOf(renditionUrl);
                String videoUri = String.valueOf(card.getVideoUri());
                TrackingParams trackingParams = card.getTrackingParams();
                InspirationVideoTrackingParams inspirationVideoTrackingParams;
                if (trackingParams != null) {
                    // Tracking params are copied field by field into the local type, or left null
                    // when the card has none.
                    inspirationVideoTrackingParams = new InspirationVideoTrackingParams(trackingParams.getAlgo(), trackingParams.getFellback(), trackingParams.getImpId(), trackingParams.isPersonalizationFailover(), trackingParams.getPool(), trackingParams.getReqId(), trackingParams.getSurface(), trackingParams.getVariant());
                } else {
                    inspirationVideoTrackingParams = null;
                }
                String recipeUrl = String.valueOf(recipe != null ? recipe.getUrl() : null);
                Integer duration = card.getDuration();
                // Duration is an Integer widened to long, 0 when absent.
                long durationValue = duration != null ? duration.intValue() : 0L;
                // Arguments are positional, so id (the int card id) and videoIdValue (the long
                // card id) must stay in this order.
                arrayList.add(new InspirationVideoLocalModel(id, videoIdValue, recipeId, imageUrl, name, byline, avgRating, ingredientModels, numRatings, cookingTimeText, videoUrl, videoUri, inspirationVideoTrackingParams, recipeUrl, durationValue));
            }
            return arrayList;
        }
        // Returned only when cards is null; a non-null empty cards list returns the empty
        // ArrayList above.
        return EmptyList.INSTANCE;
    }
}
