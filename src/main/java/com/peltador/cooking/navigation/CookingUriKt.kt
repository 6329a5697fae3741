/*
 * Maps URIs to CookingScreen destinations. The Uri helpers first convert through asCookingUri and
 * return null when that yields null. cookingScreen then tries each matcher in a fixed order
 * (recipe detail, collection, home, web view, recipe box) and returns the first non-null result,
 * or null when none match.
 */
package com.peltador.cooking.navigation

import android.net.Uri
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.asCookingUri
import com.peltador.cooking.common.util.ifTrue

fun Uri.collectionScreenFromUri() = asCookingUri()?.collectionScreen()

fun CookingUri.collectionScreen() = collectionId()?.let { CollectionScreen(it) }

fun Uri.cookingScreenFromUri() = asCookingUri()?.cookingScreen()

fun CookingUri.cookingScreen() = recipeDetailScreen()
    ?: collectionScreen()
    ?: homeScreen()
    ?: webViewScreen()
    ?: recipeBoxScreen()

fun CookingUri.homeScreen() = ifTrue(isHomeScreen()) { BrowseScreen }

fun CookingUri.recipeBoxScreen() = ifTrue(isRecipeBox()) { RecipeBoxScreen }

fun Uri.recipeDetailScreenFromUri(): RecipeDetailScreen? = asCookingUri()?.recipeDetailScreen()

/**
 * The first and second parts of the recipeId() pair become the RecipeDetailScreen arguments in
 * that order. A null id gives null.
 */
fun CookingUri.recipeDetailScreen() =
    recipeId()?.let { RecipeDetailScreen(it.first, it.second) }

fun String.recipeDetailScreenFromString(): RecipeDetailScreen? = Uri.parse(this).recipeDetailScreenFromUri()

fun CookingUri.webViewScreen() = ifTrue(isWebview()) { WebViewTabScreen(uri) }
