/*
 * Groups unrelated top-level helpers that share no state. They cover file-system chores, Compose
 * rows and sections for a recipe-box screen, and session rollover for timestamped events. Also
 * here are lenient Gson parsers that return null on bad input, rewriting of type attribute sets
 * and intersection types, and HTTP cache-header parsing. The rest clears local storage and builds
 * a Bundle from shared preferences described by a JSON array. The only internal call chains are
 * resolveFile to ensureSubdir to prepareDir, parseCacheEntry to parseHttpDate, and the mutual
 * recursion of simplifyType and flattenIntersection.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.datadog.android.rum.model.ResourceEvent
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.SessionData
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponseData
import com.peltador.cooking.R
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * With createOrRemoveNonDir set, a regular file sitting at the path is deleted so mkdirs can
 * create the directory. Without it, that file stays and mkdirs quietly fails, since neither result
 * is checked.
 */
fun prepareDir(dir: File, createOrRemoveNonDir: Boolean) {
    if (createOrRemoveNonDir && dir.exists() && !dir.isDirectory) {
        dir.delete()
    }
    if (!dir.exists()) {
        dir.mkdirs()
    }
}

/**
 * Returns true only when the path and every descendant are gone. A path that does not exist
 * already counts as success.
 */
fun deleteRecursively(file: File): Boolean {
    if (!file.exists()) {
        return true
    }
    // Every child is attempted even after a failure.
    var allDeleted = true
    file.listFiles()?.forEach {
        // The recursive call comes before allDeleted in the chain, so an earlier failure cannot
        // short-circuit deleting later children. A plain file gives a null listing and skips the
        // loop.
        allDeleted = it != null && deleteRecursively(it) && allDeleted
    }
    // delete() is still attempted when a child failed. That attempt fails on a directory that is
    // not empty.
    return file.delete() && allDeleted
}

/**
 * numberOfRecipes is passed twice: once to pick the plural form and once as the format argument.
 * The label is uppercased and marked as a heading for accessibility services.
 */
@Composable
fun RecipeBoxHeader(numberOfRecipes: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = stringResource(R.string.in_your_recipe_box).uppercase(),
            modifier = Modifier.semantics { heading() },
            style = cookingTypography().sectionLabel
        )
        Text(
            text = pluralStringResource(R.plurals.numberOfResults, numberOfRecipes, numberOfRecipes),
            color = cookingColors().textPrimary,
            style = cookingTypography().caption
        )
    }
}

/**
 * A card with a small accent square and a title formatted with option.label(). Below it sits a
 * description whose "learn more" phrase is an inline clickable link.
 */
@Composable
fun ScalePreparationSection(modifier: Modifier, option: RecipeScaleOption, onLearnMoreClicked: () -> Unit) {
    Column(
        modifier = modifier
            .background(cookingColors().cardBackground, RoundedCornerShape(4.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .size(9.dp)
                    .background(cookingColors().accent, RoundedCornerShape(1.dp))
            )
            Text(
                text = stringResource(R.string.scale_recipe_preparation_title, option.label()),
                color = cookingColors().accent,
                style = cookingTypography().cardTitle
            )
        }
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.scale_recipe_preparation_description))
                append(" ")
                // Keyed on onLearnMoreClicked, so a new listener is built only when the callback
                // instance changes. The annotated-string builder runs inline in the composable,
                // which is what allows remember here.
                val learnMoreListener = remember(onLearnMoreClicked) {
                    LinkInteractionListener { onLearnMoreClicked() }
                }
                // The clickable annotation routes taps on the wrapped text to the remembered
                // listener, and underlines only that span.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "",
                        styles = TextLinkStyles(style = SpanStyle(textDecoration = TextDecoration.Underline)),
                        linkInteractionListener = learnMoreListener
                    )
                ) {
                    append(stringResource(R.string.scale_recipe_preparation_description_learn_more))
                }
                // The period is appended outside withLink, so it is neither underlined nor
                // clickable.
                append(".")
            },
            color = cookingColors().textPrimary,
            style = cookingTypography().body.copy(lineHeight = cookingMetrics().paragraph.lineHeight)
        )
    }
}

