/*
 * Holds companion helpers for a recipe and search screen: setters that put dependencies into a
 * RecipeDetailFragment, conversions between selected filter pills, search filters and keyed count
 * maps, path-prefix stripping, bounds checks, byte concatenation and XOR, lenient JSON parsing
 * into device and page models, and a lazily built vector icon. On the filter path,
 * buildFilterState turns pills into a SearchResultsFilter and isFilterActive tests it.
 * toSearchQueryMap and buildCookTimeMap both write the shared "any|cook times" key. The only state
 * kept between calls is in the two companion vars, and only getUnfoldLessIcon uses it; no other
 * helper needs a call order.
 */
package unnamed

import android.content.Context
import android.os.RemoteException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.groceryList.GroceryViewModel
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Subclasses supply rootScope and the AdLoaderProvider members; every helper here sits in the
 * companion and needs no instance.
 */
abstract class RecipeDetailFieldsHelper : AdLoaderProvider {

    abstract val rootScope: RootScope

    companion object {

        /**
         * Like the other RecipeDetailFragment setters below, this only assigns the given object to
         * the fragment property, with no null or repeat check.
         */
        fun RecipeDetailFragment.setTimerNotificationLauncher(
            timerNotificationLauncher: TimerNotificationLauncher
        ) {
            this.timerNotificationLauncher = timerNotificationLauncher
        }

        fun RecipeDetailFragment.setTimerScreenTracker(timerScreenTracker: TimerScreenTracker) {
            this.timerScreenTracker = timerScreenTracker
        }

        fun RecipeDetailFragment.setTopicPagesFlag(topicPagesFlag: TopicPagesFlag) {
            this.topicPagesFlag = topicPagesFlag
        }

        /**
         * A filter counts as active if it has any tag group, any cook-time limit, or topRated
         * exactly true; topRated false behaves like null here.
         */
        fun SearchResultsFilter.isFilterActive(): Boolean =
            tagsAnyOf.isNotEmpty() || cookTimeLte != null || topRated == true

        /**
         * Copies the timers in order and leaves out those whose recipeId equals id; a null id
         * leaves out none, so the result is a full copy.
         */
        fun List<ActiveTimer>.removeById(id: Long?): ArrayList<ActiveTimer> {
            return CommonUtils.arrayListFor(this).also { result ->
                this.forEach { timer ->
                    if (id == null || timer.recipeId != id) {
                        result.add(timer)
                    }
                }
            }
        }

        /**
         * Strips prefix from the path and lowercases the start of what is left. Example with
         * prefix "get": "getName" becomes "name", "getURL" becomes "url", "getter" gives null
         * because 't' is lowercase, and "get" alone gives null because nothing follows it. A
         * non-letter after the prefix, such as a digit, still counts as a match.
         */
        fun UrlPath.stripPrefix(
            prefix: String,
            replacement: String? = null,
            lowerFirst: Boolean = true,
        ): UrlPath? {
            // An empty path never matches, so null is returned before any index is read.
            if (isEmpty) return null
            val current = path
            // The length check ensures the character read next exists.
            if (!current.startsWith(prefix) || current.length == prefix.length) return null

            // The prefix only matches when it is not followed by a lowercase letter.
            val nextChar = current[prefix.length]
            if (nextChar in 'a'..'z') return null

            val remainder = current.removePrefix(prefix)
            // With a replacement, the stripped part is swapped for it and no case change or
            // validity check is done: "getName" with "set" becomes "setName".
            if (replacement != null) {
                return UrlPath.of(replacement + remainder)
            }
            // With lowerFirst false, the receiver is returned as it was, prefix still included.
            if (!lowerFirst) return this

            // Lowercase the leading run of uppercase letters.
            val lowered = if (
                remainder.isNotEmpty() &&
                AsciiCase.isUpperAscii(0, remainder) &&
                remainder.length != 1 &&
                AsciiCase.isUpperAscii(1, remainder)
            ) {
                // Runs only when the first two characters are uppercase. The index found is at
                // least 2 here, so substring(0, firstNonUpper - 1) keeps at least one character.
                val firstNonUpper = remainder.indices.firstOrNull { !AsciiCase.isUpperAscii(it, remainder) }
                if (firstNonUpper != null) {
                    // "SEOCookie" → "seo" + "Cookie" (last uppercase stays with following word)
                    AsciiCase.toLowerCaseAscii(remainder.substring(0, firstNonUpper - 1)) +
                        remainder.substring(firstNonUpper - 1)
                } else {
                    // Every character is uppercase, as in "URL", so the whole remainder is
                    // lowercased to "url".
                    AsciiCase.toLowerCaseAscii(remainder) // all caps
                }
            } else if (
                remainder.isNotEmpty() && AsciiCase.isUpperAscii(0, remainder)
            ) {
                // Reached when only the first character is uppercase, or the remainder is a single
                // character: "Name" becomes "name" and "X" becomes "x".
                val first = remainder[0]
                if (first in 'A'..'Z') {
                    "${first.lowercaseChar()}" + remainder.substring(1)
                } else {
                    remainder
                }
            } else {
                remainder // not starting with uppercase → unchanged
            }
            // The lowered result must pass UrlPath.isValid; otherwise the caller gets null rather
            // than an invalid path.
            return if (UrlPath.isValid(lowered)) UrlPath.of(lowered) else null
        }

        /**
         * Adds the "any|cook times" count to the aggregates, taken from [cookTimeLte] or else
         * [SearchPage.cookTimeFallback]; without either the aggregates are returned as they are.
         */
        fun SearchPage.buildCookTimeMap(): Map<String, Int> {
            val current = cookTimeLte ?: cookTimeFallback ?: return aggregates
            // Map plus a pair replaces any existing "any|cook times" entry. Example: aggregates
            // {"vegan": 4} with cookTimeLte 12 gives {"vegan": 4, "any|cook times": 12}.
            return aggregates + ("any|cook times" to current)
        }

        /**
         * The label depends on the enum's declaration order, not its names; reordering
         * SearchResultsSort changes which string each sort shows.
         */
        fun getSortLabelRes(sort: SearchResultsSort): Int = when (sort.ordinal) {
            0 -> R.string.search_sort_best_match
            1 -> R.string.search_sort_highest_rated
            2 -> R.string.search_sort_quickest
            3 -> R.string.search_sort_first_published
            else -> {
                // Ordinals past 3 are reported and 0 is returned, which names no string resource.
                BranchErrors.noBranchMatched()
                0
            }
        }

        fun RumEventLogger.sendNamedEvent(screenName: String, action: String) {
            // Sends the event with an empty attribute map; action is passed first and the screen
            // name second.
            sendEvent(action, screenName, emptyMap())
        }

        fun RumEventLogger.sendValueEvent(value: Any?) {
            sendValue(value, emptyMap())
        }

        val PillTag.firstTagName: String?
            get() = AppUtils2.filterTagsToSet(listOf(this)).firstOrNull()?.parentCategory

        /**
         * Builds the search counts map: tag counts keyed by lowercased tag, cook-time counts
         * keyed by their mapped bucket, the ratings count and the "any|cook times" count.
         */
        fun SearchAggregations.toSearchQueryMap(anyCookTimesCount: Int?): Map<String, Any> = buildMap {
            // Keys are lowercased with Locale.ROOT so the result does not change with the device
            // language. "Vegan" and "vegan" collapse to one key, and the later count wins.
            tags.forEach { (tag, count) -> put(tag.lowercase(Locale.ROOT), count) }
            cookTimes.forEach { cookTime ->
                val minutes = cookTime.cookTimeLte?.inWholeMinutes?.toInt()
                // Example: a 30-minute bound looks up key 30 in cookTimeLteMap. A bound not in the
                // map, or a null bound, is logged and skipped instead of being stored.
                val mapped = minutes?.let { AppConstants.cookTimeLteMap[it] }
                if (mapped != null) {
                    put(mapped, cookTime.recipeCount)
                } else {
                    val message = "Search cook-time aggregation has unmapped lte bound: $minutes"
                    Logger2.e(message, LogMessage(message, 0, arrayOf()))
                }
            }
            // These two puts come last, so they overwrite any tag that lowercases to "ratings" or
            // "any|cook times".
            put("ratings", topRatedCount)
            // The aggregation's own recipeCount wins over the argument. If both are null, the !!
            // throws NullPointerException.
            put("any|cook times", (recipeCount ?: anyCookTimesCount)!!)
        }

        /**
         * Builds the search filter from the selected pills: distinct tag names grouped by
         * parent category, the cook-time limit in minutes and the top-rated flag.
         */
        fun List<PillTag>.buildFilterState(): SearchResultsFilter {
            // Groups tags by parentCategory, then removes duplicate names inside each group while
            // keeping first-seen order. Example: Diet [Vegan, Vegan] and Cuisine [Thai] give
            // [[Vegan], [Thai]].
            val filterTagsToSet = AppUtils2.filterTagsToSet(this).groupBy { it.parentCategory }
                .values
                .map { tagItemsList -> tagItemsList.map { it.name }.toSet().toList() }
                .filter { tags -> tags.isNotEmpty() }

            val cookTimesTag = AppUtils2.findCookTimesTag(this)
            // The cook-time pill's name must be a whole number of minutes: "45" gives 45 minutes,
            // and "45m" or a missing pill gives null.
            val parsedCookTime = cookTimesTag?.name?.toIntOrNull()?.toDuration(DurationUnit.MINUTES)

            val hasRatingFilter = AppUtils2.findRatingsTag(this) != null

            // topRated is either true or null, never false, which matches the == true test in
            // isFilterActive.
            return SearchResultsFilter(
                tagsAnyOf = filterTagsToSet,
                cookTimeLte = parsedCookTime,
                topRated = if (hasRatingFilter) true else null
            )
        }

        /**
         * valueOf throws for any name it does not know, and runCatching turns that into RELEVANCE,
         * so this never throws.
         */
        fun String.sortFromName(): SearchResultsSort =
            runCatching { SearchResultsSort.valueOf(this) }.getOrDefault(SearchResultsSort.RELEVANCE)

        fun ClassLoader.loadClassOrNull(name: String): Class<*>? =
            try {
                // Passing false for initialize loads the class without running its static
                // initializers.
                Class.forName(name, false, this)
            } catch (e: ClassNotFoundException) {
                null
            }

        /**
         * A null receiver hashes as ZERO_VALUE, and mixHash(0) is 0 because both multiplications
         * keep zero.
         */
        val Any?.hashCodeOf: Int get() = mixHash(this?.hashCode() ?: ZERO_VALUE)

        /**
         * The multiplications wrap on Int overflow, which is expected. The rotation spreads high
         * bits into low bits so that nearby inputs give far-apart outputs.
         */
        fun mixHash(hash: Int): Int {
            // Scrambles the hash: multiply, rotate left by 15, multiply.
            return (hash * 0xcc9e2d51.toInt()).rotateLeft(15) * 0x1b873593
        }

        /**
         * Example: index 3 with size 3 throws "index (3) must be less than size (3)", and index -1
         * throws "index (-1) must not be negative". A non-negative index with a negative size is
         * reported and the function returns without throwing.
         */
        fun checkIndex(index: Int, size: Int) {
            if (index < ZERO_VALUE || index >= size) {
                throw when {
                    index >= ZERO_VALUE -> if (size < ZERO_VALUE) {
                        ErrorReporter.report(CommonUtils.withPrefix(size, "negative size: "))
                        // This return leaves checkIndex itself, so the enclosing throw is never
                        // reached on this branch.
                        return
                    } else {
                        MessageFormats.format(
                            "%s (%s) must be less than size (%s)",
                            "index", index, size
                        )
                    }

                    else ->
                        MessageFormats.format("%s (%s) must not be negative", "index", index)
                }.let { message ->
                    IndexOutOfBoundsException(message)
                }
            }
        }

        /**
         * Does nothing if the reference holds null. RemoteException and NullPointerException from
         * the call are logged and swallowed; any other exception reaches the caller.
         */
        infix fun AtomicReference<*>.invokeRemote(block: RemoteListener) {
            get()?.let { value ->
                try {
                    block.call(value)
                } catch (e: RemoteException) {
                    AdLogger.logFailure(
                        "#007 Could not call remote method.",
                        e,
                    )
                } catch (e: NullPointerException) {
                    AdLogger.logException(
                        "NullPointerException occurs when " +
                                "invoking a method from a delegating listener.",
                        e,
                    )
                }
            }
        }

        /**
         * The first pass totals the sizes, and the second copies each array right after the one
         * before it. Example: sizes 3 and 5 give 8 bytes, with the second array starting at offset
         * 3. With no arguments the result is an empty array.
         */
        fun concatBytes(vararg bytes: ByteArray): ByteArray? {
            var length = 0
            bytes.forEach {
                // Compared before adding, so the sum itself never overflows. Once the limit would
                // be passed, null is returned and nothing is allocated.
                if (length > Int.MAX_VALUE - it.size) {
                    ByteErrors.report("exceeded size limit")
                    return null
                }
                length += it.size
            }
            val result = ByteArray(length)
            var index = 0
            bytes.forEach {
                it.copyInto(result, destinationOffset = index)
                index += it.size
            }
            return result
        }

        fun xorBlock16(offset: Int, bytes: ByteArray, otherBlock: ByteArray): ByteArray? {
            // Needs offset + 16 <= bytes.size: for a 32-byte array, offset 16 passes and offset 17
            // is reported and returns null. otherBlock is read at indices 0 to 15 and must hold at
            // least 16 bytes.
            if (bytes.size - 16 >= offset) {
                return bytes.slice(offset until offset + 16).mapIndexed { index, byte ->
                    byte.toInt().xor(otherBlock[index].toInt()).toByte()
                }.toByteArray()
            }
            ErrorReporter.report("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            return null
        }

        fun xorBuffers(out: ByteBuffer, buffer1: ByteBuffer, buffer2: ByteBuffer, length: Int) {
            // All three buffers must have length bytes left. If not, the error is reported and no
            // buffer position moves.
            if (length < 0 || buffer1.remaining() < length || buffer2.remaining() < length || out.remaining() < length) {
                ErrorReporter.report("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
                return
            }
            (0 until length).forEach {
                // The relative get and put move each buffer's position forward by length, so
                // callers see the buffers past the XORed region afterwards.
                out.put(buffer1.get().toInt().xor(buffer2.get().toInt()).toByte())
            }
        }

        /**
         * Passes silently when 0 <= fromIndex <= toIndex <= size. Example: from 2 and to 1 with
         * size 5 throws "end index (1) must not be less than start index (2)", and from 0 and to 6
         * with size 5 names the end index.
         */
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) =
            if (fromIndex < ZERO_VALUE || toIndex > size || fromIndex > toIndex) {
                throw IndexOutOfBoundsException(
                    if (fromIndex < ZERO_VALUE || fromIndex > size) {
                        outOfBoundsMessage(fromIndex, size, "start index")
                    } else if (toIndex < ZERO_VALUE || toIndex > size) {
                        outOfBoundsMessage(toIndex, size, "end index")
                    } else {
                        MessageFormats.format(
                            "end index (%s) must not be less than start index (%s)",
                            toIndex, fromIndex
                        )
                    }
                )
            } else Unit

        /**
         * A negative index is described before size is checked. With a negative size, the error is
         * reported and null is returned, so the exception built from it carries no message.
         */
        fun outOfBoundsMessage(index: Int, size: Int, desc: String): String? =
            if (index < 0) MessageFormats.format("%s (%s) must not be negative", desc, index)
            else if (size < ZERO_VALUE) {
                ErrorReporter.report(CommonUtils.withPrefix(size, "negative size: "))
                null
            } else {
                MessageFormats.format(
                    "%s (%s) must not be greater than size (%s)",
                    desc, index, size
                )
            }

        @Composable
        fun NoAnnotatedElementsMessage() {
            // Shown when there are no annotated elements to list: a full-width column with a
            // padded card holding one fixed explanatory text.
            Column(modifier = Modifier.fillMaxWidth(fraction = 1F), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Card(modifier = Modifier.padding(16.dp)) {
                    Text(text = "There were no elements that were annotated with either @ShowkaseComposable, @ShowkaseTypography or @ShowkaseColor. If you think this is a mistake, file an issue at https://github.com/airbnb/Showkase/issues")
                }
            }
        }

        /**
         * Writes comma-separated question marks, such as "?,?,?" for count 3. A count of zero or
         * below appends nothing.
         */
        fun StringBuilder.appendPlaceholders(count: Int) {
            repeat(count) { i ->
                append("?")
                if (i < count - 1) append(",")
            }
        }

        /**
         * LinkedHashSet keeps the order names are first seen and drops duplicates after
         * lowercasing, so "Vegan" and "vegan" become one entry.
         */
        fun ArrayList<PillTag>.toLowerTagSet(): LinkedHashSet<String> = this.mapTo(LinkedHashSet()) { tag -> tag.name.lowercase(Locale.ROOT) }

        fun JsonObject.parseDevice(): DeviceInfo? {
            // An absent key leaves its field null. An IllegalStateException, NumberFormatException,
            // NullPointerException or NoSuchElementException while reading makes the whole result
            // null after logging.
            return try {
                // A "type" string that matches no ResourceEvent.DeviceType throws
                // NoSuchElementException inside the constructor call, so one unknown type discards
                // every other field as well.
                DeviceInfo(
                    deviceType = get("type")?.asString
                        ?.let { stringType ->
                            ResourceEvent.DeviceType.values().firstOrNull { ResourceEvent.DeviceType.a(it) == stringType }
                                ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                        },
                    name = get("name")?.asString,
                    model = get("model")?.asString,
                    brand = get("brand")?.asString,
                    architecture = get("architecture")?.asString,
                    locale = get("locale")?.asString,
                    locales = get("locales")?.asJsonArray?.map { it.asString },
                    timeZone = get("time_zone")?.asString,
                    batteryLevel = get("battery_level")?.asNumber,
                    powerSaveMode = get("power_saving_mode")?.asBoolean,
                    brightnessLevel = get("brightness_level")?.asNumber,
                    logicalCpuCount = get("logical_cpu_count")?.asNumber,
                    totalRam = get("total_ram")?.asNumber,
                    isLowRam = get("is_low_ram")?.asBoolean,
                )
            } catch (e: IllegalStateException) {
                JsonLogger.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NoSuchElementException) {
                JsonLogger.logParseError("Unable to parse json into type Device", e)
                null
            }
        }

        /**
         * Reads only the hardware fields, and each absent key gives null. There is no
         * NoSuchElementException handler here because no enum lookup is done.
         */
        fun JsonObject.parseDeviceSpec(): Device3? {
            return try {
                Device3(
                    architecture = get("architecture")?.asString,
                    brand = get("brand")?.asString,
                    model = get("model")?.asString,
                    logicalCpuCount = get("logical_cpu_count")?.asNumber,
                    totalRam = get("total_ram")?.asNumber,
                    isLowRam = get("is_low_ram")?.asBoolean
                )
            } catch (e: IllegalStateException) {
                JsonLogger.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.logParseError("Unable to parse json into type Device", e)
                null
            }
        }

        fun JsonObject.parseActionCount(): ActionCount? {
            return try {
                // "count" is required: a missing key gives a null element, and asLong on it throws
                // NullPointerException, which is caught so the result is null.
                ActionCount(
                    count = this["count"].asLong,
                )
            } catch (e: IllegalStateException) {
                JsonLogger.logParseError("Unable to parse json into type Action", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.logParseError("Unable to parse json into type Action", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.logParseError("Unable to parse json into type Action", e)
                null
            }
        }

        fun JsonObject.parsePageState(): PageState? {
            return try {
                // "state" and "start" are both required. A missing key, a value of the wrong kind,
                // or an unknown state string each end in the logged null return.
                val state: String = this["state"].asString
                val resultState = ViewEvent.State.values().firstOrNull { ViewEvent.State.a(it) == state }
                    ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                val start = this["start"].asLong
                PageState(
                    state = resultState,
                    start = start,
                )
            } catch (e: java.lang.IllegalStateException) {
                JsonLogger.logParseError("Unable to parse json into type PageState", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.logParseError("Unable to parse json into type PageState", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.logParseError("Unable to parse json into type PageState", e)
                null
            } catch (e: NoSuchElementException) {
                JsonLogger.logParseError("Unable to parse json into type PageState", e)
                null
            }
        }

        fun getWorkManager(context: Context) = androidx.work.impl.b.d(context)

        /**
         * Used as the lower bound in the index checks and as the hash that mixHash gets for null.
         */
        const val ZERO_VALUE = 0

        /**
         * Builds the icon on first use and stores it in unfoldLessIcon, so later calls return that
         * same instance without rebuilding.
         */
        fun getUnfoldLessIcon(): AdbVectorIcon =
            unfoldLessIcon ?: run {
                val builder = VectorIconBuilder("Filled.UnfoldLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                val fill = SolidFill(IconColors.fillColor)
                val pathBuilder = IconPathBuilder(1)
                // Two closed subpaths are drawn with the same solid fill; each close ends one
                // shape before the next moveTo starts the other.
                pathBuilder.moveTo(7.41F, 18.59F)
                pathBuilder.lineTo(8.83F, 20.0F)
                pathBuilder.lineTo(12.0F, 16.83F)
                pathBuilder.lineTo(15.17F, 20.0F)
                pathBuilder.lineToRelative(1.41F, -1.41F)
                pathBuilder.lineTo(12.0F, 14.0F)
                pathBuilder.lineToRelative(-4.59F, 4.59F)
                pathBuilder.close()
                pathBuilder.moveTo(16.59F, 5.41F)
                pathBuilder.lineTo(15.17F, 4.0F)
                pathBuilder.lineTo(12.0F, 7.17F)
                pathBuilder.lineTo(8.83F, 4.0F)
                pathBuilder.lineTo(7.41F, 5.41F)
                pathBuilder.lineTo(12.0F, 10.0F)
                pathBuilder.lineToRelative(4.59F, -4.59F)
                pathBuilder.close()
                VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill)
                builder.build()
            }.also { unfoldLessIcon = it }

        fun RecipeDetailFragment.setConnectivityObserver(connectivityObserver: ConnectivityObserver) {
            this.connectivityObserver = connectivityObserver
        }

        fun RecipeDetailFragment.setCookModeTimersFlag(cookModeTimersFlag: CookModeTimersFlag) {
            this.cookModeTimersFlag = cookModeTimersFlag
        }

        fun RecipeDetailFragment.setCookingPreferences(cookingPreferences: CookingPreferences) {
            this.cookingPreferences = cookingPreferences
        }

        fun RecipeDetailFragment.setEt2Scope(et2Scope: ScopeHolder) {
            this.et2Scope = et2Scope
        }

        fun RecipeDetailFragment.setFcmTokenStringProvider(fcmTokenStringProvider: FcmTokenStringProvider) {
            this.fcmTokenStringProvider = fcmTokenStringProvider
        }

        fun RecipeDetailFragment.setGroceryViewModel(groceryViewModel: GroceryViewModel) {
            this.groceryViewModel = groceryViewModel
        }

        fun RecipeDetailFragment.setIterateSurveyReporter(iterateSurveyReporter: SurveyReporter) {
            this.iterateSurveyReporter = iterateSurveyReporter
        }

        fun RecipeDetailFragment.setPushManager(pushManager: PushManager) {
            this.pushManager = pushManager
        }

        fun RecipeDetailFragment.setRecipeShareHelper(recipeShareHelper: RecipeShareHelper) {
            this.recipeShareHelper = recipeShareHelper
        }

        fun RecipeDetailFragment.setRemoteConfig(remoteConfig: FeatureFlags) {
            this.remoteConfig = remoteConfig
        }

        fun RecipeDetailFragment.setRumSessionIdProvider(rumSessionIdProvider: RumSessionIdProvider) {
            this.rumSessionIdProvider = rumSessionIdProvider
        }

        fun RecipeDetailFragment.setSubAuthClient(subAuthClient: SubAuthClient) {
            this.subAuthClient = subAuthClient
        }

        fun RecipeDetailFragment.setSupportEmailHelperFactory(supportEmailHelperFactory: SupportEmailHelperFactory) {
            this.supportEmailHelperFactory = supportEmailHelperFactory
        }

        fun RecipeDetailFragment.setTagPagesFlag(tagPagesFlag: TagPagesFlag) {
            this.tagPagesFlag = tagPagesFlag
        }

        var cachedBoolean: Boolean? = null
        /**
         * Cache for getUnfoldLessIcon; it stays null until the first call, and the built icon is
         * kept for the life of the process.
         */
        var unfoldLessIcon: AdbVectorIcon? = null
    }
}
