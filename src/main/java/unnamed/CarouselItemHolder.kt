package unnamed

import com.peltador.cooking.domain.DomainModule.CarouselType

/** A recipe carousel of the home feed: its [items] and [count], the number of cards the carousel holds. */
data class CarouselItemHolder(
    val type: CarouselType,
    val carouselId: String?,
    val title: String,
    val items: List<RealCard>,
    val count: Int,
    val shelfId: String?,
) : CarouselItem
