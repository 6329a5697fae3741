/*
 * Decodes protocol-buffer wire data from byte arrays, builds several Compose UI pieces, turns a
 * small tag markup into annotated text with tappable timers, and parses JSON objects into event
 * records. All of these are static companion functions, and none of them calls the abstract
 * members of the class. The decoders share one mutable ParseResult: each read returns the next
 * byte position, leaves its value in intValue, longValue or objectValue, and counts nesting in
 * recursionDepth. parseTagNodes produces the TextNode, LinkNode and SpanNode trees that
 * renderInlineNodes walks, registering timers in a TimerRegistry as it goes. Each composable
 * function folds parameter changes into a dirty bit set, branches on composer.R to build content
 * or call composer.U, and then installs a restart object built from the original changed value.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.GapComposer
import com.datadog.android.rum.model.ResourceEvent
import com.google.android.gms.internal.ads.b9
import com.google.android.gms.internal.ads.g9
import com.google.android.gms.internal.ads.i6
import com.google.android.gms.internal.ads.j6
import com.google.android.gms.internal.ads.zzian
import com.google.gson.JsonObject
import com.peltador.cooking.R
import java.text.NumberFormat
import java.util.Locale
import java.util.Objects

/**
 * Leaves the waiter-link, waiter-thread and compare-and-set operations on j6 and i6 objects to
 * subclasses; the companion helpers below need no instance and can be called without any subclass.
 */
public abstract class CodecUtils {
    public abstract fun setNextWaiter(waiter: WaiterNode?, next: WaiterNode?)

    public abstract fun compareAndSetWaiters(future: j6?, expected: WaiterNode?, update: WaiterNode?): Boolean

    public abstract fun compareAndSetListeners(future: i6?, expected: Listener?, update: Listener?): Boolean

    public abstract fun getWaiters(future: i6?): WaiterNode?

    public abstract fun getListeners(future: i6?): Listener?

    public abstract fun compareAndSetValue(future: j6?, expected: Any?, update: Any?): Boolean

    public abstract fun setWaiterThread(waiter: WaiterNode?, thread: Thread?)

