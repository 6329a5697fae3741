/*
 * Gathers unrelated static helpers behind an abstract base whose two abstract members are left to
 * subclasses. The largest group reads length-prefixed fields from a Parcel. validateObjectHeader
 * checks an object's header and returns its end offset. readHeaderSize decodes each field's size,
 * and each typed reader takes its value and then jumps to the field's end. enforceFullyRead
 * finally checks that the cursor reached the returned end, so callers go header, then fields, then
 * end check. A second group keeps pooling-container listener lists in view tags and notifies them.
 * The rest add app and event ids to ad URLs, emit Compose UI for recipe scaling, a dialog and a
 * playground button, and turn Gson or org.json input into model objects or error reports.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.GapComposer
import androidx.recyclerview.widget.RecyclerView
import com.datadog.android.rum.model.ViewEvent
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.ads.zzian
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Implements ElementProcessor but leaves collectInto and countOf to subclasses; every other member
 * sits in the companion and needs no instance.
 */
abstract class ParcelAndJsonUtils : ElementProcessor {

    abstract fun collectInto(element: com.google.android.gms.internal.ads.k6, target: MutableSet<*>)

    abstract fun countOf(element: com.google.android.gms.internal.ads.k6): Int

    companion object {
        const val FLAG_NONE: Int = 0

        @JvmStatic
        fun getOrCreatePoolingListenerHolder(view: View): PoolingContainerListenerHolder {
            // The holder is stored in the view's tag under pooling_container_listener_holder_tag,
            // so a view has at most one holder while that tag is kept. The first call for a view
            // creates and stores it, and later calls return the same object.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
            if (holder == null) {
                holder = PoolingContainerListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        // Extracts the 5-bit index segment at the given shift.
        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int {
            // The result is always 0 to 31, even for a negative hash, because of the mask.
            // Example: hash 4660 with shift 5 gives 4660 shr 5 = 145, and 145 and 31 = 17.
            return (hash shr shift) and 0x1f
        }

        @JvmStatic
        fun hasPoolingContainerAncestor(view: View): Boolean {
            // Walks whatever androidx.core.view.a.b(view) yields, casting each element to
            // ViewParent.
            val iterator = androidx.core.view.a.b(view).iterator()
            while (iterator.hasNext()) {
                val parent = iterator.next() as ViewParent
                if (parent is View) {
                    val tag = parent.getTag(R.id.is_pooling_container_tag)
                    // A missing or non-Boolean tag counts as false, and parents that are not Views
                    // are passed over, so the walk stops at the first ancestor marked true or runs
                    // to the end.
                    val isContainer = (tag as? Boolean) ?: false
                    if (isContainer) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            // A boolean field must declare size exactly 4, or validateSize throws. Any nonzero int
            // then reads as true.
            validateSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readIBinder(parcel: Parcel, header: Int): IBinder? {
            // The size is decoded first because readHeaderSize may consume an extra int; only
            // after that does dataPosition point at the payload.
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            // A zero size marks an absent value, which is returned as null with the cursor left at
            // the payload start.
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            // Jumping to start plus size, rather than relying on how much readStrongBinder
            // consumed, leaves the cursor on the next field's header even when the payload carries
            // padding.
            parcel.setDataPosition(dataPosition + size)
            return binder
        }

        @JvmStatic
        fun readInt(parcel: Parcel, header: Int): Int {
            // Int fields must declare size 4; a mismatch throws before anything is read.
            validateSize(parcel, header, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readLong(parcel: Parcel, header: Int): Long {
            // Long fields must declare size 8, twice the int check.
            validateSize(parcel, header, 8)
            return parcel.readLong()
        }

        // The size sits in the upper 16 bits unless they are all set, in which case it follows as an int.
        @JvmStatic
        fun readHeaderSize(parcel: Parcel, header: Int): Int {
            // 0xffff.inv() keeps the upper half of header, and -65536 is that half fully set.
            // Example: header 0x00080003 gives size 8 straight from the header. Header 0xFFFF0003
            // makes the size the next int in the parcel, so the cursor advances four bytes.
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        @JvmStatic
        fun removePoolingContainerListener(view: View, listener: PoolingContainerListener) {
            // This goes through getOrCreatePoolingListenerHolder, so removing a listener from a
            // view that has no holder still creates and tags an empty one.
            val holder = getOrCreatePoolingListenerHolder(view)
            holder.listeners.remove(listener)
        }

        @JvmStatic
        fun setPoolingContainer(view: RecyclerView) {
            // Marks the RecyclerView so that hasPoolingContainerAncestor returns true for views
            // below it.
            view.setTag(R.id.is_pooling_container_tag, java.lang.Boolean.TRUE)
        }

        @JvmStatic
        fun skipUnknownField(parcel: Parcel, header: Int) {
            // The position is taken after readHeaderSize, so an extended size int is already
            // consumed and only the payload is skipped.
            val size = readHeaderSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int {
            // The header and size are read before the id check, so a bad header still consumes one
            // or two ints before the exception is thrown.
            val header = parcel.readInt()
            val size = readHeaderSize(parcel, header)
            val start = parcel.dataPosition()
            // The low 16 bits of an object header carry the magic id 0x4f45.
            if ((header and 0xffff) != 0x4f45) {
                val message = "Expected object header. Got 0x" + Integer.toHexString(header)
                throw SafeParcelReader.ParseException(message, parcel)
            }
            // end < start catches a negative extended size or an int overflow in the addition. end
            // > dataSize catches a size that claims more bytes than the parcel holds. The returned
            // end is what enforceFullyRead expects the cursor to reach once all fields are read.
            val end = size + start
            if (end < start || end > parcel.dataSize()) {
                // Only sizes the builder: the digits of both numbers plus 32 for the fixed text.
                val capacity = start.toString().length + 32 + end.toString().length
                val message = StringBuilders.appendTwoInts(
                    StringBuilder(capacity),
                    start,
                    "Size read is invalid start=",
                    end,
                    " end="
                )
                throw SafeParcelReader.ParseException(message, parcel)
            }
            return end
        }

        @JvmStatic
        fun getAdInfoWithTimeout(
            context: Context,
            firstArgument: String?,
            secondArgument: String?
        ): com.google.android.gms.internal.ads.m0 {
            // Creating the fetcher comes before the wait, and its result is expected on
            // resultQueue.
            val fetcher = AdInfoFetcher(context, firstArgument, secondArgument)
            var result: com.google.android.gms.internal.ads.m0? = null
            try {
                // Waits at most 5000 ms. poll returns null on timeout, and an interrupt is
                // swallowed with result still null, so both cases fall back to defaultResult.
                result = (fetcher.resultQueue as LinkedBlockingQueue<*>)
                    .poll(5000L, TimeUnit.MILLISECONDS) as com.google.android.gms.internal.ads.m0?
            } catch (e: InterruptedException) {
            }
            return result ?: AdInfoFetcher.defaultResult()
        }

        @JvmStatic
        fun escapeBytes(bytes: zzian): String {
            // The capacity is only a lower bound, since escapes add one to three characters per
            // value.
            val builder = StringBuilder(bytes.k())
            var index = 0
            while (index < bytes.k()) {
                val value = bytes.i(index).toInt()
                // Quote, apostrophe and backslash get a leading backslash, and the control codes 7
                // to 13 get their C-style letter escapes.
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from space to tilde is copied unchanged.
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toChar())
                        } else {
                            // Octal escape of the byte.
                            builder.append('\\')
                            // Three octal digits are taken from bits 6-7, 3-5 and 0-2. The top
                            // digit is masked with 3, so it stays one digit even for a negative
                            // value. Example: 127 gives \177, 0 gives \000 and -1 gives \377.
                            builder.append((((value ushr 6) and 3) + 48).toChar())
                            builder.append((((value ushr 3) and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
                index++
            }
            return builder.toString()
        }

        @JvmStatic
        fun addAppIdToUrl(url: String, context: Context, force: Boolean, params: HashMap<String, *>): String {
            var result = url
            val gateFlag = AdFlags.appIdGate
            val registry = FlagRegistry.instance
            val flags = registry.flags
            val flags1 = registry.flags
            // All rewriting is skipped while the appIdGate flag is true unless force is set.
            if (!(flags.get(gateFlag) as Boolean) || force) {
                val services = AdServices.instance
                val eventIds = services.appEventIds
                val classifier = services.urlClassifier
                val eventIds1 = services.appEventIds
                // Needs the event-id feature enabled for this context and a non-empty URL. A null
                // event id below also leaves the URL as it came in.
                if (eventIds.isEnabled(context) && !TextUtils.isEmpty(result)) {
                    val eventId = eventIds1.getEventId(context)
                    if (eventId != null) {
                        val placeholder = flags1.get(AdFlags.eventIdPlaceholder) as String?
                        if ((flags1.get(AdFlags.replaceEventIdPlaceholder) as Boolean) && result.contains(placeholder!!)) {
                            // Click is tested before impression, so a URL matching both is logged
                            // only as _ac. Each branch logs its params entry before rewriting, and
                            // app ids are appended before the placeholder is replaced by the event
                            // id.
                            if (classifier.isClickUrl(result)) {
                                val clickParams = params["_ac"] as Map<*, *>?
                                eventIds1.logEvent(context, "_ac", eventId, AppEventIdProvider.toParams(clickParams))
                                return appendAppIds(context, result).replace(placeholder, eventId)
                            }
                            if (classifier.isImpressionUrl(result)) {
                                val impressionParams = params["_ai"] as Map<*, *>?
                                eventIds1.logEvent(context, "_ai", eventId, AppEventIdProvider.toParams(impressionParams))
                                return appendAppIds(context, result).replace(placeholder, eventId)
                            }
                        } else if (!result.contains("fbs_aeid") && !(flags1.get(AdFlags.skipEventIdParam) as Boolean)) {
                            // Reached only when the placeholder path was not taken, the URL has no
                            // fbs_aeid substring and skipEventIdParam is false. Click again wins
                            // over impression, and a URL that is neither passes through unchanged.
                            if (classifier.isClickUrl(result)) {
                                val clickParams = params["_ac"] as Map<*, *>?
                                eventIds1.logEvent(context, "_ac", eventId, AppEventIdProvider.toParams(clickParams))
                                return appendUrlParameter(appendAppIds(context, result), "fbs_aeid", eventId).toString()
                            }
                            if (classifier.isImpressionUrl(result)) {
                                val impressionParams = params["_ai"] as Map<*, *>?
                                eventIds1.logEvent(context, "_ai", eventId, AppEventIdProvider.toParams(impressionParams))
                                // Unlike the click branch this assigns result and falls through to
                                // the final return, which yields the same string.
                                result = appendUrlParameter(appendAppIds(context, result), "fbs_aeid", eventId).toString()
                            }
                        }
                    }
                }
            }
            // The input comes back whenever a gate, flag, id or classifier check fails.
            return result
        }

        @JvmStatic
        fun validateSize(parcel: Parcel, header: Int, expected: Int) {
            // Decodes the size, reading an extended int if the header asks for one, and throws
            // ParseException unless it equals expected. Capacity example: expected 4 and size 8
            // give hex "8" and 1 + (1 + 19 + 1 + 4) + 1 = 27.
            val size = readHeaderSize(parcel, header)
            if (size == expected) {
                return
            }
            val hex = Integer.toHexString(size)
            val expectedLength = expected.toString().length
            val sizeLength = size.toString().length
            val capacity = hex.length + (expectedLength + 19 + sizeLength + 4) + 1
            val builder = StringBuilder(capacity)
            StringBuilderParts.appendLabeledInts(builder, "Expected size ", expected, " got ", size)
            val message = StringBuilderEnds.appendThreeAndBuild(builder, " (0x", hex, ")")
            throw SafeParcelReader.ParseException(message, parcel)
        }

        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            // Same check and message as validateSize, but the caller passes a size that is already
            // decoded, so nothing is read from the parcel.
            if (size == expected) {
                return
            }
            val hex = Integer.toHexString(size)
            val expectedLength = expected.toString().length
            val sizeLength = size.toString().length
            val capacity = hex.length + (expectedLength + 19 + sizeLength + 4) + 1
            val builder = StringBuilder(capacity)
            StringBuilderParts.appendLabeledInts(builder, "Expected size ", expected, " got ", size)
            val message = StringBuilderEnds.appendThreeAndBuild(builder, " (0x", hex, ")")
            throw SafeParcelReader.ParseException(message, parcel)
        }

        // Inserts the parameter before an "adurl" parameter when present, otherwise appends it.
        @JvmStatic
        fun appendUrlParameter(url: String, name: String, value: String?): Uri {
            // Looks for &adurl first, then ?adurl. Example: "p?b=1&adurl=z" has &adurl at 5, the
            // index moves to 6, and the result is "p?b=1&" + "name=value&" + "adurl=z".
            var index = url.indexOf("&adurl")
            if (index == -1) {
                index = url.indexOf("?adurl")
            }
            if (index != -1) {
                index++
                val builder = StringBuilder(url.substring(0, index))
                // On this path the value is spliced in as given, while the fallback below goes
                // through Uri.Builder, which encodes it.
                StringJoins.appendFour(builder, name, "=", value, "&")
                return Uri.parse(builder.append(url.substring(index)).toString())
            }
            // With no adurl parameter, the new parameter goes at the end of the query.
            return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build()
        }

        @JvmStatic
        fun appendAppIds(context: Context, url: String): String {
            var result = url
            val services = AdServices.instance
            val appId = services.appEventIds.getAppId(context)
            val instanceId = services.appEventIds.getAppInstanceId(context)
            // contains is a plain substring test, so the name appearing anywhere in the URL, even
            // inside another value, suppresses that parameter. gmp_app_id goes in first, and
            // fbs_aiid is added to that result.
            if (!result.contains("gmp_app_id") && !TextUtils.isEmpty(appId)) {
                result = appendUrlParameter(result, "gmp_app_id", appId).toString()
            }
            if (!result.contains("fbs_aiid") && !TextUtils.isEmpty(instanceId)) {
                return appendUrlParameter(result, "fbs_aiid", instanceId).toString()
            }
            return result
        }

        @JvmStatic
        fun loadingItem(
            modifier: UiModifier?,
            titleRes: Int,
            showDivider: Boolean,
            content: androidx.compose.runtime.internal.a,
            composerApi: ComposerApi,
            changed: Int
        ) {
            // The cast requires a GapComposer; any other ComposerApi makes it throw
            // ClassCastException.
            val composer = composerApi as GapComposer
            composer.c0(2021045791)
            // changed is combined with fixed bits and with 32 or 16 depending on
            // composer.d(titleRes). The body below runs when composer.R returns true for these
            // flags, and the else branch runs otherwise.
            val flags = changed or 6 or (if (composer.d(titleRes)) 32 else 16)
            val resultModifier: UiModifier?
            if (composer.R(flags and 1, (flags and 0x493) != 1170)) {
                // The column fills the width on the surface color with a rectangle shape; the
                // modifier argument is never applied to it.
                val empty = EmptyUiModifier.instance
                val columnModifier = ComposeUtils.background(
                    SizeModifiers.fillMaxWidth(empty, 1.0f),
                    ThemeColors.surface.resolve(composer),
                    LayoutDefaults.rectangleShape
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.top, Alignments.start, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                val constructor = androidx.compose.ui.node.d.b
                // Node setup follows one order here, for the row below and in scaleOption: e0,
                // then k(constructor) when S is set or n0 otherwise, then measure policy, local
                // map, key hash and finally the materialized modifier.
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdates.set(composer, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdates.set(composer, keyHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.d.h
                NodeUpdates.applyDeferred(composer, applyKeyHash)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdates.set(composer, materialized, setModifier)
                // Each branch pairs an a0 call carrying its own key with p(false), so the call
                // sequence matches on both sides except for the divider itself.
                if (showDivider) {
                    composer.a0(-764749085)
                    Dividers.horizontalDivider(1.0f, 0, 1, ThemeColors.divider.resolve(composer), composer, null)
                    composer.p(false)
                } else {
                    composer.a0(-764606547)
                    composer.p(false)
                }
                // The row fills the width with 16 padding on both axes. The title has weight 1, so
                // the content lambda emitted after it is placed after the title in the same row.
                val rowModifier = LayoutDefaults.padding(SizeModifiers.fillMaxWidth(empty, 1.0f), 16.0f, 16.0f)
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.start, verticalAlignment, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.l()
                val rowMaterialized = androidx.compose.ui.b.d(composer, rowModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, rowLocalMap, setLocalMap)
                MiscHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                NodeUpdates.set(composer, rowMaterialized, setModifier)
                val title = ResourceLookups.stringResource(titleRes, composer)
                val titleStyle = ResourceLookups.textStyle(TypographyTokens.title, composer)
                val titleColor = ThemeColors.onSurface.resolve(composer)
                TextComposables.text(
                    title, WeightModifier(1.0f, true), titleColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 131064
                )
                // content runs inside the row, after the title, with 6 as its changed argument.
                content.invoke(composer, 6)
                composer.p(true)
                composer.p(true)
                // After a full run the restart lambda receives the empty modifier. In the else
                // branch it gets the caller's modifier unchanged.
                resultModifier = empty
            } else {
                composer.U()
                resultModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                // When t() returns null nothing is stored. Otherwise LoadingItemRestart captures
                // the same arguments, changed included, for a later call.
                scope.updateBlock = LoadingItemRestart(resultModifier, titleRes, showDivider, content, changed)
            }
        }

        @JvmStatic
        fun scaleOption(
            modifier: UiModifier?,
            option: RecipeScaleOption,
            expanded: Boolean,
            composerApi: ComposerApi,
            changed: Int
        ) {
            val composer = composerApi as GapComposer
            composer.c0(500912855)
            // The extra bits come from option.ordinal and expanded, the two values whose change
            // this check sees besides changed.
            val flags = changed or 6 or
                (if (composer.d(option.ordinal)) 32 else 16) or
                (if (composer.g(expanded)) 256 else 128)
            val resultModifier: UiModifier?
            if (composer.R(flags and 1, (flags and 0x93) != 146)) {
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.start, verticalAlignment, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val empty = EmptyUiModifier.instance
                val materialized = androidx.compose.ui.b.d(composer, empty)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                NodeUpdates.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdates.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdates.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdates.applyDeferred(composer, androidx.compose.ui.node.d.h)
                NodeUpdates.set(composer, materialized, androidx.compose.ui.node.d.d)
                // The marker box appears only when scale is not exactly 1.0f. Because this is a
                // float equality test, 0.9999f still shows it.
                if (option.scale == 1.0f) {
                    composer.a0(-1861572057)
                    composer.p(false)
                } else {
                    composer.a0(-1861883421)
                    val dimensions = ThemeValues.current(composer).dimensions
                    // A square of size 9 with corner radius 1, filled with the outline color read
                    // from localColors.
                    Boxes.box(
                        ComposeUtils.background(
                            SizeModifiers.size(empty, 9.0f),
                            (composer.j(ColorLocals.localColors) as AppColors).outline,
                            CornerShapes.rounded(1.0f)
                        ),
                        composer,
                        0
                    )
                    composer.p(false)
                }
                SpacingLocals.current(composer)
                // A width 4 spacer sits between the marker and the label; it is emitted whether or
                // not the marker is.
                Spacers.spacer(composer, SizeModifiers.width(empty, 4.0f))
                val label = option.label
                val labelStyle = AppTheme.typography(composer).label
                resultModifier = empty
                TextComposables.text(
                    label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 131070
                )
                // The chevron_up drawable is unrotated when expanded and turned 180 degrees when
                // collapsed, so it then points down. Its content description comes from
                // recipe_scaling.
                val iconModifier = Transforms.rotate(empty, if (expanded) 0.0f else 180.0f)
                IconComposables.icon(
                    Painters.painterResource(R.drawable.chevron_up, 0, composer),
                    ResourceLookups.stringResource(R.string.recipe_scaling, composer),
                    iconModifier,
                    AppTheme.colors(composer).icon,
                    composer,
                    8,
                    0
                )
                composer.p(true)
            } else {
                composer.U()
                resultModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateBlock = ScaleOptionRestart(resultModifier, option, expanded, changed)
            }
        }

        @JvmStatic
        fun ScaleDialog(
            modifier: UiModifier?,
            onConfirm: Function0<Unit>,
            onCancel: Function0<Unit>,
            onDismiss: Function0<Unit>,
            composerApi: ComposerApi,
            changed: Int
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-262706542)
            // Each callback adds one of two bits: 32 or 16 for onConfirm, 256 or 128 for onCancel,
            // 2048 or 1024 for onDismiss.
            val flags = changed or 6 or
                (if (composer.h(onConfirm)) 32 else 16) or
                (if (composer.h(onCancel)) 256 else 128) or
                (if (composer.h(onDismiss)) 2048 else 1024)
            val resultModifier: UiModifier?
            if (composer.R(flags and 1, (flags and 0x493) != 1170)) {
                // onDismiss serves both as the dialog's own dismiss callback and, with onConfirm
                // and onCancel, as input to ScaleDialogContent. The content lambda comes from
                // rememberLambda under a fixed key.
                androidx.compose.ui.window.b.a(
                    onDismiss,
                    DialogPropertiesLambda(3),
                    ComposeUtils.rememberLambda(1410715, composer, ScaleDialogContent(onDismiss, onConfirm, onCancel)),
                    composer,
                    ((flags shr 9) and 0xe) or 0x1b0,
                    0
                )
                resultModifier = EmptyUiModifier.instance
            } else {
                composer.U()
                resultModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateBlock = ScaleDialogRestart(resultModifier, onConfirm, onCancel, onDismiss, changed, 1)
            }
        }

        @JvmStatic
        fun PlaygroundButton(modifier: UiModifier?, composerApi: ComposerApi, changed: Int) {
            var resultModifier = modifier
            val composer = composerApi as GapComposer
            composer.c0(-1319572621)
            val flags = changed or 6
            if (composer.R(flags and 1, (flags and 3) != 2)) {
                // owner may be null, which makes dispatcher null; it goes to
                // PlaygroundButtonContent as is.
                val owner = BackDispatcherLocals.current(composer)
                val dispatcher = owner?.onBackPressedDispatcher
                val inspecting = InspectionChecks.isInspecting(composer)
                // The three slots are read in a fixed order, and each value is built and stored
                // with k0 only when O returns ComposerSlots.empty, so later runs reuse the stored
                // state, snackbar object and scope. Changing the order would make the casts below
                // see another slot's object.
                var stateSlot = composer.O()
                val emptySlot = ComposerSlots.empty
                if (stateSlot === emptySlot) {
                    // enabledState starts from isInspecting only on the first run; later changes
                    // of that value do not reset it.
                    stateSlot = androidx.compose.runtime.e.k(inspecting)
                    composer.k0(stateSlot)
                }
                val enabledState = stateSlot as ObservableState
                var snackbarSlot = composer.O()
                if (snackbarSlot === emptySlot) {
                    snackbarSlot = androidx.compose.material3.p()
                    composer.k0(snackbarSlot)
                }
                val snackbarState = snackbarSlot as androidx.compose.material3.p
                var scopeSlot = composer.O()
                if (scopeSlot === emptySlot) {
                    scopeSlot = CoroutineScopes.rememberScope(EmptyCoroutineContext, composer)
                    composer.k0(scopeSlot)
                }
                val coroutineScope = scopeSlot as AppCoroutineScope
                val tappedText = ResourceLookups.stringResource(R.string.tpl_playground_button_tapped, composer)
                val buttonLabel = ResourceLookups.stringResource(R.string.tpl_playground_button_label, composer)
                // The cast requires enabledState.value to hold a Boolean. The strings resolved
                // above are passed into the content lambda on every run along with the remembered
                // objects.
                PlaygroundLayouts.container(
                    null,
                    enabledState.value as Boolean,
                    ComposeUtils.rememberLambda(
                        -2016490758,
                        composer,
                        PlaygroundButtonContent(dispatcher, coroutineScope, tappedText, buttonLabel, snackbarState, enabledState)
                    ),
                    composer,
                    384,
                    1
                )
                resultModifier = EmptyUiModifier.instance
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // Stores the empty modifier after a full run and the caller's modifier when the
                // body was skipped.
                scope.updateBlock = SharedRestartLambda(resultModifier, changed, 20)
            }
        }

        @JvmStatic
        fun parseJsonToMap(json: String): LinkedHashMap<String, String> {
            val map = LinkedHashMap<String, String>()
            try {
                // Keys go in the order JSONObject.keys yields them. getString coerces numbers and
                // booleans to text, so {"a":1,"b":true} gives a to "1" and b to "true".
                val jsonObject = JSONObject(json)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.getString(key)
                    map[key] = value
                }
                return map
            } catch (e: JSONException) {
                Log.e("Datadome", StringJoins.builderOf("Error parsing JSON: ", json, " \n").append(e.message).toString())
                return map
            }
        }

        @JvmStatic
        fun reportGraphQlErrors(response: GraphQlResponse) {
            val errors = response.errors
            // A null or empty error list does nothing; otherwise raise is always called.
            if (errors != null && !errors.isEmpty()) {
                val messages = ArrayList<String>()
                val iterator = errors.iterator()
                while (iterator.hasNext()) {
                    var message: String? = (iterator.next() as GraphQlError).message
                    // Blank messages are dropped. Example: "A", " ", "B" join with the default ",
                    // " separator into "A, B". If every message is blank, the fixed fallback text
                    // is raised instead.
                    if (message!!.isBlank()) {
                        message = null
                    }
                    if (message != null) {
                        messages.add(message)
                    }
                }
                val joined = messages.joinToString()
                GraphQlFailures.raise(if (joined.isBlank()) "GraphQL error with no message." else joined)
            }
        }

        // Replaces an identical exclusive-exclusive span of the same type on the same range.
        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans also returns spans that only overlap the range. Only a span of the same
            // class with exactly this start, end and flag value 33 is removed, so overlapping
            // spans stay.
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start &&
                    builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == 33
                ) {
                    builder.removeSpan(existing)
                }
            }
            // The new span is set whether or not anything was removed.
            builder.setSpan(span, start, end, 33)
        }

        @JvmStatic
        fun addPoolingContainerListener(view: androidx.compose.ui.platform.a, listener: ComposeViewPoolingListener) {
            // No duplicate check is made here, and the holder is created on first use.
            getOrCreatePoolingListenerHolder(view).listeners.add(listener)
        }

        @JvmStatic
        fun notifyPoolingContainerListeners(view: View) {
            // Iterates the sequence built from androidx.core.view.a.a(view).b, treating each
            // element as a View. Every visited view gets a holder tagged on it even if it had
            // none.
            @Suppress("UNCHECKED_CAST")
            val iterator = SequenceIterators.iteratorOf(
                androidx.core.view.a.a(view).b as Function2<Any?, Any?, Any?>
            )
            while (iterator.hasNext()) {
                val listeners = getOrCreatePoolingListenerHolder(iterator.next() as View).listeners
                // Listeners are called from the last index down to 0, so one that removes itself
                // during its call does not shift the entries still to visit. Each entry must be a
                // ComposeViewPoolingListener, or the cast throws.
                var index = ListIndices.lastIndex(listeners)
                while (-1 < index) {
                    (listeners[index] as ComposeViewPoolingListener).view.f()
                    index--
                }
            }
        }

        @JvmStatic
        fun notifyChildPoolingContainerListeners(view: RecyclerView) {
            // The same reverse walk as notifyPoolingContainerListeners, but over the views that
            // ChildViews(view) yields.
            val iterator = ChildViews(view).iterator() as ChildViewIterator
            while (iterator.hasNext()) {
                val listeners = getOrCreatePoolingListenerHolder(iterator.next() as View).listeners
                var index = ListIndices.lastIndex(listeners)
                while (-1 < index) {
                    (listeners[index] as ComposeViewPoolingListener).view.f()
                    index--
                }
            }
        }

        @JvmStatic
        fun readBundle(parcel: Parcel, header: Int): Bundle? {
            // The same shape as readIBinder: size 0 returns null, otherwise the value is read and
            // the cursor jumps to start plus size.
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + size)
            return bundle
        }

        @JvmStatic
        fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // createByteArray reads its own length prefix inside the field, and the jump then
            // skips any padding after the bytes.
            val bytes = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + size)
            return bytes
        }

        @JvmStatic
        fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            // Whatever createFromParcel consumes, the cursor ends at start plus size, so the next
            // field is read from its own header.
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(dataPosition + size)
            return parcelable
        }

        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // A zero size is the only case that yields null without reading; any other size reads
            // with readString and then realigns.
            val value = parcel.readString()
            parcel.setDataPosition(dataPosition + size)
            return value
        }

        @JvmStatic
        fun readStringArray(parcel: Parcel, header: Int): Array<String>? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // The array's own count is read by createStringArray inside the payload, and the
            // declared size only decides where the cursor goes afterwards.
            val values = parcel.createStringArray()
            parcel.setDataPosition(dataPosition + size)
            return values
        }

        @JvmStatic
        fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // Like readStringArray but yields an ArrayList; size 0 still means null rather than an
            // empty list.
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // creator builds each element. The cursor is realigned after the array, so elements
            // that are shorter than declared do not shift later fields.
            val values = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + size)
            return values
        }

        @JvmStatic
        fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readHeaderSize(parcel, header)
            val dataPosition = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            // The list counterpart of readTypedArray, with the same null on size 0 and realignment
            // afterwards.
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + size)
            return list
        }

        @JvmStatic
        fun enforceFullyRead(parcel: Parcel, end: Int) {
            // end comes from validateObjectHeader. Any mismatch throws, whether the reader stopped
            // short or went past, though the message names only overread. Capacity example: end
            // 120 gives 3 + 26 = 29.
            if (parcel.dataPosition() != end) {
                val capacity = end.toString().length + 26
                val message = MiscHelpers.appendIntAndBuild(end, "Overread allowed size end=", StringBuilder(capacity))
                throw SafeParcelReader.ParseException(message, parcel)
            }
        }

        @JvmStatic
        suspend fun editKey(store: KeyedStore, key: String) {
            // Delegates to store.edit with this key and a StoreEditLambda built with 13,
            // suspending for as long as edit does.
            store.edit(key, StoreEditLambda(13))
        }

        @JvmStatic
        fun parseRedirect(jsonObject: JsonObject): Redirect? {
            try {
                // Both fields are required. Gson's get returns null for a missing key, so asLong
                // throws NullPointerException, caught below. A non-numeric string throws
                // NumberFormatException. Each handled failure is reported and becomes null.
                val duration = jsonObject.get("duration").asLong
                val start = jsonObject.get("start").asLong
                return Redirect(duration, start)
            } catch (e: IllegalStateException) {
                JsonErrors.parseFailure("Unable to parse json into type Redirect", e)
                return null
            } catch (e: NumberFormatException) {
                JsonErrors.parseFailure("Unable to parse json into type Redirect", e)
                return null
            } catch (e: NullPointerException) {
                JsonErrors.parseFailure("Unable to parse json into type Redirect", e)
                return null
            }
        }

        @JvmStatic
        fun parseTelemetry(jsonObject: JsonObject): TelemetryError? {
            try {
                // Only status and message are required. device, os, type and error may be missing,
                // and when present their nested objects are built by their own parsers.
                val device = jsonObject.get("device")?.asJsonObject?.let { DeviceJsonParser.parseDevice(it) }
                val os = jsonObject.get("os")?.asJsonObject?.let { OsJsonParser.parseOs(it) }
                val type = jsonObject.get("type")?.asString
                val status = jsonObject.get("status").asString
                val message = jsonObject.get("message").asString
                val error = jsonObject.get("error")?.asJsonObject?.let { ErrorJsonParser.parseError(it) }
                val additionalProperties = LinkedHashMap<String, JsonElement>()
                // Every top-level key not in reservedProperties is kept as its raw JsonElement in
                // additionalProperties, in entrySet order.
                for (entry in jsonObject.entrySet()) {
                    if (!ArrayChecks.contains(TelemetryError.reservedProperties, entry.key)) {
                        val key: String = entry.key
                        additionalProperties[key] = entry.value
                    }
                }
                // These checks run only after all parsing. type, when present, must be log and
                // status must be error; otherwise the IllegalStateException is caught below and
                // null comes back. type itself is not passed to TelemetryError.
                if (type != null && type != "log") {
                    throw IllegalStateException("Check failed.")
                }
                if (status != "error") {
                    throw IllegalStateException("Check failed.")
                }
                return TelemetryError(device, os, Objects.requireNonNull(message), error, additionalProperties)
            } catch (e: IllegalStateException) {
                JsonErrors.parseFailure("Unable to parse json into type Telemetry", e)
                return null
            } catch (e: NumberFormatException) {
                JsonErrors.parseFailure("Unable to parse json into type Telemetry", e)
                return null
            } catch (e: NullPointerException) {
                JsonErrors.parseFailure("Unable to parse json into type Telemetry", e)
                return null
            }
        }

        @JvmStatic
        fun parseDd(jsonObject: JsonObject): DdInfo? {
            try {
                // format_version and document_version are the required fields; a missing one
                // throws NullPointerException, which is caught below.
                val formatVersion = jsonObject.get("format_version").asLong
                val session = jsonObject.get("session")?.asJsonObject?.let { SessionJsonParser.parseSession(it) }
                val configuration = jsonObject.get("configuration")?.asJsonObject?.let {
                    DdJsonParsers.parseConfiguration(it)
                }
                val browserSdkVersion = jsonObject.get("browser_sdk_version")?.asString
                val sdkName = jsonObject.get("sdk_name")?.asString
                val documentVersion = jsonObject.get("document_version").asLong
                val pageStatesArray = jsonObject.get("page_states")?.asJsonArray
                // Each page_states element must be an object, or asJsonObject throws
                // IllegalStateException, which is caught below. The list keeps array order and is
                // null, not empty, when the key is missing.
                val pageStates = if (pageStatesArray != null) {
                    val list = ArrayList<Any?>(pageStatesArray.size())
                    val iterator = pageStatesArray.iterator()
                    while (iterator.hasNext()) {
                        val pageState: JsonObject = iterator.next().asJsonObject
                        list.add(PageStateJsonParser.parsePageState(pageState))
                    }
                    list
                } else {
                    null
                }
                val replayStats = jsonObject.get("replay_stats")?.asJsonObject?.let {
                    ReplayStatsJsonParser.parseReplayStats(it)
                }
                val cls = jsonObject.get("cls")?.asJsonObject?.let { ClsJsonParser.parseCls(it) }
                val profiling = jsonObject.get("profiling")?.asJsonObject?.let { DdJsonParsers.parseProfiling(it) }
                // format_version is read first but checked only after everything else has parsed,
                // and it is not stored in DdInfo. Any value other than 2 yields null.
                if (formatVersion != 2L) {
                    throw IllegalStateException("Check failed.")
                }
                return DdInfo(
                    session,
                    configuration,
                    browserSdkVersion,
                    sdkName,
                    documentVersion,
                    pageStates,
                    replayStats,
                    cls,
                    profiling
                )
            } catch (e: IllegalStateException) {
                JsonErrors.parseFailure("Unable to parse json into type Dd", e)
                return null
            } catch (e: NumberFormatException) {
                JsonErrors.parseFailure("Unable to parse json into type Dd", e)
                return null
            } catch (e: NullPointerException) {
                JsonErrors.parseFailure("Unable to parse json into type Dd", e)
                return null
            }
        }

        @JvmStatic
        fun parseViewEventSession(jsonObject: JsonObject): ViewEventSession? {
            try {
                val id = jsonObject.get("id").asString
                val typeName: String = jsonObject.get("type").asString
                // The type string must equal ViewEventSessionType.a for one of the constants. The
                // first match is used, and the optional booleans are read only then.
                for (type in ViewEvent.ViewEventSessionType.values()) {
                    if (ViewEvent.ViewEventSessionType.a(type) == typeName) {
                        val hasReplay = jsonObject.get("has_replay")?.asBoolean
                        val isActive = jsonObject.get("is_active")?.asBoolean
                        val sampledForReplay = jsonObject.get("sampled_for_replay")?.asBoolean
                        return ViewEventSession(Objects.requireNonNull(id), type, hasReplay, isActive, sampledForReplay)
                    }
                }
                // Reached when no constant matches. The exception is caught below like the other
                // failures, so an unknown type yields null.
                throw NoSuchElementException("Array contains no element matching the predicate.")
            } catch (e: IllegalStateException) {
                JsonErrors.parseFailure("Unable to parse json into type ViewEventSession", e)
                return null
            } catch (e: NumberFormatException) {
                JsonErrors.parseFailure("Unable to parse json into type ViewEventSession", e)
                return null
            } catch (e: NullPointerException) {
                JsonErrors.parseFailure("Unable to parse json into type ViewEventSession", e)
                return null
            } catch (e: NoSuchElementException) {
                JsonErrors.parseFailure("Unable to parse json into type ViewEventSession", e)
                return null
            }
        }
    }
}
