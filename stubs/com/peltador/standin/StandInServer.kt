/*
 * Stand-in of the app's servers (subauth, the cooking API with its grocery lists, the samizdat and community GraphQL,
 * the event gate and the image host), which this machine does not have. It listens on this machine's port 8080, which
 * the settings subauth_base_url, cooking_api_base_url, samizdat_graphql_url and et2_eventgate_url_production name.
 * Its answers are computed from the data file (StandInData) and from what the app sends; accounts, folders, notes,
 * ratings, grocery lists, share tokens and events are kept in memory for the life of the server. The REST calls find
 * their user by the NYT-S cookie's session token, and so does GraphQL (GraphqlStandIn), which a request with no session
 * cookie answers for the account that logged in last. A new account has no entitlement: only a test's own call of [grantSubscription]
 * makes it a subscriber.
 */
package com.peltador.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Answers HTTP requests on the loopback address by routing each one, under the server's own lock,
 * through route to the handler for its path; the handlers read and change the in-memory accounts,
 * sessions, folders, grocery lists and share tokens. handle turns the answer into a response: a
 * handler's null becomes a 404, an exception becomes a 500 naming the exception's class, and an
 * empty answer body is sent with no response body. Every successful log-in path ends in logIn,
 * which stores a fresh token in sessions and sets lastLoggedIn; later calls find their Account
 * through that token in the session cookie. Deleting an account also drops its sessions and share
 * tokens. The data file's accounts are created at construction, but nothing listens until start
 * binds the port; of builds an unstarted server that serves images and videos from the data file's
 * folder.
 */
class StandInServer(private val data: StandInData, private val files: File = File("stubs"), private val port: Int = PORT) {
    private val server = HttpServer.create()
    private val accounts = mutableMapOf<String, Account>()
    private val sessions = mutableMapOf<String, Account>()
    private val shareTokens = mutableMapOf<String, Pair<Account, Folder>>()
    private val loginCodes = mutableMapOf<String, String>()
    /** The account each Play store purchase is linked to. */
    private val linkedPurchases = mutableMapOf<String, Account>()
    private var nextId = 1000L

    /** The account that logged in (or registered) last: GraphQL requests with no session cookie are its. */
    @Volatile private var lastLoggedIn: Account? = null

    /** The events that the app's event tracker sent to the event gate, in order. */
    val events = mutableListOf<JsonElement>()

    /** The messages that the developer settings' remote log stream sent, in order. */
    val logMessages = mutableListOf<String>()

    /** The reader of the GraphQL request being answered: its session cookie's account, else the last one logged in. */
    @Volatile private var graphqlReader: Account? = null

    val graphql = GraphqlStandIn(data) { graphqlReader?.id }

    /** The bug report service: its reports and uploaded files. */
    val bugReports = BugReportStandIn("http://localhost:$port")

    init {
        data.accounts.forEach { create(it.email, it.password) }
    }

