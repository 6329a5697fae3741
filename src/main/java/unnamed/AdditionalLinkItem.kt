package unnamed

import com.peltador.cooking.features.home.service.models.AdditionalLink

/** A carousel's "additional link": its title, the absolute [url] and the video card it may show. */
class AdditionalLinkItem(link: AdditionalLink, val url: String, mapper: EditorialHomepageMapper) {
    val title: String? = link.title
    val card: RealVideoCard? = link.video?.let { EditorialHomepageMapper.mapCard(it) }
}
