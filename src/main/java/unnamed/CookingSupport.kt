/*
 * Static helpers sit in the companion object: relative-time text from epoch milliseconds or from
 * "Mon d[, yyyy]" strings, caption bytes pulled out of SEI NAL payloads, cook-mode text styles
 * chosen by size and preparation mode, hex and capped-count formatting, direct fragment field
 * setters, and an interrupt-preserving wait on a Future. The relative-time path runs
 * formatTimestampRelative or formatDateFromText into formatRelativeTime, which picks a unit and
 * hands the count to formatPlural. parseSeiNalUnits walks every SEI message in a buffer and passes
 * qualifying payloads to consumeCeaUserData, which writes the same bytes to each track output.
 * Instances act as Converter, ValueSource and TelemetrySink, and kind only changes getFlagValue.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.peltador.cooking.R
import com.peltador.cooking.groceryList.GroceryViewModel
import com.peltador.cooking.navigation.fragments.GroceryListFragment
import com.peltador.cooking.recipeDetail.models.CookModeTextSize
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode
import java.io.IOException
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.regex.Pattern
import androidx.compose.ui.text.TextStyle

/**
 * kind is read only by getFlagValue, where 7 takes one branch and every other value takes the
 * other. The companion keeps four shared instances, with kinds 5 to 8.
 */
class CookingSupport(@JvmField val kind: Int) : Converter, ValueSource, TelemetrySink {

    companion object {
        /**
         * Built once when the companion initialises and then shared by every caller. Each instance
         * pairs an Int key and false with a lambda object.
         */
        @JvmField
        val contentLambdaA = ComposableLambdaImpl(
            1409026428,
            false,
            ComposableIconLambda(0)
        )

        @JvmField
        val contentLambdaB = ComposableLambdaImpl(
            2132744486,
            false,
            ComposableLambdaAdapter2(1)
        )

        @JvmField
        val contentLambdaC = ComposableLambdaImpl(
            2098208652,
            false,
            ComposableIconLambda(2)
        )

        /**
         * Wraps the given NodeList in a new PersistentState on every call. createTransientState
         * below does the same with TransientState.
         */
        @JvmStatic
        fun createPersistentState(lv: NodeList): PersistentState = PersistentState(lv)

        @JvmStatic
        fun createTransientState(lv: NodeList): TransientState = TransientState(lv)

        @JvmField
        val defaultSpec = ProtoKeyHelper(15)

        /**
         * Produces "Name@hash" for logging. It uses the identity hash, so it ignores any
         * overridden hashCode.
         */
        @JvmStatic
        fun describeObject(o: Any): String {
            // getSimpleName is empty for anonymous classes, so those fall back to the full binary
            // name, such as Outer$1.
            val name = if (o.javaClass.isAnonymousClass()) {
                o.javaClass.getName()
            } else {
                o.javaClass.getSimpleName()
            }
            // The hash is zero-padded to at least seven hex digits. An identity hash of 0x1a2b
            // gives Foo@0001a2b, and 0x1a2b3c4d gives Foo@1a2b3c4d.
            return name + "@" + String.format("%07x", System.identityHashCode(o))
        }

        /**
         * Returns the JVM identity hash, which stays the same however HashTarget defines equals or
         * hashCode.
         */
        @JvmStatic
        fun identityHashOf(target: HashTarget): Int = System.identityHashCode(target)


        /**
         * Requires exactly one extension whose type equals kk. Zero matches or several matches are
         * reported through ExtensionErrors and give null, so callers must handle null.
         */
        @JvmStatic
        fun findExtensionForType(
            collection: Collection<Extension>,
            kk: TypeToken
        ): Extension? {
            var jk: Extension? = null
            for (jk2 in collection) {
                if (jk2.type == kk) {
                    if (jk == null) {
                        jk = jk2

                    } else {
                        // The loop stops at the second match, so any later extensions of the same
                        // type are never looked at.
                        ExtensionErrors.report(kk, "Multiple extensions handle the same extension type: ")
                        return null
                    }
                }
            }
            // Reached when the loop found no match at all, including when the collection is empty.
            if (jk == null) {
                ExtensionErrors.report(kk, "No extensions handle the extension type: ")
                return null
            }
            return jk
        }

        /**
         * Kind 5, so getFlagValue takes its non-7 branch.
         */
        @JvmField
        val factoryR = CookingSupport(5)

        @JvmField
        val cardPadding = RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f)