@Composable
fun SavedRecipesSection(
    modifier: Modifier = Modifier,
    onSavedRecipesClicked: () -> Unit,
    showDivider: Boolean,
) {
    // Top padding is 16dp only when showDivider is true and 0dp otherwise. The test tag lets UI
    // tests find the row.
    Row(
        modifier
            .fillMaxWidth()
            .testTag("RecipeBox.SavedRecipesSection")
            .padding(start = 16.dp, top = if (showDivider) 16.dp else 0.dp, end = 8.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the remaining width, pushing the chevron button to the
        // end.
        Text(
            text = stringResource(R.string.saved_recipes_section_title).uppercase(),
            modifier = Modifier
                .weight(1f)
                .semantics { heading() },
            style = cookingTypography().sectionLabel.copy(color = cookingColors().textPrimary),
        )
        // The IconButton is the only click target; its icon carries no content description.
        IconButton(onClick = onSavedRecipesClicked) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
    }
}

/**
 * value is a string resource id. The whole row is clickable with a Button role.
 */
@Composable
fun ChevronRow(modifier: Modifier = Modifier, value: Int, onRowClicked: () -> Unit) {
    // padding comes after clickable in the chain, so the click and ripple area covers the full
    // row, padding included.
    Row(
        modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(ColorToken.RowBackground.resolve())
            .clickable(role = Role.Button, onClick = onRowClicked)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(value),
            color = ColorToken.RowText.resolve(),
            style = textStyleFor(TextToken.RowLabel),
        )
        Icon(
            modifier = Modifier.size(12.dp),
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = ColorToken.RowIcon.resolve(),
        )
    }
}

/**
 * Always throws, wrapping the receiver as the cause; it never returns normally.
 */
fun Throwable.throwMainAccessError() {
    throw IllegalStateException(
        "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset." +
            " Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
        this
    )
}

/**
 * Depending on k(), returns b49.b or a new ig6 built from e, on which n is called with the
 * receiver.
 */
fun ig6.copyOrEmpty(): ig6 = if (k()) {
    b49.b
} else {
    ig6(e).also { it.n(this) }
}

/**
 * Returns silently for a non-null value. A null is handed to NullChecks.throwNpe with the message.
 */
fun ensureNotNull(value: Any?, message: String?) {
    if (value != null) {
        return
    }
    NullChecks.throwNpe(message)
}

/**
 * Returns a SessionUpdate with a session and two flags. Both flags are true when a new session is
 * started, and the second alone is true on a return from background. Otherwise both are false.
 */
