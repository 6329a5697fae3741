/*
 * Top-level helpers serving several features: touch-source classification, normalized-cache error
 * handling, JSON-to-event parsing, cook-mode onboarding and video Compose UI, UUID string
 * conversion, and drop-target hit testing. For the cache, applyErrorPaths writes CacheError values
 * into a serialized response map at each error's path. resolveNestedValues walks such a map,
 * collecting CacheError values and applying the CacheOnError policy, using collectNestedRecords to
 * find each key's fields. The only shared mutable state is the audioManager global, read and
 * written by the synchronized getAudioManager. The rest of the functions are independent and need
 * no call order.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.os.Looper
import android.text.TextUtils
import android.view.InputDevice
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.apollographql.cache.normalized.api.OnErrorHaltException
import com.apollographql.cache.normalized.options.CacheOnError
import com.datadog.android.rum.model.LongTaskEvent
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

// Global variables
var audioManager: AudioManager? = null
/**
 * Top-level vals built once when this file's class is initialized and then shared by every caller;
 * the numeric first arguments are passed through as given.
 */
val contentSet2 = androidx.compose.runtime.internal.a(-169320016, ComposableContentSet(2), false)
val contentSet3 = androidx.compose.runtime.internal.a(-1204656976, ComposableContentSet(3), false)
val contentSet4 = androidx.compose.runtime.internal.a(1514700175, ComposableContentSet(4), false)
val contentSet5 = androidx.compose.runtime.internal.a(-358513362, ComposableContentSet(5), false)
val contentSet6 = androidx.compose.runtime.internal.a(1734714702, ComposableContentSet(6), false)
val contentGroup21 = androidx.compose.runtime.internal.a(-1676314384, ComposableContentGroup(21), false)
val contentGroup22 = androidx.compose.runtime.internal.a(-1568274458, ComposableContentGroup(22), false)
val contentBundle26 = androidx.compose.runtime.internal.a(-1839991249, ComposableContentBundle(26), false)
val contentTable12 = androidx.compose.runtime.internal.a(-75315257, ComposableContentTable(12), false)
val cachedFunction = CachedFunctionHolder(4)
val cachedPredicate = CachedPredicateHolder(17)
val cachedComparator = CachedComparatorHolder(3)

// Global functions

// Returns 0 when undetermined, 1 when the horizontal range dominates, 2 when the vertical range dominates
fun classifyTouchSource(event: MotionEvent): Int {
    // Any event not from a touch-navigation source is logged and classified as 0 without reading
    // the device.
    if (event.isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION)) {
        // An event with no attached device cannot be measured, so it is undetermined.
        val inputDevice = event.device ?: return 0
        val xRange = inputDevice.getMotionRange(MotionEvent.AXIS_X)
        val yRange = inputDevice.getMotionRange(MotionEvent.AXIS_Y)
        // When the X range exists but the Y range is missing, this test fails and the function
        // returns 1 below; when only the Y range exists, the inner test fails and returns 2.
        if (xRange == null || yRange != null) {
            return if (yRange == null || xRange != null) {
                // With both ranges missing the result is 0; with both present the axes are
                // compared by their spans.
                if (xRange == null || yRange == null) 0 else when {
                    // The zero-span checks come before the ratio checks, so no division by zero
                    // happens. For example, X span 1000 and Y span 100 give a ratio of 10, which
                    // is at least 5, so the result is 1; X 400 and Y 100 give 4 and fall through
                    // to 0.
                    xRange.range > yRange.range && yRange.range == 0f -> 1
                    xRange.range > yRange.range && xRange.range / yRange.range >= 5f -> 1
                    // Equal spans, including both zero, match no branch and yield 0.
                    yRange.range > xRange.range && xRange.range == 0f -> 2
                    yRange.range > xRange.range && yRange.range / xRange.range >= 5f -> 2
                    else -> 0
                }
            } else {
                // Reached only when the Y range exists and the X range is missing.
                2
            }
        }
        // Reached only when the X range exists and the Y range is missing.
        return 1
    }
    LogUtil.error("MotionEvent must be a touch navigation source")
    return 0
}

