/*
 * Stand-in of the app's servers (subauth, the cooking API, the samizdat and community GraphQL, the event gate and the
 * image host), which this machine does not have: the data that the stand-in serves, read from a JSON data file
 * (`stubs/standin-data.json` unless `-Dstart.data=FILE` names another). Its answers are computed from this data and
 * from what the app sends; what the app writes is kept in memory by the stand-in.
 */
package com.peltador.standin

import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class StandInData(
    val recipes: List<Recipe> = emptyList(),
    val collections: List<Collection> = emptyList(),
    val videos: List<Video> = emptyList(),
    val franchises: List<Franchise> = emptyList(),
    val topics: List<Topic> = emptyList(),
    val comments: List<Comment> = emptyList(),
    val accounts: List<Account> = emptyList(),
    val products: List<Product> = emptyList(),
    val home: Home = Home(),
    /** The recipes on each account's Cooked list at the start (newest first); the app's cooks change it. */
    val cookedRecipeIds: List<Long> = emptyList(),
    /** The recipes on each account's Recently Viewed list (newest first); nothing in the app reports a view. */
    val recentlyViewedRecipeIds: List<Long> = emptyList(),
    /** The commenter agreement's terms, which the comment editor shows while the agreement needs accepting. */
    val agreementTerms: AgreementTerms? = null,
    /** How many recipes the meter (meter.js) grants a reader without a subscription before its wall. */
    val meterFreeRecipes: Int = 0,
    /** The country the servers place the reader in (the recipe answer's x-nyt-geo header). */
    val geo: String = "US",
) {
    fun recipe(id: Long): Recipe? = recipes.firstOrNull { it.id == id }

    fun collection(id: Long): Collection? = collections.firstOrNull { it.id == id }

    companion object {
        const val DEFAULT_FILE = "stubs/standin-data.json"

        private val json = Json { ignoreUnknownKeys = true }

        fun load(file: File = File(System.getProperty("start.data") ?: DEFAULT_FILE)): StandInData =
            json.decodeFromString(serializer(), file.readText())
    }
}

/**
 * A recipe; [image] is a file name under stubs/images, served at /images/<name>; steps may hold timer spans; [metricParts],
 * when given, are its ingredients in metric units.
 */
@Serializable
data class Recipe(
    val id: Long,
    val uuid: String,
    val name: String,
    val byline: String = "",
    val summary: String = "",
    val yield: String = "",
    val minutes: Int = 0,
    val timeDisplay: String = "",
    val rating: Double = 0.0,
    val ratingCount: Int = 0,
    val tags: List<String> = emptyList(),
    /** The recipe's Instacart cart address, for a shoppable recipe. */
    val instacartUrl: String? = null,
    val image: String? = null,
    val parts: List<Part> = emptyList(),
    val metricParts: List<Part> = emptyList(),
    val steps: List<String> = emptyList(),
    val notes: List<String> = emptyList(),
    val nutrition: List<Nutrition> = emptyList(),
    val videoId: Long? = null,
)

@Serializable
data class Part(val name: String = "", val ingredients: List<String>)

@Serializable
data class Nutrition(val header: String, val description: String)

/** An editorial collection of recipes. */
@Serializable
data class Collection(
    val id: Long,
    val uuid: String,
    val name: String,
    val summary: String = "",
    val image: String? = null,
    val recipeIds: List<Long> = emptyList(),
)

/** A video; [file] is a file name under stubs/videos, served at /videos/<name>. */
@Serializable
data class Video(
    val id: Long,
    val uuid: String,
    val name: String,
    val durationSeconds: Int = 0,
    val file: String,
    val image: String? = null,
    val recipeId: Long? = null,
    /** The video's width in pixels, which its renditions give. */
    val width: Int = 0,
)

/** A franchise landing page (/franchises/<slug>). */
@Serializable
data class Franchise(
    val slug: String,
    val title: String,
    val description: String = "",
    val image: String? = null,
    val collectionIds: List<Long> = emptyList(),
    val videoIds: List<Long> = emptyList(),
)

/** A topic page (/topics/<slug>) on a tag, with its shortcut collections. */
@Serializable
data class Topic(
    val slug: String,
    val uuid: String,
    val name: String,
    val tag: String,
    val collectionIds: List<Long> = emptyList(),
)

/** A reader's comment on a recipe; [replyToId] names the comment it answers; [timesPick]: an editors' pick. */
@Serializable
data class Comment(
    val id: Long,
    val recipeId: Long,
    val author: String,
    val location: String = "",
    val text: String,
    val replyToId: Long? = null,
    val recommendedCount: Int = 0,
    val reporter: Boolean = false,
    val timesPick: Boolean = false,
)

@Serializable
data class AgreementTerms(val body: List<String>, val returningCommenterBody: List<String>? = null, val agreementText: String)

/** An account that exists before the start; none has an entitlement (only a test's own call grants one). */
@Serializable
data class Account(val email: String, val password: String)

/** A store product that the store stand-in lists, with its price as the store shows it. */
@Serializable
data class Product(val sku: String, val title: String, val price: String, val priceMicros: Long, val currency: String = "USD", val period: String = "P1M")

/** What the home feed shows: the recipe of the day and the collections of its carousels. */
@Serializable
data class Home(val recipeOfTheDay: Long? = null, val carouselCollectionIds: List<Long> = emptyList())