        /**
         * Counts of 960 or more all show as the formatted 960 followed by "+". For example, 1200
         * and 960 both give formatCount(960) + "+", while 959 is formatted as it is.
         */
        @JvmStatic
        fun formatCappedCount(i: Int): String {
            if (i >= 960) {
                return CoroutineErrors.concat(ClipboardUtils.formatCount(960), "+")
            }
            return ClipboardUtils.formatCount(i)
        }

        /**
         * Looks up an entry matching one of the preferred image sizes and parses its url. The
         * result is null when nothing matches or the match has no url.
         */
        @JvmStatic
        fun getFirstUri(list: List<*>): Uri? {
            val xm = ComposeUtilsKt2.findByNames(list, UserFolderMapper.preferredImageSizes)
            val url = xm?.url
            url?.let {
                return  Uri.parse(url)
            }
            return null
        }

        /**
         * Three StyleFactory instances that differ only in their Int argument, 0, 1 and 2.
         */
        @JvmField
        val styleSmallFactory = StyleFactory(0)
        @JvmField
        val styleMediumFactory = StyleFactory(1)
        @JvmField
        val styleLargeFactory = StyleFactory(2)


        /**
         * l is epoch milliseconds. The result is relative text against the current local time, or
         * an empty string when formatRelativeTime gives null.
         */
        @JvmStatic
        fun formatTimestampRelative(l: Long, resources: Resources): String {
            val time = LocalDateTime.now()
            // Dividing by 1000 drops the sub-second part, so 1,999 ms becomes second 1. The zone
            // offset in force now, not the one at l, turns the instant into local time, so a
            // summer timestamp read in winter can shift by an hour.
            val instant = LocalDateTime.ofEpochSecond(
                l / 1000,
                0,
                ZoneId.systemDefault().rules.getOffset(time)
            )
            val s = formatRelativeTime(resources, instant, time)

            return s ?: ""
        }