    public companion object {
        // @JvmField exposes this as a plain mutable static field on CodecUtils for Java callers,
        // with no generated getter or setter; it starts out null.
        @JvmField
        var sharedHandle: AdbVectorIcon? = null

        // Failure texts passed to ProtocolErrors.fail. Every failing decoder path calls fail and
        // then returns 0 as its position.
        private const val NEGATIVE_SIZE_MESSAGE =
            "CodedInputStream encountered an embedded string or message which claimed to have negative size."
        private const val TRUNCATED_MESSAGE =
            "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
        private const val RECURSION_MESSAGE =
            "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
        private const val INVALID_TAG_MESSAGE = "Protocol message contained an invalid tag (zero)."

        // Decodes an unsigned base-128 varint at offset: each byte carries seven value bits, least
        // significant group first, and a set high bit means another byte follows. A non-negative
        // signed byte is a complete one-byte value, so it is stored in result.intValue and the
        // position after it is returned. Longer encodings go to readVarint32Fallback with the
        // first byte already consumed. Example: the single byte 0x2A yields 42 and returns offset
        // + 1.
        @JvmStatic
        fun readVarint32(
            spKey: ByteArray,
            offset: Int,
            result: ParseResult
        ): Int {
            val secondStart = offset + 1
            val b = spKey[offset].toInt()
            return if (b >= 0) {
                result.intValue = b
                secondStart
            } else {
                readVarint32Fallback(b, spKey, secondStart, result)
            }
        }

        // Continues a varint whose first byte, passed as firstByte, had its high bit set; offset
        // points at the second byte. Each further byte adds its low seven bits at shift 7, 14, 21
        // or 28, and the first non-negative byte ends the value. Example: bytes 0xAC 0x02 give 44
        // from the first byte and 2 shl 7 = 256 from the second, so intValue becomes 300 and the
        // returned position is just past 0x02. At shift 28 only the low four bits of the fifth
        // byte fit in the Int.
        @JvmStatic
        fun readVarint32Fallback(
            firstByte: Int,
            spKey: ByteArray,
            offset: Int,
            result: ParseResult
        ): Int {
            var i = offset
            var b = spKey[i].toInt()
            var offset2 = i + 1
            var value = firstByte and 127
            if (b >= 0) {
                result.intValue = value or (b shl 7)
                return offset2
            }
            value = value or (b and 127 shl 7)
            b = spKey[offset2++].toInt()
            if (b >= 0) {
                result.intValue = value or (b shl 14)
                return offset2
            }
            value = value or (b and 127 shl 14)
            b = spKey[offset2++].toInt()
            if (b >= 0) {
                result.intValue = value or (b shl 21)
                return offset2
            }
            value = value or (b and 127 shl 21)
            b = spKey[offset2++].toInt()
            if (b >= 0) {
                result.intValue = value or (b shl 28)
                return offset2
            }
            value = value or (b and 127 shl 28)
            // Bits beyond the 32nd are skipped.
            do {
                // Consumes the remaining continuation bytes up to and including the first one with
                // a clear high bit, as in the ten-byte encoding of a negative int32, and returns
                // the position after it.
                i = offset2 + 1
                b = spKey[offset2].toInt()
                offset2 = i
            } while (b < 0)
            result.intValue = value
            return i
        }

        // Reads a size varint and then that many payload bytes. The value `length` is the position
        // just past the size, so the payload spans length until length + n. A negative size fails,
        // and so does a size larger than the bytes left before the end of the whole array. A zero
        // size stores zzian.a and returns length. Otherwise zzian.F receives the array, the
        // payload start and the size, and the position after the payload is returned. Example:
        // bytes 03 41 42 43 at offset 0 return 4.
        @JvmStatic
        fun readLengthDelimited(
            spKey: ByteArray,
            offset: Int,
            result: ParseResult
        ): Int {
            // readVarint32 returns the position after the size varint, and the size itself is read
            // back from result.intValue.
            val length = readVarint32(spKey, offset, result)
            val n = result.intValue
            val pos = length + n
            return when {
                n < 0 -> {
                    ProtocolErrors.fail(NEGATIVE_SIZE_MESSAGE)
                    0
                }
                n > spKey.size - length -> {
                    ProtocolErrors.fail(TRUNCATED_MESSAGE)
                    0
                }
                n == 0 -> {
                    result.objectValue = zzian.a
                    length
                }
                else -> {
                    result.objectValue = zzian.F(spKey, length, n)
                    pos
                }
            }
        }

        // Uses the same size prefix as readLengthDelimited, but only a negative size fails here. A
        // size of zero yields the empty Kotlin string without calling g9.d. A positive size n
        // hands the payload start and n to g9.d and returns the position after the payload.
        @JvmStatic
        fun readString(
            spKey: ByteArray,
            offset: Int,
            result: ParseResult
        ): Int {
            val length = readVarint32(spKey, offset, result)
            val n = result.intValue
            val pos = length + n
            return when {
                n < 0 -> {
                    ProtocolErrors.fail(NEGATIVE_SIZE_MESSAGE)
                    0
                }
                n == 0 -> {
                    result.objectValue = ""
                    length
                }
                else -> {
                    result.objectValue = g9.d(spKey, length, n)
                    pos
                }
            }
        }

        // Assembles four bytes least significant first, masking each with 255 so that sign
        // extension of negative bytes cannot spill into higher bits. Example: bytes 01 02 03 04
        // give 0x04030201. Nothing is advanced here, and the callers in this class add 4 to their
        // position themselves. Four bytes must exist from offset, or the array access throws.
        @JvmStatic
        fun readLittleEndianInt(
            spKey: ByteArray,
            offset: Int
        ): Int {
            return (spKey[offset].toInt() and 255) or (
                (spKey[offset + 1].toInt() and 255 shl 8) or (
                    spKey[offset + 2].toInt() and 255 shl 16) or (
                    spKey[offset + 3].toInt() and 255 shl 24))
        }

        // Eight-byte counterpart of readLittleEndianInt. Each byte is widened to Long before
        // masking and shifting, so shifts up to 56 stay within the value. Example: bytes 01 00 00
        // 00 00 00 00 80 give 0x8000000000000001, which is a negative Long.
        @JvmStatic
        fun readLittleEndianLong(
            spKey: ByteArray,
            offset: Int
        ): Long {
            return (spKey[offset].toLong() and 255L) or ((spKey[offset + 1].toLong() and 255L shl 8)) or ((spKey[offset + 2].toLong() and 255L shl 16)) or ((spKey[offset + 3].toLong() and 255L shl 24)) or ((spKey[offset + 4].toLong() and 255L shl 32)) or ((spKey[offset + 5].toLong() and 255L shl 40)) or ((spKey[offset + 6].toLong() and 255L shl 48)) or ((spKey[offset + 7].toLong() and 255L shl 56))
        }

        // Reads a 64-bit varint into result.longValue. The fast path handles a single non-negative
        // byte. Otherwise the second byte is always combined at shift 7, and while the latest byte
        // has its high bit set, each further byte adds seven more bits. Example: 0x96 0x01 gives
        // 22 or (1 shl 7) = 150 and returns offset + 2.
        @JvmStatic
        fun readVarint64(
            spKey: ByteArray,
            offset: Int,
            result: ParseResult
        ): Int {
            val secondStart = offset + 1
            val b = spKey[offset].toLong()
            if (b >= 0L) {
                result.longValue = b
                return secondStart
            } else {
                var shift = 7
                var offset2 = offset + 2
                var b2 = spKey[secondStart].toLong()
                var value = b and 127L or ((b2 and 127L shl 7))
                while (b2 < 0L) {
                    b2 = spKey[offset2++].toLong()
                    shift += 7
                    value = value or ((b2 and 127L shl shift))
                }
                result.longValue = value
                return offset2
            }
        }

        // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group, 5 fixed32.
        @JvmStatic
        fun skipField(
            tag: Int,
            spKey: ByteArray,
            offset: Int,
            limit: Int,
            result: ParseResult
        ): Int {
            // Returns the position just after a field whose tag has already been read, without
            // keeping its value. The field number, tag ushr 3, must be nonzero, and the wire type
            // is tag and 7. Varints are read with readVarint64, which overwrites result.longValue.
            // Fixed-width fields advance by 8 or 4 without reading. A length-delimited field adds
            // its size to the position after the size varint, without comparing against limit.
            // Wire types 4, 6 and 7 fail as invalid tags.
            return when {
                tag ushr 3 == 0 -> {
                    ProtocolErrors.fail(INVALID_TAG_MESSAGE)
                    0
                }
                (tag and 7) == 0 -> readVarint64(spKey, offset, result)
                (tag and 7) == 1 -> offset + 8
                (tag and 7) == 2 -> readVarint32(spKey, offset, result) + result.intValue
                (tag and 7) == 3 -> {
                    var pos = offset
                    // The end-group tag keeps the field number and replaces the wire type with 4.
                    // Example: tag 0x0B (field 1, group) expects 0x0C.
                    val endTag = tag and 7.inv() or 4
                    var endField = 0
                    // Each inner tag is read and, unless it is the end tag, skipped recursively,
                    // so nested groups are consumed whole.
                    while (pos < limit) {
                        pos = readVarint32(spKey, pos, result)
                        endField = result.intValue
                        if (endField == endTag) {
                            break
                        }
                        pos = skipField(endField, spKey, pos, limit, result)
                    }
                    // Parsing fails if the position passes limit, or if the loop stopped at limit
                    // before the end tag appeared.
                    if (pos > limit || endField != endTag) {
                        ProtocolErrors.fail("Failed to parse the message.")
                        return 0
                    }
                    pos
                }
                (tag and 7) == 5 -> offset + 4
                else -> {
                    ProtocolErrors.fail(INVALID_TAG_MESSAGE)
                    0
                }
            }
        }

        // Works like skipField but stores each unknown field in fields under its full tag. Varints
        // are stored as the Long from readVarint64, fixed64 and fixed32 as the assembled
        // little-endian numbers, length-delimited payloads through zzian, and groups as a nested
        // UnknownFieldStore. Length-delimited sizes are checked against the bytes left in the
        // whole array, as in readLengthDelimited.
        @JvmStatic
        fun readUnknownField(
            tag: Int,
            spKey: ByteArray,
            offset: Int,
            limit: Int,
            fields: UnknownFieldStore,
            result: ParseResult
        ): Int {
            return when {
                tag ushr 3 == 0 -> {
                    ProtocolErrors.fail(INVALID_TAG_MESSAGE)
                    0
                }
                (tag and 7) == 0 -> {
                    val pos = readVarint64(spKey, offset, result)
                    fields.put(tag, result.longValue)
                    pos
                }
                (tag and 7) == 1 -> {
                    fields.put(tag, readLittleEndianLong(spKey, offset))
                    offset + 8
                }
                (tag and 7) == 2 -> {
                    val pos = readVarint32(spKey, offset, result)
                    val n = result.intValue
                    if (n < 0) {
                        ProtocolErrors.fail(NEGATIVE_SIZE_MESSAGE)
                        return 0
                    }
                    if (n > spKey.size - pos) {
                        ProtocolErrors.fail(TRUNCATED_MESSAGE)
                        return 0
                    }
                    if (n == 0) {
                        fields.put(tag, zzian.a)
                    } else {
                        fields.put(tag, zzian.F(spKey, pos, n))
                    }
                    pos + n
                }
                (tag and 7) == 3 -> {
                    // Inner fields collect in a fresh store that is attached to fields only after
                    // the matching end tag is found, so a failed group adds no entry under this
                    // tag.
                    val endTag = tag and 7.inv() or 4
                    val group = UnknownFieldStore.create()
                    // recursionDepth lives in result and is shared with readMessage and
                    // readNestedMessage, so groups and embedded messages count toward the same
                    // limit. Parsing fails once the incremented depth reaches 100.
                    result.recursionDepth += 1
                    if (result.recursionDepth >= 100) {
                        ProtocolErrors.fail(RECURSION_MESSAGE)
                        return 0
                    }
                    var pos = offset
                    var endField = 0
                    while (pos < limit) {
                        pos = readVarint32(spKey, pos, result)
                        endField = result.intValue
                        if (endField == endTag) {
                            break
                        }
                        pos = readUnknownField(endField, spKey, pos, limit, group, result)
                    }
                    // The depth is restored before the end-tag check, so a successful group leaves
                    // the counter as it found it.
                    result.recursionDepth -= 1
                    if (pos <= limit && endField == endTag) {
                        fields.put(tag, group)
                        return pos
                    }
                    ProtocolErrors.fail("Failed to parse the message.")
                    0
                }
                (tag and 7) == 5 -> {
                    fields.put(tag, readLittleEndianInt(spKey, offset))
                    offset + 4
                }
                else -> {
                    ProtocolErrors.fail(INVALID_TAG_MESSAGE)
                    0
                }
            }
        }

        // Reads an embedded message's size varint, handling a one-byte size inline, and then has
        // schema.mergeFrom fill message from the bytes between pos and pos + n. The size must be
        // non-negative and must fit before limit, not just before the end of the array. The
        // returned position is computed from the size, and result.objectValue is set to message
        // afterwards. Example: size byte 0x05 at offset 10 with limit 20 merges bytes 11 to 15 and
        // returns 16.
        @JvmStatic
        fun readMessage(
            message: Any?,
            schema: MessageCodec,
            spKey: ByteArray,
            offset: Int,
            limit: Int,
            result: ParseResult
        ): Int {
            var pos = offset + 1
            var n = spKey[offset].toInt()
            if (n < 0) {
                pos = readVarint32Fallback(n, spKey, pos, result)
                n = result.intValue
            }
            if (n >= 0 && n <= limit - pos) {
                // The depth rises before the check, so parsing fails once it reaches 100. On
                // success the depth is restored right after mergeFrom.
                result.recursionDepth += 1
                if (result.recursionDepth < 100) {
                    val end = pos + n
                    schema.mergeFrom(message, spKey, pos, end, result)
                    result.recursionDepth -= 1
                    result.objectValue = message
                    return end
                }
                ProtocolErrors.fail(RECURSION_MESSAGE)
                return 0
            }
            ProtocolErrors.fail(TRUNCATED_MESSAGE)
            return 0
        }

        // Reads consecutive unpacked elements of a repeated varint field. offset points at the
        // first value, whose tag the caller has already consumed. After each value it reads the
        // following tag and continues only while that tag equals tag. At limit, or on a different
        // tag, it returns the position of the tag it did not take, so the caller reads that tag
        // again. Example: with tag 0x08 and bytes 01 08 02 10, it adds 1 and 2 and returns the
        // position of 0x10. If values is not a PackedIntList, the cast throws ClassCastException.
        @JvmStatic
        fun readRepeatedVarint(
            tag: Int,
            spKey: ByteArray,
            offset: Int,
            limit: Int,
            values: RepeatedFieldList,
            result: ParseResult
        ): Int {
            values as PackedIntList
            var pos = readVarint32(spKey, offset, result)
            values.addInt(result.intValue)
            while (true) {
                if (pos >= limit) {
                    break
                }
                val afterTag = readVarint32(spKey, pos, result)
                if (tag != result.intValue) {
                    break
                }
                pos = readVarint32(spKey, afterTag, result)
                values.addInt(result.intValue)
            }
            return pos
        }

        // Reads a packed repeated varint field: a size varint followed by values packed back to
        // back with no tags. The value `length` is the position after the size, and end is that
        // position plus the size. Values are added until pos reaches or passes end, and a final
        // value that runs past end fails as truncated. Example: 03 01 02 03 adds 1, 2 and 3 and
        // returns offset + 4.
        @JvmStatic
        fun readPackedVarints(
            spKey: ByteArray,
            offset: Int,
            values: RepeatedFieldList,
            result: ParseResult
        ): Int {
            values as PackedIntList
            val length = readVarint32(spKey, offset, result)
            val end = result.intValue + length
            var pos = length
            while (pos < end) {
                pos = readVarint32(spKey, pos, result)
                values.addInt(result.intValue)
            }
            if (pos == end) {
                return pos
            }
            ProtocolErrors.fail(TRUNCATED_MESSAGE)
            return 0
        }

        // Reads consecutive unpacked elements of a repeated message field. Each element is created
        // by schema.newMessage, filled by readMessage, passed to schema.complete, and then added
        // to values and left in result.objectValue. As in readRepeatedVarint, the loop reads the
        // next tag and returns the position of the first tag that differs, so the caller sees it
        // again.
        @JvmStatic
        fun readRepeatedMessage(
            schema: MessageCodec,
            tag: Int,
            spKey: ByteArray,
            offset: Int,
            limit: Int,
            values: RepeatedFieldList,
            result: ParseResult
        ): Int {
            val value = schema.newMessage()
            var pos = readMessage(value, schema, spKey, offset, limit, result)
            schema.complete(value)
            result.objectValue = value
            values.add(value)
            while (pos < limit) {
                val afterTag = readVarint32(spKey, pos, result)
                if (tag != result.intValue) {
                    break
                }
                val next = schema.newMessage()
                pos = readMessage(next, schema, spKey, afterTag, limit, result)
                schema.complete(next)
                result.objectValue = next
                values.add(next)
            }
            return pos
        }

        // Casts schema to b9, which throws ClassCastException for any other schema, and returns
        // the result of b9.y for message, limit and endGroupTag unchanged. The call is wrapped in
        // the same shared recursionDepth bookkeeping that readMessage uses. Unlike readMessage, no
        // size prefix is read here.
        @JvmStatic
        fun readNestedMessage(
            message: Any?,
            schema: MessageCodec,
            spKey: ByteArray,
            offset: Int,
            limit: Int,
            endGroupTag: Int,
            result: ParseResult
        ): Int {
            val groupSchema = schema as b9
            result.recursionDepth += 1
            if (result.recursionDepth < 100) {
                val endPos = groupSchema.y(message, spKey, offset, limit, endGroupTag, result)
                result.recursionDepth -= 1
                result.objectValue = message
                return endPos
            }
            ProtocolErrors.fail(RECURSION_MESSAGE)
            return 0
        }

        // Passes message, null included, to AdLogger.debug only while
        // DebugFlags.verboseLogging.value() is true. The cast to Boolean throws if that value is
        // not a Boolean.
        @JvmStatic
        fun logDebug(message: String?) {
            if (DebugFlags.verboseLogging.value() as Boolean) {
                AdLogger.debug(message)
            }
        }

        // Names the first reason the view would not be seen, checking attachment before visibility
        // and visibility before alpha, and returns null when none applies. Visibility is compared
        // with the platform values 8 (View.GONE), 4 (View.INVISIBLE) and 0 (View.VISIBLE), so any
        // other nonzero value reports viewNotVisible. Only the view's own flags are read, and only
        // an alpha of exactly 0f counts, so an alpha of 0.01f returns null.
        @JvmStatic
        fun describeViewState(view: View): String? {
            return when {
                !view.isAttachedToWindow -> "notAttached"
                view.visibility == 8 -> "viewGone"
                view.visibility == 4 -> "viewInvisible"
                view.visibility != 0 -> "viewNotVisible"
                view.alpha == 0f -> "viewAlphaZero"
                else -> null
            }
        }

        // Supplies the Facebook logo, label and accessibility description to ssoButton. The label
        // comes from the Context resources obtained through composer.j, and the description comes
        // from ComposeResources.getString. The enabled slot (mask 6) and the onClick slot (mask
        // 0x30) of dirty are filled only if changed left them at zero: with 4 or 32 when
        // composer.g or composer.h returns true, and with 2 or 16 otherwise.
        @JvmStatic
        fun facebookSsoButton(enabled: Boolean, onClick: Function0<*>, sc: UiComposer, changed: Int) {
            val composer = sc as GapComposer
            composer.c0(-850285450)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // The second argument is false only when bit 0 is clear and both slots hold their
            // lower codes. Example: with changed = 0 and both composer tests false, dirty is 2 or
            // 16 = 18, and 18 and 0x13 equals 18.
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val resources = (composer.j(androidx.compose.ui.platform.g.b) as Context).resources
                val description = ComposeResources.getString(R.string.subauth_email_first_screen_facebook_sso_button_accessibility, composer)
                val label = resources.getString(R.string.subauth_email_first_facebook_sso_button_label)
                // dirty shl 9 and 0xfc00 moves the enabled slot to 0xC00 and the onClick slot to
                // 0x6000, the positions ssoButton checks for its enabled and onClick parameters.
                // Since those slots are never zero here, ssoButton skips its own composer tests
                // for these two parameters.
                ssoButton(R.drawable.logo_facebook_vector, dirty shl 9 and 0xfc00, composer, label, description, onClick, enabled)
            } else {
                composer.U()
            }
            // The restart object receives the original changed, not dirty; this function passes 3
            // as the last argument where googleSsoButton passes 2.
            composer.t()?.updateBlock = BooleanActionRestart(enabled, onClick, changed, 3)
        }