    fun start(): StandInServer {
        server.bind(InetSocketAddress("127.0.0.1", port), 0)
        server.executor = Executors.newFixedThreadPool(4) { Thread(it, "stand-in").apply { isDaemon = true } }
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /**
     * Makes the account of [email] a subscriber (the cooking entitlement): its next log-in answer grants it. Only a
     * test's own call does this; nothing the app sends can.
     */
    @Synchronized
    fun grantSubscription(email: String) {
        accounts.getValue(email.lowercase()).subscribed = true
    }

    /** The log-in code the stand-in last "e-mailed" to [email] (none once used): a test reads it here as the reader reads the mail. */
    @Synchronized
    fun loginCode(email: String): String? = loginCodes[email.lowercase()]

    /** Whether the account of [email] took the marketing e-mails when it registered (null: no such account). */
    @Synchronized
    fun marketingOptIn(email: String): Boolean? = accounts[email.lowercase()]?.marketingOptIn

    private fun create(email: String, password: String) =
        Account(nextId++, email, password).also { accounts[email.lowercase()] = it }

    private class Account(val id: Long, val email: String, var password: String) {
        var subscribed = false
        var marketingOptIn = false
        val folders = mutableListOf<Folder>()
        val notes = mutableMapOf<Long, MutableList<Note>>()
        val ratings = mutableMapOf<Long, Int>()
        val grocery = mutableListOf<Pair<Recipe, MutableList<Int>>>()
        /** The addresses the meter has counted for this reader. */
        val metered = mutableSetOf<String>()
    }

    /** A private note; [createdAt] in epoch milliseconds, as the app reads a note's created_at. */
    private class Note(val id: Long, var body: String, val createdAt: Long)

    private class Folder(val id: Long, var name: String, var description: String) {
        val uuid: UUID = UUID.nameUUIDFromBytes("folder-$id".toByteArray())
        val recipeIds = mutableListOf<Long>()
        var shareToken: String? = null
    }

    private class Request(val method: String, val path: String, val query: Map<String, String>, val bytes: ByteArray, val cookie: String?) {
        val body = bytes.decodeToString()
        val form: Map<String, String> by lazy { params(body) }
        val json: JsonElement? by lazy { runCatching { Json.parseToJsonElement(body) }.getOrNull() }
        val segments = path.trim('/').split('/')
    }

    private class Answer(val status: Int, val body: String, val type: String = "application/json", val bytes: ByteArray? = null,
                         val headers: Map<String, String> = emptyMap())

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            exchange.requestMethod, uri.rawPath, params(uri.rawQuery.orEmpty()),
            exchange.requestBody.readBytes(),
            exchange.requestHeaders.getFirst("Cookie")?.let { Regex("""NYT-S=([^;\s]+)""").find(it)?.groupValues?.get(1) },
        )
        val answer = try {
            synchronized(this) { route(request) }
        } catch (e: Exception) {
            e.printStackTrace()
            Answer(500, """{"error":"${e.javaClass.simpleName}"}""")
        } ?: Answer(404, """{"error":"not found"}""")
        val bytes = answer.bytes ?: answer.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", answer.type)
        answer.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun route(r: Request): Answer? {
        val s = r.segments
        val me = r.cookie?.let { sessions[it] }
        return when {
            r.path.contains("graphql") && r.method == "POST" -> {
                graphqlReader = me ?: lastLoggedIn
                Answer(200, graphql.answer(r.body))
            }
            r.path.startsWith("/images/") || r.path.startsWith("/videos/") -> file(s[0], s.drop(1).joinToString("/"))
            r.path == "/track" && r.method == "POST" -> {
                r.json?.jsonObject?.get("events")?.jsonArray?.let { events.addAll(it) }
                Answer(200, "{}")
            }
            r.path == "/log-stream" && r.method == "POST" -> {
                r.json?.jsonObject?.get("message")?.jsonPrimitive?.content?.let { logMessages.add(it) }
                Answer(200, "{}")
            }
            r.path == "/svc/bug-reporting/v1/presigned-urls" && r.method == "POST" ->
                bugReports.presignedUrls(r.json)?.let { Answer(200, it) } ?: Answer(400, """{"error":"no filenames"}""")
            r.path.startsWith("/bug-reports/uploads/") && r.method == "PUT" ->
                if (bugReports.upload(r.path, r.bytes)) Answer(200, "") else Answer(403, """{"error":"no such upload URL"}""")
            r.path == "/svc/bug-reporting/v1/email-contact" && r.method == "POST" ->
                bugReports.emailContact(r.json)?.let { ok(mapOf("request_id" to it)) } ?: Answer(400, """{"error":"incomplete report"}""")
            r.path.startsWith("/svc/") -> subauth(r, me)
            r.path == "/meter.js" && r.method == "GET" -> ok(meter(me, r.query["url"].orEmpty()))
            r.path == "/api/v2/homepage/editorial" -> ok(editorialHome())
            r.path == "/api/v2/homepage/personalized" -> me?.let { ok(personalizedHome(it)) } ?: unauthorized()
            s.size >= 4 && s[0] == "api" && s[1] == "v2" && s[2] == "recipes" -> recipeCall(r, me, s)
            r.path == "/api/autocomplete" -> me?.let { ok(autocomplete(r.query["q"].orEmpty())) } ?: unauthorized()
            r.path == "/api/autocomplete_terms" -> me?.let { ok(terms(r.query["q"].orEmpty())) } ?: unauthorized()
            r.path == "/api/v1/videos/personalized" -> me?.let { ok(videoFeed(r.query["video_id"]?.toLongOrNull())) } ?: unauthorized()
            s.size == 4 && r.path.startsWith("/api/editorial/franchises/") -> franchise(s[3])
            r.path == "/lists" -> me?.let { grocery(r, it) } ?: unauthorized()
            r.path == "/recipes" && r.method == "POST" -> me?.let { account ->
                val uri = r.json?.jsonObject?.get("uri")?.jsonPrimitive?.contentOrNull
                ok(mapOf("exists" to account.grocery.any { recipeUri(it.first) == uri }))
            } ?: unauthorized()
            s.size >= 4 && s[0] == "api" && s.contains("users") -> userCall(r, me, s)
            else -> null
        }
    }

    // subauth

    private fun subauth(r: Request, me: Account?): Answer? = when (r.path) {
        "/svc/android/v2/login" -> {
            val account = accounts[r.form["login"].orEmpty().trim().lowercase()]
            when {
                account == null -> loginError("There is no account with this e-mail address.")
                account.password != r.form["password"] -> loginError("The password is incorrect. Please try again.")
                else -> logIn(account)
            }
        }
        "/svc/android/v2/register" -> {
            val email = r.form["email"].orEmpty().trim()
            val password = r.form["password"].orEmpty()
            when {
                !Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(email) -> loginError("Please enter a valid e-mail address.")
                email.lowercase() in accounts -> loginError("An account with this e-mail address already exists.")
                password.length < 6 -> loginError("The password must have at least 6 characters.")
                else -> logIn(create(email, password).also { it.marketingOptIn = r.form["mnl_opt_in"] == "true" })
            }
        }
        "/svc/ios/status/email" -> {
            val email = r.form["email"].orEmpty().trim()
            val status = if (email.lowercase() in accounts) "ENABLED" else "NO_ACCOUNT"
            ok(mapOf("data" to mapOf("email" to email, "accountStatus" to mapOf("status" to status))))
        }
        "/svc/android/v1/email-code", "/svc/mobile/v1/send-otc/login" -> {
            val email = r.form["email"].orEmpty().trim().lowercase()
            if (email in accounts) {
                // There is no mail service: the code is only kept (and told on the console) for the code log-in.
                val code = (100000..999999).random().toString()
                loginCodes[email] = code
                println("stand-in: log-in code for $email is $code")
                ok(mapOf("data" to mapOf("sent" to true)))
            } else {
                Answer(404, """{"meta":{"errors":[{"text":"There is no account with this e-mail address."}]}}""")
            }
        }
        "/svc/mobile/v1/login/code" -> {
            val email = r.form["email"].orEmpty().trim().lowercase()
            val account = accounts[email]
            if (account != null && loginCodes[email] == r.form["code"]) logIn(account.also { loginCodes.remove(email) })
            else loginError("The code is incorrect.")
        }
        "/svc/android/v1/set-password" -> {
            val account = sessions[r.form["token"]]
            val password = r.form["password"].orEmpty()
            when {
                account == null -> loginError("The link to set a password is no longer valid.")
                password.length < 6 -> loginError("The password must have at least 6 characters.")
                else -> logIn(account.also { it.password = password })
            }
        }
        "/svc/profile/user" -> me?.let { ok(mapOf("data" to mapOf("email" to it.email, "userId" to it.id))) } ?: unauthorized()
        "/svc/mobile/v2/session/refresh" -> sessionRefresh(me, r.cookie)
        "/svc/mobile/v1/targeting" -> targeting(me)
        "/svc/ecommerce/entitlements/google-play" -> verifyPurchase(r)
        "/svc/android/v1/delete-account" -> when {
            me == null -> unauthorized()
            me.subscribed -> Answer(409, """{"meta":{"errors":[{"text":"The subscription is still active."}]}}""")
            else -> {
                accounts.remove(me.email.lowercase())
                sessions.values.removeAll { it === me }
                shareTokens.values.removeAll { it.first === me }
                if (lastLoggedIn === me) lastLoggedIn = null
                Answer(200, "{}")
            }
        }
        else -> if (r.segments.size == 6 && r.path.startsWith("/svc/ecommerce/accounts/") && r.path.endsWith("/subscriptions/google-play-store.json")) {
            linkPurchase(r, me, r.segments[3])
        } else {
            null
        }
    }