fun isMetricConversionEnabled(featureFlags: FeatureFlags): Boolean {
    return featureFlags.isEnabled("android_metric_conversion_enabled")
}

/**
 * Matches the class by its canonical name string, so the exception type need not be on the
 * classpath.
 */
fun isProcessCanceledException(e: Throwable): Boolean {
    var cls: Class<*>? = e.javaClass
    // Climbs the superclass chain, so any subclass of the named exception also returns true. The
    // loop stops at Object, whose superclass is null.
    while (cls != null) {
        if (cls.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
        cls = cls.superclass
    }
    return false
}

fun launchInBackground(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): FutureHandle {
    // Passes the context, CoroutineStart.DEFAULT and the block to androidx.work.b and wraps its
    // result through resolveFuture.
    return resolveFuture(androidx.work.b(context, CoroutineStart.DEFAULT, block))
}

@Throws(OnErrorHaltException::class)
fun resolveNestedValues(parentValue: Any?, parentField: ResponseField, onError: CacheOnError, errors: ArrayList<CacheError>): Any? {
    // Maps are rebuilt key by key. Values are resolved recursively against the field or fields
    // sharing that response name.
    if (parentValue is Map<*, *>) {
        // A field with no sub-selections keeps its map as is, so nested errors below it are
        // neither collected nor replaced.
        if (parentField.selections.isEmpty()) return parentValue
        // LinkedHashMap keeps the response's key order in the rebuilt map.
        val result = LinkedHashMap<Any?, Any?>(mapCapacity(parentValue.size))
        for (mutableMapEntry in parentValue.entries) {
            val responseName = mutableMapEntry.key
            // Keys must be strings; any other key type fails this cast with ClassCastException.
            val key = mutableMapEntry.key as String
            var fieldValue = mutableMapEntry.value

            val candidates = ArrayList<ResponseField>()
            // Candidates come from the flattened selections, fragments included, so one key may
            // match several fields.
            for (candidate in collectNestedRecords(parentField)) {
                if (candidate.responseName() == key) candidates.add(candidate)
            }
            // Fields sharing a response name are merged into one field holding all their selections
            val iterator = candidates.iterator()
            var fieldParameters: ResponseField? = null
            if (iterator.hasNext()) {
                var merged = iterator.next()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Only name and type come from the first matching field. The selections of all
                    // matches are concatenated, so every requested sub-field is kept.
                    merged = ResponseField(merged.name, merged.type, null, emptyList(), emptyList(), merged.selections + next.selections)
                }
                fieldParameters = merged
            }
            // Keys with no matching field are copied to the result unchanged, with no error
            // handling.
            if (fieldParameters != null) {
                val subfield = fieldParameters.type
                // Under HALT the first error aborts the whole read. Under PROPAGATE an error in a
                // non-null field nulls the enclosing object. Otherwise the error becomes null and
                // the walk continues. The error is always recorded first.
                if (fieldValue is CacheError) {
                    errors.add(fieldValue)
                    if (onError == CacheOnError.HALT) throw OnErrorHaltException()
                    if (onError == CacheOnError.PROPAGATE && subfield is NonNullCacheFieldType) return null
                    fieldValue = null
                } else {
                    fieldValue = resolveNestedValues(fieldValue, fieldParameters, onError, errors)
                    // A nested null from a non-null field is passed upward in the same way, so one
                    // error can null every non-null ancestor until a nullable one is reached.
                    if (onError == CacheOnError.PROPAGATE && fieldValue == null && subfield is NonNullCacheFieldType) return null
                }
            }
            result.put(responseName, fieldValue)
        }
        return result
    }

    if (parentValue is List<*>) {
        // A non-null wrapper is removed so a list type is found. A list value whose field is not a
        // list type is returned unchanged.
        var listFieldType = parentField.type
        if (listFieldType is NonNullCacheFieldType) listFieldType = listFieldType.ofType
        if (listFieldType !is ListCacheFieldType) return parentValue
        val listResult = ArrayList<Any?>(parentValue.size)
        for (item in parentValue) {
            // Nullability is judged on the element type. For example, under PROPAGATE, an error
            // item in [Int!] makes the whole list null, while in [Int] only that item becomes
            // null.
            val itemType = listFieldType.ofType
            val resolved: Any?
            if (item is CacheError) {
                errors.add(item)
                if (onError == CacheOnError.HALT) throw OnErrorHaltException()
                if (onError == CacheOnError.PROPAGATE && itemType is NonNullCacheFieldType) return null
                resolved = null
            } else {
                // Items are resolved against the same field, so nested lists unwrap one list level
                // at each recursion.
                resolved = resolveNestedValues(item, parentField, onError, errors)
                if (onError == CacheOnError.PROPAGATE && resolved == null && itemType is NonNullCacheFieldType) return null
            }
            listResult.add(resolved)
        }
        return listResult
    }

    // Scalars and null pass through untouched.
    return parentValue
}

