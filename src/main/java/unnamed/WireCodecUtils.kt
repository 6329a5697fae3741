/*
 * Collects unrelated static helpers in one object so that Java callers can use them as plain
 * static methods. The groups are byte readers and writers, a protobuf-style wire decoder, a
 * Poly1305 tag, Opus header math, Bundle writers, Gson parsers, script array filter and reduce,
 * and several Compose UI functions. The decoder methods share a DecoderRegisters object: each
 * returns the next read offset and leaves its value in intValue, longValue or objectValue, so the
 * caller must read that register before the next decode call overwrites it. Each Compose function
 * opens a restart group, computes change bits, emits UI or skips, then registers a restart block.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.runtime.GapComposer
import com.google.android.gms.internal.measurement.zzjd
import com.google.android.gms.internal.measurement.zzko
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.features.share.data.RecipeCardBackground
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoPlayerController
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Locale
import java.util.Objects

object WireCodecUtils {

    @JvmStatic
    fun matchesSignature(signature: String, other: String?): Boolean {
        // An exact match wins before any parsing, so "foo" matches "foo" even without parentheses,
        // and a null other can never match because signature is non-null.
        if (signature == other) return true
        // An empty signature that did not equal other cannot be wrapped in parentheses, so it is
        // rejected before the index loop, which would otherwise accept it with depth 0.
        if (signature.isEmpty()) return false

        // Counts currently open parentheses; it returns to 0 only when the outermost pair closes,
        // which is how the loop detects two separate top-level groups such as "(a)(b)".
        var depth = 0

        for (index in signature.indices) {
            val char = signature[index]

            // The signature must begin with '(' so that the outermost pair spans the whole string;
            // "x(y)" fails here on its first character.
            if (index == 0 && char != '(') return false

            when (char) {
                '(' -> {
                    depth++
                }
                ')' -> {
                    depth--
                    // The outer parentheses must close at the very last character
                    if (depth == 0 && index != signature.length - 1) {
                        return false
                    }
                }
            }
        }

        // Rejects unbalanced input such as "((a)", where depth ends at 1, after the loop has
        // checked that the first top-level group closes at the end.
        if (depth != 0) return false

        // Strips the outer pair and surrounding whitespace before comparing: "( foo )" matches
        // "foo", and "((x))" matches "(x)" because only one layer is removed.
        val inner = signature.substring(1, signature.length - 1).trim()
        return inner == other
    }

    @Volatile @JvmField var enabled = true

    @JvmStatic
    fun putDeepLinkIntent(outState: Bundle, deepLinkIntent: Intent) {
        // Stores the intent as a Parcelable under this exact key, so any code that reads it back
        // must use the identical string.
        outState.putParcelable("android-support-nav:controller:deepLinkIntent", deepLinkIntent)
    }

    /**
     * Builds a new ArrayValue by calling callback(element, index, list) for each present key in
     * iteration order, with two optional Boolean switches. Keys for which has() is false are
     * skipped without calling the callback. When the callback's Boolean result equals
     * excludeFrozen, the scan stops at once and that element is not stored. When includeFrozen is
     * null, every result is kept; otherwise only results whose Boolean value equals includeFrozen
     * are kept. Kept values are the callback results, not the original elements, and they are
     * stored at the same index i, so the output can have gaps.
     */
    @JvmStatic
    fun filterArray(
        list: ArrayValue,
        index: ScriptScope,
        callback: ScriptCallable,
        excludeFrozen: Boolean?,
        includeFrozen: Boolean?,
    ): ArrayValue {
        val newList = ArrayValue()
        val keys = list.keys()
        while (keys.hasNext()) {
            // Keys are cast to Int, so the iterator must yield integer indices; any other key type
            // fails with a ClassCastException.
            val i = keys.next() as Int
            if (!list.has(i)) continue
            // The callback receives the element, the index wrapped as a NumberValue double, and
            // the whole list, in that order.
            val result = callback.call(index, Arrays.asList(list.get(i), NumberValue(i.toDouble()), list))
            // The early stop is checked before the store, so the element that triggers it never
            // reaches newList.
            if (result.asBoolean() == excludeFrozen) break
            if (includeFrozen == null || result.asBoolean() == includeFrozen) newList.set(i, result)
        }
        return newList
    }

    /**
     * A mutable process-wide default of 30,000 ms (30 seconds); because it is a plain var, any
     * caller can change it for everyone.
     */
    @JvmField var DEFAULT_TIMEOUT_MILLIS = 30_000L

    /**
     * Builds the three codec initialization buffers for an Opus identification header, which must
     * be at least 12 bytes long because bytes 10 and 11 hold the pre-skip. Bytes 10 and 11 form a
     * little-endian unsigned 16-bit sample count. For example, 0x38 at byte 10 and 0x01 at byte 11
     * give 312 samples.
     */
    @JvmStatic
    fun buildCodecHeaders(identificationHeader: ByteArray): ArrayList<ByteArray> {
        // (2 bytes) pre-skip
        val preSkip =
            ((identificationHeader[10].toLong() and 0xffL) or
                ((identificationHeader[11].toLong() and 0xffL) shl 8))
        // The list order is fixed: the untouched identification header comes first, then the
        // pre-skip duration, then the seek pre-roll. Consumers read the buffers by position.
        val headerList = ArrayList<ByteArray>(3)
        headerList.add(identificationHeader)
        // The 8-byte value uses the platform's native byte order, not little-endian. A pre-skip of
        // 312 samples gives 312 × 1,000,000,000 / 48,000 = 6,500,000 ns, and the multiplication
        // happens first to keep whole-nanosecond precision.
        headerList.add(
            ByteBuffer.allocate(8)
                .order(ByteOrder.nativeOrder())
                // pre-skip in nanoseconds at 48 kHz
                .putLong(preSkip * 1_000_000_000L / 48000L)
                .array()
        )
        // A constant 80,000,000 ns (80 ms) pre-roll, written in native order like the previous
        // buffer.
        headerList.add(
            ByteBuffer.allocate(8)
                .order(ByteOrder.nativeOrder())
                // seek pre-roll in nanoseconds
                .putLong(80_000_000L)
                .array()
        )
        return headerList
    }

    /**
     * Maps the selected string back to an override by resolving each resource through
     * stringResolver and comparing it for equality. The no-override string gives null, the three
     * known strings give their matching constants, and any other text, including an empty string,
     * falls back to VerifyEmailOverrides.DEFAULT.
     */
    @JvmStatic
    fun parseVerifyStatus(verifyVal: String, stringResolver: (Int) -> String): VerifyEmailOverride? {
        // Checked first so that "no override" yields null rather than the DEFAULT constant.
        if (verifyVal == stringResolver(R.string.subauth_no_override)) return null
        return when {
            verifyVal == stringResolver(R.string.subauth_verify_email_with_code_status_override_success) ->
                VerifyEmailOverrides.SUCCESS
            verifyVal == stringResolver(R.string.subauth_verify_email_with_code_status_override_fail_expired) ->
                VerifyEmailOverrides.FAIL_EXPIRED
            verifyVal == stringResolver(R.string.subauth_verify_email_with_code_status_override_fail_invalid) ->
                VerifyEmailOverrides.FAIL_INVALID
            else -> VerifyEmailOverrides.DEFAULT
        }
    }

    /**
     * A mutable process-wide count, initially 3; callers can read or change it without
     * synchronization.
     */
    @JvmField var RETRY_LIMIT = 3

    /**
     * Computes a 16-byte Poly1305 tag over authInput with a 32-byte one-time key: bytes 0..15
     * supply r, and bytes 16..31 supply s. The key must be at least 32 bytes long, or the reads at
     * offsets 16 to 28 throw. The accumulator h is held in five 26-bit limbs in Long variables, so
     * products of two limbs fit without overflow. Empty input skips the loop, so h stays 0 and the
     * tag equals key bytes 16..31.
     */
    @JvmStatic
    fun poly1305Mac(oneTimeKey: ByteArray, authInput: ByteArray): ByteArray {
        // r, the clamped "key" part of the one-time key, in 26-bit limbs
        val r0 = readUnsignedIntLE(oneTimeKey, 0) and 0x3ffffffL
        // Each limb reads 4 bytes at offsets 0, 3, 6, 9 and 12, then shifts right by 0, 2, 4, 6
        // and 8. This lines the reads up on consecutive 26-bit boundaries. The masks also clear
        // the bits that Poly1305 clamping requires to be zero in r.
        val r1 = (readUnsignedIntLE(oneTimeKey, 3) shr 2) and 0x3ffff03L
        val r2 = (readUnsignedIntLE(oneTimeKey, 6) shr 4) and 0x3ffc0ffL
        val r3 = (readUnsignedIntLE(oneTimeKey, 9) shr 6) and 0x3f03fffL
        val r4 = (readUnsignedIntLE(oneTimeKey, 12) shr 8) and 0xfffffL
        // 16 message bytes plus one extra byte, so the appended padding 1 can sit past a full
        // 16-byte block at index 16.
        val block = ByteArray(17)
        // h (accumulator)
        var h0 = 0L
        var h1 = 0L
        var h2 = 0L
        var h3 = 0L
        var h4 = 0L
        var offset = 0
        // Processes the input in 16-byte chunks; only the last chunk can be shorter, and its size
        // is min(16, remaining).
        while (offset < authInput.size) {
            // For a short final block of 5 bytes: data goes into indexes 0..4, the 1 goes at index
            // 5, and indexes 6..16 are zeroed. Index 16 therefore stays 0 for short blocks and is
            // 1 only for full blocks.
            var blockLength = Math.min(16, authInput.size - offset)
            System.arraycopy(authInput, offset, block, 0, blockLength)
            block[blockLength] = 1 // Padding
            if (blockLength != 16) {
                blockLength++
                Arrays.fill(block, blockLength, 17, 0.toByte())
            }
            // Multiples of 5 are precomputed because 2^130 is congruent to 5 modulo the prime
            // 2^130 − 5. Partial products that reach limb 5 or beyond can then be folded back into
            // the low limbs by multiplying by 5.
            val s4 = r4 * 5L
            val s3 = r3 * 5L
            val s2 = r2 * 5L
            // h is added to the block's 26-bit limbs before the multiply, which gives the
            // per-block update (h + m) × r.
            val m0 = h0 + (readUnsignedIntLE(block, 0) and 0x3ffffffL)
            val m1 = h1 + ((readUnsignedIntLE(block, 3) shr 2) and 0x3ffffffL)
            val m2 = h2 + ((readUnsignedIntLE(block, 6) shr 4) and 0x3ffffffL)
            val m3 = h3 + ((readUnsignedIntLE(block, 9) shr 6) and 0x3ffffffL)
            // hibit
            val m4 = h4 + (((readUnsignedIntLE(block, 12) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
            // multiply h by r and reduce
            val d0 = r1 * 5L * m4 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
            val d1 = s2 * m4 + (m3 * s3 + (m2 * s4 + (m0 * r1 + m1 * r0))) + (d0 shr 26)
            val d2 = s3 * m4 + (m3 * s4 + (m0 * r2 + m1 * r1 + m2 * r0)) + (d1 shr 26)
            val d3 = m4 * s4 + (m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0) + (d2 shr 26)
            val d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 shr 26)
            // The overflow above limb 4 (bit 130 and up) is folded into limb 0 multiplied by 5,
            // which completes the reduction for this block.
            val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
            // Only one carry is pushed from limb 0 into limb 1, so h1 may slightly exceed 26 bits
            // between blocks; the final carry pass after the loop normalizes it.
            h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            // The offset advances by a full 16 even for a short last block, which ends the loop
            // because the offset then passes authInput.size.
            offset += 16
            h2 = d2 and 0x3ffffffL
            h3 = d3 and 0x3ffffffL
            h4 = d4 and 0x3ffffffL
            h0 = carry and 0x3ffffffL
        }
        // fully carry h
        val t2 = h2 + (h1 shr 26)
        val c2 = t2 and 0x3ffffffL
        val t3 = h3 + (t2 shr 26)
        val c3 = t3 and 0x3ffffffL
        val t4 = h4 + (t3 shr 26)
        val c4 = t4 and 0x3ffffffL
        val t0 = (t4 shr 26) * 5L + h0
        val c0 = t0 and 0x3ffffffL
        // compute h + -p
        val g0 = c0 + 5L
        val c1 = (h1 and 0x3ffffffL) + (t0 shr 26)
        val g1 = c1 + (g0 shr 26)
        val g2 = c2 + (g1 shr 26)
        val g3 = c3 + (g2 shr 26)
        val g4 = c4 + (g3 shr 26) + -67108864L
        // select h if h < p, or h + -p if h >= p
        val keepH = g4 shr 63
        val keepG = keepH.inv()
        val sel1 = (c1 and keepH) or (g1 and 0x3ffffffL and keepG)
        val sel2 = (c2 and keepH) or (g2 and 0x3ffffffL and keepG)
        val sel3 = (c3 and keepH) or (g3 and 0x3ffffffL and keepG)
        // h + s, the second half of the one-time key
        val tag0 = readUnsignedIntLE(oneTimeKey, 16) +
            (((g0 and 0x3ffffffL and keepG) or (c0 and keepH) or (sel1 shl 26)) and 0xffffffffL)
        val tag1 = readUnsignedIntLE(oneTimeKey, 20) + (((sel1 shr 6) or (sel2 shl 20)) and 0xffffffffL)
        val tag2 = readUnsignedIntLE(oneTimeKey, 24) + (((sel3 shl 14) or (sel2 shr 12)) and 0xffffffffL)
        val tag3 = readUnsignedIntLE(oneTimeKey, 28) +
            (((sel3 shr 18) or (((c4 and keepH) or (g4 and keepG)) shl 8)) and 0xffffffffL)
        val tag = ByteArray(16)
        writeIntLE(tag, tag0 and 0xffffffffL, 0)
        // Carries move from each word into the next through shr 32. The carry out of the last word
        // is discarded by the mask, which makes the tag (h + s) mod 2^128, written little-endian.
        val carried1 = tag1 + (tag0 shr 32)
        writeIntLE(tag, carried1 and 0xffffffffL, 4)
        val carried2 = tag2 + (carried1 shr 32)
        writeIntLE(tag, carried2 and 0xffffffffL, 8)
        writeIntLE(tag, (tag3 + (carried2 shr 32)) and 0xffffffffL, 12)
        return tag
    }

    /**
     * Concatenates the arrays in argument order into one new array; with no arguments or only
     * empty arrays, the result is an empty array.
     */
    @JvmStatic
    fun concatArrays(vararg arrays: ByteArray): ByteArray {
        // The first pass sums the lengths so the output is allocated exactly once; the second pass
        // copies each array at the running offset.
        var size = 0
        for (i in arrays.indices) size += arrays[i].size
        val output = ByteArray(size)
        var index = 0
        for (i in arrays.indices) {
            val array = arrays[i]
            val len = array.size
            System.arraycopy(array, 0, output, index, len)
            index += len
        }
        return output
    }

    /**
     * ofLabel, ofName, ofKey and ofTag all build a new StringKey from the given string unchanged,
     * so the four are interchangeable apart from their names.
     */
    @JvmStatic
    fun ofLabel(label: String): StringKey = StringKey(label)

    /**
     * Returns an Opus packet's duration in microseconds, computed from the TOC byte and the byte
     * that follows it. For example, TOC 0x78 gives config 15 and frame code 0, so one frame of
     * 10,000 << 1 = 20,000 µs (20 ms).
     */
    @JvmStatic
    fun opusPacketDuration(tocByte: Byte, end: Byte): Long {
        // TOC byte says how many frames are in the packet
        val tocByte = tocByte.toInt() and 0xff
        // Frame codes 1 and 2 both mean two frames. Code 3 takes the count from the low 6 bits of
        // the next byte, so a following byte of 0x03 means three frames.
        val numFrames =
            when (tocByte and 0x3) {
                0 -> 1
                1,
                2 -> 2
                else -> {
                    // Third code: number of frames specified in following byte
                    end.toInt() and 0x3f
                }
            }
        // The top five bits of the TOC select one of 32 configurations, and the chain below maps
        // each configuration to a base frame size and a power-of-two multiplier.
        val config = tocByte shr 3

        // Frame sizes are 2.5, 5, 10, 20, 40, and 60 ms.
        val configNumerator: Int
        val configDenominatorLog2: Int

        when {
            // Configurations 16..31 use 2.5 ms frames doubled 0 to 3 times by the low two bits.
            // For example, config 19 gives 2,500 << 3 = 20,000 µs.
            config >= 16 -> {
                configNumerator = 2500
                configDenominatorLog2 = config and 0x3
            }
            // Configurations 12..15 choose between 10 ms and 20 ms using bit 0 alone.
            config >= 12 -> {
                configNumerator = 10000
                configDenominatorLog2 = config and 0x1
            }
            (config and 0x3) == 0x3 -> {
                configNumerator = 60000
                configDenominatorLog2 = 0
            }
            else -> {
                configNumerator = 10000
                configDenominatorLog2 = config and 0x3
            }
        }

        // Frame duration is widened to Long before multiplying by the frame count. For example,
        // three 20 ms frames give 60,000 µs.
        return numFrames * (configNumerator shl configDenominatorLog2).toLong()
    }

    @JvmStatic fun ofName(name: String): StringKey = StringKey(name)

    /**
     * Decodes one length-prefixed embedded message starting at start. It stores the finished,
     * immutable message in registers.objectValue and returns the offset just after the message's
     * bytes.
     */
    @JvmStatic
    fun parseNestedMessage(
        schema: ParseSchema,
        buffer: ByteArray,
        start: Int,
        end: Int,
        registers: DecoderRegisters,
    ): Int {
        var start = start
        // A length below 128 fits in one non-negative byte; a negative signed byte means the
        // continuation bit is set, so readVarintSlow decodes the rest.
        var bytes = buffer[start++].toInt()
        if (bytes < 0) {
            // The length prefix is a multi-byte varint
            start = readVarintSlow(bytes, start, registers, buffer)
            bytes = registers.intValue
        }
        // Rejects a negative length, such as one produced by a 5-byte varint, or a length running
        // past end, before any bytes are handed to the schema.
        if (bytes < 0 || bytes > end - start) {
            throw zzko.c()
        }
        // Steps must run in this order: new instance, merge the exact sub-range [start, start +
        // bytes), freeze, then publish in the register. Publishing last means callers never see a
        // partly built message.
        val message = schema.newInstance()
        val bufferOffset = start + bytes
        schema.mergeFrom(message, buffer, start, bufferOffset, registers)
        schema.makeImmutable(message)
        registers.objectValue = message
        return bufferOffset
    }

    @JvmStatic fun ofKey(key: String): StringKey = StringKey(key)

    @JvmStatic
    fun putAllFrom(outState: Bundle, another: Bundle) {
        // Copies every mapping from another into outState; keys already in outState are
        // overwritten by the values from another.
        outState.putAll(another)
    }

    @JvmStatic
    fun removeKey(key: String, outState: Bundle) {
        // Removing a missing key changes nothing; compare putNullString, which keeps the key with
        // a null value.
        outState.remove(key)
    }

    /**
     * Reads 4 bytes little-endian as an unsigned value in a Long. Bytes FF FF FF FF give
     * 4,294,967,295, not −1. The final 0xffffffff mask undoes the sign extension of the Int
     * result.
     */
    @JvmStatic
    fun readUnsignedIntLE(bytes: ByteArray, offset: Int): Long {
        val b0 = bytes[offset].toInt() and 0xff
        val b1 = bytes[offset + 1].toInt() and 0xff
        val b2 = bytes[offset + 2].toInt() and 0xff
        return (((bytes[offset + 3].toInt() and 0xff) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))).toLong() and
            0xffffffffL
    }

    @JvmStatic
    fun putBundle(outState: Bundle, key: String, value: Bundle) {
        outState.putBundle(key, value)
    }

    @JvmStatic
    fun putInt(value: Int, outState: Bundle, key: String) {
        outState.putInt(key, value)
    }

    /**
     * Combines each item's scope: zero items give EmptyTypeScope.INSTANCE, one item gives that
     * item's scope itself, and two or more are chained in iteration order under name and then
     * wrapped in an IntersectionTypeScope.
     */
    @JvmStatic
    fun combineMatchers(name: String, items: Collection<ScopedType>): TypeScope {
        // The initial capacity comes from CollectionSizes.sizeOrDefault with 10 as the fallback
        // argument; it affects allocation only, not the result.
        val scopes = ArrayList<TypeScope>(CollectionSizes.sizeOrDefault(items, 10))
        for (item in items) {
            scopes.add(item.scope())
        }
        val compact = CompactLists.of(scopes)
        val count = compact.count
        val min: TypeScope =
            when (count) {
                0 -> EmptyTypeScope.INSTANCE
                1 -> compact[0] as TypeScope
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    ChainedTypeScope(name, (compact as List<TypeScope>).toTypedArray())
                }
            }
        // Returns early for zero or one scope, so only real combinations gain the
        // IntersectionTypeScope wrapper.
        if (compact.count <= 1) return min
        return IntersectionTypeScope(min)
    }

    /**
     * Decodes a varint length followed by that many bytes of strict UTF-8 into
     * registers.objectValue, returning the offset after the string. Malformed sequences, overlong
     * forms, encoded surrogates and code points above U+10FFFF all throw through zzko.a().
     */
    @JvmStatic
    fun parseUtf8String(buffer: ByteArray, start: Int, registers: DecoderRegisters): Int {
        var index = readVarint32(buffer, start, registers)
        val length = registers.intValue
        // A negative length, which a 5-byte varint can produce, throws before any allocation; zero
        // yields an empty string without touching the buffer.
        if (length < 0) {
            throw zzko.b()
        } else if (length == 0) {
            registers.objectValue = ""
            return index
        }
        @Suppress("UNUSED_VARIABLE")
        val processor = com.google.android.gms.internal.measurement.l0.a
        val size = buffer.size
        // OR-ing index, length and the bytes left after the string gives a negative number exactly
        // when any one of them is negative. One comparison therefore catches a negative index, a
        // negative length and a string that runs past the buffer's end.
        if ((index or length or (size - index - length)) < 0) {
            throw ArrayIndexOutOfBoundsException(
                String.format("buffer length=%d, index=%d, size=%d", size, index, length)
            )
        }
        val limit = index + length
        // One char per input byte is always enough: ASCII uses 1 byte per char, 2- and 3-byte
        // sequences give 1 char, and 4-byte sequences give 2 chars.
        val chars = CharArray(length)
        var count = 0

        // Optimize for the case where the string is ASCII.
        while (index < limit) {
            // A negative signed byte is 0x80 or above, which ends the ASCII-only run and hands
            // over to the general loop.
            val b0 = buffer[index]
            if (b0 < 0) break
            index++
            chars[count++] = b0.toInt().toChar()
        }

        while (index < limit) {
            val next = index + 1
            val b0 = buffer[index].toInt()
            // After a lone ASCII byte inside mixed text, the inner loop copies any following ASCII
            // run without going through the multibyte checks.
            if (b0 >= 0) {
                chars[count++] = b0.toChar()
                index = next
                while (index < limit) {
                    val ascii = buffer[index]
                    if (ascii < 0) break
                    index++
                    chars[count++] = ascii.toInt().toChar()
                }
                continue
            }
            // Signed values from −64 to −33 are lead bytes 0xC0..0xDF, which start 2-byte
            // sequences. Below −62 means 0xC0 or 0xC1, which could only encode overlong ASCII and
            // is rejected.
            if (b0 < -32) {
                /* 2-byte character sequence */
                if (next >= limit) {
                    throw zzko.a()
                }
                index += 2
                val b1 = buffer[next]
                if (b0 < -62 || Utf8Bytes.isNotTrailingByte(b1)) {
                    throw zzko.a()
                }
                // Takes 5 bits from the lead byte and 6 from the trailer. For example, C3 A9 gives
                // (0x03 << 6) | 0x29 = 0xE9, which is é.
                chars[count++] = ((b1.toInt() and 0x3f) or ((b0 and 0x1f) shl 6)).toChar()
                continue
            }
            // Signed values from −32 to −17 are lead bytes 0xE0..0xEF, which start 3-byte
            // sequences. The check next >= limit − 1 makes sure two trailing bytes exist.
            if (b0 < -16) {
                /* 3-byte character sequence */
                if (next >= limit - 1) {
                    throw zzko.a()
                }
                val third = index + 2
                index += 3
                val b1 = buffer[next]
                val b2 = buffer[third]
                // A lead byte of 0xE0 (−32) with a second byte below 0xA0 (−96) is an overlong
                // form. A lead byte of 0xED (−19) with a second byte at or above 0xA0 would encode
                // a UTF-16 surrogate, U+D800..U+DFFF. Both are rejected.
                if (Utf8Bytes.isNotTrailingByte(b1) ||
                    (b0 == -32 && b1 < -96) ||
                    (b0 == -19 && b1 >= -96) ||
                    Utf8Bytes.isNotTrailingByte(b2)
                ) {
                    throw zzko.a()
                }
                chars[count++] =
                    (((b1.toInt() and 0x3f) shl 6) or ((b0 and 0xf) shl 12) or (b2.toInt() and 0x3f)).toChar()
                continue
            }
            /* 4-byte character sequence */
            if (next >= limit - 2) {
                throw zzko.a()
            }
            val third = index + 2
            val fourth = index + 3
            index += 4
            val b1 = buffer[next]
            val b2 = buffer[third]
            val b3 = buffer[fourth]
            // The sum b1 + 112 + (b0 << 28), shifted right by 30, is zero only for valid pairs of
            // first and second byte. The check rejects overlong 4-byte forms, lead bytes 0xF5 and
            // above, and code points past U+10FFFF in a single comparison.
            if (Utf8Bytes.isNotTrailingByte(b1) ||
                ((b1 + 112 + (b0 shl 28)) shr 30) != 0 ||
                Utf8Bytes.isNotTrailingByte(b2) ||
                Utf8Bytes.isNotTrailingByte(b3)
            ) {
                throw zzko.a()
            }
            val codePoint =
                ((b1.toInt() and 0x3f) shl 12) or
                    ((b0 and 0x07) shl 18) or
                    ((b2.toInt() and 0x3f) shl 6) or
                    (b3.toInt() and 0x3f)
            // surrogate pair
            chars[count] = ((codePoint ushr 10) + 55232).toChar()
            chars[count + 1] = ((codePoint and 0x3ff) + 56320).toChar()
            count += 2
        }
        // count can be smaller than the byte length, so only the filled prefix of chars becomes
        // the string; the returned offset is the end of the encoded bytes.
        registers.objectValue = String(chars, 0, count)
        return limit
    }

    @JvmStatic fun ofTag(tag: String): StringKey = StringKey(tag)

    /**
     * Joins the lines with a comma and newline between them, wraps the result in newlines, indents
     * it with TextIndent.indent, and appends "},". For example, ["a", "b"] passes "\na,\nb\n" to
     * the indenter. An empty collection gives " }" with no trailing comma.
     */
    @JvmStatic
    fun joinLines(lines: Collection<String>): String {
        return if (lines.isNotEmpty())
            TextIndent.indent(lines.joinToString(",\n", "\n", "\n")) + "},"
        else " }"
    }

    /**
     * Decodes a run of consecutive embedded messages that share the same field tag, adding each
     * one to array. The caller has already consumed the first tag.
     */
    @JvmStatic
    fun parseRepeatedMessage(
        schema: ParseSchema,
        tag: Int,
        buffer: ByteArray,
        start: Int,
        end: Int,
        array: RepeatedField,
        registers: DecoderRegisters,
    ): Int {
        var nextStart = parseNestedMessage(schema, buffer, start, end, registers)
        array.add(registers.objectValue)
        // After each element, the next varint tag is read. If it differs, the loop stops and
        // returns nextStart, which points at that tag, so the caller reads it again as the start
        // of the next field.
        while (nextStart < end) {
            val position = readVarint32(buffer, nextStart, registers)
            if (tag != registers.intValue) {
                break
            }
            nextStart = parseNestedMessage(schema, buffer, position, end, registers)
            array.add(registers.objectValue)
        }
        return nextStart
    }

    /**
     * Single-byte varints (0..127) are stored in registers.intValue directly and return start + 1;
     * longer ones go to readVarintSlow with the already-read first byte.
     */
    @JvmStatic
    fun readVarint32(buffer: ByteArray, start: Int, registers: DecoderRegisters): Int {
        val next = start + 1
        val first = buffer[start]
        if (first >= 0) {
            registers.intValue = first.toInt()
            return next
        }
        return readVarintSlow(first.toInt(), next, registers, buffer)
    }

    /**
     * A plain Bundle write; an existing value under key is replaced, whatever type it had.
     */
    @JvmStatic
    fun putFloat(outState: Bundle, key: String, value: Float) {
        outState.putFloat(key, value)
    }

    /**
     * Decodes an unsigned LEB128 varint of up to 64 bits into registers.longValue and returns the
     * offset after it. For example, AC 02 gives 0x2C | (0x02 << 7) = 300 and returns start + 2.
     */
    @JvmStatic
    fun readVarint64(buffer: ByteArray, start: Int, registers: DecoderRegisters): Int {
        val first = buffer[start].toLong()
        if (first >= 0L) {
            registers.longValue = first
            return start + 1
        }
        // The second byte is always read once the first has its continuation bit set, so the loop
        // only handles bytes from the third onward.
        var nextStart = start + 2
        var current = buffer[start + 1]
        var x = (first and 0x7FL) or ((current.toInt() and 0x7F).toLong() shl 7)
        var shift = 7
        // Continues while the last byte read is negative, meaning its high bit is set. The loop
        // stops at any byte below 0x80, so the buffer must contain a terminating byte.
        while (current < 0) {
            current = buffer[nextStart]
            shift += 7
            x = x or ((current.toInt() and 0x7F).toLong() shl shift)
            nextStart++
        }
        registers.longValue = x
        return nextStart
    }

    @JvmStatic
    fun putFloatArray(outState: Bundle, key: String, value: FloatArray) {
        outState.putFloatArray(key, value)
    }

    @JvmStatic
    fun putIntArray(outState: Bundle, key: String, value: IntArray) {
        outState.putIntArray(key, value)
    }

    @JvmStatic
    fun putBoolean(outState: Bundle, key: String, value: Boolean) {
        outState.putBoolean(key, value)
    }

    @JvmStatic
    fun putBooleanArray(outState: Bundle, key: String, value: BooleanArray) {
        outState.putBooleanArray(key, value)
    }

    /**
     * Builds a CiTestInfo from the string field "test_execution_id". A missing key makes the
     * lookup return null, so .asString throws a NullPointerException. That and the other listed
     * exception types are logged and turned into a null result instead of propagating.
     */
    @JvmStatic
    fun parseCiTest(json: JsonObject): CiTestInfo? {
        try {
            val executionId = json["test_execution_id"].asString
            return CiTestInfo(Objects.requireNonNull(executionId))
        } catch (e: IllegalStateException) {
            JsonParseLogger.logParseError("Unable to parse json into type CiTest", e)
        } catch (e: NumberFormatException) {
            JsonParseLogger.logParseError("Unable to parse json into type CiTest", e)
        } catch (e: NullPointerException) {
            JsonParseLogger.logParseError("Unable to parse json into type CiTest", e)
        }
        return null
    }

    /**
     * Reads four optional string fields, where a missing key stays null through ?., and copies
     * every other top-level key into additionalProperties. The copy skips the names in
     * UserInfo.RESERVED_KEYS and keeps them in JSON insertion order because the map is a
     * LinkedHashMap. Extra values are stored as the raw Gson elements.
     */
    @JvmStatic
    fun parseUser(json: JsonObject): UserInfo? {
        try {
            val id = json["id"]?.asString
            val name = json["name"]?.asString
            val email = json["email"]?.asString
            val anonymousId = json["anonymous_id"]?.asString
            val additionalProperties = LinkedHashMap<String, Any?>()
            for (entry in json.entrySet()) {
                // Keys that map to dedicated fields are not kept as extra properties
                if (!ArrayLookup.contains(UserInfo.RESERVED_KEYS, entry.key)) {
                    val key = entry.key
                    additionalProperties[key] = entry.value
                }
            }
            return UserInfo(id, name, email, anonymousId, additionalProperties)
        } catch (e: IllegalStateException) {
            JsonParseLogger.logParseError("Unable to parse json into type Usr", e)
        } catch (e: NumberFormatException) {
            JsonParseLogger.logParseError("Unable to parse json into type Usr", e)
        } catch (e: NullPointerException) {
            JsonParseLogger.logParseError("Unable to parse json into type Usr", e)
        }
        return null
    }

    /**
     * "min", "max" and "average" are required, and a missing one ends in a logged failure and
     * null. "metric_max" is optional and passes through as null.
     */
    @JvmStatic
    fun parseBuildTime(json: JsonObject): FlutterBuildTimeInfo? {
        try {
            val time = json["min"].asNumber
            val max = json["max"].asNumber
            val average = json["average"].asNumber
            val limit = json["metric_max"]?.asNumber
            return FlutterBuildTimeInfo(
                Objects.requireNonNull(time),
                Objects.requireNonNull(max),
                Objects.requireNonNull(average),
                limit,
            )
        } catch (e: IllegalStateException) {
            JsonParseLogger.logParseError("Unable to parse json into type FlutterBuildTime", e)
        } catch (e: NumberFormatException) {
            JsonParseLogger.logParseError("Unable to parse json into type FlutterBuildTime", e)
        } catch (e: NullPointerException) {
            JsonParseLogger.logParseError("Unable to parse json into type FlutterBuildTime", e)
        }
        return null
    }

    /**
     * Writes the low 32 bits of value little-endian into 4 bytes starting at offset. Higher bits
     * are dropped: 0x1_0000_0005 is written as 05 00 00 00.
     */
    @JvmStatic
    fun writeIntLE(buffer: ByteArray, value: Long, offset: Int) {
        var value = value
        for (i in 0 until Integer.BYTES) {
            buffer[offset + i] = (value and 0xFFL).toByte()
            value = value shr 8
        }
    }

    @JvmStatic
    fun putLong2(outState: Bundle, key: String, value: Long) {
        outState.putLong(key, value)
    }

    /**
     * Reads 8 bytes little-endian into a signed Long; each byte is masked with 0xFF before
     * shifting so its sign does not spread into the higher bytes.
     */
    @JvmStatic
    fun readLongLE(buffer: ByteArray, offset: Int): Long {
        return (buffer[offset].toLong() and 0xFFL)
            .or((buffer[offset + 1].toLong() and 0xFFL) shl 8)
            .or((buffer[offset + 2].toLong() and 0xFFL) shl 16)
            .or((buffer[offset + 3].toLong() and 0xFFL) shl 24)
            .or((buffer[offset + 4].toLong() and 0xFFL) shl 32)
            .or((buffer[offset + 5].toLong() and 0xFFL) shl 40)
            .or((buffer[offset + 6].toLong() and 0xFFL) shl 48)
            .or((buffer[offset + 7].toLong() and 0xFFL) shl 56)
    }

    /**
     * Parses one message into a new instance by delegating to y on the schema cast to i0, passing
     * the byte range and tag. It then freezes the message, publishes it in registers.objectValue,
     * and returns the offset y reached.
     */
    @JvmStatic
    fun mergeFromBuffer(
        schema: ParseSchema,
        buffer: ByteArray,
        start: Int,
        end: Int,
        tag: Int,
        registers: DecoderRegisters,
    ): Int {
        val messageSchema = schema as com.google.android.gms.internal.measurement.i0
        val message = messageSchema.newInstance()
        val position = messageSchema.y(message, buffer, start, end, tag, registers)
        messageSchema.makeImmutable(message)
        registers.objectValue = message
        return position
    }

    /**
     * Script reduce and reduceRight over array: args holds a callback and, optionally, an initial
     * value, both evaluated in scope. On any failure the method reports through Failures and
     * returns null. Without an initial value, the first present end element seeds the accumulator
     * and is not passed to the callback. The callback receives (accumulator, element, index,
     * array).
     */
    @JvmStatic
    fun reduceArray(
        array: ArrayValue,
        scope: ScriptScope,
        args: ArrayList<*>,
        leftToRight: Boolean,
    ): ScriptValue? {
        // Exactly one or two arguments are accepted; the counts are checked before anything is
        // evaluated.
        ArgumentChecks.requireAtLeast(1, "reduce", args)
        ArgumentChecks.requireAtMost(2, "reduce", args)
        val callbackArg = args[0] as ScriptValue
        val callback = (scope.evaluator as Evaluator).evaluate(scope, callbackArg)
        if (callback !is FunctionValue) {
            Failures.argument("Callback should be a method")
            return null
        }
        var accumulator: ScriptValue?
        if (args.size == 2) {
            val initialArg = args[1] as ScriptValue
            accumulator = (scope.evaluator as Evaluator).evaluate(scope, initialArg)
            if (accumulator is ErrorValue) {
                Failures.argument("Failed to parse initial value")
                return null
            }
        } else {
            // Without an initial value there must be an element to start from, so an empty array
            // is reported as a state failure and null is returned.
            if (array.length() == 0) {
                Failures.state("Empty array with no initial value error")
                return null
            }
            accumulator = null
        }
        val length = array.length()
        // Direction is handled by the start index, end index and step. With length 3 and
        // leftToRight set, the indexes visited are 0, 1, 2; otherwise they are 2, 1, 0.
        var index = if (leftToRight) 0 else length - 1
        val last = if (leftToRight) length - 1 else 0
        val step = if (leftToRight) 1 else -1
        // With no initial value, the start element becomes the accumulator and index moves one
        // step, so in a left-to-right pass of [a, b, c] the callback runs only for b and c.
        if (accumulator == null) {
            accumulator = array.get(index)
            index += step
        }
        // The product (last − index) × step stays non-negative while index has not passed last in
        // the travel direction. Right to left with last 0, index −1 gives (0 − (−1)) × −1 = −1,
        // which stops the loop.
        while ((last - index) * step >= 0) {
            // Holes are skipped without calling the callback, but the index still advances.
            if (array.has(index)) {
                accumulator = callback.call(
                    scope,
                    Arrays.asList(accumulator, array.get(index), NumberValue(index.toDouble()), array),
                )
                // An ErrorValue from any callback call aborts the whole reduce and returns null;
                // it is not passed on as the accumulator.
                if (accumulator is ErrorValue) {
                    Failures.state("Reduce operation failed")
                    return null
                }
            }
            index += step
        }
        return accumulator
    }

    /**
     * Decodes a run of repeated values for the same tag, reading each value with readVarint32 and
     * appending it with addInt. target must be an IntRepeatedField, or the cast throws.
     */
    @JvmStatic
    fun parseRepeatedFixed(
        tag: Int,
        buffer: ByteArray,
        position: Int,
        limit: Int,
        target: RepeatedField,
        registers: DecoderRegisters,
    ): Int {
        val list = target as IntRepeatedField
        var bytes: Int
        bytes = readVarint32(buffer, position, registers)
        list.addInt(registers.intValue)
        // As in parseRepeatedMessage, a different tag stops the loop, and the returned offset
        // points at that tag, not past it.
        while (bytes < limit) {
            val next = readVarint32(buffer, bytes, registers)
            if (tag != registers.intValue) {
                break
            }
            bytes = readVarint32(buffer, next, registers)
            list.addInt(registers.intValue)
        }
        return bytes
    }

    @JvmStatic
    fun getLayoutDirection(locale: Locale?): Int = TextUtils.getLayoutDirectionFromLocale(locale)

    /**
     * Stores a field with an unrecognized number in unknownFields, keyed by its full tag, and
     * returns the offset after the field. Tag bits 0..2 give the wire type and the rest give the
     * field number, so 0x1A means field 3 with type 2. A field number of 0 is rejected before
     * anything is read.
     */
    @JvmStatic
    fun parseUnknownField(
        tagNumber: Int,
        buffer: ByteArray,
        start: Int,
        limit: Int,
        unknownFields: UnknownFields,
        registers: DecoderRegisters,
    ): Int {
        if ((tagNumber ushr 3) == 0) {
            throw zzko("Protocol message contained an invalid tag (zero).")
        }
        when (tagNumber and 7) {
            0 -> {
                // Read the next varint64 value.
                val position = readVarint64(buffer, start, registers)
                unknownFields.store(tagNumber, registers.longValue)
                return position
            }
            1 -> {
                // Fixed-length 8-byte value
                unknownFields.store(tagNumber, readLongLE(buffer, start))
                return start + 8
            }
            2 -> {
                // Length-delimited: first read the length, then read the actual data
                val position = readVarint32(buffer, start, registers)
                val length = registers.intValue
                if (length < 0) {
                    throw zzko.b()
                }
                // The length is checked against the whole buffer's size, not against limit.
                if (length > buffer.size - position) {
                    throw zzko.c()
                }
                if (length == 0) {
                    // A zero length stores zzjd.a rather than calling zzjd.k with a zero count.
                    unknownFields.store(tagNumber, zzjd.a)
                } else {
                    unknownFields.store(tagNumber, zzjd.k(buffer, position, length))
                }
                return position + length
            }
            3 -> {
                // The matching end tag keeps the field number and replaces wire type 3 with 4. For
                // example, start tag 0x1B (field 3) expects end tag 0x1C.
                val endGroupTag = (tagNumber and 7.inv()) or 4
                val group = UnknownFields.newInstance()
                var last = 0
                var position = start
                // Nested fields, including nested groups, are read into a fresh UnknownFields
                // through a recursive call until the end tag appears. Running out of bytes before
                // that, or reading past limit, throws.
                while (position < limit) {
                    position = readVarint32(buffer, position, registers)
                    last = registers.intValue
                    if (last == endGroupTag) {
                        break
                    }
                    position = parseUnknownField(last, buffer, position, limit, group, registers)
                }
                if (position > limit || last != endGroupTag) {
                    throw zzko("Failed to parse the message.")
                }
                unknownFields.store(tagNumber, group)
                return position
            }
            5 -> {
                // Fixed-length 4-byte value
                unknownFields.store(tagNumber, readIntLE(buffer, start))
                return start + 4
            }

            else -> throw zzko("Protocol message contained an invalid tag (zero).")
        }
    }

    /**
     * Unlike parseUtf8String, this decodes the bytes with TextEncoding.charset and does not check
     * for malformed sequences itself. A negative length still throws, and a zero length gives ""
     * without decoding.
     */
    @JvmStatic
    fun parseStringField(buffer: ByteArray, start: Int, registers: DecoderRegisters): Int {
        val address = readVarint32(buffer, start, registers)
        val bytes = registers.intValue
        if (bytes < 0) {
            throw zzko.b()
        } else if (bytes == 0) {
            registers.objectValue = ""
            return address
        }
        registers.objectValue = String(buffer, address, bytes, TextEncoding.charset)
        return address + bytes // New position
    }

    @JvmStatic
    fun putNullString(key: String, outState: Bundle) {
        // Keeps key in the bundle mapped to null, so containsKey still reports true; removeKey
        // drops the mapping instead.
        outState.putString(key, null)
    }

    /**
     * Signed counterpart of readUnsignedIntLE: bytes FF FF FF FF give −1 here.
     */
    @JvmStatic
    fun readIntLE(bytes: ByteArray, offset: Int): Int {
        return (bytes[offset].toInt() and 0xFF)
            .or((bytes[offset + 1].toInt() and 0xFF) shl 8)
            .or((bytes[offset + 2].toInt() and 0xFF) shl 16)
            .or((bytes[offset + 3].toInt() and 0xFF) shl 24)
    }

    @JvmStatic
    fun putLongArray(outState: Bundle, key: String, value: LongArray) {
        outState.putLongArray(key, value)
    }

    /**
     * Reuses the list when it already is an ArrayList and otherwise wraps its elements in a new
     * ArrayList, because the Bundle API accepts only ArrayList.
     */
    @JvmStatic
    fun putParcelableArrayList(outState: Bundle, key: String, value: List<Parcelable?>) {
        @Suppress("UNCHECKED_CAST")
        outState.putParcelableArrayList(key, value as? ArrayList<Parcelable?> ?: ArrayList(value))
    }

    @JvmStatic
    fun putStringArrayList(outState: Bundle, key: String, value: List<String?>) {
        // Same ArrayList rule as putParcelableArrayList, for strings.
        @Suppress("UNCHECKED_CAST")
        outState.putStringArrayList(key, value as? ArrayList<String?> ?: ArrayList(value))
    }

    @JvmStatic
    fun putStringArray(outState: Bundle, key: String, value: Array<String>) {
        outState.putStringArray(key, value)
    }

    /**
     * Reads a length-prefixed byte field into registers.objectValue and returns the offset after
     * its data. A negative length and a length past the end of the buffer throw different zzko
     * errors.
     */
    @JvmStatic
    fun parseBytesField(buffer: ByteArray, start: Int, registers: DecoderRegisters): Int {
        val bytes = readVarint32(buffer, start, registers)
        val buf = registers.intValue
        if (buf < 0) {
            throw zzko.b()
        } else if (buf > buffer.size - bytes) {
            throw zzko.c()
        }
        // An empty field returns zzjd.a without calling zzjd.k, and the offset only moves past the
        // length prefix.
        if (buf == 0) {
            registers.objectValue = zzjd.a
            return bytes
        } else {
            registers.objectValue = zzjd.k(buffer, bytes, buf)
            return bytes + buf
        }
    }

    /**
     * Continues a varint whose first byte, passed as firstByte, had its continuation bit set,
     * reading from start onward. Each step ORs in the next 7 bits and returns as soon as a byte is
     * non-negative. For example, first byte 0x96 followed by 0x01 gives 0x16 | (1 << 7) = 150 and
     * returns start + 1.
     */
    @JvmStatic
    fun readVarintSlow(firstByte: Int, start: Int, registers: DecoderRegisters, buffer: ByteArray): Int {
        var nextValue = firstByte and 0x7F
        val b1 = buffer[start].toInt()
        if (b1 >= 0) {
            // The final byte is OR-ed in unmasked, which is correct because a non-negative byte
            // has its high bit clear.
            registers.intValue = nextValue or (b1 shl 7)
            return start + 1
        }
        nextValue = nextValue or ((b1 and 0x7F) shl 7)
        val b2 = buffer[start + 1].toInt()
        if (b2 >= 0) {
            registers.intValue = nextValue or (b2 shl 14)
            return start + 2
        }
        nextValue = nextValue or ((b2 and 0x7F) shl 14)
        val b3 = buffer[start + 2].toInt()
        if (b3 >= 0) {
            registers.intValue = nextValue or (b3 shl 21)
            return start + 3
        }
        nextValue = nextValue or ((b3 and 0x7F) shl 21)
        val b4 = buffer[start + 3].toInt()
        if (b4 >= 0) {
            // At the fifth byte, shl 28 keeps only its low 4 bits within the Int, so a 32-bit
            // value can come out negative.
            registers.intValue = nextValue or (b4 shl 28)
            return start + 4
        }
        nextValue = nextValue or ((b4 and 0x7F) shl 28)
        // Discard upper 32 bits.
        var nextStart = start + 4
        // Skips the continuation bytes of 64-bit encodings, such as a negative int32 written in 10
        // bytes, without accumulating them. The loop has no bound, so it reads until it finds a
        // byte below 0x80.
        while (buffer[nextStart++] < 0) {
        }
        registers.intValue = nextValue
        return nextStart
    }

    @JvmStatic
    fun putString(key: String, value: String, outState: Bundle) {
        outState.putString(key, value)
    }

    /**
     * Draws one 26 dp circular background swatch that can be selected, filled with brush, bordered
     * in the palette's outline color and labelled for accessibility. Each parameter has a 3-bit
     * slot in dirty: 4 << 3k marks it changed and 2 << 3k unchanged. The body is skipped only when
     * every slot reads unchanged and bit 0 is clear. modifier is never applied; the restart block
     * receives an empty modifier after the body runs, or the caller's otherwise.
     */
    @JvmStatic
    fun BackgroundOption(
        brush: PaintBrush?,
        label: String?,
        selected: Boolean,
        onClick: Function0<*>?,
        modifier: UiModifier?,
        composerHandle: ComposerHandle,
        changedFlags: Int,
    ) {
        val composer = composerHandle as GapComposer
        composer.startRestartGroup(-918125326)
        // brush is compared only when the caller left its slot empty, while label, selected and
        // onClick are always compared. The final constant fills the modifier slot without calling
        // changed().
        val dirty =
            (if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(brush)) 4 else 2) else changedFlags) or
                (if (composer.changed(label)) 32 else 16) or
                (if (composer.changed(selected)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024) or
                0x6000
        val resultModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val outlineColor = (composer.consume(PaletteLocals.CURRENT) as CookingPalette).outline
            val borderWidth: Float
            // The two branches open different replace groups so the slot table stays aligned
            // whichever branch runs. A selected swatch gets a 2 dp border and an unselected one
            // gets 0.5 dp.
            if (selected) {
                composer.startReplaceGroup(-1850134458)
                @Suppress("UNUSED_VARIABLE")
                val selectedBorder = ThemeTokens.of(composer).selectedBorder
                composer.end(false)
                borderWidth = 2.0f
            } else {
                composer.startReplaceGroup(-1850133516)
                composer.end(false)
                borderWidth = 0.5f
            }
            @Suppress("UNUSED_VARIABLE")
            val swatch = ThemeTokens.of(composer).swatch
            val emptyModifier = ModifierRoot.EMPTY
            val sizedModifier = SizeModifiers.size(emptyModifier, 26.0f)
            val circle = ShapeFactory.CIRCLE
            // Modifier order decides drawing: size, then clip to a circle, then fill, then border
            // on the same circle. Selectable adds the click and selection state, with role
            // argument 3.
            val selectableModifier =
                SelectionModifiers.selectable(
                    ColorBorders.border(
                        UiSupport.background(ClipModifiers.clip(sizedModifier, circle), brush, null, 6),
                        borderWidth,
                        outlineColor,
                        circle,
                    ),
                    selected,
                    SemanticRole(3),
                    onClick,
                )
            // The semantics block is recreated only when the label slot reads changed or when no
            // block is remembered yet, so recompositions with the same label reuse the stored
            // block.
            val labelChanged = (dirty and 0x70) == 32
            var semanticsBlock = composer.rememberedValue()
            if (labelChanged || semanticsBlock === ComposerConstants.EMPTY) {
                semanticsBlock = LabelSemantics(label, 28)
                composer.updateRememberedValue(semanticsBlock)
            }
            BoxLayout.Box(
                SemanticsModifiers.semantics(selectableModifier, false, semanticsBlock as Function1<*, *>),
                composer,
                0,
            )
            resultModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        // A null scope means there is nothing to restart. Otherwise the block re-invokes this
        // function with the same arguments and the modifier chosen above.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = BackgroundOptionRestart(brush, label, selected, onClick, resultModifier, changedFlags)
        }
    }

    /**
     * A horizontal, selectable group with two BackgroundOption swatches, gradient then white,
     * spaced 16 dp apart. The swatch matching background is shown selected, and each click handler
     * wraps onSelect. accentColor picks the gradient swatch's brush.
     */
    @JvmStatic
    fun BackgroundPicker(
        background: RecipeCardBackground,
        accentColor: Int?,
        onSelect: Function1<*, *>,
        modifier: UiModifier?,
        composerHandle: ComposerHandle,
        changedFlags: Int,
    ) {
        val composer = composerHandle as GapComposer
        composer.startRestartGroup(-1275245730)
        val dirty =
            changedFlags or
                (if (composer.changed(background.ordinal)) 4 else 2) or
                (if (composer.changed(accentColor)) 32 else 16) or
                (if (composer.changedInstance(onSelect)) 256 else 128) or
                0xc00
        val resultModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val emptyModifier = ModifierRoot.EMPTY
            val rowModifier = GroupModifiers.selectableGroup(emptyModifier)
            Objects.requireNonNull(ThemeSpacing.of(composer))
            val rowPolicy =
                RowLayout.measurePolicy(SpacedArrangement(16.0f, true, Failures(11)), Alignments.ROW_VERTICAL, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b.d(composer, rowModifier)
            Objects.requireNonNull(UiNodeCompanion.INSTANCE)
            val factory = androidx.compose.ui.node.d.b
            // Creates the Row's layout node on first composition and reuses it afterwards. The
            // setters then push the measure policy, composition locals, key hash and modifier onto
            // that node, and end(true) closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
            NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
            NodeUpdater.reconcile(composer, androidx.compose.ui.node.d.h)
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
            val gradientBrush: PaintBrush
            // With an accent color, the gradient swatch runs from that color at 80% alpha to
            // white; without one, it is a solid fill in the palette's outline color. Each branch
            // has its own replace group.
            if (accentColor != null) {
                composer.startReplaceGroup(930980790)
                composer.end(false)
                val colors =
                    arrayOf(
                        ColorValue(ColorValue.withAlpha(0.8f, ColorBorders.colorOf(accentColor))),
                        ColorValue(ColorValue.WHITE),
                    )
                gradientBrush = GradientBrushes.fromColors(ListBuilders.listOf(colors))
            } else {
                composer.startReplaceGroup(931121251)
                gradientBrush = SolidBrush((composer.consume(PaletteLocals.CURRENT) as CookingPalette).outline)
                composer.end(false)
            }
            val gradientLabel = ResourceText.string(R.string.share_background_gradient, composer)
            val gradientSelected = background == RecipeCardBackground.GRADIENT
            // Isolates the onSelect slot; 256 in that slot means onSelect changed, which forces
            // both click lambdas to be rebuilt.
            val selectBits = dirty and 0x380
            val gradientChanged = selectBits == 256
            // Remembered values are read in call order, so this read must stay before the white
            // swatch's read; swapping them would hand each option the other's stored lambda.
            var gradientClick = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (gradientChanged || gradientClick === empty) {
                // The two handlers differ only in their first argument, 8 here and 9 for white,
                // and both wrap the same onSelect.
                gradientClick = BackgroundSelect(8, onSelect)
                composer.updateRememberedValue(gradientClick)
            }
            BackgroundOption(gradientBrush, gradientLabel, gradientSelected, gradientClick as Function0<*>, null, composer, 0)
            val whiteBrush = SolidBrush(ColorValue.WHITE)
            val whiteLabel = ResourceText.string(R.string.share_background_white, composer)
            val whiteSelected = background == RecipeCardBackground.WHITE
            val whiteChanged = selectBits == 256
            var whiteClick = composer.rememberedValue()
            if (whiteChanged || whiteClick === empty) {
                whiteClick = BackgroundSelect(9, onSelect)
                composer.updateRememberedValue(whiteClick)
            }
            BackgroundOption(whiteBrush, whiteLabel, whiteSelected, whiteClick as Function0<*>, null, composer, 6)
            // Closes the Row node opened by startReusableNode above; it must come after both
            // options so they become the Row's children.
            composer.end(true)
            resultModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = BackgroundPickerRestart(background, accentColor, onSelect, resultModifier, changedFlags, 13)
        }
    }

    /**
     * A full-width clickable column for one recipe, showing its name, a byline, and a row with
     * star rating, a centre dot and a shortened cooking time. recipe must be non-null whenever the
     * body runs, because it is read with !!.
     */
    @JvmStatic
    fun RecipeSummaryCard(
        modifier: UiModifier?,
        recipe: RecipeSummary?,
        onClick: Function1<*, *>,
        actions: RecipeCardActions,
        composerHandle: ComposerHandle,
        changedFlags: Int,
    ) {
        val composer = composerHandle as GapComposer
        composer.startRestartGroup(488675279)
        // Always marks slot 0 (modifier) with 6 and compares the other three parameters by
        // instance only when the caller left their slots empty.
        var dirty = changedFlags or 6
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(recipe)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
        }
        val resultModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val emptyModifier = ModifierRoot.EMPTY
            val fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            val buttonRole = SemanticRole(0)
            // The click modifier receives the button role, the recipe, the actions and onClick, so
            // a click is handled there rather than in this function.
            val clickableModifier =
                androidx.compose.ui.b.b(fullWidth, RecipeClickModifier(buttonRole, recipe, actions, onClick, 2))
            val columnPolicy =
                ColumnLayout.measurePolicy(LayoutDefaults.TOP_ARRANGEMENT, Alignments.COLUMN_HORIZONTAL, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b.d(composer, clickableModifier)
            Objects.requireNonNull(UiNodeCompanion.INSTANCE)
            val factory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d.e
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d.g
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val reconcileKeyHash = androidx.compose.ui.node.d.h
            NodeUpdater.reconcile(composer, reconcileKeyHash)
            val setModifier = androidx.compose.ui.node.d.d
            NodeUpdater.set(composer, materialized, setModifier)
            val titleWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            Objects.requireNonNull(ThemeSpacing.of(composer))
            val titleModifier = LayoutDefaults.padding(titleWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13)
            // The title is padded 8 dp at the top and uses the theme title style with its font
            // family replaced by franklin_semibold through the copy call.
            TextLayout.Text(
                recipe!!.name.toString(), titleModifier, CookingTheme.colors(composer).content, null, 0L, null, null,
                0L, null, null, 0L, 2, false, 2, 0, null,
                TextStyleSpec.copy(
                    CookingTheme.typography(composer).title, 0L, 0L, null,
                    StyleFactories.fontFamily(ComposeHelpers.font(R.font.franklin_semibold, null, 0, 14)), 0L, 0, 0L,
                    null, null, 16777183,
                ),
                composer, 0, 24960, 110584,
            )
            val bylineWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            Objects.requireNonNull(ThemeSpacing.of(composer))
            val bylineModifier = LayoutDefaults.padding(bylineWidth, 0.0f, 4.0f, 0.0f, 0.0f, 13)
            TextLayout.Text(
                recipe.byline.toString(), bylineModifier, CookingTheme.colors(composer).content, null, 0L, null, null,
                0L, null, null, 0L, 2, false, 1, 0, null, CookingTheme.typography(composer).body, composer, 0, 24960,
                110584,
            )
            val detailsWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            Objects.requireNonNull(ThemeSpacing.of(composer))
            val detailsModifier = LayoutDefaults.padding(detailsWidth, 0.0f, 4.0f, 0.0f, 0.0f, 13)
            Objects.requireNonNull(ThemeSpacing.of(composer))
            val rowPolicy =
                RowLayout.measurePolicy(SpacedArrangement(4.0f, true, Failures(11)), Alignments.ROW_VERTICAL, composer, 0)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.b.d(composer, detailsModifier)
            // The metadata Row reuses the node factory and setter objects captured for the outer
            // Column, so it must open and close inside that Column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            ComposeOutlines.setHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, reconcileKeyHash)
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            val rating = recipe.rating
            // A missing rating or rating count is shown as 0 rather than hiding the stars.
            val ratingValue = rating ?: 0
            val ratingCount = recipe.ratingCount
            NodeUpdater.StarRating(
                null, ratingValue, ratingCount ?: 0, CookingTheme.colors(composer).content, false, 0.0f, composer, 0,
                49,
            )
            TextLayout.Text(
                ResourceText.string(R.string.center_dot, composer), null, CookingTheme.colors(composer).content, null,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CookingTheme.typography(composer).body,
                composer, 0, 0, 131066,
            )
            val cookingTime = recipe.cookingTime
            // Shorten "minutes" and "hours" for the compact card
            var displayTime: String? =
                if (cookingTime != null) {
                    val option = RegexOption.IGNORE_CASE
                    val shortMinutes =
                        Regex("\\bminutes?[\u2019']?s?(?=\\s|\\p{Punct}|\$)", option).replace(cookingTime, "min")
                    Regex("\\bhours?[\u2019']?s?(?=\\s|\\p{Punct}|\$)", option).replace(shortMinutes, "hr")
                } else {
                    null
                }
            // A null cooking time shows the cooking_time_unknown string inside its own replace
            // group, while the other branch opens an empty group with a different key so both
            // shapes stay distinct.
            if (displayTime == null) {
                displayTime =
                    ComposeOutlines.stringInReplaceGroup(
                        composer, -83121470, R.string.cooking_time_unknown, composer, false,
                    )
            } else {
                composer.startReplaceGroup(-83123826)
                composer.end(false)
            }
            TextLayout.Text(
                displayTime, null, CookingTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, CookingTheme.typography(composer).body, composer, 0, 0, 131066,
            )
            // The first end(true) closes the metadata Row and the second closes the outer Column,
            // in the reverse of the order they were opened.
            composer.end(true)
            composer.end(true)
            resultModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = RecipeSummaryRestart(resultModifier, recipe, onClick, actions, changedFlags, 10)
        }
    }

    /**
     * A rounded, full-width promo card: a title row with a share icon, body text, and a 44 dp icon
     * button at the end of the box that calls onClick. Only modifier and onClick are tracked for
     * skipping. modifier is applied to the outer box.
     */
    @JvmStatic
    fun SharePromoSection(
        changedFlags: Int,
        composerHandle: ComposerHandle,
        modifier: UiModifier?,
        onClick: Function0<*>,
    ) {
        val composer = composerHandle as GapComposer
        composer.startRestartGroup(-420279435)
        val modifierFlags =
            if ((changedFlags and 6) == 0) {
                changedFlags or (if (composer.changed(modifier)) 4 else 2)
            } else {
                changedFlags
            }
        val dirty =
            if ((changedFlags and 0x30) == 0) {
                modifierFlags or (if (composer.changedInstance(onClick)) 32 else 16)
            } else {
                modifierFlags
            }
        // 0x13 covers bit 0 plus the two parameter slots; 18 means both read unchanged with no
        // force bit, which is the only case that skips.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val backgroundColor = CookingColors.of(composer).promoBackground
            Objects.requireNonNull(ThemeSpacing.of(composer))
            // The caller's modifier is widened to full width and given the palette's
            // promoBackground in an 8 dp rounded shape, and it becomes the modifier of the outer
            // Box node.
            val boxModifier = UiSupport.backgroundColor(fullWidth, backgroundColor, ShapeFactory.rounded(8.0f))
            val boxPolicy = BoxLayout.measurePolicy(Alignments.BOX_CONTENT, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b.d(composer, boxModifier)
            Objects.requireNonNull(UiNodeCompanion.INSTANCE)
            val factory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d.e
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d.g
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val reconcileKeyHash = androidx.compose.ui.node.d.h
            NodeUpdater.reconcile(composer, reconcileKeyHash)
            val setModifier = androidx.compose.ui.node.d.d
            NodeUpdater.set(composer, materialized, setModifier)
            val emptyModifier = ModifierRoot.EMPTY
            // The inner Column fills the width, has 16 dp padding on all sides, and stacks its
            // children with 8 dp between them.
            val columnModifier =
                PaddingOutlines.all(16.0f, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), composer)
            Objects.requireNonNull(ThemeSpacing.of(composer))
            val columnPolicy =
                ColumnLayout.measurePolicy(
                    SpacedArrangement(8.0f, true, Failures(11)), Alignments.COLUMN_HORIZONTAL, composer, 0,
                )
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = androidx.compose.ui.b.d(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocalMap)
            ComposeOutlines.setHashAndReconcile(columnKeyHash, composer, setKeyHash, composer, reconcileKeyHash)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            Objects.requireNonNull(ThemeSpacing.of(composer))
            // The title Row spaces its children 6 dp apart, and the trailing 48 in this call
            // differs from the 0 that the Column passes.
            val rowPolicy =
                RowLayout.measurePolicy(SpacedArrangement(6.0f, true, Failures(11)), Alignments.ROW_VERTICAL, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.b.d(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            ComposeOutlines.setHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, reconcileKeyHash)
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            val title = ResourceText.string(R.string.share_folders_promo_title, composer)
            val titleStyle =
                TextStyleSpec.copy(
                    CookingTheme.typography(composer).headline, 0L, 0L, FontWeights.TITLE_WEIGHT, null, 0L, 0, 0L,
                    null, null, 16777211,
                )
            TextLayout.Text(
                title, null, CookingTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 0, 0, 131066,
            )
            @Suppress("UNUSED_VARIABLE")
            val promoIcon = ThemeTokens.of(composer).promoIcon
            val iconModifier = SizeModifiers.size(emptyModifier, 16.0f)
            IconView.Icon(
                Painters.resource(R.drawable.ic_share, 0, composer), null, iconModifier,
                CookingTheme.colors(composer).content, composer, 56, 0,
            )
            // Closes the title Row so the body text that follows is placed in the Column, not next
            // to the icon.
            composer.end(true)
            val body = ResourceText.string(R.string.share_folders_promo_body, composer)
            val bodyStyle =
                TextStyleSpec.copy(
                    CookingTheme.typography(composer).body, 0L, 0L, FontWeights.BODY_WEIGHT, null, 0L, 0, 0L, null,
                    null, 16777211,
                )
            TextLayout.Text(
                body, null, CookingTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, bodyStyle, composer, 0, 0, 131066,
            )
            // Closes the Column; the icon button after it is a direct child of the outer Box,
            // which is what makes BoxScopes align at the end apply.
            composer.end(true)
            val buttonAlignment = Alignments.BOX_END
            val alignedModifier = BoxScopes.INSTANCE.align(emptyModifier, buttonAlignment)
            @Suppress("UNUSED_VARIABLE")
            val promoButton = ThemeTokens.of(composer).promoButton
            // Shifts the onClick slot (bits 4..6 of dirty) down to slot 0 so IconButton sees
            // whether its own first parameter changed.
            IconButtons.IconButton(
                onClick, SizeModifiers.size(alignedModifier, 44.0f), false, null, null,
                ComposableContents.promoActionIcon, composer, ((dirty shr 3) and 0xe) or 0x180000, 60,
            )
            // Closes the outer Box, balancing the first startReusableNode in this function.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SharePromoRestart(modifier, onClick, changedFlags, 8)
        }
    }

    /**
     * A button whose shape, size, colors, border and content locals all come from a ButtonStyle.
     * defaultFlags marks which parameters the caller omitted: bit 2 for modifier, 4 for style, 8
     * for enabled and 0x80 for showBorder. Defaults are resolved inside a
     * startDefaults/endDefaults block. The size must be LargeButtonSize or SmallButtonSize; any
     * other size calls WhenBranches.noMatch() and returns.
     */
    @JvmStatic
    fun StyledButton(
        onClick: Function0<*>,
        modifier: UiModifier?,
        style: ButtonStyle?,
        enabled: Boolean,
        shape: ButtonShapeSpec?,
        size: ButtonSizeSpec?,
        showBorder: Boolean,
        interactionSource: InteractionSourceHandle?,
        muted: Boolean,
        content: ButtonLabel,
        composerHandle: ComposerHandle,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        val smallSize = SmallButtonSize.INSTANCE
        val composer = composerHandle as GapComposer
        composer.startRestartGroup(-1293846207)
        var dirty =
            if ((changedFlags and 6) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        // An omitted modifier fills its slot with 0x30 so it is never compared, and a style taken
        // from defaults is recorded as unchanged.
        val modifierDefault = defaultFlags and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        var currentStyle = style
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if ((defaultFlags and 4) == 0 && composer.changed(style)) 256 else 128)
        }
        var flags = dirty or 0x6c00
        if ((0x30000 and changedFlags) == 0) {
            flags = 0x16c00 or dirty
        }
        if ((0x180000 and changedFlags) == 0) {
            flags = flags or 0x80000
        }
        val borderDefault = defaultFlags and 0x80
        var currentShowBorder = showBorder
        if (borderDefault != 0) {
            flags = flags or 0xc00000
        } else if ((0xc00000 and changedFlags) == 0) {
            flags = flags or (if (composer.changed(showBorder)) 8388608 else 4194304)
        }
        var allFlags = 0x6000000 or flags
        if ((0x30000000 and changedFlags) == 0) {
            allFlags = 0x16000000 or flags
        }
        var currentEnabled = enabled
        var currentMuted = muted
        val currentShape: ButtonShapeSpec?
        val currentSize: ButtonSizeSpec?
        val currentInteractionSource: InteractionSourceHandle?
        if (composer.shouldExecute(allFlags and 1, (0x12492493 and allFlags) != 306783378)) {
            composer.startDefaults()
            // When the caller marks the call with bit 0 and the defaults are still valid, the
            // default block is skipped and the passed shape, size and interaction source are kept.
            if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                currentShape = shape
                currentSize = size
                currentInteractionSource = interactionSource
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierRoot.EMPTY
                }
                if ((defaultFlags and 4) != 0) {
                    // The default style is the primary entry of the ButtonLocals.STYLES local.
                    // Shape and size always come from the chosen style, even if the caller passed
                    // its own shape or size.
                    currentStyle = (composer.consume(ButtonLocals.STYLES) as ButtonStyleSet).primary
                }
                currentShape = currentStyle!!.shape
                currentSize = currentStyle.size
                if (borderDefault != 0) {
                    currentShowBorder = true
                }
                val remembered = composer.rememberedValue()
                // Uses the remembered interaction source when one exists; otherwise
                // InteractionSources.create builds one.
                currentInteractionSource =
                    (if (remembered === ComposerConstants.EMPTY) InteractionSources.create(composer) else remembered)
                        as InteractionSourceHandle
                // In the default path, muted is always taken from the ButtonStateLocals.MUTED
                // local, replacing the muted argument, whereas enabled is defaulted to true only
                // when bit 8 marks it as omitted.
                currentMuted = composer.consume(ButtonStateLocals.MUTED) as Boolean
                if ((defaultFlags and 8) != 0) {
                    currentEnabled = true
                }
            }
            composer.endDefaults()
            val buttonStyle = currentStyle!!
            // The border is built from the style's width and resolved color only when
            // currentShowBorder is true, with a separate replace group for each branch.
            val border =
                if (currentShowBorder) {
                    composer.startReplaceGroup(-1935278912)
                    val stroke =
                        StyleFactories.borderStroke(buttonStyle.borderWidth, buttonStyle.borderColor.resolve(composer))
                    composer.end(false)
                    stroke
                } else {
                    composer.startReplaceGroup(-1935148371)
                    composer.end(false)
                    null
                }
            val largeSize = LargeButtonSize.INSTANCE
            // Large buttons get 16 dp horizontal padding and small ones 12 dp. The same
            // large/small test repeats below for height, icon size, text style and icon spacing.
            val contentPadding =
                if (currentSize == largeSize) {
                    LayoutDefaults.paddingValues(16.0f, 0.0f, 2)
                } else {
                    if (currentSize != smallSize) {
                        WhenBranches.noMatch()
                        return
                    }
                    LayoutDefaults.paddingValues(12.0f, 0.0f, 2)
                }
            val height =
                if (currentSize == largeSize) {
                    buttonStyle.largeHeight
                } else {
                    if (currentSize != smallSize) {
                        WhenBranches.noMatch()
                        return
                    }
                    buttonStyle.smallHeight
                }
            val iconSize =
                if (currentSize == largeSize) {
                    buttonStyle.largeIconSize
                } else {
                    if (currentSize != smallSize) {
                        WhenBranches.noMatch()
                        return
                    }
                    buttonStyle.smallIconSize
                }
            val textStyle =
                if (currentSize == largeSize) {
                    buttonStyle.largeTextStyle
                } else {
                    if (currentSize != smallSize) {
                        WhenBranches.noMatch()
                        return
                    }
                    buttonStyle.smallTextStyle
                }
            val iconSpacing =
                if (currentSize == largeSize) {
                    buttonStyle.largeIconSpacing
                } else {
                    if (currentSize != smallSize) {
                        WhenBranches.noMatch()
                        return
                    }
                    buttonStyle.smallIconSpacing
                }
            val containerToken = buttonStyle.containerColor
            val contentToken = buttonStyle.contentColor
            val resolvedContainer = containerToken.resolve(composer)
            val containerColor = ColorValue.withAlpha(buttonStyle.containerAlpha, resolvedContainer)
            val contentColor = contentToken.resolve(composer)
            // The disabled container and content colors are resolved from the same tokens as the
            // enabled ones; the enabled container additionally gets the style's containerAlpha.
            val disabledContainerColor = buttonStyle.containerColor.resolve(composer)
            val disabledContentColor = contentToken.resolve(composer)
            var colors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            // A muted button reapplies alpha to its container color: 0.6 in a dark theme, 0.49
            // otherwise. The content and disabled colors stay as they were.
            if (currentMuted) {
                composer.startReplaceGroup(-1933839613)
                @Suppress("UNUSED_VARIABLE")
                val mutedLocal = ButtonStateLocals.MUTED
                colors =
                    colors.copy(
                        ColorValue.withAlpha(
                            if (composer.consume(ButtonLocals.DARK_THEME) as Boolean) 0.6f else 0.49f,
                            containerColor,
                        ),
                        contentColor,
                        disabledContainerColor,
                        disabledContentColor,
                    )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1933650048)
                composer.end(false)
            }
            composer.startReplaceGroup(-1933554351)
            val rippleLocal = RippleLocals.CONFIG
            val rippleConfig = composer.consume(rippleLocal)
            composer.end(false)
            val rippleValue = rippleLocal.provides(rippleConfig)
            val contentColorLocal = ContentLocals.COLOR
            val contentColorValue = ComposeOutlines.provideColor(contentToken.resolve(composer), contentColorLocal)
            val textStyleValue = TextLayout.LOCAL_STYLE.provides(ResourceText.textStyle(textStyle, composer))
            val iconSizeValue = IconLocals.SIZE.provides(DpValue(iconSize))
            val iconPaddingLocal = IconLocals.PADDING
            val iconPadding = buttonStyle.iconPadding
            val iconPaddingValue = iconPaddingLocal.provides(DpValue(iconPadding))
            val minimumSizeValue = androidx.compose.material3.f.c.provides(DpValue(height))
            // These six values are provided as composition locals to the button content: ripple,
            // content color, text style, icon size, icon padding and minimum height. Whatever the
            // content reads from them follows this style.
            val providedValues =
                arrayOf(rippleValue, contentColorValue, textStyleValue, iconSizeValue, iconPaddingValue, minimumSizeValue)
            ComposeHelpers.provideLocals(
                providedValues,
                UiSupport.composableLambda(
                    971414657,
                    composer,
                    ButtonContent(
                        onClick, currentModifier, currentShape, currentEnabled, height, buttonStyle, colors, border,
                        contentPadding, currentInteractionSource, iconSpacing, textStyle, content,
                    ),
                ),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
            currentShape = shape
            currentSize = size
            currentInteractionSource = interactionSource
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block captures the resolved modifier, style, enabled, border and muted
            // values rather than the raw arguments. changedFlags and defaultFlags are passed
            // unchanged for the next call.
            scope.block =
                StyledButtonRestart(
                    onClick, currentModifier, currentStyle, currentEnabled, currentShape, currentSize,
                    currentShowBorder, currentInteractionSource, currentMuted, content, changedFlags, defaultFlags,
                )
        }
    }

    /**
     * Draws a vertical gradient behind the caller's modifier and, when video is non-null, lays out
     * ReelDetails with all the playback state and callbacks. Change tracking uses two words: flags
     * for the first eight parameters and callbackFlags for the eight callbacks. The body runs
     * unless both words read all-unchanged. modifier must be non-null when the body runs.
     */
    @JvmStatic
    fun ReelVideoOverlay(
        modifier: UiModifier?,
        index: Int,
        isActive: Boolean,
        video: ReelVideo?,
        playerController: ReelVideoPlayerController,
        reelsState: ReelsState,
        playback: ReelPlayback,
        isMuted: Boolean,
        gradientStart: Long,
        gradientEnd: Long,
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        onTertiaryClick: Function0<*>,
        onQuaternaryClick: Function0<*>,
        onQuinaryClick: Function0<*>,
        onValueChange: Function1<*, *>,
        onOptionalClick: Function0<*>?,
        onSecondValueChange: Function1<*, *>,
        composerHandle: ComposerHandle,
        changedFlags: Int,
        callbackChangedFlags: Int,
    ) {
        val composer = composerHandle as GapComposer
        composer.startRestartGroup(-134772265)
        var dirty =
            if ((changedFlags and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(isActive)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(video)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(playerController)) 16384 else 8192)
        }
        if ((changedFlags and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedInstance(reelsState)) 131072 else 65536)
        }
        if ((changedFlags and 0x180000) == 0) {
            // Bit 0x200000 chooses how playback is compared: changed() when it is clear, and
            // changedInstance() when it is set.
            val playbackChanged =
                if ((changedFlags and 0x200000) == 0) composer.changed(playback) else composer.changedInstance(playback)
            dirty = dirty or (if (playbackChanged) 1048576 else 524288)
        }
        val flags =
            (if ((changedFlags and 0xc00000) == 0) dirty or (if (composer.changed(isMuted)) 8388608 else 4194304) else dirty) or
                0x36000000
        var callbackFlags =
            if ((callbackChangedFlags and 6) == 0) {
                callbackChangedFlags or (if (composer.changedInstance(onPrimaryClick)) 4 else 2)
            } else {
                callbackChangedFlags
            }
        if ((callbackChangedFlags and 0x30) == 0) {
            callbackFlags = callbackFlags or (if (composer.changedInstance(onSecondaryClick)) 32 else 16)
        }
        if ((callbackChangedFlags and 0x180) == 0) {
            callbackFlags = callbackFlags or (if (!composer.changedInstance(onTertiaryClick)) 128 else 256)
        }
        if ((callbackChangedFlags and 0xc00) == 0) {
            callbackFlags = callbackFlags or (if (composer.changedInstance(onQuaternaryClick)) 2048 else 1024)
        }
        if ((callbackChangedFlags and 0x6000) == 0) {
            callbackFlags = callbackFlags or (if (composer.changedInstance(onQuinaryClick)) 16384 else 8192)
        }
        if ((callbackChangedFlags and 0x30000) == 0) {
            callbackFlags = callbackFlags or (if (composer.changedInstance(onValueChange)) 131072 else 65536)
        }
        if ((callbackChangedFlags and 0x180000) == 0) {
            callbackFlags = callbackFlags or (if (composer.changedInstance(onOptionalClick)) 1048576 else 524288)
        }
        if ((callbackChangedFlags and 0xc00000) == 0) {
            callbackFlags = callbackFlags or (if (composer.changedInstance(onSecondValueChange)) 8388608 else 4194304)
        }
        var startColor = gradientStart
        var endColor = gradientEnd
        if (composer.shouldExecute(
                flags and 1,
                (flags and 0x12492493) != 306783378 || (callbackFlags and 0x492493) != 4793490,
            )
        ) {
            // The gradient arguments are replaced by the ColorValue constants. The passed
            // gradientStart and gradientEnd are used only when the body is skipped, and the
            // restart block then receives them unchanged.
            startColor = ColorValue.GRADIENT_START
            endColor = ColorValue.GRADIENT_END
            // Stops at 0 and 0.8 keep the end color for the last fifth of the height.
            val colorStops = arrayOf(Pair(0.0f, ColorValue(startColor)), Pair(0.8f, ColorValue(endColor)))
            val gradient = GradientBrushes.fromStops(colorStops)
            val emptyModifier = ModifierRoot.EMPTY
            // The gradient is appended after the caller's modifier, so it fills whatever bounds
            // that modifier gives.
            val columnModifier = modifier!!.then(UiSupport.background(emptyModifier, gradient, null, 6))
            val arrangement = LayoutDefaults.TOP_ARRANGEMENT
            val alignment = Alignments.COLUMN_HORIZONTAL
            val outerPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b.d(composer, columnModifier)
            Objects.requireNonNull(UiNodeCompanion.INSTANCE)
            val factory = androidx.compose.ui.node.d.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d.e
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.d.g
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val reconcileKeyHash = androidx.compose.ui.node.d.h
            NodeUpdater.reconcile(composer, reconcileKeyHash)
            val setModifier = androidx.compose.ui.node.d.d
            NodeUpdater.set(composer, materialized, setModifier)
            val innerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            val innerPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = androidx.compose.ui.b.d(composer, innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, innerLocalMap, setLocalMap)
            ComposeOutlines.setHashAndReconcile(innerKeyHash, composer, setKeyHash, composer, reconcileKeyHash)
            NodeUpdater.set(composer, innerMaterialized, setModifier)
            // A null video leaves an empty replace group, so the inner Column stays present but
            // has no children; the two branches use adjacent group keys so each keeps its own slot
            // layout.
            if (video == null) {
                composer.startReplaceGroup(645953145)
                composer.end(false)
            } else {
                composer.startReplaceGroup(645953146)
                val detailsModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val reels = reelsState.reels
                // Repacks both change words into ReelDetails' parameter order. For example,
                // ((flags shr 6) and 0x70) moves video's slot (bits 10..12) to slot 1, bits 4..6,
                // since video is ReelDetails' second argument. The other terms move index,
                // isActive, the player, the state and the callbacks the same way.
                val shiftedFlags = flags shl 6
                val shiftedCallbacks = callbackFlags shr 6
                ReelContent.ReelDetails(
                    detailsModifier, video, reelsState, index, isActive, playerController, reels, isMuted, playback,
                    onSecondaryClick, onTertiaryClick, onQuaternaryClick, onPrimaryClick, onValueChange,
                    onOptionalClick, onQuinaryClick, onSecondValueChange, composer,
                    ((flags shr 6) and 0x70) or 6 or ((flags shr 9) and 0x380) or (shiftedFlags and 0x1c00) or
                        (shiftedFlags and 0xe000) or ((flags shl 3) and 0x70000) or (flags and 0x1c00000) or
                        (shiftedFlags and 0xe000000) or ((callbackFlags shl 24) and 0x70000000),
                    (shiftedCallbacks and 0xe000) or
                        ((shiftedCallbacks and 0x7e) or ((callbackFlags shl 6) and 0x380) or (shiftedCallbacks and 0x1c00)) or
                        ((callbackFlags shl 3) and 0x70000) or (0x380000 and (callbackFlags shr 3)),
                )
                composer.end(false)
            }
            // The first end(true) closes the inner full-width Column and the second closes the
            // outer gradient Column, in reverse order of opening.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block =
                ReelVideoOverlayRestart(
                    modifier, index, isActive, video, playerController, reelsState, playback, isMuted, startColor,
                    endColor, onPrimaryClick, onSecondaryClick, onTertiaryClick, onQuaternaryClick, onQuinaryClick,
                    onValueChange, onOptionalClick, onSecondValueChange, changedFlags, callbackChangedFlags,
                )
        }
    }
}
