/*
 * A single class implements several unrelated callback and serialization interfaces, and the kind
 * given to its constructor picks the branch taken in call and serializeKey. Its companion holds
 * preset instances for kinds 9 through 16 and static helpers. These cover content-based Bundle
 * equality and hashing, a themed text style, hex parsing of a segment of a fixed string, ordinal
 * mapping between two sorting enums, and emission of timed frame ranges. The instance methods log
 * ad request JSON, box a task result, build an Ed25519 signer, parse Ed25519 parameters, and write
 * ChaCha20-Poly1305 or HMAC key templates.
 */
package unnamed

import android.os.Bundle

import com.google.android.gms.internal.ads.zzhpt
import com.google.android.gms.internal.ads.zzhqy
import com.google.android.gms.internal.ads.zzian
import com.google.android.gms.internal.ads.zzicg
import com.google.android.gms.tasks.Task
import com.peltador.cooking.R
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI

import java.security.GeneralSecurityException
import java.util.Arrays

import org.json.JSONException
import org.json.JSONObject

/**
 * kind is the only state an instance holds, so instances of equal kind behave alike.
 */
class MultiFunctionHelper(@JvmField val kind: Int) :
    ThrowingConsumer,
    SqlFunction,
    TaskContinuation2,
    PrimitiveFactory1,
    PrimitiveFactory3,
    PrimitiveFactory4,
    KeyTypeGroup
{
    companion object Constants {
        /**
         * Shared presets: in call, kinds 9 and 10 get their own branches, and in serializeKey kind
         * 13 does; every other kind takes the default branch.
         */
        @JvmField
        val KIND_9: MultiFunctionHelper = MultiFunctionHelper(9)

        @JvmField
        val KIND_10: MultiFunctionHelper = MultiFunctionHelper(10)

        @JvmField
        val KIND_11: MultiFunctionHelper = MultiFunctionHelper(11)

        @JvmField
        val KIND_12: MultiFunctionHelper = MultiFunctionHelper(12)

        @JvmField
        val KIND_13: MultiFunctionHelper = MultiFunctionHelper(13)

        @JvmField
        val KIND_14: MultiFunctionHelper = MultiFunctionHelper(14)

        @JvmField
        val KIND_15: MultiFunctionHelper = MultiFunctionHelper(15)

        @JvmField
        val KIND_16: MultiFunctionHelper = MultiFunctionHelper(16)

        const val KIND_DEFAULT: Int = 0


        /**
         * Compares two Bundles by content. The sizes must match, then each key of bundle1 is
         * looked up in bundle2 and the two values are compared. Nested Bundles are compared
         * recursively, and arrays element by element, because an array's own equals only checks
         * identity.
         */
        @JvmStatic
        fun bundlesEqual(bundle1: Bundle, bundle2: Bundle): Boolean {
            if (bundle1 === bundle2) {
                return true
            }

            if (bundle1.size() != bundle2.size()) {
                return false
            }

            for (key in bundle1.keySet()) {
                val value1 = bundle1.get(key)
                val value2 = bundle2.get(key)
                // The same reference, or values equal by equals, pass at once, and so does null on
                // both sides.
                if (value1 === value2 || value1 == value2) {
                    continue
                }

                // Past the check above, a single null means a mismatch.
                if (value1 == null || value2 == null) {
                    return false
                }

                // Both sides must be the same array type for a content check: two distinct
                // IntArray(1, 2) values pass through Arrays.equals, but an IntArray against a
                // LongArray falls to the final equals and fails.
                if (value1 is Bundle && value2 is Bundle) {
                    if (!bundlesEqual(value1, value2)) {
                        return false
                    }
                } else if (value1 is Array<*> && value2 is Array<*>) {
                    if (!ObjectArrays.deepEquals(value1 as Array<Any?>?, value2 as Array<Any?>?)) {
                        return false
                    }
                } else if (value1 is ByteArray && value2 is ByteArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (value1 is ShortArray && value2 is ShortArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (value1 is IntArray && value2 is IntArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (value1 is LongArray && value2 is LongArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (value1 is FloatArray && value2 is FloatArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (value1 is DoubleArray && value2 is DoubleArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (value1 is CharArray && value2 is CharArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (value1 is BooleanArray && value2 is BooleanArray) {
                    if (!Arrays.equals(value1, value2)) {
                        return false
                    }
                } else if (!value1.equals(value2)) {
                    return false
                }
            }
            return true
        }

        /**
         * Folds the value hashes into one number with the 31 multiplier, in keySet order. Keys
         * themselves are not hashed, while arrays and nested Bundles hash by content.
         */
        @JvmStatic
        fun bundleHashCode(bundle1: Bundle): Int {
            var result = 1
            for (key in bundle1.keySet()) {
                val obj = bundle1.get(key)

                // For example, a lone key holding IntArray(1) gets 31 + 1 = 32 from
                // Arrays.hashCode, so result = 1 * 31 + 32 = 63; a null value adds 0.
                result = result * 31 + when (obj) {
                    is Bundle -> bundleHashCode(obj)
                    is Array<*> -> Arrays.deepHashCode(obj as Array<Any>?)
                    is ByteArray -> Arrays.hashCode(obj)
                    is ShortArray -> Arrays.hashCode(obj)
                    is IntArray -> Arrays.hashCode(obj)
                    is LongArray -> Arrays.hashCode(obj)
                    is FloatArray -> Arrays.hashCode(obj)
                    is DoubleArray -> Arrays.hashCode(obj)
                    is CharArray -> Arrays.hashCode(obj)
                    is BooleanArray -> Arrays.hashCode(obj)
                    else -> obj?.hashCode() ?: 0

                }
            }

            return result
        }

        /**
         * The font family comes from a fixed font resource. Size, line height and letter spacing
         * are each read from AppTheme.values for the given composer through separate calls.
         */
        @JvmStatic
        fun createTextStyle(composer: androidx.compose.runtime.a): AppTextStyle {
            val fontFamily =
                FontFamilyFactory.create(androidx.compose.ui.text.font.h.a(R.font.cheltenham_light, null, 0, 14))
            val fontSize = AppTheme.values(composer).fontSize
            val lineHeight = AppTheme.values(composer).lineHeight
            val letterSpacing = AppTheme.values(composer).letterSpacing
            return AppTextStyle(
                fontFamily = fontFamily,
                fontSize = fontSize,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
            )
        }

        /**
         * Reads the characters from start up to end (exclusive) of the fixed string literal as
         * hexadecimal, skipping dashes, and returns their value. The do-while reads at least one
         * character even when start >= end, so start must be a valid index.
         */
        @JvmStatic
        fun parseUuidSegment(start: Int, end: Int): Long {
            var result: Long = 0
            var i = start
            do {
                val char = "d350f7e7401b52ab675f7336c5b8a5359939"[i]
                if (char == '-') {
                    // Dashes are legal only at the four UUID group boundaries; anywhere else,
                    // InputErrors.fail is called with the index.
                    if (i != 8 && i != 13 && i != 18 && i != 23) {
                        InputErrors.fail("Invalid UUID string, encountered dash at index $i but it can occur only at 8, 13, 18, or 23: d350f7e7401b52ab675f7336c5b8a5359939")
                        return 0L
                    }
                    // In a do-while, continue still runs the ++i < end test, so the dash is passed
                    // over without shifting result.
                    continue
                }
                // Each digit shifts the value left by 4 bits. For example, the digits '1' then 'f'
                // give 1, then 1 * 16 + 15 = 31. Up to 16 digits fit the 64 bits of a Long, and
                // further digits push the top ones out.
                result *= 16
                // Letters a to f match in either case; any other character throws
                // IllegalArgumentException naming it and its index.
                val digit: Long = when (char) {
                    in '0'..'9' -> (char - '0').toLong()
                    'a', 'A' -> 10
                    'b', 'B' -> 11
                    'c', 'C' -> 12
                    'd', 'D' -> 13
                    'e', 'E' -> 14
                    'f', 'F' -> 15
                    else -> {
                        throw IllegalArgumentException("Invalid UUID string, encountered non-hexadecimal digit `" + "d350f7e7401b52ab675f7336c5b8a5359939"[i] + "` at index $i in: d350f7e7401b52ab675f7336c5b8a5359939")
                    }
                }
                result += digit
            } while (++i < end)
            return result
        }

        /**
         * Maps by ordinal, not by name, so both enums must declare their four values in the same
         * order; reordering either one silently changes the mapping.
         */
        @JvmStatic
        fun toSorting(type: RecipeCollectionSortingUI): RecipeCollectionSorting? {
            return when (type.ordinal) {
                0 -> RecipeCollectionSorting.EDITORIALLY_CURATED
                1 -> RecipeCollectionSorting.HIGHEST_RATED
                2 -> RecipeCollectionSorting.QUICKEST
                3 -> RecipeCollectionSorting.MOST_RECENT
                else -> {
                    // An ordinal past 3 calls throwNoWhenBranch, and null is returned only if that
                    // call comes back.
                    ComposeUtils3.throwNoWhenBranch()
                    null
                }
            }
        }

        /**
         * Inverse of toSorting under the same ordinal-order rule, so a value round-trips through
         * both only while the two orders match.
         */
        @JvmStatic
        fun toUiSorting(type: RecipeCollectionSorting): RecipeCollectionSortingUI? {
            return when (type.ordinal) {
                0 -> RecipeCollectionSortingUI.EDITORIALLY_CURATED
                1 -> RecipeCollectionSortingUI.HIGHEST_RATED
                2 -> RecipeCollectionSortingUI.QUICKEST
                3 -> RecipeCollectionSortingUI.MOST_RECENT
                else -> {
                    ComposeUtils3.throwNoWhenBranch()
                    null
                }
            }
        }

        /**
         * Walks the timeline's timestamps in index order. For each one with a non-empty frame
         * list, it passes result a FrameRange starting at that timestamp and lasting until the
         * next one.
         */
        @JvmStatic
        fun emitNonEmptyRanges(builder: FrameTimeline, result: FrameRangeSink) {
            var i = 0
            while (i < builder.size()) {
                val current = builder.getTimestamp(i)
                val frames = builder.getFrameList(current)
                if (frames.isNotEmpty()) {
                    // A non-empty entry needs a following timestamp to give it a duration.
                    if (i == builder.size() - 1) {
                        throwIllegalState()
                        return
                    }

                    // For example, take timestamps 100, 150, 150 with frames at the first two.
                    // Index 0 emits duration 50, index 1 gets 0 and is skipped, and index 2 must
                    // then have no frames.
                    val duration = builder.getTimestamp(i + 1) - builder.getTimestamp(i)
                    if (duration > 0) {
                        result.accept(FrameRange(frames, current, duration))
                    }
                }
                i++
            }

        }


        /**
         * Concatenates the string and the number, so (3, "row") gives "row3"; a null string gives
         * "null3", since Kotlin's nullable plus prints null.
         */
        @JvmStatic
        fun appendIndex(i: Int, sb: String?): String {
            return sb + i
        }
    }

    // The argument must be a JSONObject. The method logs a header line, then the object indented
    // by 2 spaces, and returns the same object unchanged; toString(2) is what may throw
    // JSONException.
    @Throws(JSONException::class)
    override fun logAdRequestSignals(v: Any?): Any? {
        val logObject = v as JSONObject
        AdsLogger.logVerbose("Ad request signals:")
        AdsLogger.logVerbose(logObject.toString(2))
        return logObject
    }

    // Kind 9 clears the argument and kind 10 fires its onEvent; in either branch the argument must
    // be of the cast type, or ClassCastException is thrown.
    override fun call(args: Any?) {
        when (this.kind) {
            9 -> (args as Clearable).clear()
            10 -> (args as AdListenerInterface).onEvent()
            else -> {
                val listener = args as StreamListener
            }
        }

    }

    // Wraps the value of results.l() in a new java.lang.Boolean.
    override fun continueWith(results: Task<Any>): Any? {
        val successful = results.l()
        return java.lang.Boolean(successful)
    }

    // Treats key as an Ed25519 private key. When ProtoKeyHelper.checkFipsBoringSsl(1) passes, it
    // returns the signer from Ed25519Signers.create; when the check fails, the FIPS-mode security
    // exception is raised instead.
    @Throws(GeneralSecurityException::class)
    override fun deriveKeyOrNull(key: CryptoKey?): Any? {
        val privateKey = key as Ed25519PrivateKeyValue
        if (ProtoKeyHelper.checkFipsBoringSsl(1)) {
            try {
                return Ed25519Signers.create(privateKey)
            } catch (e: GeneralSecurityException) {
                // If create throws, the raw private bytes are taken out. If the check still passes
                // and there are exactly 32 bytes, a public key is computed from the expanded
                // private key and an EmptyAdSignal is returned; otherwise the length failure is
                // raised.
                val secret = privateKey.privateKeyBytes
                val publicKey = privateKey.publicKey
                val bytes = (secret.value as SecretBytes).toByteArray()
                publicKey.publicKeyBytes.toByteArray()
                val variant: Ed25519Variant = publicKey.parameters.variant
                val signer = EmptyAdSignal()
                if (ProtoKeyHelper.checkFipsBoringSsl(1)) {
                    if (bytes.size == 32) {
                        Ed25519Ops.computePublicKey(Ed25519Ops.expandPrivateKey(bytes))
                        return signer
                    }
                    ArgumentChecks.fail("Given private key's length is not 32")
                    return null
                }
                AndroidCompatUtils.throwSecurityException("Can not use Ed25519 in FIPS-mode.")
                return null
            }
        }

        AndroidCompatUtils.throwSecurityException("Can not use Ed25519 in FIPS-mode.")
        return null
    }

    // Only a template whose D() equals the Ed25519 private-key type URL is accepted. For such a
    // template, its E() value is parsed and a nonzero D() on the result is rejected with the
    // version message. A zzicg parse error becomes a GeneralSecurityException, and the variant
    // from F() is wrapped in Ed25519Params. Any other URL reaches ArgumentChecks.fail, and a null
    // key fails at !!.
    @Throws(GeneralSecurityException::class)
    override fun parseParameters(key: ProviderFactory12?): KeyParameters? {
        val parser: ProtoParser = Ed25519Serializers.parametersParser
        val template = key!!.adapter

        if (template.D() == "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey") {
            try {
                val value: zzian = template.E()
                val emptyRegistry = ProtoExtensionLookup.EMPTY
                val flags = MemoryAccessConstants.DEFAULT_FLAGS
                if (com.google.android.gms.internal.ads.fc.E(value, ProtoExtensionLookup.DEFAULT).D() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
            } catch (e: zzicg) {
                throw GeneralSecurityException("Parsing Ed25519Parameters failed: ", e)
            }

            val variant = Ed25519Serializers.variantConverter.fromProto(template.F()) as Ed25519Variant
            return Ed25519Params(variant)
        }
        ArgumentChecks.fail("Wrong type URL in call to Ed25519ProtoSerialization.parseParameters: " + template.D())
        return null
    }

    // Kind 13 writes a ChaCha20Poly1305 key template with the variant mapped to an output prefix.
    // Every other kind treats widget as HmacParams and writes an HMAC template. Both paths wrap
    // the built template with ProviderFactory12.create.
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(widget: KeyParameters?): ProviderFactory12? {
        when (this.kind) {
            13 -> {
                val key = widget as ChaCha20Poly1305Params
                val parser: ProtoParser = ChaChaSerializers.parametersParser
                val template = com.google.android.gms.internal.ads.mc.H()
                template.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
                template.setValue(com.google.android.gms.internal.ads.ac.E().e())
                template.setPrefixType(ChaChaSerializers.toOutputPrefix(key.variant))
                return ProviderFactory12.create(template.build() as com.google.android.gms.internal.ads.mc)
            }
        }
        val key = widget as HmacParams
        val mapper: ProtoEnumMapper = HmacSerializers.hashTypeMapper
        val template = com.google.android.gms.internal.ads.mc.H()
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey")
        val builder = com.google.android.gms.internal.ads.jc.H()
        val builder2 = com.google.android.gms.internal.ads.kc.F()
        val keySize = key.keySize

        // The key size and then the mapped hash type go into the kc builder, and its built value
        // goes into the jc builder along with the key version. copyOnWrite() comes before each
        // direct write to a builder's instance, as the protobuf-lite builder pattern requires.
        builder2.copyOnWrite()
        (builder2.instance as com.google.android.gms.internal.ads.kc).I(keySize)
        val hashType = HmacSerializers.hashTypeMapper.toProto(key.hashType) as zzhpt
        builder2.copyOnWrite()
        (builder2.instance as com.google.android.gms.internal.ads.kc).H(hashType)

        val params = builder2.build() as com.google.android.gms.internal.ads.kc

        builder.copyOnWrite()
        (builder.instance as com.google.android.gms.internal.ads.jc).J(params)
        val version = key.version
        builder.copyOnWrite()
        (builder.instance as com.google.android.gms.internal.ads.jc).K(version)

        val hmacKeyFormat = builder.build() as com.google.android.gms.internal.ads.jc
        template.setValue(hmacKeyFormat.e())

        // The output prefix is mapped through outputPrefixMapper and set on the template next to
        // the value taken from the jc result.
        val outputPrefixProto = HmacSerializers.outputPrefixMapper.toProto(key.outputPrefix) as zzhqy
        template.setPrefixType(outputPrefixProto)

        return ProviderFactory12.create(template.build() as com.google.android.gms.internal.ads.mc)
    }
}
