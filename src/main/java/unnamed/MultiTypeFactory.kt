/*
 * Groups unrelated helpers behind one class whose integer kind chooses what each interface method
 * does. get reads a measurement flag value. createPrimitive builds an AEAD or CMAC-based PRF from
 * a key. accept releases, resets or disposes an object. The companion holds preset instances for
 * these kinds, along with static helpers: readers for fixed-point and unsigned integers from a
 * ByteBuffer, a box type check, a container MIME type chooser, a JVM descriptor rewriter, a lazily
 * created shared component and field setters for a fragment and an activity.
 */
package unnamed

import android.app.Application
import android.content.res.Resources
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.android.devsettings.search.DevSettingsSearchManager
import com.peltador.cooking.R
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.presenters.RecipeBoxPresenter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

/**
 * kind is matched separately by the when in get, createPrimitive and accept, and any value not
 * listed there takes that when's else branch. For example, kind 28 passed to get runs the Int
 * branch, and kind 2 passed to accept runs dispose.
 */
class MultiTypeFactory(
    @JvmField val kind: Int,
) : FlagSupplier,
    LifecycleCallback,
    KeyPrimitiveFactory,
    NodeAction,
    PositionSource,
    Disposer {
    /**
     * Fixes kind at 15, which no when lists, so every method of this instance takes its else
     * branch.
     */
    constructor(manager: LockBasedStorageManager, list: List<*>) : this(15) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Kinds 2, 3 and 4 each return a value from their own source. Every other kind returns the
     * else branch's value converted to Int.
     */
    override fun get(): Any =
        when (kind) {
            2 -> {
                MeasurementFlagList.all
                com.google.android.gms.internal.measurement.q0.c
                    .a()
                    .m()
            }

            3 -> {
                MeasurementFlagList.all
                (
                    com.google.android.gms.internal.measurement.h1.c.a
                        .a() as FlagProvider
                ).read()
            }

            4 -> {
                MeasurementFlagList.all
                com.google.android.gms.internal.measurement.d1.c
                    .a()
                    .h()
            }

            else -> {
                MeasurementFlagList.all
                com.google.android.gms.internal.measurement.q0.c
                    .a()
                    .e()
                    .toInt()
            }
        }

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(lc: CryptoKey): Any? {
        // Kind 28 casts the key to AeadKey and every other kind casts it to CmacKey, so a key of
        // the wrong type throws ClassCastException.
        when (kind) {
            28 -> {
                val name = lc as AeadKey
                CipherKeyConstants.config
                // This trial createCipher call picks the implementation. If it throws
                // GeneralSecurityException, FallbackAead is built from the same secret bytes and
                // output prefix instead.
                try {
                    ProviderAead.createCipher()
                } catch (_: GeneralSecurityException) {
                    return FallbackAead(
                        (name.keyMaterial.secret as SecretBytes).toByteArray(),
                        name.outputPrefix.toByteArray(),
                    )
                }
                // A second cipher is created for the provider-backed primitive, and only its
                // provider is passed on.
                val cipher = ProviderAead.createCipher()
                return ProviderAead(
                    (name.keyMaterial.secret as SecretBytes).toByteArray(),
                    name.outputPrefix.toByteArray(),
                    cipher.provider,
                )
            }

            else -> {
                val name2 = lc as CmacKey
                CmacKeyConstants.config
                // Only 32-byte keys are accepted. For example, a 16-byte key goes to invalidKey,
                // and null is returned if that call returns.
                return if (name2.keyBytes.size == 32) {
                    CmacPrf(name2)
                } else {
                    SecurityErrors.invalidKey("AesCmacKey size wrong, must be 32 bytes")
                    null
                }
            }
        }
    }

    /**
     * Kind 22 releases, kind 23 resets, and every other kind, including 24 and 25, disposes. o
     * must match the cast for its kind.
     */
    override fun accept(o: Any?) {
        when (kind) {
            22 -> {
                (o as Releasable).release()
            }

            23 -> {
                (o as Resettable).reset()
            }

            else -> {
                (o as DisposableNode).dispose()
            }
        }
    }

    /**
     * Both lifecycle callbacks do nothing for every kind.
     */
    override fun onBegin() {
    }

    override fun onEnd() {
    }

    fun seek(b: Long) {
        throw NullPointerException()
    }

    fun positionAt(b: Int): Long = throw NullPointerException()

    companion object {
        @JvmField
        val composableLambda = ComposableLambdaImpl(-209878407, false, ComposableContent())

        // isValidBoxType scans this list linearly, and only after its prefix test fails.
        @JvmField
        val knownBoxTypes =
            intArrayOf(
                1769172845,
                1769172786,
                1769172787,
                1769172788,
                1769172789,
                1769172790,
                1769172793,
                1635148593,
                1752589105,
                1751479857,
                1635135537,
                1836069937,
                1836069938,
                862401121,
                862401122,
                862417462,
                862417718,
                862414134,
                862414646,
                1295275552,
                1295270176,
                1714714144,
                1801741417,
                1295275600,
                1903435808,
                1297305174,
                1684175153,
                1769172332,
                1885955686,
            )

        // Preset instances whose kind numbers pick their branch in get.
        @JvmField
        val measurementFlagSupplier = MultiTypeFactory(2)

        @JvmField
        val measurementValueSupplier = MultiTypeFactory(3)

        @JvmField
        val measurementSettingSupplier = MultiTypeFactory(4)

        @JvmField
        val measurementIntSupplier = MultiTypeFactory(5)

        @JvmField
        val defaultHandler = DefaultHandler()

        // Preset instances for accept: 22 releases, 23 resets, and 24 and 25 both dispose.
        @JvmField
        val releaseAction = MultiTypeFactory(22)

        @JvmField
        val resetAction = MultiTypeFactory(23)

        @JvmField
        val disposeAction = MultiTypeFactory(24)

        @JvmField
        val fallbackDisposeAction = MultiTypeFactory(25)

        // Preset instances for createPrimitive: 28 builds an AEAD and 29 builds a CMAC PRF.
        @JvmField
        val cipherPrimitiveFactory = MultiTypeFactory(28)

        @JvmField
        val cmacPrimitiveFactory = MultiTypeFactory(29)

        /** Reads a signed 16.16 fixed-point number. */
        @JvmStatic
        fun readFixedPoint1616(buffer: ByteBuffer): Double {
            // Takes four bytes in big-endian order whatever the buffer's byte order, and advances
            // the buffer by 4. The masks strip the sign extension that toInt gives negative bytes,
            // so each byte fills only its own 8 bits. For example, 00 01 80 00 gives 98304 / 65536
            // = 1.5, and FF FF 80 00 gives -32768 / 65536 = -0.5.
            val bytes = ByteArray(4)
            buffer.get(bytes)
            return (
                (bytes[0].toInt() shl 24 and 0xffffff.inv()) or
                    (bytes[1].toInt() shl 16 and 0xff0000) or
                    (0xff00 and (bytes[2].toInt() shl 8)) or
                    (bytes[3].toInt() and 0xff)
            ) / 65536.0
        }

        /** Reads a signed 2.30 fixed-point number. */
        @JvmStatic
        fun readFixedPoint0230(buffer: ByteBuffer): Double {
            // Uses the same big-endian assembly as the 16.16 reader but divides by 2^30. For
            // example, 40 00 00 00 gives 1.0 and C0 00 00 00 gives -1.0.
            val bytes = ByteArray(4)
            buffer.get(bytes)
            return (
                (bytes[0].toInt() shl 24 and 0xffffff.inv()) or
                    (bytes[1].toInt() shl 16 and 0xff0000) or
                    (0xff00 and (bytes[2].toInt() shl 8)) or
                    (bytes[3].toInt() and 0xff)
            ) / 1.073741824E09
        }

        @JvmStatic
        fun logCallerLocation() {
            // The new exception's top frame is this method's own frame, so the file name and line
            // number come from here.
            val element =
                Exception()
                    .stackTrace[0]
            val simpleName = StackMarker::class.java.simpleName
            StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        }

        @JvmStatic
        fun getSharedInstance(application: Application): SharedService {
            // A single check under a class-wide lock means the component is built only once. It
            // gets the application context, or the application itself when that is null. The
            // provider is still queried on every call.
            val component =
                synchronized(SharedComponentHolder::class.java) {
                    if (SharedComponentHolder.component == null) {
                        val applicationContext = application.applicationContext ?: application
                        SharedComponentHolder.component = SharedComponent(ContextModule(applicationContext))
                    }
                    SharedComponentHolder.component!!
                }
            return ((component.provider as InstanceProvider).get() as SharedService)
        }

        /** Returns the result type of a suspend callable, taken from its trailing continuation parameter. */
        @JvmStatic
        fun getContinuationResultType(callable: ReflectCallable): Type? {
            // Only suspend callables whose last JVM parameter is a parameterized
            // CoroutineContinuation qualify. For CoroutineContinuation<? super String>, the lower
            // bound String is returned. Any other shape returns null.
            if (callable.isSuspend) {
                val type = callable.caller.parameterTypes.lastOrNull() as? ParameterizedType
                if (type != null && type.rawType == CoroutineContinuation::class.java) {
                    val wildcard = ArrayHelpers.singleElement(type.actualTypeArguments) as? WildcardType
                    if (wildcard != null) {
                        val lowerBounds = wildcard.lowerBounds
                        if (lowerBounds != null) {
                            return ArrayHelpers.firstElement(lowerBounds)
                        }
                    }
                }
            }
            return null
        }

        // These setters each assign one dependency onto the given fragment or activity.
        @JvmStatic
        fun setCookingPreferences(
            fragment: RecipeBoxFragment,
            cookingPreferences: CookingPreferences,
        ) {
            fragment.cookingPreferences = cookingPreferences
        }

        @JvmStatic
        fun setCookingSubAuthClient(
            fragment: RecipeBoxFragment,
            cookingSubAuthClient: CookingSubAuthClient,
        ) {
            fragment.cookingSubAuthClient = cookingSubAuthClient
        }

        @JvmStatic
        fun setDevSettingsMaterialTheme(
            activity: DevSettingsActivity,
            devSettingsMaterialTheme: DevSettingsTheme,
        ) {
            activity.devSettingsMaterialTheme = devSettingsMaterialTheme
        }

        @JvmStatic
        fun setIterateSurveyReporter(
            fragment: RecipeBoxFragment,
            iterateSurveyReporter: SurveyReporter,
        ) {
            fragment.iterateSurveyReporter = iterateSurveyReporter
        }

        @JvmStatic
        fun setPresenter(
            fragment: RecipeBoxFragment,
            presenter: RecipeBoxPresenter,
        ) {
            fragment.presenter = presenter
        }

        @JvmStatic
        fun setSearchManager(
            activity: DevSettingsActivity,
            searchManager: DevSettingsSearchManager,
        ) {
            activity.searchManager = searchManager
        }

        @JvmStatic
        fun setSubauthClient(
            fragment: RecipeBoxFragment,
            subauthClient: SubscriptionAuthClient,
        ) {
            fragment.subauthClient = subauthClient
        }

        @JvmStatic
        fun isValidBoxType(type: Int): Boolean {
            // Any value whose top 24 bits equal 3368816 passes whatever its low byte holds. Any
            // other value must appear in knownBoxTypes.
            if (type ushr 8 == 3368816) return true
            return knownBoxTypes.any { it == type }
        }

        /** Rewrites a JVM method descriptor, replacing parameters of matching types with their class descriptor. */
        @JvmStatic
        fun buildJvmSignature(
            callable: ReflectCallable,
            s: String,
        ): SignatureAdjustment {
            val parsed = SignatureUtils.parseMethodDescriptor(s)
            val descriptors = parsed.parameterTypes as ArrayList<String>
            // A trailing DefaultConstructorMarker is counted, so the last processIndex descriptors
            // cover the value parameters plus the marker. Descriptors before them are copied
            // unchanged into head.
            val defaultMarkerCount =
                if (descriptors.lastOrNull() == "Lkotlin/jvm/internal/DefaultConstructorMarker;") 1 else 0
            val processIndex = ParameterUtils.valueParameters(callable).size + defaultMarkerCount
            val boxedIndices: MutableSet<Int> = LinkedHashSet()
            val head = ArrayList<String>()
            head.addAll(descriptors.take(descriptors.size - processIndex))
            // zip stops at the shorter list, so the trailing marker is left out here and added
            // back after the loop.
            params@ for ((parameter, raw) in ParameterUtils.valueParameters(callable).zip(descriptors.takeLast(processIndex))) {
                if (parameter is ReflectParameter && parameter.isExplicit() && SignatureUtils.isSpecialType(parameter.type)) {
                    // Walks the type chain, skipping the parameter type itself. The first marker
                    // type found replaces the raw descriptor with the parameter's class descriptor
                    // and records that descriptor's index in head.
                    for (candidate in SequenceBuilders.generate(parameter.type, TypeStepFunctions.NEXT_TYPE).drop(1)) {
                        if (SignatureUtils.isMarkerType(candidate)) {
                            // The index counts the leading copied descriptors too, so it is a
                            // position in the full parameter list.
                            boxedIndices.add(head.size)
                            // For example, class a.b.C becomes La/b/C;.
                            val className = (parameter.type.classifier as KClassImpl<*>).jClass.name.replace('.', '/')
                            head.add("L$className;")
                            continue@params
                        }
                    }
                }
                head.add(raw)
            }
            if (defaultMarkerCount != 0) {
                head.add("Lkotlin/jvm/internal/DefaultConstructorMarker;")
            }
            // When nothing was replaced, the input descriptor is returned as it was.
            if (boxedIndices.isEmpty()) {
                return SignatureAdjustment(s, emptySet())
            }
            // For example, head [I, La/B;] with return type V gives (ILa/B;)V.
            val signature =
                head
                    .joinToString(separator = "", prefix = "(", postfix = ")")
                    .plus(parsed.returnType as String)
            return SignatureAdjustment(signature, boxedIndices)
        }

        @JvmStatic
        fun readUInt32(buffer: ByteBuffer): Long {
            // Reads in the buffer's byte order and adds 2^32 when the int is negative. For
            // example, FF FF FF FF reads as -1 and becomes 4294967295.
            val value = buffer.int.toLong()
            return if (value < 0L) value + 4294967296L else value
        }

        @JvmStatic
        fun getContainerMimeType(tracks: ArrayList<MediaTrack>): String {
            // Any video track returns video/mp4 at once. Otherwise any audio gives audio/mp4.
            // Otherwise the last HEIC or AVIF track sets the type, so [image/avif, image/heic]
            // gives image/heif. Other image types leave it unchanged. With none of these the
            // result is application/mp4.
            var imageMimeType: String? = null
            var hasAudio = false
            for (track in tracks) {
                val mimeType = track.info.format.sampleMimeType
                if (MimeTypeUtils.isVideo(mimeType)) {
                    return "video/mp4"
                }
                if ("audio" == MimeTypeUtils.getTopLevelType(mimeType)) {
                    hasAudio = true
                    continue
                }
                if (MimeTypeUtils.isImage(mimeType)) {
                    if (mimeType == "image/heic") {
                        imageMimeType = "image/heif"
                        continue
                    }
                    if (mimeType == "image/avif") {
                        imageMimeType = "image/avif"
                    }
                }
            }
            if (hasAudio) {
                return "audio/mp4"
            }
            if (imageMimeType != null) {
                return imageMimeType
            }
            return "application/mp4"
        }

        @JvmStatic
        fun firstOrDefault(
            items: ItemCollection,
            defaultValue: String,
        ): Any? {
            // Only the first element is read, and an empty collection gives defaultValue.
            val iterator = items.iterator()
            if (iterator.hasNext()) {
                return iterator.next()
            }
            return defaultValue
        }

        @JvmStatic
        fun readUInt64(buffer: ByteBuffer): Long {
            // Shifts the high word up 32 and adds the low word. high is negative only when the
            // high word's top bit is set; for example, 80 00 00 00 shifted gives Long.MIN_VALUE.
            // Then unsupported is called before the low word is read.
            val high = readUInt32(buffer) shl 32
            if (high >= 0L) {
                return readUInt32(buffer) + high
            }
            MuxerErrors.unsupported("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt")
            return 0L
        }

        /** Removes matching items after [end], then every item from [start] up to but excluding [end]. */
        @JvmStatic
        fun removeMatchingAndRange(
            list: MutableList<Any?>,
            predicate: ItemPredicate,
            start: Int,
            end: Int,
        ) {
            // Both loops walk downward, so removeAt never shifts an index still to be visited. The
            // item at end is neither tested nor removed. For example, with size 6, start 1 and end
            // 3, indices 5 and 4 go if they match, then 2 and 1 always go. start ≤ end ≤ size is
            // needed.
            var index = list.size
            while (--index > end) {
                if (predicate.test(list[index])) {
                    list.removeAt(index)
                }
            }
            var position = end
            while (--position >= start) {
                list.removeAt(position)
            }
        }
    }
}