fun operationTypeName(operation: GraphQlOperation<*>): String? {
    return when (operation) {
        is QueryOperation -> "QUERY_ROOT"
        is GraphqlOperation -> "MUTATION_ROOT"
        else -> {
            // Other operation kinds are reported through Failures.fail, and the function yields
            // null if that call returns.
            Failures.fail(operation::class, "Unknown operation type: ")
            null
        }
    }
}

fun parseCacheExpiration(value: String): CacheExpiration {
    // The match is exact and case-sensitive: "30 Seconds" uses a capital S while the minute
    // entries do not. Any other text, including the empty string, gives NO_OVERRIDE.
    return when (value) {
        "30 Seconds" -> CacheExpiration.THIRTY_SECONDS
        "1 minute" -> CacheExpiration.ONE_MINUTE
        "2 minutes" -> CacheExpiration.TWO_MINUTES
        else -> CacheExpiration.NO_OVERRIDE
    }
}

/**
 * Turns a token code into readable text. Code 3, and any code not listed, reads as "valid token".
 */
fun describeJsonToken(token: Byte): String = when (token.toInt()) {
    1 -> "quotation mark '\"'"
    2 -> "string escape sequence '\\'"
    4 -> "comma ','"
    5 -> "colon ':'"
    6 -> "start of the object '{'"
    7 -> "end of the object '}'"
    8 -> "start of the array '['"
    9 -> "end of the array ']'"
    10 -> "end of the input"
    127 -> "invalid token"
    else -> "valid token"
}

fun getMotionEvent(definition: FlagDefinition): MotionEvent {
    // This is an unchecked cast; a payload of any other type throws ClassCastException.
    return definition.payload as MotionEvent
}

fun applyErrorPaths(body: LegacyAssetBody, operation: GraphQlOperation<*>, list: List<CacheError>?, keyResolver: CacheKeyResolver): Map<String, Any?> {
    // The operation's adapter serializes the body into the recorder, and the recorder's root is
    // used as the starting map.
    val record = CacheRecorder()
    operation.adapter().toJson(record, keyResolver, body)
    var result = record.root() as Map<String, Any?>
    // With no errors, or a null list, the serialized map is returned unchanged.
    if (!list.isNullOrEmpty()) {
        for (cacheError in list) {
            // Errors without a path cannot be placed and are skipped.
            val path = cacheError.path ?: continue
            // A shallow copy of the root is made for each error. Every container entered on the
            // path is replaced by its own copy first, so the previous result's nested maps and
            // lists are never mutated.
            val copy = LinkedHashMap(result)
            var parent: Any = copy
            var index = 0

            // Walks the error path, copying each container on the way and putting the error at its end
            for (next in path) {
                // For example, with path ["a", 0, "b"], the list under "a" is copied into the root
                // copy, then the map at index 0 is copied into that list, and "b" in that map is
                // set to the error.
                when (next) {
                    is String -> {
                        // A string step needs a map and an int step needs a list; a type mismatch
                        // ends the walk and leaves the error unplaced.
                        if (parent !is MutableMap<*, *>) break
                        if (index == path.size - 1) {
                            (parent as MutableMap<Any, Any?>)[next] = cacheError
                        } else {
                            when (val value = (parent as MutableMap<Any, Any?>)[next]) {
                                is Map<*, *> -> {
                                    (parent as MutableMap<Any, Any?>)[next] = LinkedHashMap(value)
                                }
                                is List<*> -> {
                                    (parent as MutableMap<Any, Any?>)[next] = ArrayList(value)
                                }
                                else -> {
                                    (parent as MutableMap<Any, Any?>)[next] = cacheError
                                    // If the path passes through a scalar or null before its end,
                                    // the error is stored there and the rest of the path is
                                    // dropped.
                                    break
                                }
                            }
                        }
                        // Safe to dereference, since the entry was just set to a non-null copy.
                        parent = (parent as MutableMap<Any, Any?>)[next]!!
                    }
                    is Int -> {
                        if (parent !is MutableList<*>) break
                        // An index outside the list ends the walk without placing this error.
                        if (next < 0 || next >= parent.size) break
                        if (index == path.size - 1) {
                            (parent as MutableList<Any?>)[next] = cacheError
                        } else {
                            val pos = next
                            when (val value = (parent as List<Any?>)[pos]) {
                                is Map<*, *> -> {
                                    (parent as MutableList<Any?>)[pos] = LinkedHashMap(value)
                                }
                                is List<*> -> {
                                    (parent as MutableList<Any?>)[pos] = ArrayList(value)
                                }
                                else -> {
                                    (parent as MutableList<Any?>)[pos] = cacheError
                                    break
                                }
                            }
                        }
                        // Safe to dereference, since the slot was just set to a non-null copy.
                        parent = (parent as List<Any?>)[next]!!
                    }
                    else -> break
                }
                index++
            }
            // Each error builds on the previous result, so all placed errors appear in the
            // returned map.
            result = copy
        }
    }
    return result
}

