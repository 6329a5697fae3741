package com.peltador.cooking.rest.models

/**
 * A [FeaturedPromo] represents a promotion made up of a url, title, and images.
 */
data class FeaturedPromo(
    val title: String?,
    val url: String?,
    val phoneImage: String?,
    val tabletPortraitImage: String?,
    val tabletLandscapeImage: String?
)
