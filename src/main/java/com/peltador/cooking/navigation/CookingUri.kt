/*
 * Classifies an Android Uri as a home, collection or recipe-detail destination, with one nullable
 * property per screen. Path tests are evaluated lazily, and the first dash-separated piece of the
 * last path segment becomes the collection segment or recipe id.
 */
package com.peltador.cooking.navigation

import android.net.Uri
import android.text.TextUtils
import com.peltador.cooking.common.util.ifTrue
import com.peltador.cooking.common.util.orFalse

internal class CookingUri(
    val uri: Uri,
) {
    private val isHomePage = "www.recipes.example" == uri.host && "/" == uri.path

    /** The part of the last path segment before its first '-'. */
    @JvmInline
    value class LastPathSegment(
        val segment: String,
    ) {
        fun toCollectionScreen(): CollectionScreen {
            return CollectionScreen(segment)
        }

        fun isNumeric(): Boolean {
            return TextUtils.isDigitsOnly(segment)
        }

        fun toRecipeDetailScreen(): RecipeDetailScreen? {
            // Digit strings beyond Long range give null here although isNumeric accepts them.
            segment.toLongOrNull()?.let { recipeId ->
                return RecipeDetailScreen(recipeId)
            }
            return null
        }
    }

    private val lastSegment: LastPathSegment? by lazy {
        // For "/recipes/1234-pasta-bake" this yields "1234".
        uri.lastPathSegment?.split("-")?.firstOrNull()?.let {
            LastPathSegment(it)
        }
    }

    private val looksLikeNytCooking by lazy {
        uri.path?.endsWith("-nyt-cooking/").orFalse()
    }

    private val looksLikeThanksgiving by lazy {
        uri.path?.startsWith("/thanksgiving/").orFalse()
    }

    private val looksLikeRecipe by lazy {
        uri.path?.startsWith("/recipes/").orFalse()
    }

    private val hasTwoSegments = uri.pathSegments.size == 2

    val homeScreen: BrowseScreen? get() = ifTrue(isHomePage) { BrowseScreen }

    /**
     * Collection links, and Thanksgiving links whose segment is numeric.
     */
    val collectionScreen: CollectionScreen? get() =
        lastSegment?.let {
            // && binds tighter than ||, so nyt-cooking paths accept any segment but Thanksgiving
            // paths need a numeric one.
            ifTrue(looksLikeNytCooking || looksLikeThanksgiving && it.isNumeric()) {
                it.toCollectionScreen()
            }
        }

    val recipeScreen: RecipeDetailScreen? get() =
        ifTrue(looksLikeRecipe && hasTwoSegments) {
            lastSegment?.toRecipeDetailScreen()
        }
}