/**
 * Synchronized on the file's class, so concurrent callers are serialized while they read and write
 * the audioManager global.
 */
@Synchronized
fun getAudioManager(context: Context): AudioManager {
    val appContext = context.applicationContext
    if (appContext != null) audioManager = null
    if (audioManager != null) return audioManager as AudioManager

    // Threads with their own Looper, other than the main one, hand the lookup to the shared
    // executor and block until the tracker is released. The main thread, and threads with no
    // Looper, look it up directly below.
    if (Looper.myLooper() != null && Looper.myLooper() != Looper.getMainLooper()) {
        val tracker = TracedComponent()
        AppExecutors.sharedExecutor().execute(ContextTask(27, appContext, tracker))
        tracker.await()
        // Throws NullPointerException if the global is still unset after the wait.
        return audioManager ?: throw NullPointerException()
    }
    // Looked up through the application context, and cast as nullable, so a missing service ends
    // in the NullPointerException below.
    audioManager = appContext!!.getSystemService("audio") as AudioManager?
    return audioManager ?: throw NullPointerException()
}

fun longToUuid(l: Long): String {
    // Formats the long as 16 lowercase hex digits, with negatives in two's complement. For
    // example, 255 becomes "00000000000000ff".
    val s = String.format("%016x", l)
    // Keeps a fixed prefix for the first three groups. The 16 digits are split 4 and 12 into the
    // last two groups, so 255 yields a tail of "0000-0000000000ff".
    return "44617461-646f-6721-" + s.substring(0, 4) + "-" + s.substring(4)
}

fun convertUuidToHex(s: String): String {
    try {
        // Dashed input returns its last two groups joined. For example, "…-0000-0000000000ff"
        // gives "00000000000000ff", which reverses longToUuid.
        return if (s.contains("-")) {
            val split = s.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            // Anything other than exactly five groups is rejected. This exception and any other
            // failure are rethrown as IllegalArgumentException with the input in the message.
            if (split.size != 5) throw NumberFormatException("Invalid UUID format: $s")
            split[3] + split[4]
        } else if (s.length == 32) s.substring(16) else s
    } catch (e: Exception) {
        throw IllegalArgumentException("Exception when converting UUID to BigInteger: $s", e)
    }
}

@Composable
fun ExpandableSection(expanded: Boolean, onClick: () -> Unit) {
    CookModeExpandable(expanded, onClick)
}

