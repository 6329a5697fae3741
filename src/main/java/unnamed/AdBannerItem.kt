package unnamed

/** An ad slot of the home feed; [position] counts the ad slots from 0 in display order. */
data class AdBannerItem(val position: Int) : CarouselItem