fun SessionData?.updateSession(
    timeoutMs: Long,
    eventTimestamp: Timestamp,
    applicationId: String,
    getSessionTimeoutLong: () -> Long,
): SessionUpdate {
    val isBackgrounded = eventTimestamp.isBackgrounded
    val currentSession = this
    val currentSessionId = currentSession?.sessionId
    // A missing session or an empty id always starts a fresh session, whose start and last event
    // are both the new timestamp.
    if (currentSession == null || currentSessionId.isNullOrEmpty()) {
        return SessionUpdate(
            SessionData(newSessionId(), eventTimestamp, eventTimestamp, applicationId),
            true,
            true
        )
    }
    val lastEvent = currentSession.lastEventTimestamp
    val wasBackgrounded = lastEvent.isBackgrounded
    // Timeouts count only between events in the same background state. Example: timeoutMs 1800000,
    // last foreground event at 1000, new foreground event at 1801000. The gap of 1800000 is at
    // least the timeout, so a new session starts.
    if (wasBackgrounded == isBackgrounded && eventTimestamp.value - lastEvent.value >= timeoutMs) {
        return SessionUpdate(
            SessionData(newSessionId(), eventTimestamp, eventTimestamp, applicationId),
            true,
            true
        )
    }
    // A background-to-foreground switch shifts the session start. Example: start 500, event 10000,
    // getSessionTimeoutLong returning 2000. Then c is 8000, giving a new start of 8500, marked as
    // not backgrounded. A null start is replaced by the event timestamp.
    if (wasBackgrounded && !isBackgrounded) {
        val c = eventTimestamp.value - getSessionTimeoutLong()
        val sessionTimestamp = currentSession.sessionTimestamp
        return SessionUpdate(
            currentSession.copy(
                sessionTimestamp = sessionTimestamp?.let {
                    Timestamp(it.value + c, false)
                } ?: eventTimestamp,
                lastEventTimestamp = eventTimestamp
            ),
            false,
            true
        )
    }
    // Out-of-order events, and a foreground-to-background switch, leave the session unchanged.
    // Only a later event in the same state advances lastEventTimestamp.
    val updatedSession = if (wasBackgrounded == isBackgrounded && eventTimestamp.value > lastEvent.value) {
        currentSession.copy(lastEventTimestamp = eventTimestamp)
    } else {
        currentSession
    }
    return SessionUpdate(updatedSession, false, false)
}

/**
 * A missing "id" or "type" yields null from the lookup, and .asString throws NullPointerException.
 * Each caught exception is logged and turns the whole result into null. "has_replay" is optional.
 */
fun JsonObject.parseResourceSession(): ResourceSessionInfo? {
    return try {
        val id = this["id"].asString
        val stringType = this["type"].asString
        // Picks the first enum constant whose a(...) value equals the string. No match throws
        // NoSuchElementException, which is caught below.
        val sessionTypeEnum = ResourceEvent.ResourceEventSessionType.values().first {
            ResourceEvent.ResourceEventSessionType.a(it) == stringType
        }
        val hasReplayAsJsonElement: JsonElement? = this["has_replay"]
        val hasReplay = if (hasReplayAsJsonElement != null) hasReplayAsJsonElement.asBoolean else null
        ResourceSessionInfo(Objects.requireNonNull(id), sessionTypeEnum, hasReplay)
    } catch (e: IllegalStateException) {
        JsonLogger.reportParseError("Unable to parse json into type ResourceEventSession", e)
        null
    } catch (e: NumberFormatException) {
        JsonLogger.reportParseError("Unable to parse json into type ResourceEventSession", e)
        null
    } catch (e: NullPointerException) {
        JsonLogger.reportParseError("Unable to parse json into type ResourceEventSession", e)
        null
    } catch (e: NoSuchElementException) {
        JsonLogger.reportParseError("Unable to parse json into type ResourceEventSession", e)
        null
    }
}

/**
 * Both fields are optional, and an empty object yields DisplayInfo(null, null). A "viewport" or
 * "scroll" present but not an object makes asJsonObject throw IllegalStateException, dropping the
 * whole result.
 */
fun JsonObject.parseDisplay(): DisplayInfo? {
    return try {
        val jsonObjectViewport = this["viewport"]?.asJsonObject
        val viewport = if (jsonObjectViewport != null) CommonHelpers.parseViewport(jsonObjectViewport) else null
        val jsonObjectScroll = this["scroll"]?.asJsonObject
        val scroll = if (jsonObjectScroll != null) ScrollParsing.parseScroll(jsonObjectScroll) else null
        DisplayInfo(viewport, scroll)
    } catch (e: IllegalStateException) {
        JsonLogger.reportParseError("Unable to parse json into type Display", e)
        null
    } catch (e: NumberFormatException) {
        JsonLogger.reportParseError("Unable to parse json into type Display", e)
        null
    } catch (e: NullPointerException) {
        JsonLogger.reportParseError("Unable to parse json into type Display", e)
        null
    }
}

/**
 * By default, every declaration kind is collected, with names left unfiltered.
 */
