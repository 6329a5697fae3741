/*
 * Collects unrelated static helpers on the companion of an abstract class that keeps one string
 * value. The helpers cover a Compose row of video player controls, Gson parsers that return null
 * on bad input, URI reference splitting and resolution, Kotlin reflection and serialization
 * helpers, and ad logging, CMAC and intent utilities. The URI helpers form one chain: resolveUrl
 * splits both inputs with splitUriParts, joins base and relative parts, and cleans the path of the
 * result in place with normalizePathSegments; parseResolvedUri wraps that chain in Uri.parse. The
 * JSON parsers share one pattern: they read required fields directly and turn the three caught
 * exception types into a logged warning and a null result. The composable must run inside
 * composition with a GapComposer, because it casts its composer parameter to that class.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import androidx.compose.runtime.GapComposer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.search.landing.model.SearchLandingSectionResponse
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.Provider
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import javax.crypto.Mac
import kotlin.reflect.KParameter
import kotlin.reflect.full.IllegalPropertyDelegateAccessException
import kotlinx.serialization.json.internal.WriteMode

/**
 * The body adds only the value field and the companion helpers, so any abstract MacPrimitive
 * members are left to subclasses.
 */
abstract class AdsHelpers(@JvmField val value: String) : MacPrimitive {

    companion object {

        /**
         * Works on a copy, so the caller's intent keeps its own component. The copy becomes
         * explicit, aimed at the package and class name of the resolved activity.
         */
        @JvmStatic
        fun withComponentOf(intent: Intent, info: ResolveInfo): Intent {
            val intentCopy = Intent(intent)
            val activityInfo = info.activityInfo
            intentCopy.setClassName(activityInfo.packageName, activityInfo.name)
            return intentCopy
        }

        /**
         * Row of video player controls: close, picture-in-picture, closed captions and mute.
         * The composer and the change flags are passed explicitly.
         */
        @JvmStatic
        fun videoPlayerControls(
            modifier: UiModifier,
            isMuted: Boolean,
            captionsEnabled: Boolean,
            viewModel: VideoPlayerViewModel,
            onPictureInPicture: Function0<*>,
            tint: Long,
            onEvent: Function1<*, *>,
            composerParam: ComposerBase,
            changed: Int
        ) {
            // The tint is a var because the body replaces it, and the replaced value is what the
            // restart block at the end receives.
            var tintColor = tint
            // A composer of any other class fails this cast with ClassCastException before
            // anything is emitted.
            val composer = composerParam as GapComposer
            composer.c0(-1506851268)
            // Mark the parameters whose values changed since the last composition
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Each parameter has its own three-bit slot in the flags: modifier uses 2 or 4,
            // isMuted 16 or 32, captionsEnabled 128 or 256, viewModel 1024 or 2048,
            // onPictureInPicture 8192 or 16384, and onEvent 524288 or 1048576. The higher value is
            // chosen when the composer call returns true. A slot is filled only when the caller's
            // changed bits for it are all zero; otherwise the caller's bits stand.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isMuted)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(captionsEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(viewModel)) 2048 else 1024)
            }
            // The tint always takes its default value
            var dirty2 = (if ((changed and 0x6000) == 0) {
                dirty or (if (composer.h(onPictureInPicture)) 16384 else 8192)
            } else {
                dirty
            }) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.h(onEvent)) 1048576 else 524288)
            }
            // When composer.R returns true, the whole row is emitted. Otherwise only composer.U
            // runs. In both cases the restart block below is installed.
            if (composer.R(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
                // The replacement happens before any icon is built, so all four icons get
                // ColorConstants.defaultTint and never the tint argument.
                tintColor = ColorConstants.defaultTint
                val paddedModifier = CommonFunctions.paddingDefaults(composer, modifier, 20.0f, 0.0f, 2)
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.horizontal, Alignments.vertical, composer, 0)
                // The key hash, the local values and the materialized modifier are read before
                // composer.e0. They are then written to the row node by the NodeUpdaters calls in
                // the order shown.
                val keyHash = composer.T.hashCode()
                val localMap: LocalValuesMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, paddedModifier)
                val factory: Function0<*> = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                NodeUpdaters.update(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdaters.update(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdaters.update(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdaters.applyKeyHash(composer, androidx.compose.ui.node.d.h)
                NodeUpdaters.update(composer, materialized, androidx.compose.ui.node.d.d)

                // Close
                val closeColors: IconColorSet = AppTheme.current(composer).iconColors
                // Every icon is built the same way: size 40 on EmptyModifier, a click or toggle
                // modifier, a painter, a string resource description, and the shared tint and
                // flags.
                val emptyModifier: UiModifier = EmptyModifier.INSTANCE
                val closeSized = SizeModifiers.size(emptyModifier, 40.0f)
                val closeRole = SemanticRole(0)
                // A click on close goes to EventClickModifier, which receives onEvent and the view
                // model. Picture-in-picture instead calls onPictureInPicture through
                // ActionClickModifier.
                val closeModifier = androidx.compose.ui.b.b(closeSized, EventClickModifier(closeRole, onEvent, viewModel, 7))
                val closeIcon: IconPainter = SharedFunctions.closeIcon()
                val closeDescription = StringResources.stringResource(R.string.close_button, composer)
                // Moves the tint's slot from bits 16-18 down to bits 4-6 and passes it to every
                // icon call. With the forced 0x30000 this gives 0x30 = 48, unless the caller also
                // set 0x40000.
                val iconFlags = (dirty2 shr 12) and 0x70
                IconViews.icon(closeModifier, tintColor, closeDescription, closeIcon, composer, iconFlags)
                Spacings.current(composer)
                // Gaps of width 8 separate close, picture-in-picture and captions.
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))

                // Picture in picture
                val pipColors: IconColorSet = AppTheme.current(composer).iconColors
                val pipSized = SizeModifiers.size(emptyModifier, 40.0f)
                val pipRole = SemanticRole(0)
                val pipModifier = androidx.compose.ui.b.b(pipSized, ActionClickModifier(pipRole, onPictureInPicture, 16))
                val pipIcon: IconPainter = PainterResources.painter(R.drawable.ic_picture_in_picture, composer)
                IconViews.icon(
                    pipModifier,
                    tintColor,
                    StringResources.stringResource(R.string.picture_in_picture_button, composer),
                    pipIcon,
                    composer,
                    iconFlags
                )
                Spacings.current(composer)
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0f))

                // Closed captions
                val captionsColors: IconColorSet = AppTheme.current(composer).iconColors
                val captionsSized = SizeModifiers.size(emptyModifier, 40.0f)
                val captionsRole = SemanticRole(2)
                // Isolates onEvent's slot. It equals 1048576 only when the composer check above
                // marked that slot, for example with changed = 0 and composer.h(onEvent) true.
                val eventChanged = 0x380000 and dirty2
                val captionsInvalid =
                    (if (eventChanged == 1048576) 1 else 0) or (if ((dirty2 and 0x380) == 256) 1 else 0)
                // The handler is rebuilt and stored with k0 when onEvent or captionsEnabled is
                // marked, or when O returns the EMPTY sentinel. Otherwise the object returned by O
                // is reused.
                var captionsToggle = composer.O()
                val empty: EmptySentinel = ComposerCompanion.EMPTY
                if (captionsInvalid != 0 || captionsToggle === empty) {
                    captionsToggle = ToggleEventHandler(onEvent, captionsEnabled, 3)
                    composer.k0(captionsToggle)
                }
                // The toggle gets the current captionsEnabled as its state. The cached handler
                // keeps the value it was built with, which is why a change of captionsEnabled
                // forces a rebuild above.
                val captionsModifier =
                    Toggles.toggleable(captionsSized, captionsEnabled, captionsRole, captionsToggle as Function1<*, *>)
                val captionsIcon: IconPainter
                // Only the drawable depends on the state. The description string is the same
                // whether captions are on or off.
                if (captionsEnabled) {
                    composer.a0(1416561097)
                    captionsIcon = PainterResources.painter(R.drawable.ic_closed_captions_enabled, composer)
                    composer.p(false)
                } else {
                    composer.a0(1416663304)
                    captionsIcon = PainterResources.painter(R.drawable.ic_closed_captions_disabled, composer)
                    composer.p(false)
                }
                IconViews.icon(
                    captionsModifier,
                    tintColor,
                    StringResources.stringResource(R.string.closed_captions_button, composer),
                    captionsIcon,
                    composer,
                    iconFlags
                )
                // The weighted spacer sits between the captions icon and the mute icon, so mute is
                // not part of the fixed 8-width gaps.
                Spacers.spacer(composer, WeightModifier(1.0f, true))

                // Mute
                val muteColors: IconColorSet = AppTheme.current(composer).iconColors
                val muteSized = SizeModifiers.size(emptyModifier, 40.0f)
                val muteRole = SemanticRole(2)
                // Same rule as for captions, but keyed on isMuted's slot: 0x70 masks its bits and
                // 32 marks it.
                val muteInvalid =
                    (if (eventChanged == 1048576) 1 else 0) or (if ((dirty2 and 0x70) == 32) 1 else 0)
                var muteToggle = composer.O()
                if (muteInvalid != 0 || muteToggle === empty) {
                    muteToggle = ToggleEventHandler(onEvent, isMuted, 4)
                    composer.k0(muteToggle)
                }
                val muteModifier = Toggles.toggleable(muteSized, isMuted, muteRole, muteToggle as Function1<*, *>)
                val muteIcon: IconPainter
                // A muted player shows ic_mute and an unmuted one shows ic_unmute. The toggle
                // state is isMuted itself.
                if (isMuted) {
                    composer.a0(1417279708)
                    muteIcon = PainterResources.painter(R.drawable.ic_mute, composer)
                    composer.p(false)
                } else {
                    composer.a0(1417363098)
                    muteIcon = PainterResources.painter(R.drawable.ic_unmute, composer)
                    composer.p(false)
                }
                IconViews.icon(
                    muteModifier,
                    tintColor,
                    StringResources.stringResource(R.string.mute_button, composer),
                    muteIcon,
                    composer,
                    iconFlags
                )
                composer.p(true)
            } else {
                composer.U()
            }
            // The restart block gets the same arguments and the caller's original changed flags.
            // Its tint is the default whenever the body ran, and the caller's tint when only U
            // ran.
            val scope: RestartScope? = composer.t()
            if (scope != null) {
                scope.updateBlock = VideoControlsRestarter(
                    modifier,
                    isMuted,
                    captionsEnabled,
                    viewModel,
                    onPictureInPicture,
                    tintColor,
                    onEvent,
                    changed
                )
            }
        }

        /**
         * Builds comma-separated key:value pairs in a fixed order. For example, service "s",
         * version "v", sdk_version "k", env "e" and an empty variant give
         * "service:s,version:v,sdk_version:k,env:e".
         */
        @JvmStatic
        fun describeService(service: ServiceInfo): String {
            val sb = StringBuilder()
            sb.append("service:" + service.service)
            sb.append(",")
            sb.append("version:" + service.version)
            sb.append(",")
            sb.append("sdk_version:" + service.sdkVersion)
            sb.append(",")
            sb.append("env:" + service.env)
            val variant = service.variant
            // The variant pair is added only for a non-empty variant, so an empty one leaves no
            // trailing comma.
            if (variant.length > 0) {
                sb.append(",")
                sb.append("variant:" + variant)
            }
            return sb.toString()
        }

        /**
         * Contextual descriptors are returned as they are; inline descriptors are replaced by
         * their unwrapped first element.
         */
        @JvmStatic
        fun unwrapSource(type: KotlinType, module: SerializerModule): KotlinType {
            var result = type
            if (result.kind() == ContextualKind.INSTANCE) {
                if (SharedFunctions.capturedClass(result) != null) {
                    return result
                }
            } else if (result.isInline()) {
                result = unwrapSource(result.elementDescriptor(0), module)
            }
            return result
        }

        @JvmStatic
        fun newEmpty(): Option {
            return Option(0)
        }

        /**
         * Both fields are required. A missing key makes obj[...] return null and .asLong throw
         * NullPointerException. That exception and the other two caught types all end in a warning
         * and null; any other exception passes to the caller.
         */
        @JvmStatic
        fun parseDownload(obj: JsonObject): Download? {
            return try {
                val durationVal = obj["duration"].asLong
                val startVal = obj["start"].asLong
                Download(durationVal, startVal)
            } catch (e: IllegalStateException) {
                JsonLogger.warn("Unable to parse json into type Download", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.warn("Unable to parse json into type Download", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.warn("Unable to parse json into type Download", e)
                null
            }
        }

        /**
         * device, os and type are optional, while status and message are required. A missing
         * required key throws NullPointerException, which is caught like the failed checks and
         * gives null.
         */
        @JvmStatic
        fun parseTelemetry(obj: JsonObject): Telemetry2? {
            return try {
                val deviceField: JsonElement? = obj["device"]
                // An absent device or os key yields null, and the null is passed on to Telemetry2.
                val device = deviceField?.asJsonObject?.let { DeviceParser.parse(it) }
                val osField: JsonElement? = obj["os"]
                val os = osField?.asJsonObject?.let { OsParser.parse(it) }
                val typeField: JsonElement? = obj["type"]
                val typeVal = typeField?.asString
                val statusVal = obj["status"].asString
                val messageVal = obj["message"].asString
                val extraMap = LinkedHashMap<Any, Any?>()
                // Every key not listed in Telemetry2.PROPERTY_NAMES is kept as a raw JsonElement.
                // LinkedHashMap keeps the order in which the object yields its entries.
                for ((key, e) in obj.entrySet()) {
                    if (key !in Telemetry2.PROPERTY_NAMES) extraMap[key] = e
                }
                // check throws IllegalStateException, which is caught below. A present type other
                // than "log", or any status other than "debug", therefore makes the result null.
                check(!(typeVal != null && typeVal != "log"))
                check(statusVal == "debug")
                // type and status are only validated and are not stored in the result.
                Telemetry2(
                    device,
                    os,
                    Objects.requireNonNull(messageVal),
                    extraMap
                )
            } catch (e: IllegalStateException) {
                JsonLogger.warn("Unable to parse json into type Telemetry", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.warn("Unable to parse json into type Telemetry", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.warn("Unable to parse json into type Telemetry", e)
                null
            }
        }

        /**
         * The single field test_execution_id is required. A missing key or a value that cannot be
         * read as a string leads to a warning and null.
         */
        @JvmStatic
        fun parseCiTest(obj: JsonObject): CiTest? {
            return try {
                val testExecutionIdVal = obj["test_execution_id"].asString
                CiTest(
                    Objects.requireNonNull(testExecutionIdVal)
                )
            } catch (e: IllegalStateException) {
                JsonLogger.warn("Unable to parse json into type CiTest", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.warn("Unable to parse json into type CiTest", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.warn("Unable to parse json into type CiTest", e)
                null
            }
        }

        /**
         * All four coordinates are required numbers. If any key is missing, the
         * NullPointerException makes the whole result null, with no partial rectangle.
         */
        @JvmStatic
        fun parsePreviousRect(obj: JsonObject): PreviousRect? {
            return try {
                val xVal = obj["x"].asNumber
                val yVal = obj["y"].asNumber
                val widthVal = obj["width"].asNumber
                val heightVal = obj["height"].asNumber
                PreviousRect(
                    Objects.requireNonNull(xVal),
                    Objects.requireNonNull(yVal),
                    Objects.requireNonNull(widthVal),
                    Objects.requireNonNull(heightVal)
                )
            } catch (e: IllegalStateException) {
                JsonLogger.warn("Unable to parse json into type PreviousRect", e)
                null
            } catch (e: NumberFormatException) {
                JsonLogger.warn("Unable to parse json into type PreviousRect", e)
                null
            } catch (e: NullPointerException) {
                JsonLogger.warn("Unable to parse json into type PreviousRect", e)
                null
            }
        }

        /**
         * Reads the delegate of [receiver] through [field], which is either the delegate field
         * or a static accessor method taking 0, 1 or 2 parameters.
         *
         * @throws RuntimeException if the property is not an extension property
         * @throws AssertionError if [field] is neither a field nor a method, or the method takes
         * more than two parameters
         */
        @JvmStatic
        fun getDelegateValue(
            receiver: PropertyReference,
            field: Member?
        ): Any? {
            try {
                val marker = CallableMarkers.DELEGATE_MARKER
                // The extension-receiver check runs only while DELEGATE_MARKER is null. With a
                // marker present, non-extension properties pass through.
                if (marker == null) {
                    val parameters = receiver.parameters
                    if (parameters.none {
                            (it as ReflectParameter).parameterKind() == KParameter.Kind.EXTENSION_RECEIVER
                        }
                    ) {
                        throw RuntimeException("'$receiver' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead")
                    }
                }

                var receiverMethod: Any? = null
                // A bound receiver is used as the call target, but a receiver that is the marker
                // object itself counts as no receiver.
                if (InternalHelpers.isBound(receiver))
                    receiverMethod = InternalHelpers.boundReceiver(receiver)
                if (receiverMethod === CallableMarkers.DELEGATE_MARKER) {
                    receiverMethod = null
                }
                InternalHelpers.isBound(receiver)

                (field as AccessibleObject?)?.isAccessible = AccessFlags.isAccessible(receiver)

                // Accessibility has already been set when field is non-null, so a null field only
                // means that there is no delegate to read.
                if (field == null) return null

                // A field is read from the receiver, or from null when there is none. Methods are
                // called statically, with the receiver as the first argument where the method
                // takes one.
                return when (field) {
                    is Field -> field.get(receiverMethod)
                    is Method -> when (field.parameterTypes.size) {
                        0 -> field.invoke(null, *emptyArray<Any?>())
                        1 -> {
                            // For a one-parameter method without a receiver, the value from
                            // PrimitiveDefaults for that parameter type is passed instead, so the
                            // call can be made with no receiver.
                            var thisObject = receiverMethod
                            if (thisObject == null) {
                                // No receiver: pass the default value of the parameter type
                                val sparseDelegate = field.parameterTypes[0]
                                thisObject = PrimitiveDefaults.defaultValue(sparseDelegate)
                            }
                            field.invoke(null, thisObject)
                        }
                        // Two parameters mean receiver plus a second argument. The second is
                        // always filled from PrimitiveDefaults for its type, and the receiver may
                        // stay null.
                        2 -> {
                            val obj2 = arrayOfNulls<Any>(2)
                            obj2[0] = receiverMethod
                            val combinedKey = field.parameterTypes[1]
                            obj2[1] = PrimitiveDefaults.defaultValue(combinedKey)
                            field.invoke(null, *obj2)
                        }
                        else -> {
                            throw AssertionError(
                                "delegate method " + field +
                                        " should take 0, 1, or 2 parameters")
                        }
                    }
                    else -> throw AssertionError(
                        "delegate field/method " + field +
                                " neither field nor method")
                }
            } catch (e: IllegalAccessException) {
                // Only IllegalAccessException is wrapped. The AssertionErrors and the
                // RuntimeException above reach the caller unchanged.
                throw IllegalPropertyDelegateAccessException(
                    "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible",
                    e
                )
            }
        }

        /**
         * The string is looked up through the resources of the Context obtained from the composer.
         * A value that is not a Context fails the cast with ClassCastException.
         */
        @JvmStatic
        fun getStringRes(id: Int, composerParam: ComposerBase): String {
            val configurationLocal: CompositionLocalKey = androidx.compose.ui.platform.g.a
            val composer = composerParam as GapComposer
            composer.j(configurationLocal)
            return (composer.j(androidx.compose.ui.platform.g.b) as Context).resources.getString(id)
        }

        /**
         * Splits a URI reference into index markers:
         *
         *  *  [0] the scheme colon, or -1 if there is no scheme
         *  *  [1] the start of the path (past the authority when "//" follows the colon)
         *  *  [2] the end of the path (the question mark, or the number sign, or the end)
         *  *  [3] the end of the query (the number sign or the end)
         *
         * An empty input gives -1 at index 0 and zeros elsewhere.
         */
        @JvmStatic
        fun splitUriParts(stra: String?): IntArray {
            val out = IntArray(4)
            if (TextUtils.isEmpty(stra)) {
                out[0] = -1
                // Nothing parsed here!
                return out
            }
            var str = stra!!
            // Scans from the end inward: '#' bounds everything, then '?' counts only before it,
            // then '/' only before that.
            val pathEnd =
                str.indexOf('#').takeIf { it != -1 } ?: str.length
            val queryEnd =
                str.indexOf('?').takeIf { it != -1 && it <= pathEnd } ?: pathEnd
            val pathStart =
                str.indexOf('/').takeIf { it != -1 && it <= queryEnd } ?: queryEnd
            // A colon counts as the scheme end only if it lies at or before the first slash. In
            // "a/b:c" the colon at 3 is past the slash at 1, so out[0] becomes -1.
            var sE = str.indexOf(':')
            sE = if (sE > pathStart) -1 else sE
            val authStart = sE + 2
            // The authStart < queryEnd test keeps both index reads inside the string. With no
            // scheme, sE + 1 is 0, so "//host/x" is read as having an authority that ends at the
            // next slash.
            val authEnd =
                if (authStart < queryEnd && str[sE + 1] == '/' && str[authStart] == '/') {
                    str.indexOf('/', sE + 3).takeIf { it != -1 && it <= queryEnd }
                        ?: queryEnd
                } else sE + 1

            out[0] = sE
            out[1] = authEnd
            out[2] = queryEnd
            out[3] = pathEnd
            return out
        }

        @JvmStatic
        fun isSignatureSupported(om: PropertyReference): Boolean =
            kotlin.reflect.jvm.internal.d.a_2.g(om.signature)

        /**
         * Removes "." and ".." segments from the path held in [path] between [offset] and [e],
         * in place, and returns the whole builder as a string. A ".." never removes anything
         * before [offset].
         */
        @JvmStatic
        fun normalizePathSegments(path: StringBuilder, offset: Int, e: Int): String {
            // Only the range from offset to e is rewritten. end shrinks by each deleted length, so
            // e stays valid for the caller only before the call.
            var end = e
            if (offset >= end) {
                return path.toString()
            }

            // A leading slash is kept outside the rewritable section, so "/../a" becomes "/a" and
            // never loses the root slash.
            val section = if (path[offset] == '/') offset + 1 else offset
            var rewritePosition = section
            var position = section
            // position walks to the end of each segment, and rewritePosition marks that segment's
            // start. The last segment is handled when position reaches end, without needing a
            // trailing slash.
            while (position <= end) {
                val nextSlash = if (position == end) position else {
                    if (path[position] != '/') {
                        position++
                        continue
                    }
                    position + 1
                }
                when {
                    // A one-character "." segment is deleted together with its slash. For example,
                    // "/a/./b" becomes "/a/b".
                    position == rewritePosition + 1 &&
                            path[rewritePosition] == '.' -> {
                        path.delete(rewritePosition, nextSlash)
                        end -= (nextSlash - rewritePosition)
                        position = rewritePosition
                    }
                    position == rewritePosition + 2 &&
                            path[rewritePosition] == '.' &&
                            path[rewritePosition + 1] == '.' -> {
                        // The search starts two before the segment to skip the slash just in front
                        // of "..", and then finds the start of the previous segment. For example,
                        // "/a/b/../c" deletes "b/../" from 3 to 8 and gives "/a/c".
                        val previousSegmentStart = path.lastIndexOf("/", rewritePosition - 2) + 1
                        val nextSegmentStart =
                            if (previousSegmentStart > section) previousSegmentStart else section
                        path.delete(nextSegmentStart, nextSlash)
                        end -= (nextSlash - nextSegmentStart)
                        rewritePosition = previousSegmentStart
                        position = previousSegmentStart
                    }
                    else -> {
                        position++
                        rewritePosition = position // The next segment starts here.
                    }
                }
            }
            return path.toString()
        }

        /**
         * Resolves [relativea] against [basea]. A relative reference that has a scheme is
         * returned with only its path normalized. Null inputs count as empty strings.
         */
        @JvmStatic
        fun resolveUrl(basea: String?, relativea: String?): String {
            val out = StringBuilder()
            val base = basea ?: ""
            val relative = relativea ?: ""
            val baseOtherStarts = splitUriParts(base)
            val relativeOtherStarts = splitUriParts(relative)
            if (relativeOtherStarts[0] != -1) {
                // Defines a scheme.
                return out.apply {
                    append(relative)
                    normalizePathSegments(this, relativeOtherStarts[1], relativeOtherStarts[2])
                }.toString()
            }
            // No scheme.

            if (relativeOtherStarts[3] == 0)
                // A relative reference that is empty or starts with '#' keeps the base up to its
                // fragment. For example, "#f" gives the base without its fragment plus "#f".
                return out.append(base, 0, baseOtherStarts[3]).append(relative).toString()
            if (relativeOtherStarts[2] == 0)
                // A relative reference that starts with '?' keeps the base up to its query, which
                // replaces the base's query and fragment.
                return out.append(base, 0, baseOtherStarts[2]).append(relative).toString()
            if (relativeOtherStarts[1] != 0) {
                // A relative reference starting with "//" keeps only the base's scheme and colon.
                // The normalize range is shifted by that prefix length; a base without a scheme
                // contributes nothing, since out[0] is -1.
                out.append(base, 0, baseOtherStarts[0] + 1).append(relative)
                return normalizePathSegments(
                    out,
                    baseOtherStarts[0] + 1 + relativeOtherStarts[1],
                    baseOtherStarts[0] + 1 + relativeOtherStarts[2]
                )
            }

            // Absolute path, we use the base's authority.
            if (relative[relativeOtherStarts[1]] == '/') {
                // An absolute path keeps the base through its authority, and only the joined path
                // from there is normalized.
                out.append(base, 0, baseOtherStarts[1]).append(relative)
                return normalizePathSegments(
                    out, baseOtherStarts[1],
                    baseOtherStarts[1] + relativeOtherStarts[2]
                )
            }

            // Relative path. If the base has an authority but no path, the relative path
            // starts at the root.
            if (
                baseOtherStarts[0] + 2 < baseOtherStarts[1] &&
                        baseOtherStarts[1] == baseOtherStarts[2]
            ) {
                out.append(base, 0, baseOtherStarts[1]).append('/').append(relative)
                return normalizePathSegments(
                    out, baseOtherStarts[1],
                    baseOtherStarts[1] + 1 + relativeOtherStarts[2]
                )
            }
            // Otherwise the relative path replaces the last segment of the base path.
            val baseLastSlash = base.lastIndexOf('/', baseOtherStarts[2] - 1)
            val pathStart = if (baseLastSlash == -1) baseOtherStarts[1] else baseLastSlash + 1
            out.append(base, 0, pathStart).append(relative)
            return normalizePathSegments(
                out, baseOtherStarts[1],
                pathStart + relativeOtherStarts[2]
            )
        }

        /**
         * Resolves with resolveUrl first, so Uri.parse always receives a joined and normalized
         * string, and null inputs count as empty.
         */
        @JvmStatic
        fun parseResolvedUri(
            url: String?,
            relative: String?
        ): Uri = Uri.parse(resolveUrl(url, relative))

        /**
         * Map keys must unwrap, via unwrapSource, to a primitive or enum kind; any other key kind
         * throws SerializationErrors.invalidKeyKind. Every kind that is not a Flag, LIST or MAP is
         * written as an object.
         */
        @JvmStatic
        fun writeModeFor(s: JsonFormat, vb: KotlinType): WriteMode {
            return when (vb.kind()) {
                is Flag -> WriteMode.POLY_OBJ
                Source.LIST -> WriteMode.LIST
                Source.MAP -> {
                    val unwrapped = unwrapSource(vb.elementDescriptor(0), s.module)
                    when (unwrapped.kind()) {
                        is PrimitiveKindBase, EnumKind.INSTANCE -> WriteMode.MAP
                        else -> throw SerializationErrors.invalidKeyKind(unwrapped)
                    }
                }
                else -> WriteMode.OBJ
            }
        }

        /**
         * Each card is copied field by field. A response with no cards gives null instead of a
         * section with an empty list.
         */
        @JvmStatic
        fun SearchLandingSectionResponse.toSearchLandingSection(): SearchLandingSection? =
            cards.map { card ->
                SearchLandingCard(
                    card.id,
                    card.headerText,
                    card.bodyText,
                    card.imageUrl
                )
            }.takeUnless { landingCards -> landingCards.isEmpty() }
                ?.let { landingCards -> SearchLandingSection(title, landingCards) }

        /**
         * The item count is taken only when content is a HomeScreen2; any other screen counts as
         * 0.
         */
        @JvmStatic
        fun ScreenState2.toSummary(): Summary = Summary(
            content.let { screen -> if (screen is HomeScreen2) screen.data.items.size else 0 },
            focusIndex,
            enabled
        )

        /**
         * With no builder, a single class name returns the mapped builder itself, which may be
         * null for an unknown name, and several names merge into a new builder in array order. An
         * existing builder is merged into in place and returned.
         */
        @JvmStatic
        fun mergeTrees(
            semModifierBuilder: TextStyleBuilder?,
            semClassName: Array<String>?,
            classNameToSemFactory: Map<String, TextStyleBuilder?>,
        ): TextStyleBuilder? {
            if (semModifierBuilder == null) {
                if (semClassName == null) {
                    return null
                } else if (semClassName.size == 1) {
                    return classNameToSemFactory[semClassName[0]]
                } else if (semClassName.size > 1) {
                    return TextStyleBuilder().apply {
                        for (className in semClassName) {
                            inheritFrom(classNameToSemFactory[className])
                        }
                    }
                }
            } else if (semClassName != null && semClassName.size == 1) {
                return semModifierBuilder.apply {
                    inheritFrom(classNameToSemFactory[semClassName[0]])
                }
            } else if (semClassName != null && semClassName.size > 1) {
                return semModifierBuilder.apply {
                    for (className in semClassName) {
                        inheritFrom(classNameToSemFactory[className])
                    }
                }
            }
            // This is reached when the builder is non-null but the names are null or empty, which
            // returns the builder unchanged. It is also reached for a null builder with an empty
            // array, which returns null.
            return semModifierBuilder
        }

        /**
         * Every failure is logged with its code and cause. Only codes other than 3 are also sent
         * to the exception reporter.
         */
        @JvmStatic
        fun logAdFailure(errCode: Int, errDesc: String, throwable: Throwable) {
            AdLogger.info("Ad failed to load : $errCode")
            AdLogger.error(errDesc, throwable)
            if (errCode != 3) {
                AdsServices.instance.exceptionReporter.report(errDesc, throwable)
            }
        }

        /**
         * Checks the first count entries only. A count larger than the array fails with
         * ArrayIndexOutOfBoundsException before any null is found.
         */
        @JvmStatic
        fun checkAllNonNull(count: Int, array: Array<Any?>) {
            for (i in 0 until count) {
                requireNonNullAt(i, array[i])
            }
        }

        /**
         * Uses the Conscrypt AES-CMAC implementation next to the software one when it is
         * available, else only the software one.
         */
        @JvmStatic
        fun createCmacAead(params: CmacKeyParams): MacPrimitive {
            val keyData = params.keyData
            // The software MAC is always built and is the fallback. Each MAC gets its own
            // toByteArray result of the key.
            val softwareMac = SoftwareCmac((keyData.secret as SecretBytes).toByteArray())
            try {
                val provider: Provider = InternalHelpers.conscryptProvider()
                    ?: throw GeneralSecurityException("Conscrypt not available")
                // The result is unused; the call only checks the provider. A provider without
                // AESCMAC throws NoSuchAlgorithmException, a GeneralSecurityException, and the
                // code falls back.
                Mac.getInstance("AESCMAC", provider)
                val providerMac = ProviderCmac((keyData.secret as SecretBytes).toByteArray(), provider)
                return CombinedCmac(softwareMac, providerMac)
            } catch (e: GeneralSecurityException) {
                // A missing provider takes this path too, through the GeneralSecurityException
                // thrown above.
                return softwareMac
            }
        }

        @JvmStatic
        fun requireNonNullAt(i: Int, any: Any?) {
            if (any != null) {
                return
            }
            // The capacity is the digit count plus 9, the length of "at index ". For example, i =
            // 12 gives 11.
            val length = i.toString().length
            Option2.fail(CommonFunctions.appendIndex(i, "at index ", StringBuilder(length + 9)))
        }

        /**
         * A test device gets a single confirmation line. Any other device gets a hint that
         * contains its hashed device id from DeviceIdUtil.hashedDeviceId.
         */
        @JvmStatic
        fun logTestDeviceHint(isTestDevice: Boolean, c: Context) = when {
            isTestDevice -> AdLogger.info("This request is sent from a test device.")
            else -> {
                val config = AdsGlobals.instance
                val deviceIdUtil: DeviceIdUtil = config.deviceIdUtil
                val hashedDeviceId = DeviceIdUtil.hashedDeviceId(c)
                AdLogger.info(
                    "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" +
                            hashedDeviceId +
                            "\")) to get test ads on this device."
                )
            }
        }

        /**
         * Returns the activity the intent resolves to by default when it is among the matching
         * activities. All matching activities are added to [infoList].
         */
        @JvmStatic
        fun findDefaultBrowser(
            intent: Intent,
            infoList: ArrayList<ResolveInfo>,
            context: Context
        ): ResolveInfo? {
            var defaultBrowserResolverForIntent: ResolveInfo? = null
            try {
                // A missing package manager returns null before infoList is touched.
                val packageManager = context.packageManager ?: return null
                // Activities that can handle the intent
                val resolvedActivities =
                    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

                // The activity the intent resolves to by default
                val resolvedDefaultBrowser =
                    packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

                if (resolvedActivities != null && resolvedDefaultBrowser != null) {
                    // Matches on activityInfo.name only. If the default resolution matches no
                    // listed activity, the result stays null.
                    for (i in 0 until resolvedActivities.size) {
                        val currentResolver = resolvedActivities[i]
                        // Check if this activity is the default one
                        if (resolvedDefaultBrowser.activityInfo.name ==
                            currentResolver.activityInfo.name
                        ) {
                            // Found the browser
                            defaultBrowserResolverForIntent = resolvedDefaultBrowser
                            break
                        }
                    }
                }
                // Every matching activity is added, including the default, whether or not it was
                // found among them.
                infoList.addAll(resolvedActivities)
            } catch (th: Throwable) {
                // Any Throwable is reported under a fixed tag instead of being rethrown. The
                // method then returns whatever it had found so far.
                AdsServices.instance.exceptionReporter.recordException(
                    "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent",
                    th
                )
            }

            return defaultBrowserResolverForIntent
        }
    }
}