    /** The Play store purchase that a verify or link request names: its token and product, if the store sold it. */
    private fun storePurchase(r: Request): Pair<String, String>? {
        val body = r.json.let { if (it is JsonPrimitive && it.isString) Json.parseToJsonElement(it.content) else it }
        val token = ((body as? JsonObject)?.get("receipt") as? JsonObject)?.get("purchaseToken")?.jsonPrimitive?.contentOrNull ?: return null
        val sku = com.android.billingclient.api.StandInPlayStore.issued[token] ?: return null
        return if (StandInData.load().products.any { it.sku == sku }) token to sku else null
    }

    /** Verifies a Play store purchase: the entitlement of a product the store sold, or a 400 for any other token. */
    private fun verifyPurchase(r: Request): Answer = when (storePurchase(r)) {
        null -> Answer(400, """{"data":{"entitlements":{}},"meta":{"code":400,"msg":"The receipt is not valid."}}""")
        else -> ok(mapOf("data" to mapOf("entitlements" to mapOf("CKG" to mapOf("expiration_date" to null))), "meta" to mapOf("code" to 200)))
    }

    /** Links a verified Play store purchase to the session's account, which makes it a subscriber; one account a purchase. */
    private fun linkPurchase(r: Request, me: Account?, regId: String): Answer {
        val purchase = storePurchase(r)
        val owner = purchase?.let { linkedPurchases[it.first] }
        return when {
            me == null || me.id.toString() != regId -> unauthorized()
            purchase == null -> Answer(404, """{"meta":{"code":404,"msg":"No such purchase."}}""")
            owner != null && owner !== me -> Answer(409, """{"meta":{"code":409,"msg":"The purchase is linked to another account."}}""")
            else -> {
                linkedPurchases[purchase.first] = me
                me.subscribed = true
                ok(mapOf("data" to mapOf("subscription_id" to purchase.first), "meta" to mapOf("code" to 200)))
            }
        }
    }

    private fun logIn(account: Account): Answer {
        val token = "s-" + UUID.randomUUID()
        sessions[token] = account
        lastLoggedIn = account
        val entitlements = if (account.subscribed) listOf(mapOf("name" to "CKG")) else emptyList()
        return ok(mapOf("data" to mapOf(
            "userInfo" to mapOf("email" to account.email, "userId" to account.id),
            "cookies" to listOf(mapOf("name" to "NYT-S", "cipheredValue" to token, "value" to mapOf("capabilities" to mapOf("entitlements" to entitlements)))),
        )))
    }

    /** The session's account as it is now: its entitlements and the NYT-S cookie; an unknown session is ended (103). */
    private fun sessionRefresh(me: Account?, token: String?): Answer =
        if (me == null || token == null) {
            Answer(401, json(mapOf("meta" to mapOf("errors" to listOf(mapOf("category" to "session", "code" to 103,
                "httpCode" to 401, "text" to "The session is no longer valid."))))).toString())
        } else {
            println("stand-in: session refresh for ${me.email}, entitlements ${entitlements(me).map { it["name"] }}")
            ok(mapOf(
                "data" to mapOf("entitlements" to entitlements(me), "cookies" to listOf(mapOf("name" to "NYT-S", "cipheredValue" to token))),
                "meta" to emptyMap<String, Any?>(),
            ))
        }

    /** The reader's targeting data: the edition, subscriber status and the days of the last 30 on which the reader wrote notes. */
    private fun targeting(me: Account?): Answer {
        println("stand-in: targeting data for ${me?.email ?: "a reader not logged in"}")
        return ok(mapOf(
            "edition" to "us",
            "regi_id" to me?.id?.toString(),
            "subscriber" to (me?.subscribed == true),
            "regi_data" to mapOf("engagement" to mapOf("cooking" to mapOf(
                "cooking_active_days_30_day" to me?.notes?.values?.flatten()?.map { it.createdAt / 86_400_000 }
                    ?.filter { it > Instant.now().epochSecond / 86_400 - 30 }?.distinct()?.size,
            ))),
        ))
    }

    private fun entitlements(account: Account) = if (account.subscribed) listOf(mapOf("name" to "CKG")) else emptyList()

    private fun loginError(text: String) = ok(mapOf("meta" to mapOf("errors" to listOf(mapOf("text" to text, "httpCode" to 400)))))

