package com.peltador.cooking.features.home.service.models

import unnamed.NamedUrl
import unnamed.dd5
import unnamed.gd5
import java.io.Serializable

/**
 * No field has a default, so a crop missing any of these four cannot be built.
 */
@gd5(generateAdapter = true)
data class EditorialHomepageImageCrop(
    @dd5(name = "name")
    override val name: String,
    @dd5(name = "url")
    override val url: String,
    @dd5(name = "width")
    val width: Int,
    @dd5(name = "height")
    val height: Int
) : Serializable, NamedUrl