@Composable
fun CookModeOnboardingCards(modifier: Modifier = Modifier, asCards: Boolean) {
    // The card form shows four one-line items spaced 12dp apart. The other form shows three
    // title-and-description items spaced 18dp apart, without the timers entry and in a different
    // order.
    if (asCards) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            OnboardingCard(
                iconModifier = Modifier.padding(top = 2.dp).width(18.dp).height(12.dp),
                icon = painterResource(R.drawable.ic_cookmode_textsize),
                text = stringResource(R.string.cook_mode_onboarding_card_text_size)
            )
            OnboardingCard(
                iconModifier = Modifier.padding(top = 2.dp).width(18.dp).height(12.dp),
                icon = painterResource(R.drawable.ic_cookmode_ingredient),
                text = stringResource(R.string.cook_mode_onboarding_card_ingredients)
            )
            OnboardingCard(
                iconModifier = Modifier.size(18.dp),
                textModifier = Modifier.padding(top = 2.dp),
                icon = painterResource(R.drawable.ic_cookmode_timers),
                text = stringResource(R.string.cook_mode_onboarding_card_timers)
            )
            OnboardingCard(
                iconModifier = Modifier.size(18.dp),
                icon = painterResource(R.drawable.ic_cookmode_awake),
                text = stringResource(R.string.cook_mode_onboarding_card_screen_awake)
            )
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start
        ) {
            OnboardingTitleCard(
                modifier = Modifier,
                iconModifier = Modifier.padding(top = 2.dp).width(18.dp).height(12.dp),
                icon = painterResource(R.drawable.ic_cookmode_ingredient),
                title = stringResource(R.string.cook_mode_onboarding_ingredients_title),
                desc = stringResource(R.string.cook_mode_onboarding_ingredients_desc)
            )
            OnboardingTitleCard(
                modifier = Modifier,
                iconModifier = Modifier.padding(top = 2.dp).width(18.dp).height(12.dp),
                icon = painterResource(R.drawable.ic_cookmode_textsize),
                title = stringResource(R.string.cook_mode_onboarding_text_size_title),
                desc = stringResource(R.string.cook_mode_onboarding_text_size_desc)
            )
            OnboardingTitleCard(
                modifier = Modifier,
                iconModifier = Modifier.size(18.dp),
                icon = painterResource(R.drawable.ic_cookmode_awake),
                title = stringResource(R.string.cook_mode_onboarding_screen_awake_title),
                desc = stringResource(R.string.cook_mode_onboarding_screen_awake_desc)
            )
        }
    }
}

// The row is laid out with a plain Modifier; the modifier parameter is not applied
@Composable
fun OnboardingCard(modifier: Modifier = Modifier, iconModifier: Modifier, textModifier: Modifier = Modifier, icon: Painter, text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(painter = icon, contentDescription = null, modifier = iconModifier, tint = cookingColors().content)
        Text(text = text, modifier = textModifier, color = cookingColors().content, style = cookingTypography().cardLabel)
    }
}

// The row is laid out with a plain Modifier; the modifier parameter is not applied
@Composable
fun OnboardingTitleCard(modifier: Modifier, iconModifier: Modifier, icon: Painter, title: String, desc: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(painter = icon, contentDescription = null, modifier = iconModifier, tint = cookingColors().content)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, color = cookingColors().content, style = cookingTypography().itemTitle)
            Text(text = desc, color = cookingColors().content, style = cookingTypography().itemDescription)
        }
    }
}

@Composable
fun OnboardingTitle(modifier: Modifier = Modifier, text: String) {
    // The outer column takes the caller's modifier and fills the space. The inner column centers
    // the title both ways within it.
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The line height equals the font size, so wrapped lines sit tight. The text is
            // centered with 24dp side padding.
            val titleStyle = TextStyle(
                color = brandColors().title,
                fontSize = fontSizes().title,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.franklin)),
                textAlign = TextAlign.Center,
                lineHeight = fontSizes().title
            )
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 24.dp),
                style = titleStyle
            )
        }
    }
}

