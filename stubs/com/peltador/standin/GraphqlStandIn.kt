/*
 * Part of the stand-in of the app's servers, which this machine does not have: the samizdat and community GraphQL
 * endpoint (POST /graphql/v2). Each answer is computed from the stand-in's data and the operation's variables, on the
 * operationName that the app's operation classes send; what the app writes (comments, recommendations, flags,
 * newsletter and privacy choices, share links, feedback) is kept in memory, per user where the app's user asks.
 * The app sends no session with GraphQL, so "the user" is the one that the stand-in's last log-in names.
 */
package com.peltador.standin

import java.time.Instant
import java.util.Base64
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class GraphqlStandIn(private val data: StandInData, private val currentUserId: () -> Long?) {

    /** A comment of the data or one written here, with who wrote it (null: a data comment) and when it was taken. */
    private class StoredComment(val comment: Comment, val userId: Long?, val acceptedAt: String?)

    private class Privacy(var gdpr: String? = null, var ccpa: String? = null, var tcString: String? = null)

    private val started = Instant.now().toString()
    private val comments = data.comments.mapTo(mutableListOf()) { StoredComment(it, null, null) }
    private val recommenders = mutableMapOf<Long, MutableSet<Long>>()
    private val flagged = mutableMapOf<Long, MutableSet<Long>>()
    private val newsletters = mutableMapOf<Long, Set<String>>()
    private val cooked = mutableMapOf<Long, MutableList<Long>>()
    private val viewed = mutableMapOf<Long, MutableList<Long>>()
    private val saved = mutableMapOf<Long, MutableList<Long>>()
    private val ratings = mutableMapOf<Pair<Long, Long>, Int>()
    private val privacy = mutableMapOf<Long?, Privacy>()
    private val shareCodes = mutableMapOf<Pair<Long, String>, String>()
    private val feedbackTokens = mutableMapOf<String, String?>()
    private var contexts = 0

    /** The JSON answer to one GraphQL request body: {"data":...}, or {"errors":[...]} when the operation is refused. */
    @Synchronized
    fun answer(requestBody: String): String {
        val request = runCatching { Json.parseToJsonElement(requestBody).jsonObject }.getOrNull()
            ?: return refusal("the request is no GraphQL operation")
        val vars = request["variables"] as? JsonObject ?: JsonObject(emptyMap())
        val name = request.str("operationName")
        val result = try {
            // The query text that the request carries is never read: the operationName alone picks
            // the answer, whose fields are fixed whatever the query selects, the variables are
            // read as they come without being checked against any declared types, and an operation
            // whose name is absent or not listed here is refused. A GraphQL server instead
            // executes the query document. It checks the variables against the operation's
            // declared types and returns only the fields that its selection sets name, and it
            // needs no operationName when the document holds a single operation.
            when (name) {
                "GraphqlStandardSearch" -> standardSearch(vars)
                "GraphqlSearchIntent" -> searchIntent(vars)
                "GraphqlRecipeRecommendation" -> recommendation(vars)
                "GraphqlSubmitCarouselFeedback" -> feedback(vars, "submitCarouselFeedback")
                "GraphqlSubmitRecommendationFeedback" -> feedback(vars, "submitRecipeRecommendationFeedback")
                "GraphqlCookedRecipes" -> cooked(vars)
                "GraphqlRecentlyViewedRecipes" -> recentlyViewed(vars)
                "GraphqlRecipeCardCollection" -> collection(vars)
                "GraphqlTopicPage" -> topic(vars)
                "GraphqlTopicTopRatedPage" -> obj("cookingSearch" to recipePage(vars, "RATING", aggregations = false))
                "GraphqlTopicAllRecipes" -> obj("cookingSearch" to recipePage(vars, vars.str("orderBy"), aggregations = true))
                "CreateShareLink" -> shareLink(vars)
                "GetCommentsSummary" -> commentsSummary(vars)
                "GetComments" -> commentsPage(vars)
                "GetThreadComments" -> thread(vars)
                "GetSearchComments" -> searchComments(vars)
                "GetCurrentUser" -> currentUser()
                "GetRecommendedCommentIDs" -> obj("communityRecommendedCommentIDs" to idsOf(vars) { userId, c -> userId in recommenders[c.comment.id].orEmpty() })
                "GetFlaggedCommentIDs" -> obj("communityFlaggedCommentIDs" to idsOf(vars) { userId, c -> c.comment.id in flagged[userId].orEmpty() })
                "CreateCommentRecommendation" -> recommend(vars, "createCommentRecommendation", true)
                "DeleteCommentRecommendation" -> recommend(vars, "deleteCommentRecommendation", false)
                "FlagComment" -> flag(vars)
                "CreateComment" -> createComment(vars)
                "GetCommenterAgreementStatus" -> agreement()
                "AgreementTerms" -> obj("communityAgreementTerms" to data.agreementTerms?.let {
                    obj("body" to it.body, "returningCommenterBody" to it.returningCommenterBody, "agreementText" to it.agreementText)
                })
                "GraphqlSaveRecipe" -> interaction(vars, "saveRecipe") { user, recipe -> saved.getOrPut(user) { mutableListOf() }.run { remove(recipe.id); add(recipe.id) } }
                "GraphqlUnsaveRecipe" -> interaction(vars, "unsaveRecipe") { user, recipe -> saved[user]?.remove(recipe.id) }
                "GraphqlUserState" -> userState()
                "GraphqlCookRecipe" -> interaction(vars, "cookRecipe") { user, recipe -> cookedOf(user).run { remove(recipe.id); add(0, recipe.id) } }
                "GraphqlUncookRecipe" -> interaction(vars, "uncookRecipe") { user, recipe -> cookedOf(user).remove(recipe.id) }
                "GraphqlRateRecipe" -> interaction(vars, "rateRecipe") { user, recipe ->
                    ratings[user to recipe.id] = vars.int("rating")?.takeIf { it in 1..5 } ?: return@interaction "The rating must be 1 to 5."
                }
                "GraphqlUnrateRecipe" -> interaction(vars, "unrateRecipe") { user, recipe -> ratings.remove(user to recipe.id) }
                "NewsletterSubscriptions" -> obj("container" to currentUserId()?.let { user ->
                    obj("subscriptions" to obj("items" to newsletters[user].orEmpty().sorted().map { obj("code" to it) }))
                })
                "UpdateSubscriptions" -> updateSubscriptions(vars)
                "PrivacyDirectivesV2" -> privacyDirectives(vars)
                "MutatePrivacyPreferenceV2" -> updatePrivacy(vars)
                else -> throw Refused("unknown operation '$name'")
            }
        } catch (refused: Refused) {
            return refusal(refused.message!!)
        }
        return obj("data" to result).toString()
    }

    private class Refused(message: String) : Exception(message)

    private fun refusal(message: String) = obj("errors" to listOf(obj("message" to message)), "data" to null).toString()

    private fun user(): Long = currentUserId() ?: throw Refused("not logged in")

    // ---- recipes, search and collections

    /** The query's words (but words such as "what" or "for") found in the recipe: in its name, tags, byline, summary or ingredients; 0 when one is missing. */
    private fun score(recipe: Recipe, query: String): Int {
        val words = terms(query)
        if (words.isEmpty()) return 1
        val name = words(recipe.name)
        val tags = recipe.tags.flatMap(::words)
        val rest = words(recipe.byline + " " + recipe.summary + " " + recipe.parts.flatMap { it.ingredients }.joinToString(" "))
        return words.sumOf { word ->
            when {
                name.any { it.startsWith(word) } -> 3
                tags.any { it.startsWith(word) } -> 2
                rest.any { it.startsWith(word) } -> 1
                else -> return 0
            }
        }
    }

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    private fun terms(query: String) = words(query).filter { it !in STOP_WORDS }

    /** The recipes that the search filter keeps: any of its tags, its cook time range, top rated. */
    private fun JsonObject?.keeps(recipe: Recipe): Boolean {
        if (this == null) return true
        val tags = obj("tags")?.list("hasAny")?.mapNotNull { it.jsonPrimitive.contentOrNull }
        if (!tags.isNullOrEmpty() && recipe.tags.none { tag -> tags.any { it.equals(tag, ignoreCase = true) } }) return false
        obj("cookTime")?.let { range ->
            range.int("lte")?.let { if (recipe.minutes <= 0 || recipe.minutes > it) return false }
            range.int("gte")?.let { if (recipe.minutes < it) return false }
        }
        if (obj("rating")?.bool("topRated") == true && !recipe.topRated()) return false
        return true
    }

    private fun Recipe.topRated() = rating >= TOP_RATED

    private fun sorted(recipes: List<Recipe>, orderBy: String?, query: String): List<Recipe> = when (orderBy) {
        "RATING" -> recipes.sortedWith(compareByDescending<Recipe> { it.rating }.thenByDescending { it.ratingCount })
        "QUICKEST" -> recipes.sortedBy { if (it.minutes > 0) it.minutes else Int.MAX_VALUE }
        "FIRST_PUBLISHED", "MOST_RECENT" -> recipes.sortedByDescending { it.id }
        else -> recipes.sortedWith(compareByDescending<Recipe> { score(it, query) }.thenByDescending { it.rating })
    }

    private fun standardSearch(vars: JsonObject): JsonObject {
        val query = vars.str("query").orEmpty()
        val filter = vars.obj("filter")
        val matches = data.recipes.filter { score(it, query) > 0 }
        val recipes = sorted(matches.filter { filter.keeps(it) }, vars.str("orderBy"), query)
        // A collection is found by its name or summary; the filters narrow recipes, so a filtered search lists none.
        val collections = if (filter != null || terms(query).isEmpty()) emptyList() else data.collections.filter { collection ->
            val text = words(collection.name + " " + collection.summary)
            terms(query).all { word -> text.any { it.startsWith(word) } }
        }
        val nodes = collections.map(::searchCollection) + recipes.map(::card)
        return obj("cookingSearch" to obj(
            "results" to page(nodes, vars.int("first") ?: 24, vars.str("after")),
            "aggregations" to aggregations(matches, collections.size),
        ))
    }

    /** The cooking search without a query (the topic and tag pages): the filter's recipes in the order asked for. */
    private fun recipePage(vars: JsonObject, orderBy: String?, aggregations: Boolean): JsonObject {
        val filter = vars.obj("filter")
        val recipes = sorted(data.recipes.filter { filter.keeps(it) }, orderBy, "")
        val page = page(recipes.map(::card), vars.int("first") ?: 24, vars.str("after"))
        return if (aggregations) obj("results" to page, "aggregations" to aggregations(recipes, 0)) else obj("results" to page)
    }

    private fun aggregations(recipes: List<Recipe>, collections: Int) = obj(
        "tags" to recipes.flatMap { it.tags }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
            .map { obj("tagName" to it.key, "count" to it.value) },
        "cookTimes" to COOK_TIMES.map { (gte, lte) ->
            obj("gte" to gte, "lte" to lte, "count" to recipes.count { it.minutes > 0 && it.minutes >= gte && (lte == null || it.minutes <= lte) })
        },
        "topRatedCount" to recipes.count { it.topRated() },
        "types" to listOf(obj("type" to "RECIPE", "count" to recipes.size), obj("type" to "RECIPE_COLLECTION", "count" to collections)),
    )

    /** One page of [nodes] after the cursor [after] (a node's position), as a connection. */
    private fun page(nodes: List<JsonObject>, first: Int, after: String?): JsonObject {
        val start = after?.let(::position)?.plus(1) ?: 0
        val shown = nodes.drop(start).take(first.coerceAtLeast(0))
        val edges = shown.mapIndexed { i, node -> obj("cursor" to cursor(start + i), "node" to node) }
        return obj(
            "edges" to edges,
            "pageInfo" to obj("hasNextPage" to (start + shown.size < nodes.size), "endCursor" to if (shown.isEmpty()) null else cursor(start + shown.size - 1)),
            "totalCount" to nodes.size,
        )
    }

    private fun cursor(position: Int) = Base64.getEncoder().encodeToString("position:$position".toByteArray())

    private fun position(cursor: String) =
        runCatching { String(Base64.getDecoder().decode(cursor)).removePrefix("position:").toInt() }.getOrNull() ?: throw Refused("bad cursor '$cursor'")

    /** A recipe as the OnRecipeCard fragment selects it. */
    private fun card(recipe: Recipe) = obj(
        "__typename" to "Recipe",
        "sourceId" to recipe.id.toString(),
        "headline" to obj("default" to recipe.name),
        "bylines" to listOf(recipe.byline).filter { it.isNotBlank() }.map { obj("renderedRepresentation" to it) },
        "totalTimeDisplay" to recipe.timeDisplay,
        "rating" to obj("count" to recipe.ratingCount, "roundedAverage" to recipe.rating.roundToInt()),
        "promotionalImage" to promotionalImage(recipe.image, CARD_RENDITION),
        "uri" to recipe.uri(),
        "url" to recipe.url(),
        "hasVideo" to (recipe.videoId != null),
    )

    private fun promotionalImage(image: String?, rendition: String) = image?.let {
        obj("image" to obj("crops" to listOf(obj("name" to rendition, "renditions" to listOf(obj("name" to rendition, "url" to imageUrl(it)))))))
    }

    /** A collection as the OnRecipeCardCollection fragment selects it. */
    private fun collectionFields(collection: Collection) = mapOf(
        "__typename" to "RecipeCollection",
        "headline" to obj("default" to collection.name),
        "promotionalImage" to promotionalImage(collection.image, CARD_RENDITION),
        "sourceId" to collection.id.toString(),
        "summary" to collection.summary,
        "url" to collection.url(),
        "uri" to collection.uri(),
    )

    private fun recipesOf(collection: Collection) = collection.recipeIds.mapNotNull(data::recipe)

    private fun searchCollection(collection: Collection) = JsonObject(collectionFields(collection).mapValues { json(it.value) } + mapOf(
        "paginatedRecipes" to obj(
            "edges" to recipesOf(collection).take(4).map { obj("node" to obj("promotionalImage" to promotionalImage(it.image, CARD_RENDITION))) },
            "totalCount" to collection.recipeIds.size,
        ),
    ))

    /** A collection by a link's id, its nyt:// uri or its url, with its recipes in the sort asked for. */
    private fun collection(vars: JsonObject): JsonObject {
        val id = vars.str("id").orEmpty()
        val collection = data.collections.firstOrNull { id == it.id.toString() || id == it.uri() || id == it.url() }
            ?: return obj("graphqlRecipeCollection" to null)
        val recipes = recipesOf(collection).let { recipes ->
            when (vars.str("sort")) {
                "HIGHEST_RATED" -> sorted(recipes, "RATING", "")
                "QUICKEST" -> sorted(recipes, "QUICKEST", "")
                "MOST_RECENT" -> sorted(recipes, "MOST_RECENT", "")
                else -> recipes
            }
        }
        return obj("graphqlRecipeCollection" to JsonObject(collectionFields(collection).mapValues { json(it.value) } + mapOf(
            "sortedRecipes" to sortedRecipes(recipes, vars.int("first")),
        )))
    }

    private fun sortedRecipes(recipes: List<Recipe>, first: Int?) =
        obj("edges" to recipes.take(first ?: recipes.size).map { obj("node" to card(it)) }, "totalCount" to recipes.size)

    /** A topic (a recipe super collection) by its url: its tag and its shortcut collections. */
    private fun topic(vars: JsonObject): JsonObject {
        val slug = vars.str("url")?.trimEnd('/')?.substringAfterLast("/topics/", "")
        val topic = data.topics.firstOrNull { it.slug == slug } ?: return obj("anyWork" to null)
        return obj("anyWork" to obj(
            "__typename" to "RecipeSuperCollection",
            "uri" to "nyt://recipesupercollection/${topic.uuid}",
            "url" to "https://$COOKING_HOST/topics/${topic.slug}",
            "promotionalHeadline" to null,
            "headline" to obj("default" to topic.name),
            "tag" to obj("name" to topic.tag, "displayName" to topic.name),
            "shortcutCollections" to topic.collectionIds.mapNotNull(data::collection).map { collection ->
                obj(
                    "uri" to collection.uri(),
                    "url" to collection.url(),
                    "headline" to obj("default" to collection.name),
                    "shortcutDisplayNameTopicPage" to collection.name,
                    "shortcutDisplayName" to collection.name,
                    "promotionalImage" to promotionalImage(collection.image, SHORTCUT_RENDITION),
                )
            },
        ))
    }

    // ---- AI search: intent, recommendation, feedback

    /** The query's carousels: one a tag of its matching recipes (most common first), with a collection holding them. */
    private fun searchIntent(vars: JsonObject): JsonObject {
        val query = vars.obj("input")?.str("query").orEmpty()
        val first = vars.int("carouselFirst") ?: 8
        val matches = sorted(data.recipes.filter { score(it, query) > 0 }, null, query)
        val asked = words(query)
        val tags = matches.flatMap { it.tags }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }.take(3)
        val carousels = tags.mapIndexed { priority, tag ->
            val recipes = matches.filter { tag in it.tags }
            val featured = data.collections.firstOrNull { collection -> recipes.any { it.id in collection.recipeIds } }
            obj(
                "header" to tag.replaceFirstChar { it.titlecase() },
                "query" to (terms(query) + tag).distinct().joinToString(" "),
                "priority" to priority,
                "tags" to listOf(tag),
                "featuredCollection" to featured?.let {
                    JsonObject(collectionFields(it).mapValues { entry -> json(entry.value) } + mapOf("sortedRecipes" to sortedRecipes(recipesOf(it), first)))
                },
                "recipes" to obj("results" to page(recipes.map(::card), first, null)),
            )
        }
        val token = "carousels-${++contexts}"
        feedbackTokens[token] = null
        val question = query.trim().endsWith("?") || asked.firstOrNull() in QUESTION_WORDS
        return obj("cookingSearchIntent" to obj(
            "carousels" to carousels,
            "carouselFeedbackToken" to token,
            "fanOutQueries" to tags.filter { tag -> words(tag).none { it in asked } }.map { (listOf(it) + terms(query)).joinToString(" ") },
            "shouldShowRecommendation" to (question && matches.isNotEmpty()),
            "analytics" to obj(
                "intentType" to if (question) "RECOMMENDATION" else "SEARCH",
                // The share of the recipes that the query matches.
                "confidence" to if (data.recipes.isEmpty()) "0" else "%.2f".format(java.util.Locale.ROOT, matches.size.toDouble() / data.recipes.size),
                "searchContextId" to "context-$contexts",
            ),
        ))
    }

    /** The pick among the candidates sent: the best score sent, else the best match of what the user typed, then the rating. */
    private fun recommendation(vars: JsonObject): JsonObject {
        val input = vars.obj("input") ?: throw Refused("no input")
        val userInput = input.str("userInput").orEmpty()
        val candidates = input.list("candidateRecipes").map { it.jsonObject }
            .mapNotNull { candidate -> candidate.str("recipeId")?.toLongOrNull()?.let(data::recipe)?.let { it to candidate } }
        val (recipe, candidate) = candidates.maxWithOrNull(
            compareBy<Pair<Recipe, JsonObject>> { it.second.double("score") ?: 0.0 }
                .thenBy { score(it.first, userInput) }.thenBy { it.first.rating },
        ) ?: return obj("cookingRecipeRecommendation" to null)
        val token = "pick-${feedbackTokens.size + 1}"
        feedbackTokens[token] = null
        val reason = candidate.str("reason").orEmpty()
        val time = candidate.str("time").orEmpty()
        return obj("cookingRecipeRecommendation" to obj(
            "selectedRecipe" to card(recipe),
            "selectedTitle" to recipe.name,
            "rationale" to "Of the ${candidates.size} recipes for \"$userInput\", this one fits best" + listOfNotNull(
                reason.takeIf { it.isNotBlank() }?.let { "it is one of the $it recipes" },
                time.takeIf { it.isNotBlank() }?.let { "it takes $it" },
            ).joinToString(" and ", prefix = ": ").takeIf { reason.isNotBlank() || time.isNotBlank() }.orEmpty() + ".",
            "feedbackToken" to token,
        ))
    }

    /** A verdict under a token that an intent or a pick gave out, kept and echoed back. */
    private fun feedback(vars: JsonObject, field: String): JsonObject {
        val token = vars.str("token")
        if (token == null || token !in feedbackTokens) throw Refused("unknown feedback token '$token'")
        val verdict = vars.str("verdict")
        if (verdict != "POSITIVE" && verdict != "NEGATIVE") throw Refused("unknown verdict '$verdict'")
        feedbackTokens[token] = verdict
        return obj(field to obj("feedbackToken" to token, "verdict" to verdict))
    }

    // ---- the user's recipe box lists

    /** The user's Cooked list, newest first: the data's, then as the user cooks and uncooks. */
    /** The recipes that [user] saved through GraphQL, oldest first. */
    fun savedOf(user: Long): List<Long> = saved[user].orEmpty()

    /** The newsletters that [user] gets, as the app last sent them. */
    fun newslettersOf(user: Long): Set<String> = newsletters[user].orEmpty()

    /** The reader's saved, cooked and rated recipes, each with its interactions (one page holds them all). */
    private fun userState(): JsonObject {
        val user = user()
        val ids = (savedOf(user) + cookedOf(user) + ratings.keys.filter { it.first == user }.map { it.second }).distinct()
        fun part(type: String, recipe: Long, vararg fields: Pair<String, Any?>) =
            obj("__typename" to type, "uuid" to UUID.nameUUIDFromBytes("$type-$user-$recipe".toByteArray()).toString(), *fields)
        val edges = ids.map { id ->
            obj("__typename" to "RecipeInteractionEdge", "node" to obj(
                "__typename" to "RecipeInteractionState",
                "uuid" to UUID.nameUUIDFromBytes("$user-$id".toByteArray()).toString(),
                "sourceId" to id.toString(),
                "saveInteraction" to part("SaveInteraction", id, "savedAt" to started).takeIf { id in savedOf(user) },
                "cookInteraction" to part("CookInteraction", id, "cookedAt" to started).takeIf { id in cookedOf(user) },
                "rateInteraction" to ratings[user to id]?.let { part("RateInteraction", id, "rating" to it, "ratedAt" to started) },
            ))
        }
        return obj("recipeBox" to obj("__typename" to "RecipeBox", "ownerId" to user.toString(), "interactions" to obj(
            "__typename" to "RecipeInteractionConnection", "totalCount" to edges.size,
            "pageInfo" to obj("__typename" to "PageInfo", "hasNextPage" to false), "edges" to edges,
        )))
    }

    private fun cookedOf(user: Long) = cooked.getOrPut(user) { data.cookedRecipeIds.toMutableList() }

    /**
     * A cook, uncook, rating or its removal of the recipe that the uri names, by the user, answered under [field] with
     * the interaction's uuid; a change that [change] refuses (its message) is answered with the payload's errors.
     */
    private fun interaction(vars: JsonObject, field: String, change: (Long, Recipe) -> Any?): JsonObject {
        val user = user()
        val recipe = data.recipes.firstOrNull { it.uri() == vars.str("uri") } ?: throw Refused("no recipe '${vars.str("uri")}'")
        val refusal = change(user, recipe) as? String
        return obj(field to obj(
            "__typename" to "UserInteractionPayload",
            "userInteractions" to obj("__typename" to "UserInteractions", "uuid" to UUID.nameUUIDFromBytes("$user-${recipe.id}".toByteArray()).toString()).takeIf { refusal == null },
            "errors" to listOfNotNull(refusal).map { obj("__typename" to "UserError", "message" to it) },
        ))
    }

    private fun cooked(vars: JsonObject): JsonObject {
        val recipes = cookedOf(user()).mapNotNull(data::recipe)
        val page = page(recipes.map(::card), vars.int("first") ?: 48, vars.str("after"))
        val edges = page.list("edges").map { edge -> JsonObject(edge.jsonObject + ("cookedAt" to JsonPrimitive(started))) }
        return obj("recipeBox" to obj("__typename" to "RecipeBox", "cookedRecipes" to JsonObject(page + ("edges" to JsonArray(edges)))))
    }

    /** The recipes [user] viewed, newest first: as the app reports each view (its REST call), then the data's. */
    fun viewedOf(user: Long) = viewed.getOrPut(user) { data.recentlyViewedRecipeIds.toMutableList() }

    @Synchronized
    fun markViewed(user: Long, recipe: Long) {
        viewedOf(user).apply { remove(recipe); add(0, recipe) }
    }

    private fun recentlyViewed(vars: JsonObject): JsonObject {
        val recipes = viewedOf(user()).mapNotNull(data::recipe)
        val page = page(recipes.map(::card), vars.int("first") ?: 20, vars.str("after"))
        return obj("recipeBox" to obj("__typename" to "RecipeBox", "recentlyViewedRecipes" to page))
    }

    /** A subscriber's gift link to the target: the target's url with an unlock code, the same each time for one user. */
    private fun shareLink(vars: JsonObject): JsonObject {
        val user = user()
        val target = vars.str("targetIdentifier")?.takeIf { it.startsWith("https://$COOKING_HOST/") } ?: throw Refused("no shareable target")
        val code = shareCodes.getOrPut(user to target) { "%08x".format((user to target).hashCode()) + shareCodes.size }
        val separator = if ('?' in target) '&' else '?'
        return obj("createShareLink" to obj(
            "appShare" to null,
            "urlShare" to obj("shareUrl" to "$target${separator}unlocked_article_code=$code", "branchId" to shareCodes.size),
        ))
    }

    // ---- comments

    /** The recipe whose comments the asset uri names: its url (any host, /recipes/<id>...) or its nyt:// uri. */
    private fun recipeOf(asset: String?): Recipe? {
        if (asset.isNullOrBlank()) return null
        data.recipes.firstOrNull { asset == it.uri() || asset == it.url() }?.let { return it }
        val id = asset.substringAfter("/recipes/", "").takeWhile { it.isDigit() }.toLongOrNull()
        return id?.let(data::recipe)
    }

    private fun commentsOf(recipe: Recipe) = comments.filter { it.comment.recipeId == recipe.id }

    private fun recommendedCount(stored: StoredComment) = stored.comment.recommendedCount + recommenders[stored.comment.id].orEmpty().size

    private fun repliesOf(all: List<StoredComment>, stored: StoredComment) = all.filter { it.comment.replyToId == stored.comment.id }

    /** A comment as the graphqlComment fragment selects it. */
    private fun commentJson(all: List<StoredComment>, stored: StoredComment): JsonObject {
        val comment = stored.comment
        val replies = repliesOf(all, stored)
        val color = PALETTE[(comment.author.hashCode() and Int.MAX_VALUE) % PALETTE.size]
        return obj(
            "__typename" to "CommunityComment",
            "id" to comment.id.toString(),
            "text" to comment.text,
            "replyToID" to comment.replyToId?.toString(),
            "replyCount" to replies.size,
            "replyIDs" to replies.map { it.comment.id.toString() },
            "recommendedCount" to recommendedCount(stored),
            "author" to obj(
                "avatarColor" to obj("dark" to color, "light" to color),
                "threadLineColor" to obj("dark" to color, "light" to color),
                "avatarURL" to null,
                "id" to (stored.userId ?: (comment.author.hashCode().toLong() and Int.MAX_VALUE.toLong())).toString(),
                "isReporter" to comment.reporter,
                "location" to comment.location.ifBlank { null },
                "name" to comment.author,
                "title" to null,
            ),
            "timesPick" to comment.timesPick,
            "reporterReply" to (comment.reporter && comment.replyToId != null),
            "acceptedAt" to stored.acceptedAt,
            "threadDepth" to if (comment.replyToId == null) 1 else 2,
            "visible" to null,
        )
    }

    private fun commentsSummary(vars: JsonObject): JsonObject {
        val uri = vars.str("uri")
        val recipe = recipeOf(uri) ?: return obj("communityComments" to null)
        val all = commentsOf(recipe)
        val top = all.filter { it.comment.replyToId == null }
        return obj("communityComments" to obj("summary" to obj(
            "uri" to uri,
            "assetID" to recipe.id.toString(),
            "commentsOpen" to true,
            "defaultView" to "ALL",
            "totalCount" to all.size,
            "totalReadersPicks" to view(all, "READER_PICKS").size,
            "totalReporterReplies" to all.count { it.comment.reporter && it.comment.replyToId != null },
            "totalTimesPicks" to top.count { it.comment.timesPick },
            "prompt" to null,
        )))
    }

    /** The top-level comments of a tab: all, the readers' picks (recommended, most first), the editors' picks, those a reporter answered. */
    private fun view(all: List<StoredComment>, view: String?, asc: Boolean = false): List<StoredComment> {
        val top = all.filter { it.comment.replyToId == null }.let { list -> if (asc) list.sortedBy { it.comment.id } else list.sortedByDescending { it.comment.id } }
        return when (view) {
            "READER_PICKS" -> top.filter { recommendedCount(it) > 0 }.sortedByDescending { recommendedCount(it) }
            "NYT_PICKS" -> top.filter { it.comment.timesPick }
            "NYT_REPLIES" -> top.filter { parent -> repliesOf(all, parent).any { it.comment.reporter } }
            else -> top
        }
    }

    private fun commentsPage(vars: JsonObject): JsonObject {
        val recipe = recipeOf(vars.str("uri")) ?: return obj("communityComments" to null)
        val input = vars.obj("input") ?: JsonObject(emptyMap())
        val all = commentsOf(recipe)
        val replies = input.int("replies") ?: 0
        val nodes = view(all, input.str("view"), input.bool("asc") == true).map { stored ->
            obj("comment" to commentJson(all, stored), "replies" to repliesOf(all, stored).sortedBy { it.comment.id }.take(replies).map { commentJson(all, it) })
        }
        val page = page(nodes, input.int("first") ?: 20, input.str("after"))
        return obj("communityComments" to obj("edges" to page["edges"], "pageInfo" to obj("hasNextPage" to page.obj("pageInfo")!!["hasNextPage"])))
    }

    /** A comment with its replies, or (repliesOnly) its replies alone, oldest first. */
    private fun thread(vars: JsonObject): JsonObject {
        val input = vars.obj("input") ?: JsonObject(emptyMap())
        val id = input.str("commentID")?.toLongOrNull()
        val parent = comments.firstOrNull { it.comment.id == id } ?: return obj("communityThreadComments" to null)
        val all = comments.filter { it.comment.recipeId == parent.comment.recipeId }
        val replies = repliesOf(all, parent).sortedBy { it.comment.id }
        val thread = if (input.bool("repliesOnly") == true) replies else listOf(parent) + replies
        return obj("communityThreadComments" to obj("comments" to thread.map { commentJson(all, it) }))
    }

    /** The asset's comments whose text or author has the term; replies only when asked; most recommended or newest first. */
    private fun searchComments(vars: JsonObject): JsonObject {
        val input = vars.obj("input") ?: throw Refused("no input")
        val recipe = recipeOf(input.str("uri")) ?: return obj("communitySearchComments" to emptyList<Any>())
        val term = input.str("term").orEmpty().trim()
        val all = commentsOf(recipe)
        val found = all.filter { stored ->
            (input.bool("includeReplies") == true || stored.comment.replyToId == null) &&
                (stored.comment.text.contains(term, ignoreCase = true) || stored.comment.author.contains(term, ignoreCase = true))
        }.let { list ->
            when {
                input.str("orderBy") == "RECOMMENDED_COUNT" -> list.sortedByDescending { recommendedCount(it) }
                input.bool("asc") == true -> list.sortedBy { it.comment.id }
                else -> list.sortedByDescending { it.comment.id }
            }
        }
        return obj("communitySearchComments" to found.map { commentJson(all, it) })
    }

    /** The current user's comments' ids of the asset that [mine] picks (none for a logged-out reader). */
    private fun idsOf(vars: JsonObject, mine: (Long, StoredComment) -> Boolean): List<String> {
        val user = currentUserId() ?: return emptyList()
        val recipe = recipeOf(vars.str("uri")) ?: return emptyList()
        return commentsOf(recipe).filter { mine(user, it) }.map { it.comment.id.toString() }
    }

    private fun commentOf(vars: JsonObject): StoredComment {
        val id = vars.obj("input")?.str("commentID")
        return comments.firstOrNull { it.comment.id.toString() == id } ?: throw Refused("no comment '$id'")
    }

    private fun recommend(vars: JsonObject, field: String, add: Boolean): JsonObject {
        val user = user()
        val stored = commentOf(vars)
        val users = recommenders.getOrPut(stored.comment.id) { mutableSetOf() }
        if (add) users += user else users -= user
        val id = stored.comment.id.toString()
        return obj(field to obj("commentRecommendation" to obj(
            "id" to "$id-$user",
            "comment" to obj("__typename" to "CommunityComment", "id" to id, "recommendedCount" to recommendedCount(stored)),
        )))
    }

    private fun flag(vars: JsonObject): JsonObject {
        val user = user()
        val stored = commentOf(vars)
        flagged.getOrPut(user) { mutableSetOf() } += stored.comment.id
        return obj("flagComment" to obj("comment" to obj("__typename" to "CommunityComment", "id" to stored.comment.id.toString())))
    }

    /** A comment or reply by the current user on the asset, kept and listed from now on. */
    private fun createComment(vars: JsonObject): JsonObject {
        val user = user()
        val input = vars.obj("input") ?: throw Refused("no input")
        val recipe = recipeOf(input.str("uri") ?: input.str("url")) ?: throw Refused("Comments are closed for this asset.")
        val text = input.str("text")?.trim().orEmpty()
        if (text.isEmpty()) throw Refused("A comment needs some text.")
        val replyTo = input.str("replyToID")?.toLongOrNull()?.takeIf { it != 0L }
        if (replyTo != null && commentsOf(recipe).none { it.comment.id == replyTo }) throw Refused("The comment you reply to is gone.")
        val commenter = input.obj("commenter")
        val comment = Comment(
            id = (comments.maxOfOrNull { it.comment.id } ?: 0) + 1,
            recipeId = recipe.id,
            author = commenter?.str("name")?.takeIf { it.isNotBlank() } ?: throw Refused("A comment needs your name."),
            location = commenter?.str("location").orEmpty(),
            text = text,
            replyToId = replyTo,
        )
        comments += StoredComment(comment, user, Instant.now().toString())
        return obj("createComment" to obj("__typename" to "CommunityComment"))
    }

    private fun currentUser(): JsonObject {
        val user = currentUserId() ?: return obj("communityProfile" to null)
        val last = comments.lastOrNull { it.userId == user }?.comment
        return obj("communityProfile" to obj(
            "commenter" to obj(
                "avatarURL" to null,
                "id" to user.toString(),
                "isReporter" to false,
                "location" to last?.location,
                "name" to last?.author,
                "title" to null,
            ),
            "isModerator" to false,
            "optedInToNotification" to false,
        ))
    }

    private fun agreement(): JsonObject {
        val user = currentUserId() ?: return obj("communityCommenterAgreement" to null)
        val commented = comments.any { it.userId == user }
        return obj("communityCommenterAgreement" to obj("shouldPrompt" to !commented, "hasCommentedBefore" to commented))
    }

    // ---- newsletters and privacy

    /** The products sent are the newsletters the user wants from now on. */
    private fun updateSubscriptions(vars: JsonObject): JsonObject {
        val user = user()
        newsletters[user] = vars.list("products").mapNotNull { it.jsonObject.str("code") }.toSet()
        return obj("updateSubscriptions" to obj("__typename" to "UpdateSubscriptionsPayload"))
    }

    /** Consent asked for until a GDPR choice; the data-sale row shows the CCPA opt-out once made. */
    private fun directives(choice: Privacy) = obj(
        "showDataProcessingConsentUI" to obj("value" to if (choice.gdpr == null) "SHOW" else "HIDE"),
        "showDataSaleOptOutUIV2" to obj("value" to if (choice.ccpa == "OPT_OUT") "SHOW_OPTED_OUT" else "SHOW"),
        "showCaliforniaNoticesUI" to obj("value" to "SHOW"),
        "showLimitSensitivePIUI" to obj("value" to "HIDE"),
    )

    /**
     * The directives, with the TCF data: the agent's TCF data sent becomes the user's TC string, answered with the
     * current notice.
     */
    private fun privacyDirectives(vars: JsonObject): JsonObject {
        val choice = privacy.getOrPut(currentUserId()) { Privacy() }
        vars.str("agentTcfData")?.let { choice.tcString = it }
        return obj("user" to obj(
            "privacyDirectivesV2" to directives(choice),
            "tcfPref" to obj("__typename" to "TcfPreferenceData", "userTcfData" to choice.tcString?.let {
                obj("tcString" to it, "noticeVersion" to TCF_NOTICE_VERSION, "tcDecodedData" to "{}")
            }),
            "currentTcfNotice" to obj("acceptAllTcString" to TCF_ACCEPT_ALL, "rejectAllTcString" to TCF_REJECT_ALL,
                "currentNoticeVersion" to TCF_NOTICE_VERSION, "vendorCount" to TCF_VENDOR_COUNT),
        ))
    }

    private fun updatePrivacy(vars: JsonObject): JsonObject {
        val input = vars.obj("input") ?: throw Refused("no input")
        val value = input.str("newValue")?.takeIf { it == "OPT_IN" || it == "OPT_OUT" } ?: throw Refused("unknown value '${input.str("newValue")}'")
        val choice = privacy.getOrPut(currentUserId()) { Privacy() }
        when (input.str("settingName")) {
            "GDPR" -> choice.gdpr = value
            "CCPA" -> choice.ccpa = value
            else -> throw Refused("unknown setting '${input.str("settingName")}'")
        }
        val pref = obj("__typename" to "UserPrivacyPreferenceV2", "name" to input.str("settingName"),
            "kind" to if (currentUserId() == null) "AGENT" else "REGI", "value" to value, "version" to input.str("version"))
        return obj("updateUserPrivacyPrefsV2" to obj("updatedDirectives" to directives(choice), "updatedPref" to pref))
    }

    companion object {
        const val COOKING_HOST = "cooking.peltador.com"

        /** The TCF notice the stand-in's PURR serves. */
        const val TCF_NOTICE_VERSION = "1"
        const val TCF_ACCEPT_ALL = "CQ-ACCEPT-ALL"
        const val TCF_REJECT_ALL = "CQ-REJECT-ALL"
        const val TCF_VENDOR_COUNT = 42

        /** Where the stand-in serves the data's images (the settings name this machine's port 8080). */
        const val IMAGE_BASE = "http://localhost:8080/images/"

        private const val TOP_RATED = 4.0
        private const val CARD_RENDITION = "mediumThreeByTwo440"
        private const val SHORTCUT_RENDITION = "square320"
        private val COOK_TIMES = listOf(0 to 15, 0 to 30, 0 to 60, 60 to null)
        private val QUESTION_WORDS = setOf("what", "which", "recommend", "suggest", "should", "help", "pick")
        private val STOP_WORDS = QUESTION_WORDS + setOf("a", "an", "and", "the", "for", "with", "of", "to", "i", "me", "we", "is", "can", "make", "some", "something", "recipe", "recipes")
        private val PALETTE = listOf("#5B8C5A", "#C1666B", "#4A6FA5", "#D4A373", "#7B6D8D")

        fun imageUrl(image: String) = IMAGE_BASE + image
    }
}

