package com.peltador.cooking.features.home.model

/**
 * The parsed "item" id of a home page entry, "<source>-<kind>[-<position>]", e.g. "editorial-carousel-2".
 * [id] is the whole id string; it keys the entry in the stored display order.
 */
data class ItemDiscriminator(
    val source: String,
    val kind: KindTypes,
    val position: Int?,
    val id: String,
) {
    /** What the content of an entry of this kind is: picks the content adapter. */
    enum class ContentType { RECIPE, CAROUSEL, ARTICLES }

    enum class KindTypes(val kind: String, val type: ContentType) {
        ROTD("rotd", ContentType.RECIPE),
        CAROUSEL("carousel", ContentType.CAROUSEL),
        RECIPE_VIDEO("recipeVideo", ContentType.CAROUSEL),
        FCC("fcc", ContentType.CAROUSEL),
        RVP("rvp", ContentType.CAROUSEL),
        NEWSLETTER("newsletter", ContentType.CAROUSEL),
        RECIPE_CARDS("recipeCards", ContentType.CAROUSEL),
        FEATURED_COLLECTION("featuredCollection", ContentType.CAROUSEL),
        COLLECTION("collection", ContentType.CAROUSEL),
        CVP("cvp", ContentType.CAROUSEL),
        EDITORIAL_PROMO("editorialPromo", ContentType.CAROUSEL),
        RECENT_ARTICLES("recentArticles", ContentType.ARTICLES);

        /** Kinds shown as a plain recipe carousel; the other carousel kinds have their own sections. */
        fun isCarousel(): Boolean = this == CAROUSEL || this == RECIPE_VIDEO || this == FCC || this == RVP || this == NEWSLETTER
    }

    fun isNewsletter(): Boolean = kind == KindTypes.NEWSLETTER

    companion object {
        @JvmField
        val KIND_TYPES: Set<String> = KindTypes.entries.map { it.kind }.toSet()

        /** Parses [item]; an id that does not parse is an error of the response. */
        fun of(item: String): ItemDiscriminator =
            ItemDiscriminatorParser.parseItemDiscriminator(item)
                ?: throw IllegalArgumentException("cannot parse item discriminator '$item'")
    }
}
