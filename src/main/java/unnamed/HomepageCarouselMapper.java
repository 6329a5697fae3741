/*
 * Turns an editorial homepage carousel from the service layer into the home screen's carousel
 * model. toCarouselModel picks a carousel type from the discriminator and maps each card to a
 * CollectionRecipeItem with a crop image, rating data and a saved-state flow from the inherited
 * cache. Only for the RecipeVideos type does each card also get a VideoCard from toVideoModel. For
 * the two carousel types at ordinals 7 and 9, the result is wrapped with a header image and the
 * carousel's extras map.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.domain.DomainModule$CarouselType;
import com.peltador.cooking.domain.newsletter.NewsletterRepository;
import com.peltador.cooking.features.home.model.ItemDiscriminator;
import com.peltador.cooking.features.home.service.models.EditorialHomepageCard;
import com.peltador.cooking.features.home.service.models.EditorialHomepageCarousel;
import com.peltador.cooking.features.home.service.models.EditorialHomepageDisplay;
import com.peltador.cooking.features.home.service.models.EditorialHomepageImageCrop;
import com.peltador.cooking.features.home.service.models.EditorialHomepageVideoRendition;
import com.peltador.cooking.features.usm.MessageLogSource;
import com.peltador.cooking.network.modelslegacy.CookingTime;
import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class HomepageCarouselMapper extends CroppedImageSource {
    public final NewsletterRepository newsletterRepository;

    public HomepageCarouselMapper(MessageLogSource messageLogSource, NewsletterRepository newsletterRepository) {
        super(messageLogSource);
        this.newsletterRepository = newsletterRepository;
    }

    /**
     * The returned value is either the plain CollectionItem2 or a FeaturedCarousel that wraps it.
     */
    public final CarouselContent toCarouselModel(EditorialHomepageCarousel editorialCarouselModel, ItemDiscriminator discriminator, EditorialHomepageDisplay display) {
        CollectionItem2 collectionItem;
        DomainModule$CarouselType carouselType;
        // The newsletter check comes first, so a newsletter discriminator wins over any kind; an
        // unmatched kind falls back to Card.
        if (discriminator.isNewsletter()) {
            carouselType = DomainModule$CarouselType.Newsletter;
        } else if (discriminator.getKind() == ItemDiscriminator.KindTypes.RECIPE_VIDEO) {
            carouselType = DomainModule$CarouselType.RecipeVideos;
        } else if (discriminator.getKind() == ItemDiscriminator.KindTypes.FCC) {
            carouselType = DomainModule$CarouselType.Fcc;
        } else if (discriminator.getKind() == ItemDiscriminator.KindTypes.FEATURED_COLLECTION) {
            carouselType = DomainModule$CarouselType.FeaturedCollection;
        } else if (discriminator.getKind() == ItemDiscriminator.KindTypes.CVP) {
            carouselType = DomainModule$CarouselType.Cvp;
        } else if (discriminator.getKind() == ItemDiscriminator.KindTypes.RVP) {
            carouselType = DomainModule$CarouselType.Rvp;
        } else {
            carouselType = DomainModule$CarouselType.Card;
        }

        DomainModule$CarouselType type = carouselType;
        String id = String.valueOf(editorialCarouselModel.getId());
        // A missing display or a null title both become an empty string, so the model never holds
        // a null title.
        String title = display != null ? display.getTitle() : null;
        if (title == null) {
            title = "";
        }
        List<EditorialHomepageCard> carouselCardData = editorialCarouselModel.getCards();
        // The list is presized through CollectionUtils.sizeOrDefault, with 10 as the default
        // argument.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(carouselCardData, 10));
        Iterator<EditorialHomepageCard> iterator = carouselCardData.iterator();
        while (iterator.hasNext()) {
            EditorialHomepageCard card = (EditorialHomepageCard) iterator.next();
            List<EditorialHomepageImageCrop> crops = card.getCrops();
            long id2 = card.getId();
            // Each card's thumbnail is resolved from its crops by the "mediumThreeByTwo440" name,
            // and the card id is passed along.
            Uri resolveCropUri = CroppedImageSource.resolveCropUri(crops, id2, "mediumThreeByTwo440", true);
            long id3 = card.getId();
            String name = card.getName();
            String byline = card.getByline();
            if (byline == null) {
                byline = "";
            }
            Integer avgRating = card.getAvgRating();
            Integer numRatings = card.getNumRatings();
            // A null rating count becomes 0, but avgRating stays nullable and is passed through as
            // is.
            int numRatingsInt = numRatings != null ? numRatings.intValue() : 0;
            String cookingTime = card.getCookingTime();
            long id4 = card.getId();
            // The inherited cache is cast to MessageLogSource, and a Boolean flow keyed by the
            // card id is observed for each card.
            BooleanFlow<Boolean> flow = ((MessageLogSource) this.cache).observe(id4);
            Boolean bool = card.getHasVideo();
            boolean z = false;
            // A missing hasVideo flag counts as false.
            if (bool != null) {
                z = bool;
            }

            Uri parse = Uri.parse(String.valueOf(card.getUrl()));
            VideoCard videoCard = null;
            // Only RecipeVideos carousels build a VideoCard; other types pass null in that slot.
            if (type == DomainModule$CarouselType.RecipeVideos) {
                videoCard = toVideoModel(card);
            }
            arrayList.add(new CollectionRecipeItem(id3, resolveCropUri, name, byline, avgRating, numRatingsInt, cookingTime, flow, z, parse, null, videoCard, null, 5120));
        }

        // size is the number of cards actually mapped, while count is the total the service
        // reports for the carousel.
        int size = editorialCarouselModel.getCards().size();
        int count = editorialCarouselModel.getCount();
        collectionItem = new CollectionItem2(type, id, title, arrayList, size, count, null, 448);
        int ordinal = type.ordinal();
        // Any type other than ordinals 7 and 9 returns here without a header image.
        if (ordinal != 7 && ordinal != 9) {
            return collectionItem;
        }
        List<EditorialHomepageImageCrop> fccImages = editorialCarouselModel.getImageCrops();
        long id5 = editorialCarouselModel.getId();
        // The header image is looked up by the single name "articleLarge" among the carousel-level
        // crops, not the card crops.
        Uri resolveCropUriFromList = CroppedImageSource.resolveCropUriFromList(fccImages, id5, kotlin.collections.a.b("articleLarge"), false);
        Map<String, String> friendViews = editorialCarouselModel.getExtras();
        return new FeaturedCarousel(collectionItem, resolveCropUriFromList, friendViews);
    }

    /**
     * Returns null when the card has no rendition list. Otherwise it builds a VideoCard in which
     * every recipe-derived field is null when the card has no recipe; recipeId becomes 0L in that
     * case.
     */
    public static VideoCard toVideoModel(EditorialHomepageCard card) {
        List<EditorialHomepageVideoRendition> renditions = card.getRenditions();
        if (renditions == null) {
            return null;
        } else {
            RecipeDetailResponse e = card.getRecipe();
            long recipeId = e != null ? e.getId() : 0L;
            long id = card.getId();
            String name = card.getName();
            RecipeDetailResponse e1 = card.getRecipe();
            String byline = e1 != null ? e1.getByline() : null;
            RecipeDetailResponse e2 = card.getRecipe();
            String url = e2 != null ? e2.getUrl() : null;
            // Only the first rendition's video URL is used; an empty list gives a null URL.
            EditorialHomepageVideoRendition editorialHomepageVideoRendition = CollectionsKt.firstOrNull(renditions);
            String string = editorialHomepageVideoRendition != null ? editorialHomepageVideoRendition.getVideoUrl() : null;
            // Named crops are tried first, in the order vertical 2:3 then articleLarge; the ratio
            // search below runs only when neither is found or the found crop has a null URL.
            EditorialHomepageImageCrop namedCrop = (EditorialHomepageImageCrop) ComposeUtilsKt2.findByNames(card.getCrops(), ListFactory.of(new String[]{"verticalTwoByThree735", "articleLarge"}));
            String notificationMessage;
            if (namedCrop == null || (notificationMessage = namedCrop.getUrl()) == null) {
                List<EditorialHomepageImageCrop> photoCredit = card.getCrops();
                if (photoCredit != null) {
                    // Portrait crop whose width/height ratio is closest to 0.66
                    float f = Float.MAX_VALUE;
                    float title = 0.0f;
                    // If no crop qualifies, the result stays empty and is logged below.
                    notificationMessage = "";
                    Iterator<EditorialHomepageImageCrop> iterator = photoCredit.iterator();
                    while (iterator.hasNext()) {
                        EditorialHomepageImageCrop imageUrl = iterator.next();
                        // Width is clamped to at least 1, so a zero width cannot yield a zero
                        // ratio. A zero height gives an infinite ratio, which the portrait test
                        // rejects.
                        float coerceAtLeast = imageUrl.getWidth().intValue();
                        if (coerceAtLeast < 1.0f) {
                            coerceAtLeast = 1.0f;
                        }
                        Integer imageHeight = imageUrl.getHeight();
                        float heightValue = imageHeight.intValue();
                        float f2 = coerceAtLeast / heightValue;
                        // Example: a 440x660 crop has a ratio of about 0.667 and a distance of
                        // about 0.007, while a 600x800 crop has a ratio of 0.75 and a distance of
                        // 0.09, so the 440x660 crop is picked; a 3:2 landscape crop (ratio 1.5) is
                        // never chosen.
                        float width = Math.abs(0.66f - f2);
                        float height = heightValue * coerceAtLeast;
                        // Only portrait crops (ratio below 1) count. On an equal distance, a later
                        // crop replaces the pick unless its area is smaller; then that crop is
                        // skipped and later crops are still examined.
                        if (f2 < 1.0f && width <= f) {
                            if (width == f && height < title) {
                                continue;
                            }
                            notificationMessage = imageUrl.getUrl();
                            title = height;
                            f = width;
                        }
                    }
                } else {
                    // With no crop list at all, the result is null, which is normalized to empty
                    // and logged just below.
                    notificationMessage = null;
                }
                if (notificationMessage == null) {
                    notificationMessage = "";
                }

                if (notificationMessage.length() == 0) {
                    // Logs the card id when no usable image was found; the VideoCard is still
                    // built, with an empty image URL.
                    ErrorLogger.log(Helpers.concatLong(card.getId(), "no video grid crop for "));
                    notificationMessage = "";
                }
            }

            Long duration = card.getDuration();

            RecipeDetailResponse e4 = card.getRecipe();
            Integer avgRating = e4 != null ? e4.getAverageRating() : null;

            RecipeDetailResponse e5 = card.getRecipe();
            Integer numRatings = e5 != null ? e5.getNumberOfRatings() : null;

            RecipeDetailResponse e6 = card.getRecipe();
            CookingTime cookingTime;
            String cookingTimeDisplay;
            // Cooking time display is null if either the recipe or its cooking time is absent.
            if (e6 != null && (cookingTime = e6.getCookingTime()) != null) {
                cookingTimeDisplay = cookingTime.getDisplay();
            } else {
                cookingTimeDisplay = null;
            }
            RecipeDetailResponse e7 = card.getRecipe();
            List simplifiedIngredients = e7 != null ? e7.getSimplifiedIngredients() : null;
            return new VideoCard(recipeId, id, url, name, byline, string, notificationMessage, duration, cookingTimeDisplay, avgRating, numRatings, simplifiedIngredients);
        }
    }
}