/** The recipe's nyt:// uri. */
fun Recipe.uri() = "nyt://recipe/$uuid"

/** The recipe's page on the cooking host: /recipes/<id>-<name as a slug> (also its comments' asset uri). */
fun Recipe.url() = "https://${GraphqlStandIn.COOKING_HOST}/recipes/$id-${slug(name)}"

fun Collection.uri() = "nyt://recipecollection/$uuid"

/** The collection's page on the cooking host, a path that the app's links take for a collection. */
fun Collection.url() = "https://${GraphqlStandIn.COOKING_HOST}/${slug(name)}-nyt-cooking/$id-${slug(name)}"

private fun slug(name: String) = name.lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }.joinToString("-")

private fun obj(vararg fields: Pair<String, Any?>) = JsonObject(fields.associate { (key, value) -> key to json(value) })

private fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is List<*> -> JsonArray(value.map(::json))
    else -> throw IllegalArgumentException("no JSON for $value")
}

private fun JsonObject.obj(key: String) = get(key) as? JsonObject

private fun JsonObject.list(key: String) = (get(key) as? JsonArray).orEmpty()

private fun JsonObject.str(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull

private fun JsonObject.int(key: String) = (get(key) as? JsonPrimitive)?.intOrNull

private fun JsonObject.double(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()

private fun JsonObject.bool(key: String) = (get(key) as? JsonPrimitive)?.booleanOrNull
