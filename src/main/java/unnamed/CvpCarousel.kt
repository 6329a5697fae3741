package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A carousel with its newsletter signup, article link, header link and video card (the "cvp" kind). */
data class CvpCarousel(
    val carousel: CarouselItemHolder,
    val signupState: StateFlow<SignupState?>,
    val trackingParameters: Map<String, String>?,
    val heading: String?,
    val subheading: String?,
    val description: String?,
    val articleLink: ArticleLinkItem?,
    val headerLink: AdditionalLinkItem?,
    val videoCard: RealVideoCard?,
) : CarouselItem
