/*
 * Image model holding only an optional crop list; Moshi reads it with
 * PersonalizedSpaceImageJsonAdapter.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedSpaceImage(val crops: List<HomePageCrop>?) : Serializable
