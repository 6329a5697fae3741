package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * The home page response.
 *
 * @property modules A list of modules represented as [HomepageServiceResponseModule].
 * @property userRelationship Information about the current user, if present.
 */
@JsonClass(generateAdapter = false)
data class HomepageResponse(
  val modules: List<HomepageServiceResponseModule>,
  val userRelationship: UserRelationship?
) : Serializable