    // the cooking API: recipes, notes and ratings

    private fun recipeCall(r: Request, me: Account?, s: List<String>): Answer? {
        val recipe = s[3].toLongOrNull()?.let(data::recipe) ?: return Answer(404, """{"error":"no such recipe"}""")
        return when (s.getOrNull(4)) {
            // The reader's country (the data file's geo), which decides with the recipe's tags whether it is shoppable.
            null -> if (r.method == "GET") Answer(200, json(recipeDetail(recipe)).toString(), headers = mapOf("x-nyt-geo" to data.geo)) else null
            "private_notes" -> {
                me ?: return unauthorized()
                val notes = me.notes.getOrPut(recipe.id) { mutableListOf() }
                val body = r.json?.jsonObject?.get("body")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
                // A note's own address (api/v2/recipes/{id}/private_notes/{noteId}) edits or deletes it.
                val target = s.getOrNull(5)?.let { id -> notes.firstOrNull { it.id.toString() == id } ?: return Answer(404, """{"error":"no such note"}""") }
                when {
                    r.method == "POST" && target == null -> {
                        body ?: return Answer(422, """{"error":"empty note"}""")
                        ok(note(Note(nextId++, body, Instant.now().toEpochMilli()).also { notes += it }))
                    }
                    r.method == "PUT" && target != null -> {
                        target.body = body ?: return Answer(422, """{"error":"empty note"}""")
                        Answer(204, "")
                    }
                    r.method == "DELETE" && target != null -> Answer(204, "").also { notes.remove(target) }
                    r.method == "GET" && target == null -> ok(notes.reversed().map(::note))
                    else -> null
                }
            }
            "instacart" -> {
                me ?: return unauthorized()
                recipe.instacartUrl?.let { ok(mapOf("ic_shopping_cart_url" to it)) } ?: Answer(404, """{"error":"not shoppable"}""")
            }
            "ratings" -> {
                me ?: return unauthorized()
                when (r.method) {
                    "POST" -> me.ratings[recipe.id] = r.json?.jsonObject?.get("rating")?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                        ?.takeIf { it in 1..5 } ?: return Answer(422, """{"error":"rating out of range"}""")
                    "DELETE" -> me.ratings.remove(recipe.id)
                }
                Answer(204, "")
            }
            else -> null
        }
    }

    /**
     * The meter's answer for an address: a subscriber is granted; another reader is granted the data file's number of
     * addresses (each counted once), then meets the paywall, or the registration wall when logged out.
     */
    private fun meter(me: Account?, url: String): Map<String, Any> {
        val granted = me?.subscribed == true || (me?.metered ?: mutableSetOf()).let { it.add(url); it.size <= data.meterFreeRecipes }
        return mapOf("granted" to granted, "hitRegiwall" to (!granted && me == null), "hitPaywall" to (!granted && me != null), "errorMessage" to "")
    }

    private fun note(note: Note) = mapOf("id" to note.id, "body" to note.body, "created_at" to note.createdAt)

    private fun parts(parts: List<Part>, factor: Double) = parts.map { part ->
        mapOf("name" to part.name, "ingredients" to part.ingredients.map { mapOf("display_quantity" to null, "display_text" to scaled(it, factor)) })
    }

    /** The text with its leading amount (such as 2, 1/2 or 1 1/2) times [factor], in halves, thirds, quarters or eighths. */
    private fun scaled(text: String, factor: Double): String {
        val amount = AMOUNT.find(text) ?: return text
        val value = amount.value.split(' ').sumOf { n -> n.split('/').let { if (it.size == 2) it[0].toDouble() / it[1].toDouble() else it[0].toDouble() } } * factor
        val whole = value.toLong()
        val fraction = FRACTIONS.minBy { Math.abs(value - whole - it.first) }
        val number = when {
            fraction.first == 1.0 -> "${whole + 1}"
            fraction.second.isEmpty() -> "$whole"
            whole == 0L -> fraction.second
            else -> "$whole ${fraction.second}"
        }
        return number + text.substring(amount.range.last + 1)
    }

    private fun recipeDetail(recipe: Recipe): Map<String, Any?> {
        val video = recipe.videoId?.let { id -> data.videos.firstOrNull { it.id == id } }
        return mapOf(
            "attribution" to "", "uuid" to recipe.uuid, "id" to recipe.id, "name" to recipe.name, "byline" to recipe.byline,
            "url" to recipeUrl(recipe), "yield" to recipe.yield, "has_video" to (video != null),
            "cooking_time" to mapOf("minutes" to recipe.minutes.toString(), "display" to recipe.timeDisplay),
            "avg_rating" to recipe.rating.toInt(), "num_ratings" to recipe.ratingCount,
            "image" to recipe.image?.let { mapOf("credit" to null, "crops" to crops(it)) },
            "topnote" to mapOf("content" to recipe.summary),
            "parts" to parts(recipe.parts, 1.0),
            "part_metrics" to recipe.metricParts.takeIf { it.isNotEmpty() }?.let { parts(it, 1.0) },
            // The other scales: the leading amounts of the yield and of each ingredient halved or doubled.
            "scaled_yields" to SCALES.map { (scale, factor) -> mapOf("scale" to scale, "yield" to scaled(recipe.yield, factor)) },
            "scaled_parts" to SCALES.map { (scale, factor) -> mapOf("scale" to scale, "parts" to parts(recipe.parts, factor)) },
            "scaled_part_metrics" to recipe.metricParts.takeIf { it.isNotEmpty() }
                ?.let { metric -> SCALES.map { (scale, factor) -> mapOf("scale" to scale, "parts" to parts(metric, factor)) } },
            "directions" to listOf(mapOf("name" to "", "steps" to recipe.steps.mapIndexed { i, step -> mapOf("number" to i + 1, "description" to step) })),
            "notes" to recipe.notes.map { mapOf("description" to it) },
            "nutritional_information" to recipe.nutrition.map { mapOf("header" to it.header, "description" to it.description, "source" to "") },
            "tag_categories" to listOf(mapOf("name" to "Tags", "key" to "tags", "tags" to recipe.tags)) +
                // A recipe without an Instacart cart is marked not shoppable.
                listOfNotNull(mapOf("name" to "", "key" to "shoppable", "tags" to listOf("Not-Shoppable-Ic")).takeIf { recipe.instacartUrl == null }),
            "collection_ids" to data.collections.filter { recipe.id in it.recipeIds }.map { it.id.toString() },
            // The recipe's video (the data file's videoId): its file as the one rendition.
            "video" to video?.let { mapOf("id" to it.id, "image" to null, "related" to null,
                "renditions" to listOf(mapOf("id" to it.id, "duration" to it.durationSeconds * 1000L, "url" to fileUrl("videos", it.file), "width" to it.width))) },
            "vertical_video" to null, "content_attribution" to null,
        )
    }

