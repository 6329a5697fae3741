/*
 * Stateless singleton referral passing "recipe_box" to ReferringSource; it inherits asMappable
 * unchanged.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object RecipeBoxReferringSource : ReferringSource("recipe_box")