@Composable
fun CookingLogoHeader(modifier: Modifier, imageUrl: String) {
    // The modifiers apply from the inside out: a 126x44 size, a 1dp shadow, a 4dp rounded clip,
    // then the card background, with 4dp inner padding around the row.
    Row(
        modifier = innerPadding(
            4.dp,
            roundedClip(4.dp, modifier.size(126.dp, 44.dp).shadow(1.dp, RoundedCornerShape(4.dp)))
                .background(LocalCookingColors.current.cardBackground, RectangleShape)
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The image request is built on each composition from the current context and the given
        // URL, and loaded with the loader for that context.
        val request = ImageRequestBuilder(LocalContext.current)
        request.data = imageUrl
        request.factory = ImageRequestLambda(1)
        AsyncImage(
            model = request.build(),
            contentDescription = null,
            imageLoader = imageLoaderFor(LocalContext.current),
            modifier = roundedClip(2.dp, Modifier.size(36.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // Two 6dp-tall logo images sit above two skeleton bars, 73dp and 61dp wide, each 5dp tall.
        Column(modifier = Modifier.fillMaxSize().padding(top = 2.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_nyt_logo_black), contentDescription = null, modifier = Modifier.height(6.dp))
                Image(painter = painterResource(R.drawable.ic_cooking_logo_red), contentDescription = null, modifier = Modifier.height(6.dp))
            }
            Spacer(Modifier.height(8.dp))
            Box(roundedClip(1.dp, Modifier.size(73.dp, 5.dp)).background(LocalCookingColors.current.skeletonBar, RectangleShape))
            Spacer(Modifier.height(3.dp))
            Box(roundedClip(1.dp, Modifier.size(61.dp, 5.dp)).background(LocalCookingColors.current.skeletonBar, RectangleShape))
        }
    }
}

@Composable
fun VideoControls(modifier: Modifier, onClick: () -> Unit, viewModel: VideoPlayerViewModel, onSeek: (Any?) -> Unit) {
    // The view model's state is collected, so a change in view type, play or mute state recomposes
    // these controls.
    val state by viewModel.readOnlyState.collectAsState()
    // The inline preparation view uses tighter 8dp vertical padding; every other view type uses
    // 20dp.
    val verticalPadding = if (state.viewType == VideoPlayerType.INLINE_PREPARATION_VIDEO) 8.dp else 20.dp
    Column(
        modifier = modifier.testTag("Videos.Controls")
            .then(Modifier.fillMaxSize().padding(horizontal = 4.dp, vertical = verticalPadding))
    ) {
        PlayerControls(
            Modifier.fillMaxWidth().then(if (state.viewType == VideoPlayerType.FULL_SCREEN) Modifier.fullScreenPadding() else Modifier),
            state.isPlaying,
            state.isMuted,
            viewModel,
            onClick,
            0L,
            onSeek
        )
    }
}

fun isPointInBounds(target: DropTargetNode, position: Long): Boolean {
    // A detached node, or a detached coordinator, always reports false.
    if (target.node.isAttached) {
        val coordinator = NodeUtils.requireLayoutNode(target).p0.c
        if (coordinator.E0.isAttached) {
            // The packed result of P(0L) is read as two floats, left in the high 32 bits and top
            // in the low 32 bits.
            val rootPosition = coordinator.P(0L)
            val left = Float.intBitsToFloat((rootPosition shr 32).toInt())
            val top = Float.intBitsToFloat((rootPosition and 0xFFFFFFFFL).toInt())
            // The size packs the width in the high 32 bits and the height in the low 32 bits as
            // integers, unlike the float-packed positions.
            val size = target.size
            val bottom = (size and 0xFFFFFFFFL).toInt() + top
            val x = Float.intBitsToFloat((position shr 32).toInt())
            // All edges are inclusive. For example, left 10, top 20 and size 100x50 accept x from
            // 10 to 110 and y from 20 to 70.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
                if (top <= y && y <= bottom) return true
            }
        }
    }
    return false
}

fun attachAndInvalidate(target: DropTargetNode, event: DropEvent) {
    // onEntered and onMoved are both called with the same event, in that order.
    target.onEntered(event)
    target.onMoved(event)
}

fun traverseDescendants(node: ValueSupplier, function: (ValueSupplier) -> TraversableNode.Companion.TraverseDescendantsAction) {
    // The callback sees the node itself first; descendants are visited only when it answers
    // ContinueTraversal.
    if (function(node) != TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) return
    TraversalUtils.visitDescendants(node, function)
}

fun joinPath(prefix: String, vararg parts: String): String {
    var result = prefix
    // Each part is preceded by a dot. For example, ("a", "b", "c") gives "a.b.c", no parts gives
    // the prefix alone, and an empty part gives a doubled dot.
    for (part in parts) result = "$result.$part"
    return result
}

fun charToByte(c: Char): Byte {
    // Only characters below '~' are looked up in the table. '~' and every higher character map to
    // 0.
    return if (c < '~') {
        CharTokens.table[c.code]
    } else 0
}

fun packFloats(x: Float, y: Float): Long {
    // The low half is masked so that a negative y, whose raw bits sign-extend, cannot set the high
    // bits. For example, (1f, 2f) packs to 0x3F80000040000000.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun buildSpanList(type: KotlinTypeRef): SpanList {
    val typeContext = ClassicTypeContext.INSTANCE
    // The cast fails with ClassCastException for any type that is not a SimpleTypeRef.
    val constructor = typeContext.typeConstructor(type as SimpleTypeRef)
    val count = typeContext.parametersCount(constructor)
    val listOfResults = ArrayList<TypeParameterRef>(count)
    for (index in 0 until count) {
        listOfResults.add(typeContext.getParameter(constructor, index) as TypeParameterRef)
    }
    if (listOfResults.isNotEmpty()) {
        // Parameters are paired with the type's arguments by position; zip stops at the shorter
        // list.
        return SpanList(listOfResults.zip(type.arguments()).toMap())
    }
    // A constructor with no parameters gives the shared EMPTY instance.
    return SpanList.EMPTY
}

fun toVideoPlayerState(card: RealVideoCard?): PlayerConfig {
    val cardId = card?.id
    // For a null card, or a null property, toString gives the text "null", not an empty string.
    val path = card?.path.toString()
    val url = card?.url.toString()
    val commandId = card?.commandId.toString()
    val videoFormat = card?.videoFormat.toString()
    val thumbnailUrl = card?.thumbnailUrl.toString()
    // Ingredients become dynamic sources holding their display text; a card without ingredients
    // gives null.
    val dynamicSourceList: List<DynamicUrlSource>? = card?.ingredients?.map { ingredient ->
        DynamicUrlSource(ingredient.displayText())
    }
    val manifestVideoPath = card?.manifestPath.toString()
    val aspectRatioWidth = card?.aspectWidth
    val aspectRatioHeight = card?.aspectHeight
    // sourcePath reads the same manifest path as manifestVideoId above, but falls back to an empty
    // string instead of "null".
    val scoreBoardOverlayEncodedData = card?.manifestPath ?: ""
    // The config always starts muted, without autoplay, in the grid view type.
    return PlayerConfig(path = path, playTime = cardId, manifestVideoId = manifestVideoPath, cliId = null, contentId = url, imageAlt = null, videoId = commandId, videoFormat = videoFormat, thumbnailUrl = thumbnailUrl, og = null, isMuted = true, shouldAutoPlay = false, viewType = VideoPlayerType.VIDEO_IN_GRID, aspectRatioHeight = aspectRatioHeight, aspectRatioWidth = aspectRatioWidth, sourcePath = scoreBoardOverlayEncodedData, dynamicUrlSources = dynamicSourceList)
}

fun concatWithDot(receiver: String, other: String): String {
    return "$receiver.$other"
}

fun collectNestedRecords(selection: FieldTypeRef): List<ResponseField> {
    return when (selection) {
        is ResponseField -> {
            // Direct fields come first, followed by the fields from nested fragments, flattened
            // recursively. Duplicates are kept, and selections of other kinds are dropped.
            val children = selection.selections.filterIsInstance<ResponseField>()
            val nested = ArrayList<ResponseField>()
            for (fragment in selection.selections.filterIsInstance<CompositeType>()) {
                nested.addAll(collectNestedRecords(fragment))
            }
            children + nested
        }
        is CompositeType -> {
            val fields = selection.selections.filterIsInstance<ResponseField>()
            val nested = ArrayList<ResponseField>()
            for (fragment in selection.selections.filterIsInstance<CompositeType>()) {
                nested.addAll(collectNestedRecords(fragment))
            }
            fields + nested
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

fun parseSignalEvent(jsonString: String): SignalEvent {
    // Malformed JSON, or JSON that is not an object, throws from Gson. Nothing here catches it.
    val json = JsonParser.parseString(jsonString).asJsonObject
    return SignalEvent(
        json.get("signal").asInt,
        json.get("timestamp").asLong,
        json.get("time_since_app_start_ms")?.takeIf { it !is JsonNull }?.asLong,
        json.get("signal_name").asString,
        json.get("message").asString,
        json.get("stacktrace").asString
    )
}

fun parseActionTarget(obj: JsonObject): RumActionInfo? {
    // Every field is optional, but a value of the wrong type still throws. The three caught
    // exception types are logged and turned into null; any others propagate.
    return try {
        RumActionInfo(
            obj.get("selector")?.asString,
            obj.get("composed_path_selector")?.asString,
            obj.get("width")?.asLong,
            obj.get("height")?.asLong,
            obj.get("permanent_id")?.asString
        )
    } catch (e: IllegalStateException) {
        BundleArgs.logError("Unable to parse json into type DdActionTarget", e)
        null
    } catch (e: NumberFormatException) {
        BundleArgs.logError("Unable to parse json into type DdActionTarget", e)
        null
    } catch (e: NullPointerException) {
        BundleArgs.logError("Unable to parse json into type DdActionTarget", e)
        null
    }
}

fun parseCiTest(obj: JsonObject): CiTest? {
    return try {
        CiTest(
            obj.get("test_execution_id").asString ?: throw NullPointerException()
        )
    } catch (e: IllegalStateException) {
        BundleArgs.logError("Unable to parse json into type CiTest", e)
        null
    } catch (e: NumberFormatException) {
        BundleArgs.logError("Unable to parse json into type CiTest", e)
        null
    } catch (e: NullPointerException) {
        BundleArgs.logError("Unable to parse json into type CiTest", e)
        null
    }
}

fun parseLongTaskSession(obj: JsonObject): LongTaskSession? {
    return try {
        // id and type are required; has_replay is optional.
        val id = obj.get("id").asString
        val typeValue = obj.get("type").asString
        // The type must equal one constant's serialized value. An unmatched value throws
        // NoSuchElementException, which is logged and turned into null like the others.
        val type = LongTaskEvent.LongTaskEventSessionType.values().find { LongTaskEvent.LongTaskEventSessionType.a(it) == typeValue } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
        val hasReplay = obj.get("has_replay")?.asBoolean
        LongTaskSession(id ?: throw NullPointerException(), type, hasReplay)
    } catch (e: IllegalStateException) {
        BundleArgs.logError("Unable to parse json into type LongTaskEventSession", e)
        null
    } catch (e: NumberFormatException) {
        BundleArgs.logError("Unable to parse json into type LongTaskEventSession", e)
        null
    } catch (e: NullPointerException) {
        BundleArgs.logError("Unable to parse json into type LongTaskEventSession", e)
        null
    } catch (e: NoSuchElementException) {
        BundleArgs.logError("Unable to parse json into type LongTaskEventSession", e)
        null
    }
}

fun createGoogleSignInClient(wrapper: ContextWrapper, options: GoogleSignInOptions): GoogleAccountClient {
    // The options must be non-null before the client is built.
    CommonHelpers.checkNotNull(options)
    val sampler = FlagSampler(10)
    val mainLooper = Looper.getMainLooper()
    // The client's executor is bound to the main looper.
    val handlerExecutor = HandlerExecutor(sampler, mainLooper)
    val api = SignInApis.GOOGLE_SIGN_IN
    return GoogleAccountClient(wrapper, api, options, handlerExecutor)
}

fun findTextViewsWithText(toolbar: MaterialToolbar, text: CharSequence): ArrayList<TextView> {
    val matchingViews = ArrayList<TextView>()
    var index = 0
    // Only the toolbar's direct children are checked; text views nested in child layouts are not
    // found.
    while (index < toolbar.childCount) {
        val view = toolbar.getChildAt(index)
        // TextUtils.equals compares the characters and accepts null on either side. An empty list
        // is returned when nothing matches.
        if (view is TextView && TextUtils.equals(view.text, text)) {
            matchingViews.add(view)
        }
        index++
    }
    return matchingViews
}