    // the home feed

    private fun editorialHome(): List<Any?> {
        val items = mutableListOf<Any?>()
        data.home.recipeOfTheDay?.let(data::recipe)?.let { recipe ->
            items += mapOf("item" to "editorial-rotd-0", "content" to mapOf(
                "id" to recipe.id, "name" to recipe.name, "byline" to recipe.byline, "post_type" to "recipe",
                "summary" to recipe.summary, "url" to recipeUrl(recipe), "image_crops" to recipe.image?.let(::crops),
                "cooking_time" to recipe.timeDisplay, "avg_rating" to recipe.rating.toInt(), "num_ratings" to recipe.ratingCount,
                "has_video" to (recipe.videoId != null),
            ))
        }
        data.home.carouselCollectionIds.mapNotNull(data::collection).take(4).forEachIndexed { i, collection ->
            val recipes = collection.recipeIds.mapNotNull(data::recipe)
            items += mapOf(
                "item" to "editorial-carousel-$i",
                "display" to mapOf("title" to collection.name, "description" to collection.summary, "total_cards_count" to recipes.size),
                "content" to mapOf(
                    "id" to collection.id, "post_type" to "collection", "total_cards_count" to recipes.size,
                    "uri" to "nyt://recipecollection/${collection.uuid}", "name" to collection.name, "summary" to collection.summary,
                    "image_crops" to collection.image?.let(::crops), "video" to null,
                    "video_recipe_ids" to recipes.filter { it.videoId != null }.map { it.id },
                    "cards" to recipes.map { recipe ->
                        mapOf(
                            "id" to recipe.id, "name" to recipe.name, "byline" to recipe.byline, "url" to recipeUrl(recipe),
                            "crops" to recipe.image?.let(::crops), "cooking_time" to recipe.timeDisplay,
                            "avg_rating" to recipe.rating.toInt(), "num_ratings" to recipe.ratingCount, "has_video" to (recipe.videoId != null),
                        )
                    },
                ),
            )
        }
        return items
    }

    /** The logged-in reader's carousels: recipes not yet in the reader's folders, best rated first; the most rated. */
    private fun personalizedHome(me: Account): List<Any?> {
        val saved = (me.folders.flatMap { it.recipeIds } + graphql.savedOf(me.id)).toSet()
        fun carousel(item: String, title: String, recipes: List<Recipe>) = mapOf(
            "item" to item, "display" to mapOf("title" to title, "total_cards_count" to recipes.size),
            "content" to recipes.map { recipe ->
                mapOf(
                    "id" to recipe.id, "name" to recipe.name, "byline" to recipe.byline, "url" to recipeUrl(recipe), "uri" to recipeUri(recipe),
                    "image" to mapOf("crops" to recipe.image?.let(::crops)),
                    "cooking_time" to mapOf("display" to recipe.timeDisplay, "minutes" to recipe.minutes.toString()),
                    "user_relationship" to mapOf("saved" to (recipe.id in saved)), "has_video" to (recipe.videoId != null),
                    "type" to "recipe", "avg_rating" to recipe.rating.toInt(), "num_ratings" to recipe.ratingCount, "tracking_params" to emptyMap<String, String>(),
                )
            },
        )
        return listOf(
            carousel("personalized-recommendedForYou", "Recommended for You", data.recipes.filter { it.id !in saved }.sortedByDescending { it.rating }),
            carousel("personalized-trending", "Trending", data.recipes.sortedByDescending { it.ratingCount }),
        )
    }

    // search: autocomplete

    private fun autocomplete(query: String): List<Any?> {
        val q = query.trim()
        if (q.isEmpty()) return emptyList()
        return data.recipes.filter { matches(it, q) }.map { mapOf("name" to it.name, "type" to "recipe", "img_url" to it.image?.let(::imageUrl), "id" to it.id) } +
            data.collections.filter { it.name.contains(q, true) }
                .map { mapOf("name" to it.name, "type" to "collection", "img_url" to it.image?.let(::imageUrl), "id" to it.id, "count" to it.recipeIds.size) }
    }

    /** Search terms that hold the query: the tags, then the ingredients without their quantities. */
    private fun terms(query: String): List<Any?> {
        val q = query.trim()
        if (q.isEmpty()) return emptyList()
        val words = data.recipes.flatMap { it.tags } +
            data.recipes.flatMap { r -> r.parts.flatMap { it.ingredients } }.map { it.replace(Regex("""^[\d\s/½¼¾.,-]*(cups?|tablespoons?|teaspoons?|grams?|g|ml|pounds?|ounces?)?\s+"""), "") }
        return words.map { it.trim().lowercase() }.filter { it.contains(q, true) }.distinct().take(8).map { mapOf("name" to it) }
    }