        /**
         * time is the earlier moment and time1 is the reference, usually now. Units are tried in
         * order: seconds under 60, minutes under 60, hours under 24, days under 7, weeks up to 4
         * inclusive, months under 12, then years. Each gets a singular or plural format string.
         */
        @JvmStatic
        fun formatRelativeTime(
            resources: Resources,
            time: LocalDateTime,
            time1: LocalDateTime
        ): String? {
            // All fourteen strings are loaded up front, even though each call uses only one pair.
            val string = resources.getString(R.string.second_ago)
            val string1 = resources.getString(R.string.second_ago_plural)
            val string2 = resources.getString(R.string.minute_ago)
            val string3 = resources.getString(R.string.minute_ago_plural)
            val string4 = resources.getString(R.string.hour_ago)
            val string5 = resources.getString(R.string.hour_ago_plural)
            val string6 = resources.getString(R.string.day_ago)
            val string7 = resources.getString(R.string.days_ago_plural)
            val string8 = resources.getString(R.string.dt_week_ago_a11y_format)
            val string9 = resources.getString(R.string.dt_week_ago_a11y_format_plural)
            val string10 = resources.getString(R.string.dt_month_ago_a11y_format)
            val string11 = resources.getString(R.string.dt_month_ago_a11y_format_plural)
            val string12 = resources.getString(R.string.dt_year_ago_a11y_format)
            val string13 = resources.getString(R.string.dt_year_ago_a11y_format_plural)

            // A negative difference means time lies after time1, such as a yearless "Dec 31"
            // parsed in January. Such a time is moved into the year before time1 and tried again.
            val between = ChronoUnit.SECONDS.between(time, time1)
            if (between < 0) {
                // After the shift, time falls in an earlier calendar year than time1 and is always
                // before it, so the recursion stops after one step.
                return formatRelativeTime(resources, time.withYear(time1.year - 1), time1)
            } else if (between < 60) {
                // For example, 45 seconds gives the plural seconds string with 45, and exactly 1
                // second gives the singular one.
                return formatPlural(between, string, string1)
            } else {
                val abs = Math.abs(ChronoUnit.MINUTES.between(time, time1))
                if (abs < 60) {
                    return formatPlural(
                        abs,
                        string2,
                        string3
                    )
                } else {
                    // For example, 90 minutes gives a whole-hour count of 1, which uses the
                    // singular hour string.
                    val abs2 = Math.abs(ChronoUnit.HOURS.between(time, time1))
                    if (abs2 < 24) {
                        return formatPlural(
                            abs2,
                            string4,
                            string5
                        )
                    } else {
                        // Only whole units count, so 47 hours gives 1 day.
                        val abs3 = Math.abs(ChronoUnit.DAYS.between(time, time1))
                        if (abs3 < 7) {
                            return formatPlural(
                                abs3,
                                string6,
                                string7
                            )
                        } else {
                            // The bound is inclusive, so 30 days (4 weeks) still reads as weeks.
                            // 35 days is 5 weeks and moves on to months, which gives 1 month.
                            val abs4 = Math.abs(ChronoUnit.WEEKS.between(time, time1))
                            if (abs4 <= 4) {
                                return formatPlural(
                                    abs4,
                                    string8,
                                    string9
                                )
                            } else {
                                val abs5 = Math.abs(ChronoUnit.MONTHS.between(time, time1))
                                if (abs5 < 12) {
                                    return formatPlural(
                                        abs5,
                                        string10,
                                        string11
                                    )
                                } else {
                                    // Reached with at least 12 months, so the year count here is
                                    // at least 1.
                                    val abs6 = Math.abs(ChronoUnit.YEARS.between(time, time1))
                                    if (abs6 > 0) {
                                        return formatPlural(
                                            abs6,
                                            string12,
                                            string13
                                        )
                                    } else {
                                        return null
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Picks s when l is exactly 1 and s2 otherwise, including 0. The chosen string is then
         * formatted with l as its only argument.
         */
        @JvmStatic
        fun formatPlural(l: Long, s: String, s2: String): String {
            var s2: String = s2
            if (l == 1L) {
                s2 = s
            }
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, s2, l)
        }

        /**
         * Turns text such as "Mar 5" or "Mar 5, 2021" into relative time against now. Anything
         * that does not fully match, or names an impossible date, is returned unchanged.
         */
        @JvmStatic
        fun formatDateFromText(context: Context, s: String): String {
            val resources = context.resources
            // matches() needs the whole string to fit. That means an English three-letter month,
            // one or two day digits, and an optional comma with a four-digit year in group 4.
            // "March 5" or "Mar 5 2021" are returned as they are.
            val compile = Pattern.compile("(Jan|Feb|Mar|Apr|May|Jun|Jul|Aug|Sep|Oct|Nov|Dec)\\s+(\\d{1,2})(,\\s+(\\d{4}))?")
            val matcher = compile.matcher(s)
            var formatRelativeTime: String? = null
            if (matcher.matches()) {
                val s2 = matcher.group(1)
                val s3 = matcher.group(2)
                // The day group is mandatory in the pattern, so it is non-null whenever the match
                // succeeded.
                val integer = if (s3 != null) Integer.valueOf(
                    s3.toInt()
                ) else null

                val s4 = matcher.group(4)
                val integer1 = if (s4 != null) Integer.valueOf(
                    s4.toInt()
                ) else null

                // Parsed with Locale.ENGLISH so the month names match the pattern whatever the
                // device language. Group 1 is always present after a match.
                val queryFrom = DateTimeFormatter.ofPattern(
                    "MMM", Locale.ENGLISH
                ).parse(s2)
                val get = queryFrom.get(
                    ChronoField.MONTH_OF_YEAR
                )
                if (s2 != null && integer != null) {
                        val time = LocalDateTime.now()
                        // With no year in the text, the current year is used. Together with the
                        // year shift in formatRelativeTime, this places yearless dates in the
                        // past.
                        val b = integer1?.toInt() ?: time.year
                        // The day is only range-checked here. "Feb 30" or "Apr 31" throws
                        // DateTimeException, becomes null, and the original text is returned.
                        val time1 = try {
                            LocalDateTime
                                .of(b, get, integer.toInt(), 0, 0)
                        } catch (e: DateTimeException) {
                            null
                        }
                    // The parsed date at midnight is the earlier moment and now is the reference.
                    // For example, "Jan 3" read on Jan 10 at 14:00 is 7 whole days, which gives 1
                    // week.
                    if (time1 != null) formatRelativeTime = formatRelativeTime(resources, time1, time)
                }
            }
            // Non-matching input, invalid dates and a null result from formatRelativeTime all fall
            // back to the input string.
            return formatRelativeTime ?: s
        }

        /**
         * Both this array and reservedAnalyticsPrefixes hold 15 entries in matching order. For
         * example, user_id and _id share index 4.
         */
        @JvmField
        val reservedAnalyticsNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads",
            "ga_session_number", "ga_session_id",
           "last_gclid", "session_number", "session_id"
        )

        @JvmField
        val reservedAnalyticsPrefixes = arrayOf("_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno",
            "_sid", "_lgclid", "_sno",
            "_sid")


        /**
         * Assigns the fragment field directly. The three setters below do the same for their own
         * fields.
         */
        @JvmStatic
        fun setGroceryViewModel(fragment: GroceryListFragment, groceryViewModel: GroceryViewModel) {
            fragment.groceryViewModel = groceryViewModel
        }

        /**
         * This is the only setter here that accepts null.
         */
        @JvmStatic
        fun setNetworkStatus(fragment: GroceryListFragment, networkStatus: NetworkStatus?) {
            fragment.networkStatus = networkStatus
        }

        @JvmStatic
        fun setRecipeScaleSessionManager(fragment: GroceryListFragment, recipeScaleSessionManager: RecipeScaleSessionManager) {
            fragment.recipeScaleSessionManager = recipeScaleSessionManager
        }

        @JvmStatic
        fun setRecipeShareHelper(fragment: GroceryListFragment, recipeShareHelper: RecipeShareHelper) {
            fragment.recipeShareHelper = recipeShareHelper
        }

        /**
         * Waits for the future even if the thread is interrupted while waiting. The interrupt is
         * remembered and restored before the method returns or throws, so callers still see it.
         * ExecutionException from the task is passed on unchanged.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun awaitUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            while (true) {
                val result = try {
                    future.get()
                } catch (e: InterruptedException) {
                    // Retries get() instead of giving up, so any number of interrupts only sets
                    // the flag once.
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    // Covers ExecutionException, cancellation and any other failure: the flag is
                    // restored before the exception leaves.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                // Restore the interrupt flag once the result is available.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        /**
         * Int.MIN_VALUE serves as the marker for no value and maps to null. Every other Int,
         * including 0 and negative values, is returned as it is.
         */
        @JvmStatic
        fun toIntegerOrNull(i: Int): Int? = if (i == Int.MIN_VALUE) null else i

        /**
         * Reads SEI messages one after another until at most one byte is left. Caption payloads
         * are handed to consumeCeaUserData, and every other message is skipped using its declared
         * size.
         */
        @JvmStatic
        fun parseSeiNalUnits(timeUs: Long, buffer: ParsableByteArray, outputs: Array<TrackOutput>) {
            while (buffer.bytesLeft() > 1) { // There needs to be enough room for type and size byte.
                // The type and the size are each coded as a run of bytes that are added together,
                // where 255 means another byte follows. For example, bytes 255, 255, 4 give 514,
                // and a single 4 gives 4.
                var payloadType = 0
                var peekUnsignedByte: Int
                do {
                    if (buffer.bytesLeft() == 0) {
                        // Running out of bytes mid-run marks the value as -1. The size loop then
                        // also sees no bytes and sets its own -1.
                        payloadType = -1
                        break
                    }
                    peekUnsignedByte = buffer.readUnsignedByte()
                    payloadType += peekUnsignedByte
                } while (peekUnsignedByte == 255)

                var payloadSize = 0
                var peekUnsignedByte2: Int
                do {
                    if (buffer.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    peekUnsignedByte2 = buffer.readUnsignedByte()
                    payloadSize += peekUnsignedByte2
                } while (peekUnsignedByte2 == 255)

                // The end of the message is fixed before any payload bytes are read. That way
                // setPosition below skips the whole payload however much of it was consumed.
                var limitNal = buffer.position + payloadSize
                // A truncated or oversized message jumps to the buffer limit, which leaves no
                // bytes and ends the outer loop.
                if (payloadSize == -1 || payloadSize > buffer.bytesLeft()) {
                    MediaLog.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    limitNal = buffer.limit
                } else if (payloadType == 4 && payloadSize >= 8) {
                    val readUnsignedShort2 = buffer.readUnsignedByte()
                    val readUnsignedShort = buffer.readUnsignedShort()
                    val userIdentifier = if (readUnsignedShort == 49) buffer.readInt() else 0
                    val readUnsignedByte = buffer.readUnsignedByte()
                    // With code 47, one byte is skipped before the caption data starts.
                    if (readUnsignedShort == 47) {
                        buffer.skipBytes(1)
                    }
                    // Caption data needs first byte 181, code 49 or 47, and last byte 3. With code
                    // 49 the identifier must also match.
                    var isCaption = readUnsignedShort2 == 181 &&
                            (readUnsignedShort == 49 || readUnsignedShort == 47) &&
                            readUnsignedByte == 3
                    if (readUnsignedShort == 49) {
                        isCaption = isCaption && userIdentifier == 1195456820
                    }
                    if (isCaption) {
                        consumeCeaUserData(timeUs, buffer, outputs)
                    }
                }
                // Always moves to the end of this message, whether the payload was used, skipped
                // or malformed.
                buffer.setPosition(limitNal)
            }
        }


        /**
         * Expects the buffer at a flags byte. Bit 0x40 must be set, and the low five bits give a
         * count of 3-byte entries (0 to 31). Those 3 × count bytes go as one sample at timeUs to
         * every output.
         */
        @JvmStatic
        fun consumeCeaUserData(timeUs: Long, ccDataBuffer: ParsableByteArray, outputs: Array<TrackOutput>) {
            val firstByte: Int = ccDataBuffer.readUnsignedByte()
            // When the flag bit is clear, nothing is written and only the flags byte is consumed.
            // The caller's setPosition still moves past the rest.
            if (firstByte and 0x40 != 64) { // process_cc_data_flag
                return
            }
            // For example, a flags byte of 0x43 has the flag bit set and a count of 3, so the
            // sample is 9 bytes.
            val ccCount = firstByte and 0x1F
            ccDataBuffer.skipBytes(1 /* em_data */)
            // Each cc_data entry takes 3 bytes.
            val sampleLength = 3 * ccCount
            val position = ccDataBuffer.position
            for (output in outputs) {
                // sampleData advances the buffer, so each output rewinds to the same start and
                // gets identical bytes.
                ccDataBuffer.setPosition(position)
                output.sampleData(sampleLength, ccDataBuffer)
                Assertions.checkState(timeUs != -9223372036854775807L)
                // Each sample is marked with flags 1, size sampleLength and offset 0, with no
                // encryption data.
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null)
            }
        }


        /**
         * Lowercase hex with two characters per byte, high half first. An empty array gives an
         * empty string.
         */
        @JvmStatic
        fun bytesToHex(bs: ByteArray): String {
            val builder = java.lang.StringBuilder(bs.size * 2)
            for (b in bs) {
                // toUByte avoids sign extension, so byte -1 becomes 255 and prints as "ff" instead
                // of using a negative index.
                builder.append("0123456789abcdef"[b.toUByte().toInt() ushr 4])
                builder.append("0123456789abcdef"[b.toUByte().toInt() and 15])
            }
            return builder.toString()
        }

        /**
         * In Overview mode, the base body style is used whatever the size. Otherwise, size
         * ordinals 0, 1 and 2 pick body, bodyMedium and bodyLarge, and any other ordinal throws.
         * Every J call is matched by a D call before the style is returned.
         */
        @JvmStatic
        fun bodyStyle(size: CookModeTextSize, mode: RecipePreparationMode, composer: androidx.compose.runtime.a): TextStyle {
            if (mode == RecipePreparationMode.Overview) {
                composer.J(387280217)
                val style = CookingTheme.typography(composer).body
                composer.D()
                return style
            }
            composer.J(387354834)
            val style = when (size.ordinal) {
                0 -> {
                    composer.J(-1234428510)
                    val selected = CookingTheme.typography(composer).body
                    composer.D()
                    selected
                }
                1 -> {
                    composer.J(-1234426046)
                    val selected = CookingTheme.typography(composer).bodyMedium
                    composer.D()
                    selected
                }
                2 -> {
                    composer.J(-1234423614)
                    val selected = CookingTheme.typography(composer).bodyLarge
                    composer.D()
                    selected
                }
                else -> throw ComposeErrors.unexpectedBranch(-1234430672, composer)
            }
            // Closes the J call made before the when, after the branch has closed its own.
            composer.D()
            return style
        }

        /**
         * Like bodyStyle, except that sizes 1 and 2 share a single branch. Both copy label with
         * only the font size taken from FontSizeTokens.large.
         */
        @JvmStatic
        fun labelStyle(size: CookModeTextSize, mode: RecipePreparationMode, composer: androidx.compose.runtime.a): TextStyle {
            if (mode == RecipePreparationMode.Overview) {
                composer.J(-1281610239)
                val style = CookingTheme.typography(composer).label
                composer.D()
                return style
            }
            composer.J(-1281544426)
            val style = when (size.ordinal) {
                0 -> {
                    composer.J(-1288263974)
                    val selected = CookingTheme.typography(composer).label
                    composer.D()
                    selected
                }
                1, 2 -> {
                    composer.J(-1288260779)
                    val selected = CookingTheme.typography(composer).label.copy(
                        fontSize = FontSizeTokens.current(composer).large
                    )
                    composer.D()
                    selected
                }
                else -> throw ComposeErrors.unexpectedBranch(-1288266132, composer)
            }
            composer.D()
            return style
        }

        /**
         * Same shape as bodyStyle, using detail, detailMedium and detailLarge.
         */
        @JvmStatic
        fun detailStyle(size: CookModeTextSize, mode: RecipePreparationMode, composer: androidx.compose.runtime.a): TextStyle {
            if (mode == RecipePreparationMode.Overview) {
                composer.J(874596993)
                val style = CookingTheme.typography(composer).detail
                composer.D()
                return style
            }
            composer.J(874659086)
            val style = when (size.ordinal) {
                0 -> {
                    composer.J(-1218708998)
                    val selected = CookingTheme.typography(composer).detail
                    composer.D()
                    selected
                }
                1 -> {
                    composer.J(-1218706916)
                    val selected = CookingTheme.typography(composer).detailMedium
                    composer.D()
                    selected
                }
                2 -> {
                    composer.J(-1218704804)
                    val selected = CookingTheme.typography(composer).detailLarge
                    composer.D()
                    selected
                }
                else -> throw ComposeErrors.unexpectedBranch(-1218711180, composer)
            }
            composer.D()
            return style
        }

        /**
         * Same shape as bodyStyle, using heading, headingMedium and headingLarge.
         */
        @JvmStatic
        fun headingStyle(size: CookModeTextSize, mode: RecipePreparationMode, composer: androidx.compose.runtime.a): TextStyle {
            if (mode == RecipePreparationMode.Overview) {
                composer.J(-2081375390)
                val style = CookingTheme.typography(composer).heading
                composer.D()
                return style
            }
            composer.J(-2081299719)
            val style = when (size.ordinal) {
                0 -> {
                    composer.J(1733978777)
                    val selected = CookingTheme.typography(composer).heading
                    composer.D()
                    selected
                }
                1 -> {
                    composer.J(1733981273)
                    val selected = CookingTheme.typography(composer).headingMedium
                    composer.D()
                    selected
                }
                2 -> {
                    composer.J(1733983737)
                    val selected = CookingTheme.typography(composer).headingLarge
                    composer.D()
                    selected
                }
                else -> throw ComposeErrors.unexpectedBranch(1733976617, composer)
            }
            composer.D()
            return style
        }

        /**
         * Picks the size exactly as bodyStyle does, then always swaps in the imperial_italic font
         * family. This applies in Overview mode too.
         */
        @JvmStatic
        fun noteStyle(size: CookModeTextSize, mode: RecipePreparationMode, composer: androidx.compose.runtime.a): TextStyle {
            val style: TextStyle
            if (mode == RecipePreparationMode.Overview) {
                composer.J(1162373966)
                style = CookingTheme.typography(composer).body
                composer.D()
            } else {
                composer.J(1162448583)
                style = when (size.ordinal) {
                    0 -> {
                        composer.J(1838615821)
                        val selected = CookingTheme.typography(composer).body
                        composer.D()
                        selected
                    }
                    1 -> {
                        composer.J(1838618285)
                        val selected = CookingTheme.typography(composer).bodyMedium
                        composer.D()
                        selected
                    }
                    2 -> {
                        composer.J(1838620717)
                        val selected = CookingTheme.typography(composer).bodyLarge
                        composer.D()
                        selected
                    }
                    else -> throw ComposeErrors.unexpectedBranch(1838613659, composer)
                }
                composer.D()
            }
            // Same size as the body text, set in the italic font.
            return style.copy(
                fontFamily = FontFamilies.of(
                    androidx.compose.ui.text.font.h.a(R.font.imperial_italic, null, 0, 14)
                )
            )
        }


        /**
         * Kinds 6, 7 and 8. Only factoryW, with kind 7, takes the first getFlagValue branch.
         */
        @JvmField
        val factoryV = CookingSupport(6)
        @JvmField
        val factoryW = CookingSupport(7)
        @JvmField
        val factoryX = CookingSupport(8)
    }

    /**
     * Ignores the event map for every kind.
     */
    override fun logEvent(map: Map<*, *>) {
    }

    /**
     * Kind 7 gives an Int from one flag source. Every other kind returns the value of a
     * FlagSnapshot from another.
     */
    override fun getFlagValue(): Any? {
        when (kind) {
            7 -> {
                // Read only so the flag registry is initialised first.
                val flags = FlagRegistry.flags
                return com.google.android.gms.internal.measurement.q0.c.a().A().toInt()
            }
            else -> {
                // This branch also reads the registry first. Kinds 5, 6 and 8 of the shared
                // instances end up here.
                val flags = FlagRegistry.flags
                // If the fetched object is not a FlagSnapshot, this throws ClassCastException.
                return (com.google.android.gms.internal.measurement.e1.c.a.a() as FlagSnapshot).value()
            }
        }
    }

    /**
     * A null input, or one of any other type, fails the cast before anything is converted.
     */
    @Throws(IOException::class)
    override fun convert(o: Any?): Any = (o as okhttp3.u).u()

    /**
     * Returns null for every timestamp and kind.
     */
    override fun formatTimestamp(l: Long): String? {
        return null

    }
}
