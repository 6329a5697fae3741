package unnamed

import com.peltador.cooking.schema.domain.model.TopicContentType

/** A topic or tag grid's facet counts: by cook time, tag and content type, and the top rated count (total). */
interface TopicAggregations {
    val typeFacets: List<TopicTypeFacet>
    val tagFacets: List<TopicTagFacet>
    val cookTimeFacets: List<TopicCookTimeFacet>
    val total: Int?
}

/** Recipes cooked within minCookTime to maxCookTime minutes (either bound may be open). */
interface TopicCookTimeFacet {
    val minCookTime: Double?
    val maxCookTime: Double?
    val count: Int
}

/** Recipes carrying the tag name. */
interface TopicTagFacet {
    val name: String
    val count: Int
}

/** Results of one content type. */
interface TopicTypeFacet {
    val type: TopicContentType
    val count: Int
}