    private fun matches(recipe: Recipe, q: String) = q.split(Regex("""\s+""")).all { word ->
        recipe.name.contains(word, true) || recipe.byline.contains(word, true) || recipe.tags.any { it.contains(word, true) } ||
            recipe.parts.any { part -> part.ingredients.any { it.contains(word, true) } }
    }

    // videos and franchises

    private fun videoCard(video: Video, milliseconds: Boolean) = mapOf(
        "id" to video.id, "name" to video.name, "uuid" to video.uuid, "videoUri" to "nyt://video/${video.uuid}",
        "videoUrl" to fileUrl("videos", video.file),
        "duration" to if (milliseconds) video.durationSeconds * 1000L else video.durationSeconds.toLong(),
        "renditions" to listOf(mapOf("type" to "video/mp4", "url" to fileUrl("videos", video.file), "width" to video.width)),
        "crops" to video.image?.let(::crops),
        "recipe" to video.recipeId?.let(data::recipe)?.let { recipe ->
            mapOf(
                "id" to recipe.id, "name" to recipe.name, "byline" to recipe.byline, "url" to recipeUrl(recipe),
                "image" to mapOf("crops" to recipe.image?.let(::crops)), "cooking_time" to mapOf("display" to recipe.timeDisplay),
                "avg_rating" to recipe.rating.toInt(), "num_ratings" to recipe.ratingCount,
                "simplified_ingredients" to recipe.parts.flatMap { it.ingredients }.map { mapOf("name" to it, "display_text" to it) },
            )
        },
    )

    /** The video reel: the asked video first, then the others. */
    private fun videoFeed(first: Long?): Map<String, Any?> =
        mapOf("id" to 1, "cards" to data.videos.sortedBy { if (it.id == first) 0 else 1 }.map { videoCard(it, milliseconds = true) })

    private fun franchise(slug: String): Answer {
        val franchise = data.franchises.firstOrNull { it.slug == slug } ?: return Answer(404, """{"error":"no such franchise"}""")
        val videos = franchise.videoIds.mapNotNull { id -> data.videos.firstOrNull { it.id == id } }
        val sections = mutableListOf<Any?>(
            mapOf("item" to "franchise_branding", "display" to mapOf("title" to franchise.title, "description" to franchise.description, "topic" to "Video series", "image" to null)),
        )
        if (videos.isNotEmpty()) {
            sections += mapOf(
                "item" to "franchise_vertical_video_grid", "display" to mapOf("title" to "Watch ${franchise.title}"),
                "content" to mapOf("post_type" to "video_collection", "id" to videos.first().id, "video_orientation" to "vertical",
                    "cards" to videos.map { videoCard(it, milliseconds = false) - "recipe" - "crops" }),
            )
        }
        franchise.collectionIds.mapNotNull(data::collection).forEach { collection ->
            val recipes = collection.recipeIds.mapNotNull(data::recipe)
            sections += mapOf(
                "item" to "franchise_recipe_collection_carousel",
                "display" to mapOf("kicker" to franchise.title, "title" to collection.name, "description" to collection.summary, "total_cards_count" to recipes.size),
                "content" to mapOf("id" to collection.id, "summary" to collection.summary,
                    "cards" to recipes.map { mapOf("id" to it.id, "name" to it.name, "byline" to it.byline) }),
            )
        }
        return ok(sections)
    }

    // grocery list

    private fun grocery(r: Request, me: Account): Answer {
        when (r.method) {
            "POST" -> {
                val uri = r.json?.jsonObject?.get("uri")?.jsonPrimitive?.contentOrNull
                val recipe = data.recipes.firstOrNull { recipeUri(it) == uri } ?: return Answer(404, """{"error":"no such recipe"}""")
                if (me.grocery.none { it.first.id == recipe.id }) {
                    me.grocery += recipe to recipe.parts.flatMap { it.ingredients }.indices.map { it + 1 }.toMutableList()
                }
            }
            "DELETE" -> {
                val body = r.json?.jsonObject
                body?.get("recipes")?.jsonArray?.forEach { item ->
                    val uri = item.jsonObject["recipe_uri"]?.jsonPrimitive?.contentOrNull
                    me.grocery.removeAll { recipeUri(it.first) == uri }
                }
                body?.get("ingredients")?.jsonArray?.forEach { item ->
                    val uri = item.jsonObject["recipe_uri"]?.jsonPrimitive?.contentOrNull
                    val id = item.jsonObject["ingredient_id"]?.jsonPrimitive?.longOrNull?.toInt()
                    me.grocery.firstOrNull { recipeUri(it.first) == uri }?.second?.remove(id)
                }
                me.grocery.removeAll { it.second.isEmpty() }
            }
        }
        return ok(mapOf("recipes" to me.grocery.map { (recipe, ids) ->
            val ingredients = recipe.parts.flatMap { it.ingredients }
            mapOf(
                "uri" to recipeUri(recipe), "url" to recipeUrl(recipe), "name" to recipe.name, "yield" to recipe.yield,
                "image_url" to recipe.image?.let(::imageUrl),
                "ingredients" to ids.map { mapOf("id" to it, "display_text" to ingredients[it - 1]) },
            )
        }))
    }

    // the reader's folders, recipe box and recently viewed

