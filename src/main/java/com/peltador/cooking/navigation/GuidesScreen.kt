/*
 * Singleton Guides destination, parcelable and annotated @Keep so code shrinking leaves it in
 * place.
 */
package com.peltador.cooking.navigation

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
object GuidesScreen : CookingScreen()
