/*
 * A homepage item pairing a display description with a list of shortcuts; Moshi generates its
 * adapter.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortcutsItem(
    override val display: PersonalizedHomepageDisplay,
    override val content: List<PersonalizedHomepageShortcut>,
) : PersonalizedHomepageItem