        // Follows the same flow as facebookSsoButton, with the Google logo, label and
        // accessibility string and its own group key; the bit handling and the call into ssoButton
        // are the same.
        @JvmStatic
        fun googleSsoButton(enabled: Boolean, onClick: Function0<*>, sc: UiComposer, changed: Int) {
            val composer = sc as GapComposer
            composer.c0(-1469426461)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val resources = (composer.j(androidx.compose.ui.platform.g.b) as Context).resources
                val description = ComposeResources.getString(R.string.subauth_email_first_screen_google_sso_button_accessibility, composer)
                val label = resources.getString(R.string.subauth_email_first_google_sso_button_label)
                ssoButton(R.drawable.logo_google_vector, dirty shl 9 and 0xfc00, composer, label, description, onClick, enabled)
            } else {
                composer.U()
            }
            composer.t()?.updateBlock = BooleanActionRestart(enabled, onClick, changed, 2)
        }

        // Builds one layout node with ColumnPolicies' measure policy and emits, in order, a
        // divider, a FlowLayouts.flowRow whose content is ActionsContent, and a second divider.
        // Unlike the button functions, each parameter's composer test runs unconditionally and is
        // ORed into changed. The six slots are 6, 0x30, 0x180, 0xC00, 0x6000 and 0x30000, for
        // modifier, selected, count, onSelect, onClick and onChange.
        @JvmStatic
        fun actionsSection(
            modifier: UiModifier,
            selected: Boolean,
            count: Int?,
            onSelect: Function1<*, *>,
            onClick: Function0<*>,
            onChange: Function1<*, *>,
            sc: UiComposer,
            changed: Int
        ) {
            val composer = sc as GapComposer
            composer.c0(-1741628269)
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
                (if (composer.f(count)) 256 else 128) or (if (composer.h(onSelect)) 2048 else 1024) or
                (if (composer.h(onClick)) 16384 else 8192) or (if (composer.h(onChange)) 131072 else 65536)
            // 0x12493 masks bit 0 and the low bit of every slot. The comparison value 74898 is
            // 0x12492, so the test is false only when every slot holds its lower code (2, 16, 128,
            // 1024, 8192, 65536) and bit 0 is clear.
            if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val columnModifier = SizeModifiers.fillWidthFraction(ComposeHelpers.padding(composer, modifier, 20.0f, 0.0f, 2), 1.0f)
                val columnPolicy = ColumnPolicies.measurePolicy(LayoutDefaults.columnArrangement, Alignments.startHorizontal, composer, 0)
                val hashCode = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                val constructor = androidx.compose.ui.node.d.b
                // composer.S decides whether composer.k receives the node constructor or
                // composer.n0 is called. After that, the NodeUpdater calls apply the measure
                // policy, the local map and the hash, then NodeUpdater.reconcile runs, then the
                // materialized modifier is applied.
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g)
                NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                val base = BaseModifier.instance
                val topDivider = SizeModifiers.fillWidthFraction(base, 1.0f)
                val localColors = ColorLocals.localColors
                // The top and bottom dividers are built the same way, and each reads dividerColor
                // from ColorLocals.localColors through composer.j at its own place in the
                // composition.
                Dividers.horizontalDivider(1.0f, 54, 0, (composer.j(localColors) as AppColors).dividerColor, composer, topDivider)
                val rowModifier = ComposeHelpers.padding(composer, SizeModifiers.fillWidthFraction(base, 1.0f), 0.0f, 16.0f, 1)
                val rowArrangement = LayoutDefaults.rowArrangement
                ThemeDimensions.current(composer)
                FlowLayouts.flowRow(
                    rowModifier, rowArrangement, SpacedArrangement(16.0f, true, AlignFunction(11)), Alignments.centerVertical, 0, 0,
                    ComposableLambdas.remember(140153390, composer, ActionsContent(selected, onSelect, onClick, count, onChange)),
                    composer, 1575984, 48
                )
                val bottomDivider = SizeModifiers.fillWidthFraction(base, 1.0f)
                Dividers.horizontalDivider(1.0f, 54, 0, (composer.j(localColors) as AppColors).dividerColor, composer, bottomDivider)
                composer.p(true)
            } else {
                composer.U()
            }
            composer.t()?.updateBlock = ModifierActionsRestart(modifier, selected, count, onSelect, onClick, onChange, changed, 4)
        }

        // Builds a clickable row holding a rating label of width 56, a spacer, and then either the
        // unrated text or the rating number, five star icons and ratingCount in parentheses. The
        // row's content description joins the label with a rating description. The slots for
        // modifier, ratingCount, rating and onClick are 6, 0x30, 0x180 and 0xC00, and testing
        // 0x493 against 1170 (0x492) is the same all-lower-codes check as in actionsSection.
        @JvmStatic
        fun ratingRow(modifier: UiModifier, ratingCount: String, rating: Int?, onClick: Function0<*>, sc: UiComposer, changed: Int) {
            val composer = sc as GapComposer
            composer.c0(-549680540)
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(ratingCount)) 32 else 16) or
                (if (composer.f(rating)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
            if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val ratingLabel = ComposeResources.getString(R.string.rating, composer)
                var ratingDescription: String
                // With no rating, the description is just the unrated string, and no count is
                // included even when ratingCount is numeric.
                if (rating == null) {
                    ratingDescription = ComposeHelpers.groupString(composer, 1177586307, R.string.unrated_avg_rating, composer, false)
                } else {
                    composer.a0(1177667279)
                    ratingDescription = ComposeResources.getFormattedString(R.string.rating_value_description, arrayOf<Any?>(rating), composer)
                    // ratingCount is display text. A value such as "12" becomes 12 for the plural
                    // lookup, while "", "0" or non-numeric text leave out the count description.
                    // The raw ratingCount is still shown in parentheses further down.
                    var count: Int? = ratingCount.toIntOrNull()
                    var countDescription: String? = null
                    if (count == null || count == 0) {
                        count = null
                    }
                    if (count == null) {
                        composer.a0(1177839421)
                        composer.p(false)
                    } else {
                        composer.a0(1177839422)
                        // NumberFormat.getIntegerInstance uses the default locale, so in an
                        // English locale a count of 1234 appears as 1,234 in the spoken
                        // description.
                        val formatted = NumberFormat.getIntegerInstance().format(count)
                        countDescription = ComposeResources.getQuantityString(R.plurals.rating_count_description, count, arrayOf<Any?>(formatted), composer)
                        composer.p(false)
                    }
                    if (countDescription == null) {
                        composer.a0(1178083361)
                        composer.p(false)
                    } else {
                        composer.a0(1178120685)
                        ratingDescription = ComposeResources.getFormattedString(R.string.rating_description_join, arrayOf<Any?>(ratingDescription, countDescription), composer)
                        composer.p(false)
                    }
                    composer.p(false)
                }
                val fullDescription = ComposeResources.getFormattedString(R.string.rating_description_join, arrayOf<Any?>(ratingLabel, ratingDescription), composer)
                val descriptionChanged = composer.f(fullDescription)
                var descriptionSetter = composer.O()
                val empty = ComposerSentinels.empty
                // The setter stored through composer.k0 is replaced only when
                // composer.f(fullDescription) returns true or composer.O() yields
                // ComposerSentinels.empty.
                if (descriptionChanged || descriptionSetter === empty) {
                    descriptionSetter = ContentDescriptionSetter(fullDescription, 0)
                    composer.k0(descriptionSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = SemanticsModifiers.semantics(modifier, descriptionSetter as Function1<Any?, Unit>)
                // clickChanged is true only when the three bits under 0x1C00 are exactly 2048,
                // which requires composer.h(onClick) to have returned true, since a false result
                // sets bit 1024.
                val clickChanged = (dirty and 0x1c00) == 2048
                var clickAction = composer.O()
                if (clickChanged || clickAction === empty) {
                    clickAction = ActionWrapper(28, onClick)
                    composer.k0(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = UiUtils.clickable(semanticsModifier, clickAction as Function0<Unit>)
                val rowAlignment = Alignments.centerVertical
                val rowArrangement = LayoutDefaults.startArrangement
                val rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                val hashCode = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, clickableModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, localMap, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, hashCode, setHash)
                val reconcileNode = androidx.compose.ui.node.d.h
                NodeUpdater.reconcile(composer, reconcileNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                AppTypography.current(composer).label
                val base = BaseModifier.instance
                val labelModifier = SizeModifiers.withWidth(base, 56.0f)
                val labelText = ComposeResources.getString(R.string.rating, composer)
                val labelStyle = AppTheme.typography(composer).labelStyle
                TextComponents.text(
                    labelText, labelModifier, AppTheme.colors(composer).textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 131064
                )
                ThemeDimensions.current(composer)
                Spacers.spacer(composer, SizeModifiers.withWidth(base, 8.0f))
                if (rating == null) {
                    composer.a0(-717439896)
                    val unratedText = ComposeResources.getString(R.string.unrated_avg_rating, composer)
                    val bodyStyle = AppTheme.typography(composer).bodyStyle
                    TextComponents.text(
                        unratedText, null, AppTheme.colors(composer).textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 131066
                    )
                    composer.p(false)
                } else {
                    composer.a0(-717208481)
                    val ratingText = rating.toString()
                    val bodyStyle = AppTheme.typography(composer).bodyStyle
                    TextComponents.text(
                        ratingText, null, AppTheme.colors(composer).textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 131066
                    )
                    ThemeDimensions.current(composer)
                    val starsModifier = LayoutDefaults.padding(base, 0.0f, 0.0f, 0.0f, 2.0f, 7)
                    val starsPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val starsHash = composer.T.hashCode()
                    val starsLocals = composer.l()
                    val starsMaterialized = androidx.compose.ui.b.d(composer, starsModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, starsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, starsLocals, setLocals)
                    // The inner row uses ComposeHelpers.applyCompositeKey where the outer row made
                    // separate NodeUpdater calls for the hash and reconcile steps.
                    ComposeHelpers.applyCompositeKey(starsHash, composer, setHash, composer, reconcileNode)
                    NodeUpdater.set(composer, starsMaterialized, setModifier)
                    composer.a0(1593230879)
                    // Draws stars 1 to 5, since until excludes 6. A star takes primaryColor when
                    // rating >= star and mutedColor otherwise. Example: a rating of 3 gives three
                    // primary and two muted stars, and any rating of 0 or less gives all muted
                    // stars.
                    for (star in 1 until 6) {
                        AppTypography.current(composer).label
                        val starModifier = SizeModifiers.withSize(base, 16.0f)
                        val starPainter = Painters.painter(R.drawable.ic_star_filled, 0, composer)
                        val starColor: Long
                        if (rating >= star) {
                            composer.a0(2145900155)
                            starColor = (composer.j(ColorLocals.localColors) as AppColors).primaryColor
                            composer.p(false)
                        } else {
                            composer.a0(2145984723)
                            starColor = (composer.j(ColorLocals.localColors) as AppColors).mutedColor
                            composer.p(false)
                        }
                        IconComponents.icon(starPainter, null, starModifier, starColor, composer, 56, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    // Parentheses are added around the raw string, so an empty ratingCount shows
                    // as ().
                    val countText = "(" + ratingCount + ")"
                    val countStyle = AppTheme.typography(composer).bodyStyle
                    TextComponents.text(
                        countText, null, AppTheme.colors(composer).textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                        composer, 0, 0, 131066
                    )
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.U()
            }
            composer.t()?.updateBlock = ModifierTextRestart(modifier, ratingCount, rating, onClick, changed, 14)
        }

        // Draws a full-width button with a 1-wide border, corners of radius 3, the icon and label,
        // and a merged content description. Each of the slots 6, 0x30, 0x180, 0xC00 and 0x6000 is
        // tested only if changed left it at zero, which is why the wrappers pre-fill enabled and
        // onClick. The background is pressedBackground while pressedState is true and background
        // otherwise, both from PaletteLocals.localPalette. A disabled button is drawn at alpha 0.4
        // instead of 1.0.
        @JvmStatic
        fun ssoButton(
            iconRes: Int,
            changed: Int,
            sc: UiComposer,
            label: String,
            contentDescription: String,
            onClick: Function0<*>,
            enabled: Boolean
        ) {
            val composer = sc as GapComposer
            composer.c0(-1709173473)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.d(iconRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
            }
            if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                val remembered = composer.O()
                val empty = ComposerSentinels.empty
                // The interaction source is reused from composer.O() unless that returns
                // ComposerSentinels.empty, in which case SharedHelpers.rememberInteractionSource
                // supplies one. The cast throws if the stored object is not an InteractionTracker.
                val interactionSource = (if (remembered === empty) SharedHelpers.rememberInteractionSource(composer) else remembered) as InteractionTracker
                val ripple = Ripples.create(3, ColorDefaults.unspecified, false)
                val pressedState = androidx.compose.foundation.interaction.a.b(interactionSource, composer)
                val alpha = if (enabled) 1.0f else 0.4f
                val focusController = composer.j(androidx.compose.ui.platform.o.r) as FocusController
                ButtonStyles.contentPadding
                val backgroundColor: Long
                if (pressedState.value as Boolean) {
                    composer.a0(-1148875198)
                    backgroundColor = UiUtils.toColor((composer.j(PaletteLocals.localPalette) as Palette).pressedBackground)
                    composer.p(false)
                } else {
                    composer.a0(-1148773332)
                    backgroundColor = UiUtils.toColor((composer.j(PaletteLocals.localPalette) as Palette).background)
                    composer.p(false)
                }
                val buttonColors = ButtonStyles.colors(backgroundColor, 0L, 0L, composer, 0, 14)
                val border = Borders.stroke(1.0f, UiUtils.toColor((composer.j(PaletteLocals.localPalette) as Palette).border))
                val shape = CornerShapes.rounded(3.0f)
                val padding = LayoutDefaults.paddingValues(14.0f, 0.0f, 14.0f, 5)
                val baseModifier = IndicationModifiers.indication(
                    DrawModifiers.alpha(SizeModifiers.fillWidthFraction(BaseModifier.instance, 1.0f), alpha), interactionSource, ripple
                )
                // descriptionChanged holds only when the three bits under 0x380 are exactly 256. A
                // true composer.f(contentDescription) test produces that value when changed left
                // the slot at zero.
                val descriptionChanged = (dirty and 0x380) == 256
                var descriptionSetter = composer.O()
                if (descriptionChanged || descriptionSetter === empty) {
                    descriptionSetter = ContentDescriptionSetter(contentDescription, 2)
                    composer.k0(descriptionSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = SemanticsModifiers.semanticsWithMerge(baseModifier, true, descriptionSetter as Function1<Any?, Unit>)
                // The click action is rebuilt when composer.f(focusController) is true or the bits
                // under 0xE000 equal 16384. FocusClearingAction receives focusController together
                // with onClick.
                val clickChanged = composer.f(focusController) or ((dirty and 0xe000) == 16384)
                var clickAction = composer.O()
                if (clickChanged || clickAction === empty) {
                    clickAction = FocusClearingAction(18, focusController, onClick)
                    composer.k0(clickAction)
                }
                // The final flags shift dirty right by 3, so the enabled slot 0xC00 lands at 0x180
                // inside the 0x380 mask, and then OR in the constant 0x30006c00.
                @Suppress("UNCHECKED_CAST")
                androidx.compose.material.b.a(
                    clickAction as Function0<Unit>, semanticsModifier, enabled, interactionSource, null, shape, border, buttonColors, padding,
                    ComposableLambdas.remember(549259535, composer, IconLabelContent(iconRes, label)), composer,
                    dirty shr 3 and 0x380 or 0x30006c00, 0
                )
            } else {
                composer.U()
            }
            composer.t()?.updateBlock = SsoButtonRestart(iconRes, label, contentDescription, enabled, onClick, changed)
        }

        // Returns a JSON-shaped string telling whether the CAMERA permission is held and, if it
        // is, details of the first camera id. The check compares with 0, which is Android's
        // PERMISSION_GRANTED value. With permission, the first camera's INFO_VERSION, which may be
        // null, becomes name, and FLASH_INFO_AVAILABLE becomes flash, with a null reading reported
        // as false. Without permission, with no cameras, or when CameraManager throws, info stays
        // an empty SmallArrayMap. The map is formatted with %s, so its text is whatever
        // SmallArrayMap.toString produces.
        @JvmStatic
        fun describeCameraInfo(context: Context): String {
            val flashFallback = false
            var info = SmallArrayMap(0)
            val authorized = PermissionChecks.checkSelfPermission(context, "android.permission.CAMERA") == 0
            if (authorized) {
                info = SmallArrayMap(0)
                try {
                    val cameraManager = context.applicationContext.getSystemService("camera") as CameraManager?
                    if (cameraManager != null) {
                        val cameraIdList = cameraManager.cameraIdList
                        if (cameraIdList.size != 0) {
                            val characteristics = cameraManager.getCameraCharacteristics(cameraIdList[0])
                            val cameraInfo = SmallArrayMap(0)
                            cameraInfo.put("name", characteristics.get(CameraCharacteristics.INFO_VERSION))
                            val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                            cameraInfo.put("flash", (flashAvailable ?: flashFallback).toString())
                            info = cameraInfo
                        }
                    }
                } catch (e: Exception) {
                    // Camera details are optional; the empty map is reported instead.
                }
            }
            return String.format(Locale.getDefault(), "{\"auth\":\"%s\", \"info\":\"%s\"}", authorized, info)
        }

        // Appends nodes to content, pushing styles and annotations around each piece and popping
        // them in finally blocks so the builder's stack stays balanced even if a nested append
        // throws. When inCode is true, text nodes are appended without pushing codeStyle. Links
        // and scaled spans recurse with inCode true, so no codeStyle is pushed for text inside
        // them. Spans with class timer or timer-adapted become timers when timerMode is on. Other
        // spans, and timer spans with timerMode off or with no text, render their children through
        // renderNodesInScope.
        @JvmStatic
        fun renderInlineNodes(
            content: AnnotatedTextBuilder,
            nodes: List<Node>,
            style: NodeStyles,
            inCode: Boolean,
            timerMode: Boolean,
            timerEntries: TimerRegistry,
            state: StateUpdater
        ) {
            val sb: StringBuilder = content.text
            val scaledStyle = style.scaledStyle
            val codeStyle = style.codeStyle
            @Suppress("UNCHECKED_CAST")
            val timers = timerEntries.timers as ArrayList<Any?>
            for (node in nodes) {
                when (node) {
                    is TextNode -> {
                        if (inCode) {
                            content.append(node.text)
                            continue
                        }
                        val pushed = content.pushStyle(codeStyle)
                        try {
                            content.append(node.text)
                        } finally {
                            content.pop(pushed)
                        }
                    }
                    is LinkNode -> {
                        val href = node.href
                        // The link annotation carries node.href, style.linkStyle and a
                        // LinkClickHandler that holds state and the node itself.
                        val clickHandler = LinkClickHandler(2, state, node)
                        val linkStyles = LinkStyles(style.linkStyle, null, null, null)
                        val pushed = content.pushAnnotation(UrlAnnotation(href, linkStyles, clickHandler))
                        try {
                            renderInlineNodes(content, node.children, style, true, timerMode, timerEntries, state)
                        } finally {
                            content.pop(pushed)
                        }
                    }
                    is SpanNode -> {
                        val className = node.className
                        when (className) {
                            "timer", "timer-adapted" -> {
                                val children = node.children
                                if (!timerMode) {
                                    renderNodesInScope(content, children, style, inCode, timerMode, timerEntries, state)
                                    continue
                                }
                                val attributes = node.attributes
                                // The timer text is its children joined through
                                // NodeTextExtractor(27). Nested links or spans inside a timer are
                                // therefore not rendered through renderInlineNodes and add no
                                // annotations or styles of their own.
                                val timerText = children.joinToString("", transform = NodeTextExtractor(27))
                                if (timerText.length == 0) {
                                    renderNodesInScope(content, node.children, style, inCode, timerMode, timerEntries, state)
                                    continue
                                }
                                val adapted = className == "timer-adapted"
                                // A data-seconds value that is missing or not an integer becomes
                                // 0, and a missing data-context becomes the empty string, so such
                                // a timer is still registered.
                                val seconds = (attributes["data-seconds"] as String?)?.toIntOrNull() ?: 0
                                val timerContext = (attributes["data-context"] as String?) ?: ""
                                val spec = TimerSpec(timerContext, seconds, adapted)
                                // The entry's index is the list size before adding, so with two
                                // entries already registered the next timer gets index 2. That
                                // same index names the annotation and both inline ids,
                                // timer-icon-2 and timer-end-2.
                                val size = timers.size
                                val entry = TimerEntry(size, timerText, spec)
                                timers.add(entry)
                                val timerStyle = if (adapted) scaledStyle else codeStyle
                                // The clickable annotation is opened before the icon placeholder
                                // and closed after the end placeholder, so the icon, the text and
                                // the end placeholder all fall inside one annotation range tied to
                                // this entry.
                                val annotation = content.pushAnnotation(
                                    ClickableAnnotation(
                                        ComposeHelpers.prefixed(size, "timer-"),
                                        LinkStyles(
                                            TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.defaultDecoration, null, 61439),
                                            null, null, null
                                        ),
                                        LinkClickHandler(3, timerEntries, entry)
                                    )
                                )
                                try {
                                    InlineContent.appendInline(content, "timer-icon-" + size)
                                    // Word joiners keep the timer icon and text on one line.
                                    sb.append('\u2060')
                                    val pushed = content.pushStyle(timerStyle)
                                    try {
                                        content.append(timerText)
                                    } finally {
                                        content.pop(pushed)
                                    }
                                    sb.append('\u2060')
                                    InlineContent.appendInline(content, "timer-end-" + size)
                                } finally {
                                    content.pop(annotation)
                                }
                                continue
                            }
                            "scaled" -> {
                                val pushed = content.pushStyle(scaledStyle)
                                try {
                                    renderInlineNodes(content, node.children, style, true, timerMode, timerEntries, state)
                                } finally {
                                    content.pop(pushed)
                                }
                                continue
                            }
                        }
                        // Spans with any other class, including a null class, reach this point and
                        // keep their children, adding no style beyond the codeStyle that
                        // renderNodesInScope may push.
                        renderNodesInScope(content, node.children, style, inCode, timerMode, timerEntries, state)
                    }
                    else -> {
                        Exhaustive.fail()
                        break
                    }
                }
            }
        }

        // Renders nodes with codeStyle applied once at this level. If inCode is already true the
        // nodes are rendered directly; otherwise codeStyle is pushed around them. Either way the
        // recursion runs with inCode true, so text nodes inside do not push codeStyle again.
        @JvmStatic
        fun renderNodesInScope(
            content: AnnotatedTextBuilder,
            nodes: List<Node>,
            style: NodeStyles,
            inCode: Boolean,
            timerMode: Boolean,
            timerEntries: TimerRegistry,
            state: StateUpdater
        ) {
            if (inCode) {
                renderInlineNodes(content, nodes, style, true, timerMode, timerEntries, state)
                return
            }
            val pushed = content.pushStyle(style.codeStyle)
            try {
                renderInlineNodes(content, nodes, style, true, timerMode, timerEntries, state)
            } finally {
                content.pop(pushed)
            }
        }

        // Finds value at or after start and accepts it only if the whole match ends at or before
        // end; otherwise it returns -1. The search itself runs past end, but indexOf returns the
        // first occurrence, so if that match ends past end no other match can fit. Example: for
        // subject "a<b>" with value ">", start 0 and end 3, the match at index 3 ends at 4, which
        // is past end, so -1 is returned.
        @JvmStatic
        fun indexOfWithin(
            start: Int,
            subject: String,
            value: String,
            end: Int
        ): Int {
            val index = subject.indexOf(value, start)
            return if (index != -1 && index + value.length <= end) {
                index
            } else {
                -1
            }
        }

        // Counts how many of selection's tracks are excluded, taking one elapsedRealtime reading
        // so that every track is judged against the same instant. Returns FallbackOptions with the
        // track count, that excluded count and the constant 2. An empty track list gives 0 and 0.
        @JvmStatic
        fun createFallbackOptions(selection: TrackGroupSelection): FallbackOptions {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = selection.tracks.size
            var excluded = 0
            for (index in 0 until length) {
                if (selection.isExcluded(elapsedRealtime, index)) {
                    excluded++
                }
            }
            return FallbackOptions(length, excluded, 2)
        }

        // Builds a multi-line debugging dump: the type's string form, its hash code and its Java
        // class. It then adds one fqName and javaClass line pair per declaration, walking from
        // type.declaration() up through containingDeclaration() until that returns null. A type
        // with no declaration yields only the first three lines. canonicalName is null for
        // anonymous and local classes, and then the text null appears.
        @JvmStatic
        fun describeTypeDebug(type: TypeConstructorRef): String {
            val sb = StringBuilder()
            sb.append("type: $type")
            sb.append('\n')
            sb.append("hashCode: ${type.hashCode()}")
            sb.append('\n')
            sb.append("javaClass: ${type.javaClass.canonicalName}")
            sb.append('\n')
            var node = type.declaration()
            while (node != null) {
                sb.append("fqName: ".plus(DescriptorNames.renderer.render(node)))
                sb.append('\n')
                sb.append("javaClass: ${node.javaClass.canonicalName}")
                sb.append('\n')
                node = node.containingDeclaration()
            }
            return sb.toString()
        }

        // Returns the serializer registered in source.namedSerializers under typeName. When there
        // is none, it reports through SerializationErrors.subtypeNotRegistered with the base class
        // and typeName, and throws NullPointerException if that call returns.
        @JvmStatic
        fun getRequiredBinding(
            source: Source2,
            decoder: ModuleDecoder,
            typeName: String?
        ): SerializerHandle {
            val found = source.namedSerializers[typeName] as SerializerHandle?
            val serializer: SerializerHandle?
            if (found != null) {
                serializer = found
            } else {
                decoder.serializersModule()
                source.baseClass()
                FunctionArity.check(1, null)
                serializer = null
            }
            if (serializer == null) {
                SerializationErrors.subtypeNotRegistered(source.baseClass(), typeName)
                throw NullPointerException()
            }
            return serializer
        }

        // Looks up the serializer in source.classSerializers by a class reference for target's
        // runtime Java class. On a miss, the error names the class's simpleName, or the
        // reference's toString when simpleName is null, and NullPointerException is thrown if
        // subtypeNotRegistered returns.
        @JvmStatic
        fun getRequiredBindingForInstance(
            source: Source2,
            encoder: ModuleEncoder,
            target: Any
        ): SerializerHandle {
            val found = source.classSerializers[ReflectionFactory.factory.classRef(target.javaClass)] as SerializerHandle?
            val serializer: SerializerHandle?
            if (found != null) {
                serializer = found
            } else {
                encoder.serializersModule()
                val baseClass = source.baseClass()
                if (baseClass.isInstance(target)) {
                    FunctionArity.check(1, null)
                }
                serializer = null
            }
            if (serializer == null) {
                val targetClass = ReflectionFactory.factory.classRef(target.javaClass)
                val baseClass = source.baseClass()
                val simpleName = targetClass.simpleName()
                SerializationErrors.subtypeNotRegistered(baseClass, simpleName ?: targetClass.toString())
                throw NullPointerException()
            }
            return serializer
        }

        // Runs block against a fresh ConfigBuilder, then copies only primary and secondary into a
        // new BuiltConfig(0); anything else block sets on the builder is not carried over.
        @JvmStatic
        fun buildConfig(block: ConfigBlock): BuiltConfig {
            val builder = ConfigBuilder()
            block.invoke(builder)
            val config = BuiltConfig(0)
            config.primary = builder.primary
            config.secondary = builder.secondary
            return config
        }

        // System.identityHashCode ignores any hashCode override and returns 0 for null.
        @JvmStatic
        fun identityHash(w: TrackedObject?): Int {
            return System.identityHashCode(w)
        }

        // Reads the optional strings id, name, email and anonymous_id. Every top-level key not in
        // UsrInfo.reservedProperties goes into additionalProperties as its raw JsonElement, in the
        // object's order because a LinkedHashMap is used. A null object, or a conversion that
        // throws IllegalStateException or NumberFormatException, is logged and gives null; other
        // exception types propagate.
        @JvmStatic
        fun parseUser(jsonObject: JsonObject?): UsrInfo? {
            try {
                val json = jsonObject!!
                val id = json.get("id")?.asString
                val name = json.get("name")?.asString
                val email = json.get("email")?.asString
                val anonymousId = json.get("anonymous_id")?.asString
                val additionalProperties = LinkedHashMap<String, Any?>()
                for (next in json.entrySet()) {
                    if (!UsrInfo.reservedProperties.contains(next.key)) {
                        additionalProperties[next.key] = next.value
                    }
                }
                return UsrInfo(id, name, email, anonymousId, additionalProperties)
            } catch (ise: IllegalStateException) {
                InternalLog.error("Unable to parse json into type Usr", ise)
                return null
            } catch (nfe: NumberFormatException) {
                InternalLog.error("Unable to parse json into type Usr", nfe)
                return null
            } catch (npe: NullPointerException) {
                InternalLog.error("Unable to parse json into type Usr", npe)
                return null
            }
        }

        // Converts each top-level entry to a Long with asLong, keeping order. A single non-numeric
        // value such as "fast" makes the whole result null after logging, rather than skipping
        // that entry. An empty object gives an empty map.
        @JvmStatic
        fun parseCustomTimings(jsonObject: JsonObject?): TimingsInfo? {
            try {
                val destination = LinkedHashMap<String, Long>()
                for (next in jsonObject!!.entrySet()) {
                    destination[next.key] = next.value.asLong
                }
                return TimingsInfo(destination)
            } catch (ise: IllegalStateException) {
                InternalLog.error("Unable to parse json into type CustomTimings", ise)
                return null
            } catch (nfe: NumberFormatException) {
                InternalLog.error("Unable to parse json into type CustomTimings", nfe)
                return null
            } catch (npe: NullPointerException) {
                InternalLog.error("Unable to parse json into type CustomTimings", npe)
                return null
            }
        }

        // id is required. A missing key makes get return null and the asString call throw
        // NullPointerException, which, like a null object, is logged and turned into a null
        // result.
        @JvmStatic
        fun parseSession(jsonObject: JsonObject?): SessionData? {
            try {
                return SessionData(Objects.requireNonNull(jsonObject!!.get("id").asString))
            } catch (ise: IllegalStateException) {
                InternalLog.error("Unable to parse json into type Session", ise)
                return null
            } catch (nfe: NumberFormatException) {
                InternalLog.error("Unable to parse json into type Session", nfe)
                return null
            } catch (npe: NullPointerException) {
                InternalLog.error("Unable to parse json into type Session", npe)
                return null
            }
        }

        // domain and name are optional strings. A present type must match the ProviderType for
        // which ResourceEvent.ProviderType.a returns the same string. When nothing matches, first
        // throws NoSuchElementException, which is caught, so an unknown type makes the whole
        // provider null instead of leaving type null.
        @JvmStatic
        fun parseProviderInfo(jsonObject: JsonObject?): ProviderInfo? {
            try {
                val json = jsonObject!!
                val domain = json.get("domain")?.asString
                val name = json.get("name")?.asString
                val element3 = json.get("type")
                var type: ResourceEvent.ProviderType? = null
                if (element3 != null) {
                    val asString = element3.asString
                    if (asString != null) {
                        type = ResourceEvent.ProviderType.values().first { ResourceEvent.ProviderType.a(it) == asString }
                    }
                }
                return ProviderInfo(domain, name, type)
            } catch (ise: IllegalStateException) {
                InternalLog.error("Unable to parse json into type Provider", ise)
                return null
            } catch (nfe: NumberFormatException) {
                InternalLog.error("Unable to parse json into type Provider", nfe)
                return null
            } catch (npe: NullPointerException) {
                InternalLog.error("Unable to parse json into type Provider", npe)
                return null
            } catch (nse: NoSuchElementException) {
                InternalLog.error("Unable to parse json into type Provider", nse)
                return null
            }
        }

        // Builds FeatureFlags from whatever FeatureFlagDefaults.current() returns at the time of
        // the call.
        @JvmStatic
        fun createDefaultInstance(): FeatureFlags {
            return FeatureFlags.from(FeatureFlagDefaults.current())
        }

        // Parses subject between offset and end into nodes, recognising only a and span elements.
        // An opening a or span with a matching close tag becomes a LinkNode or SpanNode, whose
        // children are parsed recursively from the enclosed range. A recognised tag without a
        // close turns the rest of the range into literal text. Any other <, including closing tags
        // and unknown names, becomes a one-character text node. Example: Hi <span class="timer">5
        // min</span>! yields the text "Hi ", a span of class timer holding "5 min", and the text
        // "!".
        @JvmStatic
        fun parseTagNodes(
            offset: Int,
            end: Int,
            subject: String
        ): ArrayList<Node> {
            val result = ArrayList<Node>()
            // scan is nullable because a pass that finds no further < reports next as null, and
            // that ends the loop.
            var scan: Int? = offset
            while (scan != null && scan < end) {
                val start: Int = scan
                val tagStart = indexOfWithin(start, subject, "<", end)
                val text = if (tagStart == -1) {
                    subject.substring(start, end)
                } else {
                    subject.substring(start, tagStart)
                }
                // Empty text between tags produces no node, so adjacent tags leave no empty
                // TextNodes.
                val textNode = if (text.length == 0) null else TextNode(text)
                val step: ParseStep
                if (tagStart == -1) {
                    step = ParseStep(listOfNotNull(textNode), null)
                } else {
                    val tagEnd = indexOfWithin(tagStart, subject, ">", end)
                    var parsedTag: OpenTag? = null
                    if (tagEnd != -1) {
                        // The tag name is the trimmed content up to the first whitespace. So <span
                        // class=...> gives span, <a> gives a and </span> gives /span, and only a
                        // and span are kept.
                        val inside = subject.substring(tagStart + 1, tagEnd).trim()
                        var nameEnd = inside.indexOfFirst { it.isWhitespace() }
                        if (nameEnd == -1) {
                            nameEnd = inside.length
                        }
                        val name = inside.substring(0, nameEnd)
                        if (name == "a" || name == "span") {
                            val attrs = inside.substring(nameEnd)
                            val attrMap = LinkedHashMap<String, String>()
                            // Attributes are name=value pairs in single or double quotes. The two
                            // quote characters are matched independently, the lazy value stops at
                            // the first quote of either kind, unquoted values are ignored, and a
                            // later duplicate name overwrites an earlier one.
                            for (match in Regex("([a-zA-Z-]+)\\s*=\\s*['\"](.*?)['\"]").findAll(attrs)) {
                                attrMap[match.groupValues[1]] = match.groupValues[2]
                            }
                            parsedTag = OpenTag(name, attrMap, tagEnd + 1)
                        }
                    }
                    var closeTagStart: Int? = null
                    if (parsedTag != null) {
                        var pos = parsedTag.contentStart
                        val tagName = parsedTag.name
                        // openMarker has no closing >, so <span class=... counts as a nested open.
                        // The check below rejects longer names, such as <abbr when looking for a.
                        val openMarker = "<" + tagName
                        val closeMarker = SharedHelpers.concat("</", tagName, ">")
                        // Nested tags of the same name must be closed before this one.
                        var depth = 1
                        var found = -1
                        while (found == -1 && pos < end) {
                            val closeAt = indexOfWithin(pos, subject, closeMarker, end)
                            // With no close marker left, the tag is unclosed; pos jumps to end, so
                            // the loop stops with found still -1.
                            if (closeAt == -1) {
                                pos = end
                                continue
                            }
                            val openAt = indexOfWithin(pos, subject, openMarker, end)
                            // An opening marker counts only when it comes before the next close
                            // marker; depth then grows and the search restarts just after that
                            // marker. Otherwise the close marker belongs to the innermost open
                            // tag: depth drops, and at zero its position is the result. Example:
                            // in <span>a<span>b</span>c</span>, the first </span> takes depth from
                            // 2 to 1 and the second takes it to 0.
                            if (openAt != -1 && openAt < closeAt) {
                                val after = openMarker.length + openAt
                                if (after >= end || subject[after] == '>' || subject[after].isWhitespace()) {
                                    depth++
                                    pos = openMarker.length + openAt
                                    continue
                                }
                            }
                            depth--
                            if (depth == 0) {
                                found = closeAt
                            } else {
                                pos = closeMarker.length + closeAt
                            }
                        }
                        closeTagStart = found
                    }
                    val container: ParseStep
                    if (parsedTag == null) {
                        // An unrecognised or unterminated tag start contributes only the < itself
                        // as text, and parsing continues at the next character. So <b> comes out
                        // as the literal text < followed by b>.
                        val next = tagStart + 1
                        container = ParseStep(listOf(TextNode(subject.substring(tagStart, next))), next)
                    } else {
                        val tagName = parsedTag.name
                        if (closeTagStart != null && closeTagStart != -1) {
                            val innerNodes = parseTagNodes(parsedTag.contentStart, closeTagStart, subject)
                            val attrs = parsedTag.attributes
                            val node: Node = if (tagName == "a") {
                                // A link without href gets the empty string as its URL. A span's
                                // class may be null, and renderInlineNodes then treats it as a
                                // plain span.
                                val url = (attrs["href"] as String?) ?: ""
                                LinkNode(url, innerNodes)
                            } else {
                                val scalerKey = attrs["class"] as String?
                                SpanNode(scalerKey, attrs, innerNodes)
                            }
                            // The next scan starts just after the close tag. Example: for </span>
                            // starting at 28, that is 7 + 28 = 35.
                            container = ParseStep(listOf(node), ("</" + tagName + ">").length + closeTagStart)
                        } else {
                            // With no matching close, everything from the < to end becomes one
                            // text node, and scanning stops at end.
                            container = ParseStep(listOf(TextNode(subject.substring(tagStart, end))), end)
                        }
                    }
                    // The text before the tag, if any, comes before the tag's nodes, and next
                    // tells the outer loop where to resume.
                    step = ParseStep(listOfNotNull(textNode) + container.nodes, container.next)
                }
                result.addAll(step.nodes)
                scan = step.next
            }
            return result
        }

        // Positions count at spKey and returns a value built from the bytes that follow only if
        // every check passes; otherwise it returns -9223372036854775807. First, five bytes must
        // remain. Then the Int read must have bit 0x800000 clear, bit 0x20 set and bits 8 to 20
        // equal to offset, and the next unsigned byte must be at least 7. Then at least seven more
        // bytes must remain, and the first of them must have bit 0x10 set. The && chain stops
        // early, so a byte is read only after the earlier checks pass.
        @JvmStatic
        fun readLittleEndian(
            count: ByteReader,
            spKey: Int,
            offset: Int
        ): Long {
            val position = spKey
            count.setPosition(position)
            if (count.bytesLeft() >= 5) {
                val n = count.readInt()
                if ((0x800000 and n) == 0 && ((n shr 8) and 0x1FFF) == offset && (n and 32) != 0 && count.readUnsignedByte() >= 7) {
                    if (count.bytesLeft() >= 7) {
                        if ((count.readUnsignedByte() and 16) == 16) {
                            val data = ByteArray(6)
                            count.readBytes(data, 0, 6)
                            // The first four bytes of data supply bits 25 to 32, 17 to 24, 9 to 16
                            // and 1 to 8, and the top bit of the fifth byte supplies bit 0, giving
                            // a 33-bit result. Example: data 00 00 00 01 80 gives (1 shl 1) or
                            // (0x80 shr 7) = 3.
                            return ((data[0].toLong() and 255L) shl 25) or ((data[1]
                                .toLong() and 255L shl 17)) or ((data[2]
                                .toLong() and 255L shl 9)) or ((data[3]
                                .toLong() and 255L shl 1)) or ((data[4]
                                .toLong() and 255L shr 7))
                        }
                    }
                }
            }
            return -9223372036854775807L
        }
    }
}
