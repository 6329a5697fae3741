/*
 * Turns editorial homepage data into home feed models. mapCarousel builds a carousel holder whose
 * cards each watch their own save state, and the companion's mapCard builds a video card from one
 * card's renditions, recipe and crops. Missing optional fields become empty strings, zero or
 * false.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.domain.DomainModule.CarouselType
import com.peltador.cooking.domain.newsletter.NewsletterRepository
import com.peltador.cooking.features.home.model.ItemDiscriminator
import com.peltador.cooking.features.home.model.ItemDiscriminator.KindTypes
import com.peltador.cooking.features.home.service.models.EditorialHomepageCard
import com.peltador.cooking.features.home.service.models.EditorialHomepageCarousel
import com.peltador.cooking.features.home.service.models.EditorialHomepageDisplay
import kotlin.math.abs

/** Maps the editorial homepage's carousels and cards to home feed items. */
class EditorialHomepageMapper(
    val saveStateProvider: SaveStateProvider,
    val newsletterRepository: NewsletterRepository,
) {
    /** The carousel's cards with their save states; the type follows the entry's kind. */
    fun mapCarousel(carousel: EditorialHomepageCarousel, discriminator: ItemDiscriminator, display: EditorialHomepageDisplay?): CarouselItemHolder {
        // The newsletter test runs first, so an entry that is a newsletter and also of the
        // featured collection kind gets the newsletter type.
        val type = when {
            discriminator.isNewsletter() -> CarouselType.Newsletter
            discriminator.kind == KindTypes.FEATURED_COLLECTION -> CarouselType.FeaturedCollection
            else -> CarouselType.Card
        }
        // Cards keep their order; a null byline becomes an empty string, null ratings count zero
        // and a null hasVideo is false.
        val cards = carousel.cards.map { card ->
            RealCard(
                card.id,
                ImageSelector.imageUri(card.crops, card.id, "mediumThreeByTwo440", true),
                card.name,
                card.byline ?: "",
                card.avgRating,
                card.numRatings ?: 0,
                card.cookingTime,
                saveStateProvider.observeSaveState(card.id),
                card.hasVideo ?: false,
                Uri.parse(card.url.toString()),
            )
        }
        // A missing display gives an empty title, and the total count comes from the carousel
        // rather than from cards.size.
        return CarouselItemHolder(type, carousel.id.toString(), display?.title ?: "", cards, carousel.totalCardsCount, null)
    }

    companion object {
        /** The video of [card]; null when it has no renditions. */
        fun mapCard(card: EditorialHomepageCard): RealVideoCard? {
            // A card without renditions gets no video card, but the recipe may still be null
            // below, giving id 0 and null recipe fields.
            val renditions = card.renditions ?: return null
            val recipe = card.recipe
            // A named crop is preferred, else the portrait crop closest to 2:3.
            val thumbnail = listOf("verticalTwoByThree735", "articleLarge")
                .firstNotNullOfOrNull { name -> card.crops?.firstOrNull { it.name == name }?.url }
                ?: card.crops?.filter { it.height > 0 && it.width.toFloat() / it.height < 1f }
                    ?.minByOrNull { abs(0.66f - it.width.coerceAtLeast(1).toFloat() / it.height) }?.url
                ?: ""
            // For example, when neither named crop exists, a 400x600 crop (0.667, off by 0.007)
            // beats a 300x400 one (0.75, off by 0.09). An empty thumbnail is only logged, and the
            // card is still returned.
            if (thumbnail.isEmpty()) Logger.warn("no video grid crop for ${card.id}")
            // The video URL is the first rendition's, and it is null when that list is empty.
            return RealVideoCard(
                recipe?.id ?: 0L,
                card.id,
                recipe?.url,
                card.name,
                recipe?.byline,
                renditions.firstOrNull()?.url,
                thumbnail,
                card.duration,
                recipe?.cookingTime?.display,
                recipe?.averageRating,
                recipe?.numberOfRatings,
                recipe?.simplifiedIngredients,
            )
        }
    }
}
