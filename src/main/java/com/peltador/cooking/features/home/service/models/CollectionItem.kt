/*
 * Implements PersonalizedHomepageItem with three required non-null values. None has a default, so
 * each must be supplied.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionItem(
    override val item: String,
    override val display: PersonalizedHomepageDisplay,
    override val content: PersonalizedHomepageCollection
) : PersonalizedHomepageItem
