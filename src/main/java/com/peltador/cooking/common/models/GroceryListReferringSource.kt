/*
 * Singleton ReferringSource built with "grocery_list", supporting Kotlin serialization and Android
 * parcelling.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object GroceryListReferringSource : ReferringSource("grocery_list")
