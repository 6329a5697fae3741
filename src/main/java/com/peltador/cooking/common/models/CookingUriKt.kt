@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

@file:JvmName("CookingUriKt")

package com.peltador.cooking.common.models

import android.net.Uri
import kotlin.uuid.Uuid

/**
 * Tries to parse the given `uri` into a `CookingUri` of type [T] - returns `null` if the `uri` cannot be parsed
 *
 * @return A `CookingUri` instance built from the given `uri` - or `null` if it cannot be parsed as such
 */
inline fun <reified T : CookingUri> Uri.asCookingUri(): T? =
    CookingUri.parseAny(this)?.let { it as? T }

/**
 * Creates a `CookingUri` of type [T] from a uuid
 */
inline fun <reified T : CookingUri> Uuid.asCookingUri(): T = CookingUri.create(this)

/**
 * Tries to parse the given `String` into a `CookingUri` of type [T] - returns `null` if the `String` cannot be parsed
 *
 * @return A `CookingUri` instance built from the given `String` - or `null` if it cannot be parsed as such
 */
inline fun <reified T : CookingUri> String.asCookingUri(): T? =
    CookingUri.parseAny(Uri.parse(this))?.let { it as? T }

/**
 * Unlike the parsing extensions above, this returns a non-null RecipeUri.
 */
fun Long.asRecipeUri(): RecipeUri = RecipeUri.fromRecipeId(this)
