package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.Json as t15

/**
 * Each constant carries its lowercase JSON spelling in the annotation, like the property keys
 * elsewhere.
 */
enum class EditorialHomepageVideoOrientation {
  @t15(name = "horizontal") HORIZONTAL,
  @t15(name = "vertical") VERTICAL
}
