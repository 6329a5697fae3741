/*
 * Gathers unrelated helpers behind one class whose kind value picks its equality behavior: JSON
 * error and message builders, unique-name and hashing helpers for serial descriptors,
 * install-referrer and navigation logging, file-error wrapping, Compose helpers, and the share
 * bottom sheet. The JSON exception builders all pass their input through abbreviateAroundIndex, so
 * long input or output is cut to a short window before it reaches a message. The Compose functions
 * read composition locals and must run inside a composition. Most members are stateless companion
 * functions; cachedSubauthConfig and the prebuilt instances are the only shared state.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.PagingData
import androidx.paging.map
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.peltador.android.subauth.core.devsettings.purr.PurrEmailOptInResultOverride
import com.peltador.cooking.R
import com.peltador.cooking.features.share.capture.CaptureCard
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.StickerType
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A single class carries several listener and converter interfaces. Most overrides here are empty
 * or delegate. The kind passed in changes only equals and hashCode.
 */
class ShareAndSubauthUtils(val kind: Int) :
    JsonStreamConverter,
    ComponentProvider,
    RumEventListener,
    ViewEventListener,
    Lockable {

    /**
     * The two handles are ignored; every instance built this way has kind 9.
     */
    constructor(source: SourceHandle, target: TargetHandle) : this(9)

    companion object {
        // Read by rememberSubauthConfig when set; nothing in this file assigns it, so it stays
        // null unless other code sets it.
        var cachedSubauthConfig: SubauthRepository? = null

        // Builds serialName followed by the element serial names in parentheses, e.g.
        // "Foo(kotlin.Int, kotlin.String)". Each element name goes through abbreviateAroundIndex
        // with -1, so a name of 200 or more characters keeps only its last 60 characters behind a
        // "....." prefix.
        fun describeDescriptorElements(descriptor: SerialDescriptor): String {
            return (0 until descriptor.elementsCount).joinToString(", ", descriptor.serialName + "(", ")") { i ->
                abbreviateAroundIndex(-1, descriptor.getElementDescriptor(i).serialName)
            }
        }

        // set starts with every original name, so a generated suffix never collides with a name
        // already in the input. set2 records names seen so far, so the first occurrence keeps its
        // name. Example: ["a", "a#2", "a"] gives ["a", "a#2", "a#3"], because "a#2" is already in
        // set and the loop moves on to 3. Output order and size match the input.
        fun makeUniqueNames(list: ArrayList<String>): ArrayList<String> {
            val set = list.toHashSet()
            val set2 = HashSet<String>()
            val arrayList = ArrayList<String>(list.size)
            for (item in list) {
                var name = item
                if (!set2.add(name)) {
                    var index = 2
                    while (!set.add(name + "#" + index)) {
                        index++
                    }
                    name = name + "#" + index
                }
                arrayList.add(name)
            }
            return arrayList
        }

        // initialize is false, so the class's static initializers do not run on lookup. Only
        // ClassNotFoundException becomes null; other linkage errors still propagate.
        fun loadClassOrNull(loader: ClassLoader, className: String): Class<*>? {
            return try {
                Class.forName(className, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        fun logInstallReferrerVerbose(string: String) {
            // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("InstallReferrerClient", 2)) {
                Log.v("InstallReferrerClient", string)
            }
        }

        fun logInstallReferrerWarning(string: String) {
            // Level 5 is Log.WARN.
            if (Log.isLoggable("InstallReferrerClient", 5)) {
                Log.w("InstallReferrerClient", string)
            }
        }

        // Passes -1 as the offset, so the message gets no "at offset" prefix, and the output is
        // shortened to its tail by abbreviateAroundIndex.
        fun createNonFiniteKeyException(
            value: Number?,
            key: String,
            output: String
        ): JsonDecodingException {
            return createUnexpectedTokenException(
                -1,
                "Unexpected special floating-point value $value with key $key. " +
                        "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                        "Current output: " + abbreviateAroundIndex(
                    -1,
                    output
                )
            )
        }

        // Text under 200 characters is returned unchanged. With i = -1 the result is "....." plus
        // the last 60 characters; since length is at least 200 here, startIndex is always
        // positive. Otherwise it returns a window from i-30 to i+30, clamped to the text. A
        // "....." marker is added on each side that was cut: for length 300 and i = 100,
        // characters 70 to 130 get markers on both sides; for i = 10, the window 0 to 40 gets only
        // a trailing marker.
        fun abbreviateAroundIndex(
            i: Int,
            charSequence: CharSequence
        ): CharSequence {
            if (charSequence.length < 200) {
                return charSequence
            }

            val ellipsis = "....."

            return if (i == -1) {
                val startIndex = charSequence.length - 60
                if (startIndex > 0) {
                    StringBuilder().append(ellipsis)
                        .append(charSequence.subSequence(startIndex, charSequence.length).toString())
                        .toString()
                } else {
                    charSequence
                }
            } else {
                val start = i - 30
                val end = i + 30
                val prefix = if (start <= 0) "" else ellipsis
                val suffix = if (end >= charSequence.length) "" else ellipsis
                StringBuilder()
                    .append(prefix)
                    .append(charSequence.subSequence(if (start < 0) 0 else start, if (end > charSequence.length) charSequence.length else end).toString())
                    .append(suffix)
                    .toString()
            }
        }

        // Same wording as the decoding variant, but it builds an encoding exception and does not
        // go through the offset-prefix logic.
        fun createNonFiniteEncodingException(
            output: String,
            value: Number?
        ): JsonEncodingException {
            return JsonEncodingException(
                "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'" + '\n' +
                        "Current output: " + abbreviateAroundIndex(
                    -1,
                    output
                )
            )
        }

        // Built from the descriptor's serial name and kind, so the message names the exact type
        // and its kind that were rejected as a map key.
        fun createInvalidMapKeyException(descriptor: SerialDescriptor): JsonEncodingException {
            return JsonEncodingException(
                "Value of type '" + descriptor.serialName + "' can't be used in JSON as a key in the map. " +
                        "It should have either primitive or enum kind, but its kind is '" + descriptor.kind + "'.\n" +
                        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        // Declared Nothing, so control never returns from here; reader.fail is expected to throw,
        // and the hint travels separately from the main message.
        fun throwNonFiniteValue(
            reader: JsonReaderState,
            number: Number?
        ): Nothing {
            reader.fail(
                "Unexpected special floating-point value $number. " +
                        "By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            )
        }

        // A non-negative offset adds an "Unexpected JSON token at offset" prefix; any negative
        // offset, as callers here pass -1, leaves the message as given.
        fun createUnexpectedTokenException(
            i: Int,
            str: String
        ): JsonDecodingException {
            val message = if (i >= 0) {
                "Unexpected JSON token at offset $i: $str"
            } else {
                str
            }

            requireNotNull(message)

            return JsonDecodingException(message)
        }

        // Appends a window of the JSON input centred on offset i, so the error shows the text
        // around the failing position and not the whole document.
        fun createJsonInputException(
            i: Int,
            str: String,
            charSequence: CharSequence
        ): JsonDecodingException {
            return createUnexpectedTokenException(
                i,
                "$str\nJSON input: ${abbreviateAroundIndex(i, charSequence)}"
            )
        }

        // Returns null when ReadOnlyCollections.toMutable has no mutable counterpart for the
        // class's fully qualified name, after reporting the class through
        // Errors.reportInvalidArgument.
        fun mapToMutableClass(classDescriptor: ClassDescriptor): ClassDescriptor? {
            val fqName = DescriptorFqNames.fqNameOf(
                classDescriptor
            )

            val mutableFqName = ReadOnlyCollections.toMutable(fqName)
            if (mutableFqName != null) {
                return DescriptorUtilsKt.i(classDescriptor).k().k(mutableFqName)
            }

            Errors.reportInvalidArgument(classDescriptor, " is not a read-only collection", "Given class ")
            return null
        }

        // Keeps only keys whose argument is non-nullable and has no default value, then applies
        // the caller's predicate to those keys. The result keeps the map's iteration order.
        fun filterKeysByPredicate(
            map1: Map<String, SubauthArgument>,
            predicate: (String) -> Boolean
        ): ArrayList<String> =
            map1
                .filter { !it.value.isNullable!! && !it.value.hasDefaultValue }
                .keys
                .filter { predicate(it) }
                .toCollection(ArrayList())

        // Logs at info level under the "NavController" tag, with no isLoggable check, unlike the
        // install-referrer helpers.
        fun logNavInfo(message: String) {
            Log.i("NavController", message)
        }

        // Delegates to Uri.encode, which percent-encodes every character outside the unreserved
        // set.
        fun urlEncode(input: String): String = Uri.encode(input)

        // Matches simple fractions such as 1/2 or 3/4
        fun replaceFractions(input: String): String =
            Regex("[1-9][0-9]*\\/[1-9][0-9]*").replace(input) { matchResult ->
                matchResult.value.replace("/", "\u2044")
            }

        // Reads the palette provided through PaletteDefaults.LocalPalette at this point in the
        // composition.
        @Composable
        fun currentTypography(): AppPalette {
            return PaletteDefaults.LocalPalette.current
        }

        // The original exception is kept as the cause. Reading canonicalPath can itself throw, so
        // that failure is caught and noted in the message; otherwise the original error would be
        // lost.
        fun wrapFileException(
            file: File,
            e: IOException
        ): IOException {
            val sb = StringBuilder()
            sb.append("Inoperable file:")
            try {
                sb.append(" canonical[${file.canonicalPath}] freeSpace[${file.freeSpace}]")
            } catch (e: IOException) {
                sb.append(" failed to attach additional metadata")
            }
            return IOException(sb.toString(), e)
        }

        // Probes the parent directory's state before wrapping the exception
        fun diagnoseFileException(file: File, e: IOException): IOException {
            // A file with no parent skips the directory probes.
            val parent = file.parentFile ?: return wrapFileException(file, e)
            // Each branch returns wrapFileException(file, e), so the resulting exception is the
            // same whichever existence, type and permission checks pass.
            if (parent.exists()) {
                if (parent.isFile) {
                    if (parent.canRead()) {
                        if (parent.canWrite()) {
                            return wrapFileException(file, e)
                        }
                        return wrapFileException(file, e)
                    }
                    if (parent.canWrite()) {
                        return wrapFileException(file, e)
                    }
                    return wrapFileException(file, e)
                }
                if (parent.canRead()) {
                    if (parent.canWrite()) {
                        return wrapFileException(file, e)
                    }
                    return wrapFileException(file, e)
                }
                if (parent.canWrite()) {
                    return wrapFileException(file, e)
                }
                return wrapFileException(file, e)
            }
            return wrapFileException(file, e)
        }

        // Linear scan over the enum constants; a null or unknown name matches nothing and returns
        // null.
        fun findOverrideByName(name: String?): PurrEmailOptInResultOverride? {
            for (value in PurrEmailOptInResultOverride.values()) {
                if (value.name == name) {
                    return value
                }
            }
            return null
        }

        // Lets a modifier chain apply a step only when condition holds, without breaking the
        // chain.
        fun conditionalModifier(
            baseModifier: Modifier,
            condition: Boolean,
            modifier: (Modifier) -> Modifier
        ): Modifier = if (condition) {
            modifier(baseModifier)
        } else {
            baseModifier
        }

        // Wraps the current palette from currentTypography in a new SubauthTypography on each
        // call.
        @Composable
        fun rememberSubauthWrapper(): SubauthTypography {
            return SubauthTypography(currentTypography())
        }

        @Composable
        fun rememberSubauthConfig(): SubauthRepository {
            // Returns the cached repository when one is set; otherwise it builds a new one from
            // string resources on every call.
            return cachedSubauthConfig ?: run {

                val resources = LocalContext.current.resources
                val primaryColor = PaletteDefaults.primaryPalette
                val backgroundColor = PaletteDefaults.backgroundPalette

                val emailScreenHeading = resources.getString(R.string.subauth_email_first_screen_title)
                val signUpScreenHeading = resources.getString(R.string.subauth_registration_screen_title)
                val loginScreenHeading = resources.getString(R.string.subauth_login_screen_title)
                // Reads the same resource as loginScreenHeading just above.
                val loginScreenMessage = resources.getString(R.string.subauth_login_screen_title)
                val verifyEmailHeading = resources.getString(R.string.subauth_verify_your_email_address)
                val setPasswordScreenHeading = resources.getString(R.string.subauth_set_a_password)
                val welcomeScreenHeading = resources.getString(R.string.subauth_you_are_all_set)
                val welcomeScreenMessage = resources.getString(R.string.subauth_you_can_now_use_this_account)
                val loginSuccessHeading = resources.getString(R.string.subauth_you_are_logged_in)
                val loginSuccessMessage = resources.getString(R.string.subauth_account_created)

                // The help text has no link spans, so its second part is null, unlike the
                // marketing pair below.
                val loginScreenHelpText = Pair(resources.getString(R.string.subauth_login_screen_heading), null)

                val disabledRegistrationScreenTitle = resources.getString(R.string.subauth_newsletter_text)
                val contactUsText = resources.getString(R.string.subauth_contact_us_text)
                val contactUsLinkText = resources.getString(R.string.subauth_contact_us_link)
                // One span pairs the contact text with its link label, and it becomes the second
                // half of the disabled-registration marketing text.
                val contactUsSpans = listOf(TextLinkSpan(contactUsText, contactUsLinkText))
                val disabledRegistrationScreenMarketingText = Pair(disabledRegistrationScreenTitle, contactUsSpans)

                val emailContinueButtonTextResId = R.string.subauth_email_first_continue_button_label

                SubauthRepository(
                    resources,
                    primaryColor,
                    backgroundColor,
                    emailScreenHeading,
                    signUpScreenHeading,
                    loginScreenHeading,
                    loginScreenMessage,
                    verifyEmailHeading,
                    setPasswordScreenHeading,
                    welcomeScreenHeading,
                    welcomeScreenMessage,
                    loginSuccessHeading,
                    loginSuccessMessage,
                    loginScreenHelpText,
                    disabledRegistrationScreenMarketingText,
                    false,
                    null,
                    true,
                    "news",
                    null,
                    SubauthDefaults.standard,
                    resources.getString(emailContinueButtonTextResId),
                    false
                )
            }
        }

        // An empty source returns the shared SwissCollections.collectionDefaults instead of
        // allocating a map. A non-empty source is copied into a new map sized to source.size.
        fun toLiveData(source: SwitchFunction16<Any?>): SwissHashMap<Any?> {
            return if (source.isEmpty()) {
                SwissCollections.collectionDefaults
            } else {
                val copy = SwissHashMap<Any?>(source.size)
                copy.putAll(source)
                copy
            }
        }

        // Fixes the entity word to "object" for the shared trailing-comma error.
        fun throwTrailingCommaObject(reader: JsonReaderState): Nothing {
            throwTrailingComma(
                reader,
                "object"
            )
        }

        // The suspend transform is applied to each item through PagingData.map; the result is a
        // new PagingData, and the input is left as is.
        fun mapPagingData(
            data: PagingData<Any>,
            function: suspend (Any) -> Any
        ): PagingData<Any> {
            return data.map(function)
        }

        fun throwTrailingComma(reader: JsonReaderState, entity: String): Nothing {
            val str = "Trailing comma before the end of JSON " + entity
            // Reports the position one before the reader's current position, with the builder flag
            // named as a hint.
            reader.failAt(
                reader.currentPosition - 1,
                str,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
            )
        }

        // Missing name or description becomes an empty string and missing portions become 0, while
        // cookTimeInMinutes and title stay null when their source is absent. The title comes from
        // the share link's url, not the card name.
        fun toAccountModel(card: RecipeCard): CollectionRecipeItem {
            val link: ShareLink? = card.shareLink

            val name = card.name ?: ""
            val description = card.description ?: ""

            return CollectionRecipeItem(
                slug = card.slug,
                title = link?.url,
                headline = name,
                description = description,
                cookTimeInMinutes = card.summary?.value,
                portions = card.summary?.count ?: 0,
                thumbnailImage = card.thumbnail,
                lockedCardData = card.lockedCardData,
                categoryDisplayName = card.categoryName,
                assetsUrl = card.url.uri
            )
        }

        // Always throws; the Nothing return type lets callers use it in expression position, e.g.
        // after an elvis operator.
        fun throwMissingSavedState(s: String): Nothing {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$s'. " +
                        "It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        // Mixes four parts with factor 31: the serial name, the type parameters' content hash, a
        // fold over element serial names, and a fold over element kinds. Each fold starts at 1, so
        // a descriptor with no elements adds 1 for both.
        fun descriptorHashCode(
            descriptor: SerialDescriptor,
            typeParameters: Array<SerialDescriptor>
        ): Int {
            var currentHashCode = descriptor.serialName.hashCode()
            currentHashCode = currentHashCode * 31 + typeParameters.contentHashCode()
            val namingHash: Int =
                (0 until descriptor.elementsCount).fold(1) { acc: Int, i: Int ->
                    31 * acc + descriptor.getElementDescriptor(i).serialName.hashCode()
                }

            val annotationsHash: Int =
                (0 until descriptor.elementsCount).fold(1) { acc: Int, i: Int ->
                    31 * acc + descriptor.getElementDescriptor(i).kind.hashCode()
                }

            return 31 * (currentHashCode * 31 + namingHash) + annotationsHash
        }

        // Prebuilt instances are created once with the companion and shared; the kind numbers are
        // used as given.
        val kindOneSerializerInstance = KindedSerializer(1)
        val kindTwoInstance = ShareAndSubauthUtils(2)
        val shareSheetLambda = ComposableLambdaImpl(-1048930318, false, ComposableLambdaWrapper(2))
        val kindFiveInstance = ShareAndSubauthUtils(5)
        val kindTwoSerializerInstance = KindedSerializer(2)
        val kindTwentySixInstance = ShareAndSubauthUtils(26)
        val kindTwentyEightInstance = ShareAndSubauthUtils(28)

        @Composable
        fun ShareBottomSheetContent(
            request: ShareBottomSheetRequest,
            thumbnail: Bitmap?,
            albumArtwork: Bitmap?,
            onCaptureImageClick: (Any) -> Unit,
            onMoreShareOptionsClick: (Any) -> Unit,
            onDismiss: (Any) -> Unit,
            onSelectStyleClick: (Any) -> Unit,
            onFacebookClick: (Any) -> Unit,
            onInstagramClick: (Any) -> Unit,
            onTwitterClick: (Any) -> Unit
        ) {
            // The collection path draws at most one card, only when a thumbnail exists, and
            // returns before any recipe cards. The recipe path always draws the text and both
            // sticker cards, plus three photo cards when a thumbnail is present.
            val albumMetaText = ResourceText.string(R.string.share_byline_prefix)
            val recipeTitle = request.title ?: ""
            // Any parentheses that RatingFormatter puts around the count are stripped, and rating
            // stays null when there is no rating count.
            val rating = request.ratingCount?.let {
                RatingFormatter.format(it).replace("(", "").replace(")", "")
            }
            if (request.isCollection) {
                val subtitle = request.subtitle ?: ""
                if (thumbnail != null) {
                    CaptureCard(listOf(thumbnail, recipeTitle, subtitle), onTwitterClick) {
                        CollectionShareCard(thumbnail, recipeTitle, subtitle)
                    }
                }
                return
            }
            // With no author, the byline is empty and not the prefix alone.
            val byline = request.author?.let { "$albumMetaText $it" } ?: ""
            CaptureCard(listOf(recipeTitle, byline, request.starRating, request.ratingCount), onDismiss) {
                RecipeTextCard(recipeTitle, byline, request, rating)
            }
            // Sticker cards are turned by three times their sticker type's rotation value.
            CaptureCard(listOf(recipeTitle, byline), onFacebookClick, StickerType.CROWN_STICKER.rotation * 3.0f) {
                CrownSticker(recipeTitle, byline)
            }
            CaptureCard(listOf(recipeTitle), onInstagramClick, StickerType.STAMP_STICKER.rotation * 3.0f) {
                StampSticker(recipeTitle)
            }
            if (thumbnail != null) {
                CaptureCard(listOf(thumbnail, recipeTitle, byline), onCaptureImageClick) {
                    PhotoShareCard(thumbnail, recipeTitle, byline)
                }
                CaptureCard(
                    listOf(thumbnail, recipeTitle, byline, request.starRating, request.ratingCount, request.imageCredit),
                    onMoreShareOptionsClick
                ) {
                    PhotoRecipeCard(thumbnail, recipeTitle, byline, request, rating)
                }
                // The artwork card falls back to the recipe thumbnail when no album artwork is
                // given, so it still renders inside the thumbnail branch.
                val cardImage = albumArtwork ?: thumbnail
                CaptureCard(
                    listOf(cardImage, recipeTitle, byline, request.starRating, request.ratingCount),
                    onSelectStyleClick
                ) {
                    ArtworkRecipeCard(cardImage, recipeTitle, byline, request, rating)
                }
            }
        }

    }

    /**
     * The cast throws ClassCastException when o is not an Activity, and nothing is kept
     * afterwards.
     */
    fun attachActivity(o: Any?) {
        o as Activity
    }

    /**
     * Hands the container to the analytics registrar's component factory and returns its result.
     */
    override fun registerComponents(container: ModuleGraph): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * The Lockable contract is met with no-ops, so lock and unlock have no effect.
     */
    override fun lock() {}
    override fun unlock() {}
    override fun onRumEvent(event: com.datadog.android.rum.internal.a, readerUtils: ReaderUtils) { }

    override fun onViewEvent(uuid: UUID, helpers: SharedHelpers) {
    }

    // Only the kind-0 instance compares by class
    override fun equals(other: Any?): Boolean {
        // Any kind other than 0 falls through to identity equality from Any.
        when (kind) {
            0 -> return (if (this === other) true else other?.javaClass == ShareAndSubauthUtils::class.java)
            else -> {
                return super.equals(other)
            }
        }
    }

    /**
     * Kind 0 hashes by its class, which keeps it consistent with equals: all kind-0 instances are
     * equal and share one hash.
     */
    override fun hashCode(): Int {
        when(kind) {
            0 -> return ShareAndSubauthUtils::class.java.hashCode()
            else -> {
                return super.hashCode()
            }
        }
    }

    /**
     * Serialises the JSON object to its text form, encodes it as UTF-8, and serves the bytes from
     * memory, so no file or network stream is involved.
     */
    override fun toInputStream(json: JSONObject): Any {
        val bytes = json.toString().toByteArray(StandardCharsets.UTF_8)
        return ByteArrayInputStream(bytes)
    }
}
