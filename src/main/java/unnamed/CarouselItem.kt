package unnamed

/** One entry of the home feed: HomeRepo keys these by item id and lays them out in the stored order. */
interface CarouselItem : ViewItem