fun DeclarationScope.collectDefault(kindFilter: DeclarationFilter = DeclarationFilter.ALL): Collection<*> =
    declarations(kindFilter, NameFilters.ACCEPT_ALL)

/**
 * Tries the three rewrites in order and keeps the first non-null result. The last fallback always
 * yields a non-nullable type, whatever isNullable is.
 */
fun TracedElement.simplifyType(isNullable: Boolean): TracedElement =
    wrapTraced(isNullable) ?: flattenIntersection() ?: withNullability(false)

/**
 * Returns null when the constructor is not an intersection or nothing needed rewriting, letting
 * simplifyType fall through. Special constituents are unwrapped and simplified recursively as
 * non-nullable.
 */
fun TracedElement.flattenIntersection(): SimpleTypeRef? {
    val intersection = typeConstructor() as? IntersectionType ?: return null
    val constituents = intersection.types
    var changed = false
    val newConstituents = constituents.map {
        if (it.isSpecialType()) {
            changed = true
            it.unwrapped().simplifyType(false)
        } else {
            it
        }
    }
    // null signals "unchanged", so the caller keeps looking instead of rebuilding an identical
    // type.
    if (!changed) return null
    // The alternative type gets the same treatment when special, and is otherwise carried over as
    // is.
    val newMarked = intersection.alternativeType?.takeIf { it.isSpecialType() }
        ?.unwrapped()
        ?.simplifyType(false) ?: intersection.alternativeType
    // The LinkedHashSet keeps constituent order and merges constituents that became equal after
    // simplification.
    return IntersectionType(LinkedHashSet(newConstituents))
        .apply { alternativeType = newMarked }
        .createType()
}

/**
 * Returns the receiver when the group is already the same. Otherwise the old annotation attribute
 * is removed and, for a non-empty element, the new one is appended. An empty element therefore
 * acts as a removal.
 */
fun TypeAttributeSet.putElement(element: AnnotationGroup): TypeAttributeSet {
    if (annotationGroup == element) return this

    // Drop the current annotation attribute before adding the new one.
    val existing = annotationAttribute
    val filteredSet = if (existing != null) {
        if (!isEmpty()) {
            val remaining = storage.filter { it != existing }
            // A new set is built only when filtering actually dropped an entry; otherwise the
            // receiver is reused.
            if (remaining.size != storage.count()) TypeAttributeSet.create(remaining) else this
        } else {
            this
        }
    } else {
        this
    }

    if (element.iterator().hasNext() || !element.isEmpty()) {
        val attribute = AnnotationAttribute(element)
        val id = TypeAttributeSet.idFor(AnnotationAttribute::class.qualifiedName!!)
        // If an entry still occupies the annotation attribute's id after filtering, nothing is
        // added and the filtered set is returned.
        if (filteredSet.storage.get(id) == null) {
            if (filteredSet.isEmpty()) {
                return TypeAttributeSet(listOf(attribute))
            }
            return TypeAttributeSet.create(filteredSet.toList() + attribute)
        }
    }
    return filteredSet
}

/**
 * An empty group maps to the shared EMPTY set, not a new one-element set.
 */
fun singletonOf(element: AnnotationGroup): TypeAttributeSet {
    return if (element.isEmpty()) {
        TypeAttributeSet.EMPTY
    } else {
        TypeAttributeSet.create(listOf(AnnotationAttribute(element)))
    }
}

/**
 * Compares against the known outcome constants by equality. Success carries a fixed token string,
 * and the two rejection outcomes share the first error value but differ in the second. Any other
 * outcome throws NoWhenBranchMatchedException.
 */