    private fun userCall(r: Request, me: Account?, s: List<String>): Answer? {
        me ?: return unauthorized()
        // /api/v2/users/{me|regiId}/..., /api/v5/users/me/folders, /api/users/me/collections/{id}/share
        val at = s.indexOf("users")
        val who = s.getOrNull(at + 1)
        if (who != "me" && who != me.id.toString()) return Answer(403, """{"error":"forbidden"}""")
        val rest = s.drop(at + 2)
        val folder = rest.getOrNull(1)?.toLongOrNull()?.let { id -> me.folders.firstOrNull { it.id == id } }
        return when {
            rest == listOf("folders") -> ok(mapOf("collections" to me.folders.map(::folder)))
            rest == listOf("collections") && r.method == "POST" -> {
                val name = r.json?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
                if (name.isEmpty() || me.folders.any { it.name.equals(name, true) }) return Answer(422, """{"error":"name taken or empty"}""")
                val created = Folder(nextId++, name, r.json?.jsonObject?.get("description")?.jsonPrimitive?.contentOrNull.orEmpty())
                me.folders += created
                ok(folder(created))
            }
            rest.firstOrNull() == "collections" && rest.size >= 2 && folder == null -> Answer(404, """{"error":"no such folder"}""")
            rest.size == 2 && rest[0] == "collections" -> when (r.method) {
                "GET" -> {
                    val recipes = folder!!.recipeIds.reversed().mapNotNull(data::recipe)
                    val page = page(recipes, r)
                    ok(mapOf("id" to folder.id.toString(), "name" to folder.name, "url" to folderUrl(folder), "image" to null,
                        "description" to folder.description, "collectables_count" to recipes.size,
                        "collectables" to page.first.map(::collectable), "meta" to page.second))
                }
                "PUT" -> {
                    val name = r.json?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
                    if (name.isEmpty() || me.folders.any { it !== folder && it.name.equals(name, true) }) {
                        ok(mapOf("data" to mapOf("success" to false, "message" to "A folder with that name already exists.")))
                    } else {
                        folder!!.name = name
                        r.json?.jsonObject?.get("description")?.jsonPrimitive?.contentOrNull?.let { folder.description = it }
                        ok(mapOf("data" to mapOf("success" to true)))
                    }
                }
                "DELETE" -> {
                    me.folders.remove(folder)
                    shareTokens.values.removeAll { it.second === folder }
                    ok(mapOf("data" to mapOf("success" to true)))
                }
                else -> null
            }
            rest.size == 3 && rest[0] == "collections" && rest[2] == "share" && r.method == "POST" -> {
                val token = folder!!.shareToken ?: UUID.randomUUID().toString().also { folder.shareToken = it; shareTokens[it] = me to folder }
                ok(mapOf("token" to token, "expires_at" to Instant.now().plusSeconds(30L * 24 * 3600).toString(),
                    "share_link" to "https://cooking.peltador.com/recipe-box/${folder.id}?token=$token"))
            }
            rest == listOf("collectables") && r.method == "POST" -> {
                val body = r.json?.jsonObject
                val recipeId = body?.get("id")?.jsonPrimitive?.contentOrNull?.toLongOrNull()?.takeIf { data.recipe(it) != null }
                val target = body?.get("collection_id")?.jsonPrimitive?.contentOrNull?.toLongOrNull()?.let { id -> me.folders.firstOrNull { it.id == id } }
                if (recipeId == null || target == null) return Answer(404, """{"error":"no such recipe or folder"}""")
                if (recipeId !in target.recipeIds) target.recipeIds += recipeId
                Answer(204, "")
            }
            rest.size == 5 && rest[0] == "collections" && rest[2] == "collectables" && r.method == "DELETE" -> {
                folder!!.recipeIds.remove(rest[4].toLongOrNull())
                Answer(204, "")
            }
            rest == listOf("search", "recipe_box_search") -> recipeBoxSearch(r, me)
            rest == listOf("recently_viewed") && r.method == "POST" -> {
                val id = r.json?.jsonObject?.get("content_id")?.jsonPrimitive?.contentOrNull?.toLongOrNull()
                    ?.takeIf { data.recipe(it) != null } ?: return Answer(404, """{"error":"no such recipe"}""")
                graphql.markViewed(me.id, id)
                ok(JsonPrimitive("ok"))
            }
            else -> null
        }
    }

    private fun folder(folder: Folder): Map<String, Any?> {
        val recipes = folder.recipeIds.mapNotNull(data::recipe)
        return mapOf(
            "id" to folder.id, "slug" to slug(folder.name), "name" to folder.name, "url" to folderUrl(folder), "uuid" to folder.uuid.toString(),
            "collectables_count" to recipes.size, "collection_recipe_ids" to recipes.map { it.id }, "description" to folder.description,
            "images" to recipes.reversed().mapNotNull { r -> r.image?.let { mapOf("id" to r.id, "crops" to crops(it)) } }.take(4),
        )
    }

