/*
 * Maps the JSON strings "horizontal" and "vertical" to the two orientation constants.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.Json

enum class EditorialHomepageVideoOrientation {
  @Json(name = "horizontal") HORIZONTAL,
  @Json(name = "vertical") VERTICAL
}