fun VerifyCodeOutcome.mapVerifyResult(): VerifyCodeResult = when {
    this == VerifyCodeOutcomes.VERIFICATION_SUCCESS -> {
        VerifyCodeSuccess(
            VerifyEmailWithCodeResponse(
                VerifyEmailWithCodeResponseData("token"),
            )
        )
    }

    this == VerifyCodeOutcomes.INVALID_CODE -> VerifyCodeError(400, 910)

    this == VerifyCodeOutcomes.CODE_EXPIRED -> VerifyCodeError(400, 911)

    this == VerifyCodeOutcomes.TRANSACTION_FAILURE -> VerifyCodeFailure()

    else -> throw NoWhenBranchMatchedException()
}

fun combineTypes(type: SimpleTypeRef, other: SimpleTypeRef): SimpleTypeRef {
    // An error type wins outright and the other type is dropped.
    if (type.isErrorType()) return type
    return PairedType(type, other)
}

/**
 * Returns a file in a given directory.
 */
fun resolveFile(parentDir: File, subdirName: String?, fileName: String?): File? {
    // Null or empty names give null. Otherwise the subdirectory is created on disk as a side
    // effect, while the returned file itself is not created.
    return if (TextUtils.isEmpty(subdirName) || TextUtils.isEmpty(fileName)) {
        null
    } else File(ensureSubdir(parentDir, subdirName), fileName)
}

/**
 * Waits for [future], retrying on interruption and restoring the thread's interrupt flag afterwards.
 */
@Throws(ExecutionException::class)
fun <V> getUninterruptibly(future: Future<V>): V {
    // Each interrupt is recorded and get() is called again, so the wait only ends with a result or
    // an exception.
    var interrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        // Runs in finally, so the interrupt flag is restored even when get() throws
        // ExecutionException or CancellationException.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Builds a cache entry from a response's caching headers; null when the response has no headers
 * or must not be cached.
 */
fun parseCacheEntry(source: CacheResponse): CacheEntry? {
    // now is read once, so softTtl and ttl share the same base time.
    val now = System.currentTimeMillis()
    val headers = source.headers ?: return null
    var serverDate: Long = 0
    var serverExpires: Long = 0
    var serverModified: Long = 0
    var softExpire: Long = 0
    var finalExpire: Long = 0
    var maxAge: Long = 0
    var staleWhileRevalidate: Long = 0
    var hasCacheControl = false
    var mustRevalidate = false

    var serverEtag: String?
    var headerValue: String?

    headerValue = headers["Date"] as String?
    if (headerValue != null) {
        serverDate = parseHttpDate(headerValue)
    }

    headerValue = headers["Cache-Control"] as String?
    if (headerValue != null) {
        hasCacheControl = true
        // The header is split on commas, with trailing empty tokens dropped. Each token is trimmed
        // and matched case-sensitively.
        val tokens = headerValue.split(",".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        for (i in tokens.indices) {
            val token = tokens[i].trim { it <= ' ' }
            // A single no-cache or no-store token rejects the whole response, so no entry is
            // built.
            if (token == "no-cache" || token == "no-store") {
                return null
            } else if (token.startsWith("max-age=")) {
                try {
                    // substring(8) skips the "max-age=" prefix. A malformed number leaves maxAge
                    // at 0.
                    maxAge = token.substring(8).toLong()
                } catch (ignored: Exception) {
                }
            } else if (token.startsWith("stale-while-revalidate=")) {
                try {
                    // substring(23) skips the "stale-while-revalidate=" prefix. A malformed number
                    // leaves the window at 0.
                    staleWhileRevalidate = token.substring(23).toLong()
                } catch (ignored: Exception) {
                }
            } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                mustRevalidate = true
            }
        }
    }

    headerValue = headers["Expires"] as String?
    if (headerValue != null) {
        serverExpires = parseHttpDate(headerValue)
    }

    headerValue = headers["Last-Modified"] as String?
    if (headerValue != null) {
        serverModified = parseHttpDate(headerValue)
    }

    serverEtag = headers["ETag"] as String?

    // Cache-Control takes precedence over an Expires header, even if both exist and Expires
    // is more restrictive.
    if (hasCacheControl) {
        // Example: max-age=60 and stale-while-revalidate=30 give softTtl = now+60000 and ttl =
        // now+90000, while must-revalidate keeps ttl at now+60000. Cache-Control without max-age
        // makes the entry stale at once.
        softExpire = now + maxAge * 1000
        finalExpire = if (mustRevalidate) {
            softExpire
        } else {
            softExpire + staleWhileRevalidate * 1000
        }
    } else if (serverDate > 0 && serverExpires >= serverDate) {
        softExpire = now + (serverExpires - serverDate)
        finalExpire = softExpire
    }

    val entry = CacheEntry()
    entry.data = source.data
    entry.etag = serverEtag
    entry.softTtl = softExpire
    entry.ttl = finalExpire
    entry.serverDate = serverDate
    entry.lastModified = serverModified
    entry.responseHeaders = headers
    entry.allResponseHeaders = source.allHeaders

    return entry
}

fun clearLocalStorage(context: Context?) {
    // The database is deleted only when the flag is on and a context exists. The storage clears
    // below still run either way.
    if ((FlagStore.instance.flags.read(AdFlags.DELETE_OFFLINE_UPLOAD_DB) as Boolean) && context != null) {
        context.deleteDatabase("OfflineUpload.db")
    }
    try {
        val contentStorage = ContentStorage.from(context)
        val iotStorage = IotStorage.from(context)
        val schedulerStorage = SchedulerStorage.from(context)
        // Each clear runs in its own block on the ContentStorage class lock, first with false and
        // then with true.
        synchronized(ContentStorage::class.java) {
            contentStorage.clear(false)
        }
        synchronized(ContentStorage::class.java) {
            contentStorage.clear(true)
        }
        iotStorage.wipe()
        schedulerStorage.wipe()
    } catch (e: IOException) {
        AdRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e)
    }

    try {
        val prefs = context!!.getSharedPreferences("query_info_shared_prefs", Context.MODE_PRIVATE)
        // commit() writes synchronously and returns success. A false result becomes an
        // IOException, so it is reported through the same path as other failures.
        val success = prefs.edit().clear().commit()
        if (!success) {
            throw IOException("Failed to remove query_info_shared_prefs")
        }
    } catch (e: IOException) {
        AdRuntime.instance.errorReporter.report("clearStorageOnIdlessMode_scar", e)
    }
}