    /**
     * The reader's saved recipes (those in any of the reader's folders or saved through GraphQL), or one folder's (with a share token, another
     * reader's folder), matching the query, any of the tags, the cooking time and the rating; newest first, paged.
     */
    private fun recipeBoxSearch(r: Request, me: Account): Answer {
        val collectionId = r.query["collection_id"]
        val token = r.query["token"]
        val folder: Folder? = when {
            token != null -> shareTokens[token]?.second?.takeIf { it.id.toString() == collectionId }
                ?: return Answer(403, """{"error":"invalid"}""")
            collectionId != null -> me.folders.firstOrNull { it.id.toString() == collectionId } ?: return Answer(404, """{"error":"no such folder"}""")
            else -> null
        }
        var recipes = (folder?.recipeIds ?: (graphql.savedOf(me.id) + me.folders.flatMap { it.recipeIds })).reversed().distinct().mapNotNull(data::recipe)
        r.query["q"]?.trim()?.takeIf { it.isNotEmpty() }?.let { q -> recipes = recipes.filter { matches(it, q) } }
        r.query["tags_or"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.let { tags ->
            recipes = recipes.filter { recipe -> recipe.tags.any { tag -> tags.any { it.equals(tag, true) } } }
        }
        r.query["time_lte"]?.toIntOrNull()?.let { max -> recipes = recipes.filter { it.minutes <= max } }
        r.query["ratings"]?.toDoubleOrNull()?.let { min -> recipes = recipes.filter { it.rating >= min } }
        recipes = when (r.query["sort"]) {
            "rating", "highest_rated" -> recipes.sortedByDescending { it.rating }
            "quickest", "cook_time" -> recipes.sortedBy { it.minutes }
            "name", "alphabetical" -> recipes.sortedBy { it.name }
            else -> recipes
        }
        val page = page(recipes, r)
        return ok(mapOf(
            "id" to (folder?.id?.toString() ?: "all"), "slug" to (folder?.name?.let(::slug) ?: "all"), "name" to (folder?.name ?: "All"),
            "type" to if (folder != null) "folder" else "all", "filters" to null, "description" to folder?.description,
            "url" to folder?.let(::folderUrl), "share_link" to folder?.shareToken?.let { "https://cooking.peltador.com/recipe-box/${folder.id}?token=$it" },
            "collectables_count" to recipes.size, "collectables" to page.first.map(::collectable), "meta" to page.second,
        ))
    }

    private fun page(recipes: List<Recipe>, r: Request): Pair<List<Recipe>, Map<String, Any?>> {
        val perPage = (r.query["per_page"]?.toIntOrNull() ?: 48).coerceAtLeast(1)
        val pages = maxOf(1, (recipes.size + perPage - 1) / perPage)
        val page = (r.query["page"]?.toIntOrNull() ?: 1).coerceIn(1, pages)
        return recipes.drop((page - 1) * perPage).take(perPage) to mapOf(
            "current_page" to page, "total_pages" to pages, "total_count" to recipes.size,
            "next_page" to (page + 1).takeIf { it <= pages }, "prev_page" to (page - 1).takeIf { it >= 1 },
        )
    }

    private fun collectable(recipe: Recipe) = mapOf(
        "id" to recipe.id, "name" to recipe.name, "byline" to recipe.byline, "url" to recipeUrl(recipe), "uuid" to recipe.uuid,
        "image" to recipe.image?.let { mapOf("crops" to crops(it)) }, "cooking_time" to mapOf("display" to recipe.timeDisplay),
        "content_attribution" to null, "avg_rating" to recipe.rating.toInt(), "num_ratings" to recipe.ratingCount, "has_video" to (recipe.videoId != null),
    )

    // images, videos and helpers

    private fun file(folder: String, name: String): Answer {
        val file = File(File(files, folder), name)
        if (name.contains("..") || !file.isFile) return Answer(404, """{"error":"no such file"}""")
        val type = when (file.extension) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "mp4" -> "video/mp4"
            "m3u8" -> "application/vnd.apple.mpegurl"
            else -> "application/octet-stream"
        }
        return Answer(200, "", type, file.readBytes())
    }

    private fun fileUrl(folder: String, name: String) = "http://localhost:$port/$folder/$name"

    private fun imageUrl(name: String) = fileUrl("images", name)

    /** The crops of a photo under the names the screens pick (each the same placeholder image). */
    private fun crops(image: String) = CROPS.map { mapOf("name" to it, "url" to imageUrl(image), "width" to 600, "height" to 400) }

    private fun recipeUrl(recipe: Recipe) = "https://cooking.peltador.com/recipes/${recipe.id}-${slug(recipe.name)}"

    private fun recipeUri(recipe: Recipe) = "nyt://recipe/${recipe.uuid}"

    private fun folderUrl(folder: Folder) = "https://cooking.peltador.com/recipe-box/${folder.id}"

    private fun slug(name: String) = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

    private fun ok(body: Any?) = Answer(200, json(body).toString())

    private fun unauthorized() = Answer(401, """{"error":"not logged in"}""")

    companion object {
        const val PORT = 8080

        /** The scales the recipe screen offers besides the original, by the names the app reads. */
        private val SCALES = listOf("half" to 0.5, "double" to 2.0)
        private val AMOUNT = Regex("^(\\d+ \\d+/\\d+|\\d+/\\d+|\\d+(\\.\\d+)?)(?= )")
        private val FRACTIONS = listOf(0.0 to "", 0.125 to "1/8", 0.25 to "1/4", 1.0 / 3 to "1/3", 0.375 to "3/8", 0.5 to "1/2",
            0.625 to "5/8", 2.0 / 3 to "2/3", 0.75 to "3/4", 0.875 to "7/8", 1.0 to "1")

        private val CROPS = listOf("superJumbo", "articleLarge", "mediumThreeByTwo440", "mediumThreeByTwo252", "threeByTwoMediumAt2X", "thumbnailLarge", "square640")

        /** The stand-in on the data file [file] (its images and videos in the file's folder), not yet started. */
        fun of(file: File = File(System.getProperty("start.data") ?: StandInData.DEFAULT_FILE)) =
            StandInServer(StandInData.load(file), file.absoluteFile.parentFile)

        private fun params(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate { pair ->
            URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }

        private fun json(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
            is Iterable<*> -> JsonArray(value.map(::json))
            else -> error("no JSON form for ${value.javaClass}")
        }
    }
}
