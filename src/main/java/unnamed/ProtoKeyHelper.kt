/*
 * Gathers unrelated helpers behind one class whose type number selects behaviour in two places:
 * serializeKey treats type 24 as a KMS envelope key and every other type as an RSA-SSA-PSS private
 * key, and accept invalidates for 22, starts video for 23 and otherwise only casts. The companion
 * keeps preset instances for those type numbers, event-name tables, shared scratch arrays and
 * static helpers. Those helpers read font metadata, check Tink's FIPS mode, load Firebase settings
 * from assets, search hash-sorted arrays and store dependencies on LaunchpadActivity. The
 * window-metrics, AES-GCM-SIV, ECDSA-parsing and workspec-migration methods ignore type.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.datadog.android.core.internal.DatadogCore
import com.google.android.gms.internal.ads.dd
import com.google.android.gms.internal.ads.ec
import com.google.android.gms.internal.ads.mc
import com.google.android.gms.internal.ads.uc
import com.google.android.gms.internal.ads.yb
import com.google.android.gms.internal.ads.zzhqb
import com.google.android.gms.internal.ads.zzhqy
import com.google.android.gms.internal.ads.zzian
import com.google.android.gms.internal.ads.zzicg
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.debugging.utils.FirebaseConfigEnvironment
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionViewModel
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.squareup.moshi.Moshi

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.GeneralSecurityException
import java.security.spec.ECPoint
import java.util.ArrayList
import java.util.Objects
import java.util.logging.Level

import kotlin.text.Charsets

import kotlinx.serialization.MissingFieldException

import org.json.JSONObject
import kotlinx.serialization.descriptors.SerialDescriptor

@ClassTag
class ProtoKeyHelper(
    @JvmField
    val type: Int,
) : WindowMetricsProvider,
    CoreListener,
    CookingComponent,
    ValueConsumer,
    KeySerializer,
    ParametersSerializer,
    KeyParser,
    MigrationCallback {
    companion object {
        /**
         * A single ComposableLambdaImpl held for the whole process, dispatching through
         * ComposableLambdaDispatch(0).
         */
        @JvmField
        val ComposableLambda: ComposableLambdaImpl =
            ComposableLambdaImpl(
                -1289828634,
                false,
                ComposableLambdaDispatch(0),
            )

        /**
         * Types 3 and 5 get no branch of their own, so serializeKey treats these instances as
         * RSA-SSA-PSS serializers and accept only casts.
         */
        @JvmField
        val DEFAULT = ProtoKeyHelper(3)

        /**
         * This 1024-byte buffer, like SCRATCH_INTS below, is one instance reached through the
         * companion, so every caller shares its contents and they carry over between uses.
         */
        @JvmField
        val SCRATCH_BYTES = ByteArray(1024)

        @JvmField
        val SCRATCH_INTS = IntArray(1024)

        @JvmField
        val SHARED = ProtoKeyHelper(5)

        @JvmField
        val SHARED_REGISTRY = SharedRegistry()

        /**
         * Holds 33 names in the same order as SHORT_EVENT_NAMES, so index i lines up across both
         * arrays; the four app_store_* names are identical in both, and _cmp appears at the
         * positions of both ga_campaign and firebase_campaign.
         */
        @JvmField
        val EVENT_NAMES =
            arrayOf(
                "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
                "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
                "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
                "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
                "notification_dismiss", "notification_foreground", "notification_open", "notification_receive",
                "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression",
                "screen_view", "ga_extra_parameter", "firebase_campaign",
            )

        @JvmField
        val AD_IMPRESSION_EVENT_NAMES = arrayOf("ad_impression")

        @JvmField
        val SHORT_EVENT_NAMES =
            arrayOf(
                "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund",
                "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
                "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e",
                "_ai", "_vs", "_ep", "_cmp",
            )

        @JvmField
        val ECOMMERCE_EVENT_NAMES =
            arrayOf(
                "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
                "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
                "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
                "set_checkout_option", "checkout_progress", "select_content", "view_search_results",
            )

        /**
         * Types 22 and 23 pick the matching branches in accept and 24 the KMS branch in
         * serializeKey; 25, 27 and 28 fall to the RSA-SSA-PSS branch and the plain-cast branch.
         */
        @JvmField
        val INVALIDATOR = ProtoKeyHelper(22)

        @JvmField
        val VIDEO_STARTER = ProtoKeyHelper(23)

        @JvmField
        val KMS_ENVELOPE_SERIALIZER = ProtoKeyHelper(24)

        @JvmField
        val RSA_SSA_PSS_SERIALIZER = ProtoKeyHelper(25)

        @JvmField
        val STREAM_CONSUMER = ProtoKeyHelper(27)

        @JvmField
        val IGNORING_CONSUMER = ProtoKeyHelper(28)

        /**
         * Each set* helper in this companion only assigns one dependency to the matching
         * LaunchpadActivity field.
         */
        @JvmStatic
        fun setSubauth(
            activity: LaunchpadActivity,
            subauth: Subauth,
        ) {
            activity.subauth = subauth
        }

        @JvmStatic
        fun setSubauthClient(
            activity: LaunchpadActivity,
            subauthClient: CookingSubAuthClient,
        ) {
            activity.subauthClient = subauthClient
        }

        @JvmStatic
        fun setSupportEmailHelperFactory(
            activity: LaunchpadActivity,
            supportEmailHelperFactory: SupportEmailHelperFactory,
        ) {
            activity.supportEmailHelperFactory = supportEmailHelperFactory
        }

        @JvmStatic
        fun isNullResult(
            classifierId: ClassifierId,
        ): Boolean = classifierId.getValue() == null

        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable? {
            // Works on a duplicate so the caller's buffer keeps its own position and byte order;
            // the table directory is read big-endian.
            buffer.duplicate().apply {
                order(ByteOrder.BIG_ENDIAN)

                // Skip the first four header bytes
                position(position() + 4)

                // The count is read as an unsigned 16-bit value; more than 100 tables is treated
                // as unreadable, and null is returned if the report call comes back.
                val tableCount = short.toInt() and 0xFFFF
                if (tableCount > 100) {
                    ViewPaddingApplier.throwIoException("Cannot read metadata.")
                    return null
                }

                // Skip everything before the list of records
                position(position() + 6)

                var metaOffset = -1L
                // Each directory record is 16 bytes; only the tag and unsigned offset are kept,
                // the loop stops at the first match, and metaOffset stays -1 when nothing matches.
                for (i in 0 until tableCount) {
                    val category = int
                    // Skip checksum
                    position(position() + 4)
                    // Masking keeps the offset unsigned, so a stored 0x80000000 reads as
                    // 2147483648 rather than a negative number.
                    val offset = int.toLong() and 0xFFFFFFFFL
                    // Skip dataSize
                    position(position() + 4)

                    // Tag of the 'meta' table
                    if (1835365473 == category) {
                        metaOffset = offset
                        break
                    }
                }

                // This is in effect an absolute position(metaOffset); when no record matched, the
                // code falls through to the error report after the block.
                if (metaOffset != -1L) {
                    position((metaOffset - position()).toInt() + position())
                    // Skip the header fields before the record count
                    position(position() + 12)

                    val size = int.toLong() and 0xFFFFFFFFL
                    // Each data-map record is three ints: tag, an offset relative to the meta
                    // table, and a length that is read and dropped.
                    for (i in 0 until size) {
                        val nameid = int
                        val offset = int.toLong() and 0xFFFFFFFFL
                        // Skip dataSize
                        int

                        // Tags 'Emji' and 'emji'
                        if (1164798569 == nameid || 1701669481 == nameid) {
                            // The map offset is relative to the meta table, so with the meta table
                            // at 4000 and an offset of 40 the data is read at 4040.
                            position((offset + metaOffset).toInt())
                            val resultFlatBuffer = MetadataTable()
                            val mb = this
                            // The embedded data is a FlatBuffer, read little-endian from here; the
                            // int at the current position is the distance to the root table, so
                            // position 200 holding 12 puts the table at 212.
                            order(ByteOrder.LITTLE_ENDIAN)
                            val offset2 = this.getInt(position())
                            val pos2 = this.position() + offset2
                            resultFlatBuffer.buffer = mb
                            resultFlatBuffer.position = pos2
                            // The table's first int is subtracted to reach its vtable: if 212
                            // holds 8, the vtable starts at 204, and its first short is the vtable
                            // size.
                            val offset3 = pos2 - this.getInt(pos2)
                            resultFlatBuffer.vtableStart = offset3
                            resultFlatBuffer.vtableSize = (resultFlatBuffer.buffer as ByteBuffer).getShort(offset3)
                            return resultFlatBuffer
                        }
                    }
                }
            }
            // Reached when there is no meta table or no matching data-map record.
            ViewPaddingApplier.throwIoException("Cannot read metadata.")
            return null
        }

        @JvmStatic
        fun buildConfig(
            block: ConfigBlock,
        ): FetchConfig {
            // The block fills a fresh builder, and FetchConfig is then built from it; the builder
            // is not kept.
            val builder = FetchConfig.Builder()
            block.invoke(builder)
            return FetchConfig(builder)
        }

        @JvmStatic
        fun pickEnumValue(
            options: Set<Enum<*>>,
            primary: Enum<*>,
            secondary: Enum<*>,
            selected: Enum<*>?,
            exclusive: Boolean,
        ): Any? {
            // In exclusive mode, primary is preferred over secondary when both are in options, and
            // a non-null selected value overrides either, except that selecting secondary while
            // primary is present gives null; for example, options {secondary} with selected null
            // gives secondary.
            if (exclusive) {
                val candidate =
                    if (options.contains(primary)) {
                        primary
                    } else if (options.contains(secondary)) {
                        secondary
                    } else {
                        null
                    }

                return if (candidate == primary && selected == secondary) {
                    null
                } else {
                    selected ?: candidate
                }
            }
            // Otherwise a non-null selected value is passed with options through SetOps.adjust;
            // with no selection, options is used directly.
            val set2 = if (selected != null) SetOps.adjust(options, selected).u0() else options
            return set2.g0()
        }

        @JvmStatic
        fun throwMissingFields(
            seen: Int,
            required: Int,
            descriptor: SerialDescriptor,
        ) {
            val list: ArrayList<String> = ArrayList()
            // Bits set in required but clear in seen mark missing elements, and bit i names
            // element i; required 0b111 and seen 0b101 leave 0b010, so only element 1 is listed.
            var missingBits = seen.inv() and required
            for (index in 0..31) {
                val mask = 1
                if (missingBits and mask != 0) {
                    val name = descriptor.getElementName(index)
                    list.add(name)
                }
                // Shifting right each pass lets the fixed mask of 1 test every bit index in turn;
                // ushr keeps bit 31 from filling in sign bits.
                missingBits = missingBits ushr 1
            }
            val serialName = descriptor.serialName
            // The method always throws, even when nothing is missing, in which case the list is
            // empty.
            throw MissingFieldException(serialName, list)
        }

        @JvmStatic
        fun checkFipsBoringSsl(
            compatibility: Int,
        ): Boolean =
            when {
                // Any compatibility other than 1 returns true when FIPS-only mode is off; when it
                // is on, Conscrypt must report a BoringSSL FIPS build.
                compatibility - 1 != 0 -> {
                    val flag = FipsState.isFipsOnly()

                    if (flag) {
                        val flag2: Boolean? =
                            try {
                                // Because the lookup uses reflection, a missing Conscrypt class or
                                // method shows up as an exception, which is logged at INFO and
                                // counted as false.
                                val method = Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                                method.invoke(null) as Boolean?
                            } catch (e: Exception) {
                                FipsState.logger.logp(
                                    Level.INFO,
                                    "com.google.crypto.tink.config.internal.TinkFipsUtil",
                                    "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                                    "Conscrypt is not available or does not support checking for FIPS build.",
                                )
                                false
                            }

                        if (!flag2!!) {
                            return false
                        }
                    }
                    true
                }
                else -> {
                    // Compatibility 1 returns false whenever FIPS-only mode is on and true
                    // otherwise.
                    val flag = FipsState.isFipsOnly()

                    if (flag) {
                        return false
                    }
                    true
                }
            }

        @JvmStatic
        fun initArrays(
            array: HashedArray,
            capacity: Int,
        ) {
            // Both arrays get the same capacity and replace any earlier contents, so hashes and
            // values stay parallel by index.
            array.hashes = IntArray(capacity)
            array.values = arrayOfNulls<Any>(capacity)
        }

        @JvmStatic
        fun loadFirebaseOptions(
            application: Application,
            sharedPreferences: SharedPreferences,
            isRelease: Boolean,
        ): FirebaseConfig? {
            // FIREBASE_ENV selects the config; when it is unset, release builds fall back to the
            // production key and other builds to staging.
            val str =
                if (isRelease) {
                    sharedPreferences.getString("FIREBASE_ENV", FirebaseConfigEnvironment.Production.key)
                } else {
                    sharedPreferences.getString("FIREBASE_ENV", FirebaseConfigEnvironment.Staging.key)
                }
            Log.d("FIREBASE ENV", str.toString())

            // Only the staging key loads google-services-debug.json; any other stored value,
            // including an unknown one, loads google-services-main.json, and the whole asset is
            // read as UTF-8 text.
            val str1 = BufferedReader(InputStreamReader(application.assets.open(if (str == FirebaseConfigEnvironment.Staging.key) "google-services-debug.json" else "google-services-main.json"), Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { TextReaders.readText(it) }
            // Opening and parsing happen outside the try, so a missing asset or malformed JSON
            // throws to the caller instead of returning null.
            val jsonObject = JSONObject(str1)
            return try {
                val projectId = jsonObject.getJSONObject("project_info").getString("project_id")
                // Both the app id and the API key come from the first client entry, and the key
                // comes from that entry's first api_key element.
                val applicationId = jsonObject.getJSONArray("client").getJSONObject(0).getJSONObject("client_info").getString("mobilesdk_app_id")
                Checks.notEmpty(applicationId, "ApplicationId must be set.")
                val storageBucket = jsonObject.getJSONObject("project_info").getString("storage_bucket")
                val apiKey = jsonObject.getJSONArray("client").getJSONObject(0).getJSONArray("api_key").getJSONObject(0).getString("current_key")
                Checks.notEmpty(apiKey, "ApiKey must be set.")
                FirebaseConfig(
                    applicationId,
                    apiKey,
                    null,
                    null,
                    null,
                    storageBucket,
                    projectId,
                )
            } catch (e: Exception) {
                // Any exception from the field lookups or notEmpty checks is logged and turns into
                // a null result.
                ErrorLogger.log(e)
                null
            }
        }

        @JvmStatic
        fun intsEqual(
            value: Int,
            other: Int,
        ): Boolean = value == other

        /**
         * X's raw float bits fill the high 32 bits and Y's the low 32; Y is masked because toLong
         * sign-extends. For example, x 1.0f (0x3F800000) and y -1.0f (0xBF800000) pack to
         * 0x3F800000BF800000.
         */
        @JvmStatic
        fun packPointerCoords(
            touchEvent: TouchEventHolder,
        ): Long =
            touchEvent.event.getX().toRawBits().toLong() shl 32 or
                (touchEvent.event.getY().toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun createMetrics(): FeatureFlags2 {
            val context = ComponentRegistry.getDefault()
            return FeatureFlags2.getInstance(context)
        }

        @JvmStatic
        fun getViewScreenPosition(
            view: View,
        ): Point {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            // The translation is truncated to whole pixels before it is added, so 2.7 adds 2 and
            // -2.7 adds -2.
            return Point(location[0] + view.translationX.toInt(), location[1] + view.translationY.toInt())
        }

        @JvmStatic
        fun indexOfValue(
            array: HashedArray,
            key: Any?,
            hash: Int,
        ): Int {
            // An empty array returns -1 without searching.
            val count = array.size
            if (count == 0) {
                return -1
            }
            val index =
                try {
                    // The binary search needs hashes sorted in ascending order; an
                    // IndexOutOfBoundsException is reported as a concurrent modification, and 0 is
                    // returned.
                    Delegates.binarySearch(count, hash, array.hashes)
                } catch (e: IndexOutOfBoundsException) {
                    Logger2.onConcurrentModification()
                    return 0
                }
            // A negative search result means the hash is absent, and it is passed back unchanged.
            if (index < 0) {
                return index
            }
            if (key == array.values[index]) {
                return index
            }
            // Entries with equal hashes sit side by side, so the run is scanned forward, then
            // backward, for an equal key; with hashes [3,5,5,5,9] and a hit at 2, the scan checks
            // 3, stops at 4, then checks 1 and stops at 0.
            var next = index + 1
            while (next < count && array.hashes[next] == hash) {
                if (key == array.values[next]) {
                    return next
                }
                next += 1
            }
            var previous = index - 1
            while (previous >= 0 && array.hashes[previous] == hash) {
                if (key == array.values[previous]) {
                    return previous
                }
                previous -= 1
            }
            // When no key matches, the inverse of the index just past the run is returned, which
            // is -5 in that example and encodes index 4.
            return next.inv()
        }

        @JvmStatic
        fun setAppLaunchPerformanceTracker(
            activity: LaunchpadActivity,
            appLaunchPerformanceTracker: AppLaunchPerformanceTracker,
        ) {
            activity.appLaunchPerformanceTracker = appLaunchPerformanceTracker
        }

        @JvmStatic
        fun setApplicationScope(
            activity: LaunchpadActivity,
            applicationScope: ApplicationScope,
        ) {
            activity.applicationScope = applicationScope
        }

        @JvmStatic
        fun setFcmTokenStringProvider(
            activity: LaunchpadActivity,
            fcmTokenStringProvider: FcmTokenStringProvider,
        ) {
            activity.fcmTokenStringProvider = fcmTokenStringProvider
        }

        @JvmStatic
        fun setMoshi(
            activity: LaunchpadActivity,
            moshi: Moshi,
        ) {
            activity.moshi = moshi
        }

        @JvmStatic
        fun setNetworkStatus(
            activity: LaunchpadActivity,
            networkStatus: NetworkStatus,
        ) {
            activity.networkStatus = networkStatus
        }

        @JvmStatic
        fun setNewsletterSubscriptionViewModel(
            activity: LaunchpadActivity,
            newsletterSubscriptionViewModel: NewsletterSubscriptionViewModel,
        ) {
            activity.newsletterSubscriptionViewModel = newsletterSubscriptionViewModel
        }

        @JvmStatic
        fun setPreferences(
            activity: LaunchpadActivity,
            preferences: CookingPreferences,
        ) {
            activity.preferences = preferences
        }

        @JvmStatic
        fun setPushUpsellViewModel(
            activity: LaunchpadActivity,
            pushUpsellViewModel: PushUpsellViewModel,
        ) {
            activity.pushUpsellViewModel = pushUpsellViewModel
        }

        @JvmStatic
        fun setRumSessionIdProvider(
            activity: LaunchpadActivity,
            rumSessionIdProvider: RumSessionIdProvider,
        ) {
            activity.rumSessionIdProvider = rumSessionIdProvider
        }

        @JvmStatic
        fun setSharedPreferences(
            activity: LaunchpadActivity,
            sharedPreferences: SharedPreferences,
        ) {
            activity.sharedPreferences = sharedPreferences
        }
    }

    override fun computeWindowMetrics(
        context: Context,
        options: WindowOptions,
    ): WindowMetricsSnapshot {
        // currentWindowMetrics needs API 30 or later; its bounds are paired with the display
        // density taken from resources.
        val systemService = context.getSystemService(WindowManager::class.java)
        val density = context.resources.displayMetrics.density
        val bounds =
            Objects
                .requireNonNull(
                    systemService.currentWindowMetrics.bounds,
                )
        return WindowMetricsSnapshot(bounds, density)
    }

    /**
     * Type 24 must receive a KmsEnvelopeKey and any other type an RsaPssPrivateKey, because a
     * mismatched key fails the cast with ClassCastException.
     */
    override fun serializeKey(key: AbstractDecoder): KeyParams =
        when (type) {
            24 -> {
                val kmsKey = key as KmsEnvelopeKey
                val typeUrl = KmsEnvelopeSerialization.TYPE_URL
                val builder = uc.G()
                val paramsProto = KmsEnvelopeSerialization.toParamsProto(kmsKey.parameters)
                // copyOnWrite comes before every direct write to builder.instance, following the
                // protobuf-lite rule that keeps messages from earlier build() calls unchanged.
                builder.copyOnWrite()
                (builder.instance as uc).I(paramsProto)
                val serialized = (builder.build() as uc).e()
                val variant = kmsKey.parameters.variant
                // Only the TINK and RAW variants map to an output prefix; any other variant raises
                // GeneralSecurityException.
                val outputPrefix =
                    when (variant) {
                        KmsEnvelopeVariant.TINK -> zzhqy.TINK
                        KmsEnvelopeVariant.RAW -> zzhqy.RAW
                        else ->
                            throw GeneralSecurityException("Unable to serialize variant: ".plus(variant.toString()))
                    }

                val idRequirement = kmsKey.idRequirement
                (KeyParams.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", serialized, zzhqb.REMOTE, outputPrefix, idRequirement))
            }
            else -> {
                // After the public key proto is set, each private component is converted with
                // BigIntegerBytes.toBytes and copied in, in this order: private exponent, p, q,
                // the two prime exponents, then the CRT coefficient.
                val privateKey = key as RsaPssPrivateKey
                val typeUrl = RsaPssSerialization.TYPE_URL
                val builder = dd.M()
                builder.copyOnWrite()
                (builder.instance as dd).O()
                val publicKeyProto = RsaPssSerialization.toPublicKeyProto(privateKey.publicKey)
                builder.copyOnWrite()
                (builder.instance as dd).P(publicKeyProto)
                val privateExponentBytes = BigIntegerBytes.toBytes(privateKey.privateExponent.value as BigInteger)
                val emptyValue = zzian.a
                val privateExponent = zzian.G(privateExponentBytes, 0, privateExponentBytes.size)
                builder.copyOnWrite()
                (builder.instance as dd).Q(privateExponent)
                val primePBytes = BigIntegerBytes.toBytes(privateKey.primeP.value as BigInteger)
                val primeP = zzian.G(primePBytes, 0, primePBytes.size)
                builder.copyOnWrite()
                (builder.instance as dd).R(primeP)
                val primeQBytes = BigIntegerBytes.toBytes(privateKey.primeQ.value as BigInteger)
                val primeQ = zzian.G(primeQBytes, 0, primeQBytes.size)
                builder.copyOnWrite()
                (builder.instance as dd).S(primeQ)
                val primeExponentPBytes = BigIntegerBytes.toBytes(privateKey.primeExponentP.value as BigInteger)
                val primeExponentP = zzian.G(primeExponentPBytes, 0, primeExponentPBytes.size)
                builder.copyOnWrite()
                (builder.instance as dd).T(primeExponentP)
                val primeExponentQBytes = BigIntegerBytes.toBytes(privateKey.primeExponentQ.value as BigInteger)
                val primeExponentQ = zzian.G(primeExponentQBytes, 0, primeExponentQBytes.size)
                builder.copyOnWrite()
                (builder.instance as dd).U(primeExponentQ)
                val crtCoefficientBytes = BigIntegerBytes.toBytes(privateKey.crtCoefficient.value as BigInteger)
                val crtCoefficient = zzian.G(crtCoefficientBytes, 0, crtCoefficientBytes.size)
                builder.copyOnWrite()
                (builder.instance as dd).V(crtCoefficient)
                val serialized = (builder.build() as dd).e()
                val variantMap = RsaPssSerialization.VARIANT_MAP
                val publicKey = privateKey.publicKey
                // The output prefix and id requirement are both taken from the public key and its
                // parameters.
                val outputPrefix = (variantMap.toProto(publicKey.parameters.variant)) as zzhqy
                val idRequirement = publicKey.idRequirement
                (KeyParams.create("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", serialized, zzhqb.ASYMMETRIC_PRIVATE, outputPrefix, idRequirement))
            }
        }

    override fun onCoreInitialized(core: DatadogCore) {
    }

    override fun accept(value: Any?) {
        when (type) {
            // The value must match the type: 22 needs an Invalidatable and 23 the video lifecycle
            // callbacks; any other type only casts to a nullable StreamListener, which throws for
            // a non-null value of another class.
            22 -> (value as Invalidatable).invalidate()
            23 -> (value as VideoControllerWrapper.VideoLifecycleCallbacks).onVideoStart()
            else -> {
                val listener = value as StreamListener?
            }
        }
    }

    override fun serializeParameters(parameters: Reader): ProviderFactory12 {
        // Builds a key template from the type URL, a serialized key format that holds only the key
        // size, and the output prefix derived from the variant.
        val params = parameters as AesGcmSivParams
        val typeUrl = AesGcmSivSerialization.TYPE_URL
        val templateBuilder = mc.H()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey")
        val formatBuilder = yb.G()
        val keySize = params.keySizeBytes
        formatBuilder.copyOnWrite()
        (formatBuilder.instance as yb).H(keySize)
        templateBuilder.setValue((formatBuilder.build() as yb).e())
        templateBuilder.setOutputPrefix(AesGcmSivSerialization.toOutputPrefix(params.variant))
        return (ProviderFactory12.create(templateBuilder.build() as mc))
    }

    override fun onPostMigrate(db: SqlDriver) {
        // Rows with a nonzero last enqueue time and interval get period_count 1; last_enqueue_time
        // is then set to the current time through updateRows with an empty argument array.
        db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        db.updateRows(values, arrayOf<Any>())
    }

    override fun parseKey(serialization: KeyParams): AbstractDecoder? {
        val typeUrl = EcdsaSerialization.TYPE_URL
        val keyTypeUrl = serialization.id
        // Only the EcdsaPublicKey type URL is accepted; any other URL is reported through
        // Logger2.fail and gives null.
        return if (keyTypeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPublicKey")) {
            try {
                val keyData = serialization.keyData
                val defaultExtensions = ProtoExtensions.DEFAULT
                val runtimeVersion = ProtoRuntime.VERSION
                val keyProto = ec.H(keyData, ProtoExtensions.EMPTY)
                // When D() is not 0, the key is refused with GeneralSecurityException, which
                // neither catch clause below handles, so it reaches the caller.
                if (keyProto.D() == 0) {
                    val paramsBuilder = EcdsaParamsBuilder()
                    paramsBuilder.curveType = EcdsaSerialization.toCurveType(keyProto.E().D())
                    paramsBuilder.hashType = EcdsaSerialization.toHashType(keyProto.E().I())
                    paramsBuilder.signatureEncoding = EcdsaSerialization.toSignatureEncoding(keyProto.E().H())
                    paramsBuilder.variant = EcdsaSerialization.toVariant(serialization.variant)
                    val params = paramsBuilder.build()
                    val keyBuilder = EcdsaPublicKeyBuilder()
                    keyBuilder.parameters = params
                    val xBytes = keyProto.F().O()
                    // Signum 1 reads the coordinate bytes as an unsigned magnitude, so a leading
                    // 0xFF byte does not make the value negative.
                    val x = BigInteger(1, xBytes)
                    val yBytes = keyProto.G().O()
                    val y = BigInteger(1, yBytes)
                    keyBuilder.publicPoint = ECPoint(x, y)
                    keyBuilder.idRequirement = serialization.idRequirement
                    keyBuilder.build()
                } else {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
            } catch (e: zzicg) {
                // Proto parse failures and bad arguments are raised through SecurityErrors, and
                // null is returned if that call comes back.
                SecurityErrors.raise("Parsing EcdsaPublicKey failed")
                null
            } catch (e2: IllegalArgumentException) {
                SecurityErrors.raise("Parsing EcdsaPublicKey failed")
                null
            }
        } else {
            Logger2.fail("Wrong type URL in call to EcdsaProtoSerialization.parsePublicKey: ".plus(keyTypeUrl))
            null
        }
    }

    /**
     * Always returns a new CookingSupport(23), whatever this instance's type.
     */
    fun createCookingSupport(): CookingSupport = CookingSupport(23)
}