/**
 * Parse date in RFC1123 format, and return its value as epoch
 */
fun parseHttpDate(dateStr: String): Long {
    return try {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe,
        // across threads. Locale.US and GMT fix the day and month names and the zone.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        format.parse(dateStr).time
    } catch (e: ParseException) {
        // Every unparsable input yields 0, which callers treat as "no date". The literal values
        // "0" and "-1" get the quieter log without the exception.
        if ("0" == dateStr || "-1" == dateStr) {
            HttpLog.log("Unable to parse dateStr: %s, falling back to 0", dateStr)
        } else {
            Log.e("Volley", HttpLog.buildMessage("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
        }
        0L
    }
}

fun readPreferencesBundle(context: Context, json: String?): Bundle {
    // An empty or invalid JSON string yields Bundle.EMPTY rather than a new Bundle.
    val keys: JSONArray? = if (!TextUtils.isEmpty(json)) {
        try {
            JSONArray(json)
        } catch (e: JSONException) {
            AdLogger.error("JSON parsing error", e)
            null
        }
    } else {
        null
    }

    if (keys == null) {
        return Bundle.EMPTY
    }

    val bundle = Bundle()
    for (i in 0 until keys.length()) {
        val keyObject: JSONObject = keys.optJSONObject(i)
        // Each array element names a bundle key in "bk", a preference key in "sk", and a value
        // kind in "type".
        val bundleKey = keyObject.optString("bk")
        val sharedPreferenceKey = keyObject.optString("sk")
        // Types 0, 1 and 2 shift to 1, 2 and 3. A missing or unknown type becomes 0, which the
        // check below skips.
        val type = when (keyObject.optInt("type", -1)) {
            0 -> {
                1
            }

            1 -> {
                2
            }

            2 -> {
                3
            }

            else -> {
                0
            }
        }

        if (TextUtils.isEmpty(bundleKey) || TextUtils.isEmpty(sharedPreferenceKey) || type == 0) {
            continue
        }

        // "sk" is split on '/'. One segment reads that key from the default preferences, while two
        // read from the file named by the first segment. Example: "settings/theme" reads key
        // "theme" from file "settings". Longer paths are skipped.
        val keyPath = TextSplitter.on(CharMatch('/')).splitToList(sharedPreferenceKey)
        val sharedPreference = if ((keyPath.size > 2) || keyPath.isEmpty()) {
            null
        } else {
            val sharedPreferences = if (keyPath.size == 1) {
                PreferenceManager.getDefaultSharedPreferences(context)
            } else {
                context.getSharedPreferences(keyPath[0] as String, Context.MODE_PRIVATE)
            }
            sharedPreferences.all[if (keyPath.size == 1) keyPath[0] as String else keyPath[1] as String]
        }

        // A key absent from the chosen preferences gives null and the entry is skipped.
        if (sharedPreference == null) {
            continue
        }

        // After the shift back, 0 expects a String, 1 accepts an Int, Long or Float, and anything
        // else expects a Boolean. A stored value of another type is silently left out.
        when (type - 1) {
            0 -> if (sharedPreference is String) {
                bundle.putString(bundleKey, sharedPreference as String?)
            }

            1 -> if (sharedPreference is Int) {
                bundle.putInt(bundleKey, sharedPreference as Int)
            } else if (sharedPreference is Long) {
                bundle.putLong(bundleKey, sharedPreference as Long)
            } else if (sharedPreference is Float) {
                bundle.putFloat(bundleKey, sharedPreference as Float)
            }

            else -> if (sharedPreference is Boolean) {
                bundle.putBoolean(bundleKey, sharedPreference as Boolean)
            }
        }
    }
    return bundle
}

/**
 * Writes [data] to [dest] file.
 */
fun writeBytes(dest: File, data: ByteArray): Boolean {
    // Returns true after writing and flushing, false on any IOException. The stream is closed in
    // finally either way.
    var out: FileOutputStream? = null
    return try {
        out = FileOutputStream(dest)
        // On API 34 and above, the read-only flag is set after the output stream is already open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            dest.setReadOnly()
        out.write(data)
        out.flush()
        true
    } catch (e: IOException) {
        false
    } finally {
        ErrorUtils.closeQuietly(out)
    }
}

/**
 * Ensures a subdirectory in a given directory.
 */
fun ensureSubdir(parentDir: File, name: String?): File? {
    // Null or empty names give null. Otherwise mkdirs is attempted without removing a blocking
    // file, and the File is returned whether or not creation succeeded.
    if (TextUtils.isEmpty(name)) {
        return null
    }
    val subdir = File(parentDir, name)
    prepareDir(subdir, false)
    return subdir
}

/**
 * Creates a new [LinkedHashMap] with an initial capacity sufficient to hold
 * the specified number of elements without rehashing it.
 *
 * @param capacity the expected number of elements in the map.
 */
fun <K, V> newLinkedHashMapWithCapacity(capacity: Int): LinkedHashMap<K, V> = LinkedHashMap(
    when {
        // Very small requests just add one slot.
        capacity < 3 -> capacity + 1
        // Example: capacity 12 gives 12/0.75+1 = 17, which holds 12 entries under the default 0.75
        // load factor. Requests of 2^30 or more fall through to Integer.MAX_VALUE.
        capacity < (1 shl 30) -> (capacity / 0.75F + 1.0F).toInt() // This is capacity / loadFactor + 1.
        else -> Integer.MAX_VALUE
    }
)
