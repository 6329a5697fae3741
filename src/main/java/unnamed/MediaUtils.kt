/*
 * Collects unrelated static helpers behind MediaUtils' companion: a FLAC frame-header check that
 * calls decodeBlockSize partway through its parse, Jetpack Compose composables for email, password
 * and verification-code fields and for recipe and share UI, Bundle deep equality and hashing, Gson
 * parsers that return null on failure, two color palettes, saved-state-owner tags on a View tree,
 * keyset parsing and C-style byte escaping. All composables follow one scheme. Each builds a dirty
 * bitmask with a three-bit slot per parameter, filled from changed or from composer checks. A mask
 * comparison then decides whether the body runs, and a restart block with the resolved arguments
 * is stored at the end. EmailInputScreen and PasswordScreen route their fields through
 * InlineErrorContainer, SectionHeader embeds CookedStamp, and VerificationCodeField takes its
 * colors from getColors. findSavedStateOwner and setSavedStateOwner work on the same
 * view_tree_saved_state_registry_owner tag.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.compose.runtime.GapComposer

import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Locale
import java.util.Objects

import kotlin.coroutines.EmptyCoroutineContext

abstract class MediaUtils : HelperContract {
    companion object {
        /**
         * Checks the FLAC frame header at the reader's position against the stream info
         * and stores the frame's sample or frame number in [outPosition].
         */
        @JvmStatic
        fun matchesFlacFrame(
            reader: ByteReader,
            params: FlacStreamInfo,
            expectedSyncCode: Int,
            outPosition: LongHolder,
        ): Boolean {
            // The start offset is kept because the CRC-8 near the end is computed over every byte
            // from here up to, but not including, the CRC byte itself.
            val armedPosition: Int = reader.position
            // These four bytes hold the fixed part of the FLAC frame header. The top 16 bits are
            // the sync code with the blocking-strategy bit. Below them come four-bit fields for
            // block size, sample rate and channel assignment, then three bits of sample size and
            // one reserved bit.
            val headerData = reader.readUnsignedInt()
            val syncBits = headerData ushr 16
            // All 16 bits are compared, so expectedSyncCode also fixes the blocking strategy. A
            // candidate using the other strategy fails here even if its sync pattern is right.
            if (syncBits != expectedSyncCode.toLong()) {
                return false
            }
            // When the lowest sync bit is set, the stream uses variable block sizes and the coded
            // number read below is a sample number rather than a frame number.
            val variableBlocksize = (syncBits and 0x01L) == 0x01L
            // These shifts leave the higher header bits in place. Each value is masked down to its
            // own four or three bits only where it is used.
            val blocksizeCode = headerData shr 12
            val sampleRateCode = headerData shr 8
            val channelCode = headerData shr 1
            val reservedBit = headerData and 0x01L
            // Channel assignment sits in bits 4-7. Codes 0-7 mean code + 1 independent channels,
            // so code 3 must meet a four-channel stream. Codes 8-10 are the two-channel
            // decorrelation modes and need params.channels == 2. Codes 11-15 are reserved and
            // always fail.
            val channelAssignmentCode = ((headerData shr 4) and 0x0F).toInt()
            val channelsMatch =
                if (channelAssignmentCode <= 7) {
                    channelAssignmentCode == params.channels - 1
                } else if (channelAssignmentCode <= 10) {
                    params.channels == 2
                } else {
                    false
                }
            // Example: code 1 against a stereo stream passes, while code 9 against a mono stream
            // is rejected here.
            if (!channelsMatch) {
                return false
            }
            // Sample-size code 0 defers to the stream info and always passes. Any other code must
            // equal params.bitsPerSampleKey exactly.
            val bitsPerSampleCode = (channelCode and 0x07).toInt()
            if (bitsPerSampleCode != 0 && bitsPerSampleCode != params.bitsPerSampleKey) {
                return false
            }
            // FLAC requires the reserved bit to be zero, so a set bit marks a false sync.
            if (reservedBit == 0x01L) {
                return false
            }
            // The frame or sample number follows in FLAC's variable-length UTF-8-style coding. A
            // NumberFormatException from readUtf8Long rejects the candidate instead of escaping to
            // the caller.
            val firstByte: Long =
                try {
                    reader.readUtf8Long()
                } catch (e: NumberFormatException) {
                    return false
                }
            // With fixed block size the coded value counts frames and is scaled by maxBlockSize.
            // For example, frame 10 with maxBlockSize 4096 gives 40960. With variable block size
            // the value is used as read.
            val sampleOrFrameNumber: Long =
                if (variableBlocksize) firstByte else firstByte * params.maxBlockSize
            // A totalSamples of 0 means the stream length is unknown, so this bound is skipped.
            // Otherwise a position past the end rejects the candidate.
            if (params.totalSamples != 0L && sampleOrFrameNumber > params.totalSamples) {
                return false
            }
            // outPosition is written before the remaining checks. If a later check returns false,
            // it may still hold this candidate's number, so it is meaningful only after a true
            // result.
            outPosition.value = sampleOrFrameNumber
            // This must come right after the coded number. Block-size codes 6 and 7 read their
            // extension byte or bytes from here, and those precede any sample-rate extension bytes
            // in the header.
            val blockSize = decodeBlockSize(
                blocksizeCode = (blocksizeCode and 0x0F).toInt(),
                reader = reader,
            )
            // -1 is decodeBlockSize's answer for reserved code 0.
            if (blockSize == -1) {
                return false
            }
            // A frame that ends before the end of a known-length stream must be at least
            // minBlockSize; only the last frame may be shorter. For example, totalSamples 100000,
            // position 40960, block 192 and minBlockSize 4096 give 41152 < 100000 and 192 < 4096,
            // so the candidate is rejected.
            if (
                params.totalSamples != 0L &&
                sampleOrFrameNumber + blockSize < params.totalSamples &&
                blockSize < params.minBlockSize
            ) {
                return false
            }
            // No frame, including the last one, may exceed maxBlockSize.
            if (blockSize > params.maxBlockSize) {
                return false
            }
            // The stream's rate in Hz is compared only for codes 12-14, where the header carries
            // an explicit rate.
            val sampleRate = params.sampleRate
            val sampleRateKey = (sampleRateCode and 0x0F).toInt()
            // Code 0 means the rate comes from the stream info, so no check is made and no extra
            // byte is read.
            if (sampleRateKey != 0) {
                // Codes 1-11 name standard rates. Codes are compared directly with
                // params.sampleRateKey rather than being converted to Hz.
                if (sampleRateKey <= 11) {
                    if (sampleRateKey != params.sampleRateKey) {
                        return false
                    }
                } else if (sampleRateKey == 12) {
                    // Code 12 stores the rate in kHz in one byte. A stored 48 must match a stream
                    // rate of 48000.
                    if (reader.readUnsignedByte() * 1000 != sampleRate) {
                        return false
                    }
                } else {
                    // Only code 15 is left to reject here; it is invalid in FLAC.
                    if (sampleRateKey > 14) {
                        return false
                    }
                    // Code 13 stores the rate in Hz in 16 bits. Code 14 stores it in tens of Hz,
                    // so a stored 4410 matches 44100.
                    val rateValue = reader.readUnsignedShort()
                    if ((if (sampleRateKey == 14) rateValue * 10 else rateValue) != sampleRate) {
                        return false
                    }
                }
            }
            // The header ends with a CRC-8 byte. After it is read, position - 1 is that byte's
            // offset, which closes the checked range.
            val crc8Offset = reader.readUnsignedByte()
            val lengthToCheck = reader.position - 1
            val bytes = reader.data
            // The CRC-8 is table-driven and starts from 0. Each header byte is XORed into the
            // running value, and the result indexes PlatformUtil.crc8Table for the next value.
            var crc = 0
            var p: Int = armedPosition
            while (p < lengthToCheck) {
                // Masking with 0xFF turns the signed Byte into 0-255. Without it, bytes of 0x80
                // and above would produce negative table indices.
                crc = PlatformUtil.crc8Table[crc xor (bytes[p].toInt() and 0xFF)]
                p++
            }
            val deviceInfo = PlatformUtil.deviceInfo
            // The header is accepted only if the computed CRC equals the stored byte; any bit
            // error or false sync almost always fails here.
            if (crc8Offset != crc) {
                return false
            }
            // When data remains past the header, the first byte of the first subframe header is
            // inspected as an extra guard against false syncs. At the end of the data, the header
            // checks alone decide.
            if (reader.bytesLeft() != 0) {
                val byte = reader.peekUnsignedByte()
                // FLAC requires the top bit of a subframe header to be zero padding.
                if ((byte and 0x80) != 0) {
                    return false
                }
                // Bits 1-6 hold the six-bit subframe type. FLAC reserves 2-7 and 13-31, while 0,
                // 1, 8-12 and 32-63 are the constant, verbatim, fixed and LPC types.
                val subframeType = (byte and 0x7E) shr 1
                val isSubframeTypeReserved = when (subframeType) {
                    in 2..7, in 13..31 -> true
                    else -> false
                }
                if (isSubframeTypeReserved) {
                    // Only this rejection is logged, under the FlacFrameReader tag; every other
                    // failed check returns false silently.
                    AppLog.warn(
                        "FlacFrameReader",
                        "Ignoring frame where first subframe has a reserved type: $subframeType",
                    )
                    return false
                }
            }
            // On true, the reader has consumed the header through the CRC byte, and outPosition
            // holds the frame's sample or frame-derived position.
            return true
        }

        /**
         * Maps 0..12 to 1..13 and returns 0 for anything else, negatives and 13 included. For
         * example, 5 gives 6 and 13 gives 0.
         */
        @JvmStatic
        fun toOneBasedIndex(index: Int): Int =
            when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                else -> 0
            }

        /**
         * The bytes are passed to t7.C along with ExtensionRegistryProvider.emptyRegistry, and an
         * IOException from that call becomes a GeneralSecurityException that keeps the cause. The
         * prefix type is PrefixTypeConverter.fromProto of keyset.z(). A parser is looked up by
         * ParametersSerialization class plus that prefix type.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseKeyset(bytes: ByteArray): KeyParameters {
            val keyset: com.google.android.gms.internal.ads.t7 =
                try {
                    val registry = ExtensionRegistryProvider.instance
                    val protoVersion = ProtoVersion.current
                    com.google.android.gms.internal.ads.t7.C(
                        bytes,
                        ExtensionRegistryProvider.emptyRegistry,
                    )
                } catch (e: IOException) {
                    throw GeneralSecurityException(
                        "Failed to parse proto",
                        e,
                    )
                }
            val registryHolder = SerializationRegistryHolder.instance
            val prefixType = PrefixTypeConverter.fromProto(keyset.z())
            val serialization = ParametersSerialization(0, keyset, prefixType)
            // The cast assumes the registry holds a SerializationRegistrySnapshot; anything else
            // fails with ClassCastException before any lookup.
            val snapshot = registryHolder.registry.get() as SerializationRegistrySnapshot
            val parserKey = ParserKey(ParametersSerialization::class.java, prefixType)
            // Without a registered parser the proto is wrapped as it is.
            if (!snapshot.parsers.containsKey(parserKey)) {
                return LegacyParameters(serialization)
            }
            return registryHolder.parseParameters(serialization)
        }

        /**
         * Decodes FLAC's four-bit block-size code. 1 is 192. Codes 2-5 give 576 shifted left by
         * code - 2, so 576, 1152, 2304 or 4608. Codes 6 and 7 read an 8- or 16-bit value and add
         * 1, so a stored 255 means 256. Codes 8-15 give 256 shifted left by code - 8, from 256 up
         * to 32768. Code 0, which is reserved, and anything outside 0-15 return -1. Only codes 6
         * and 7 advance the reader.
         */
        @JvmStatic
        fun decodeBlockSize(
            blocksizeCode: Int,
            reader: ByteReader,
        ): Int =
            when (blocksizeCode) {
                1 -> 192
                2,
                3,
                4,
                5,
                -> 576 shl (blocksizeCode - 2)
                6 -> reader.readUnsignedByte() + 1
                7 -> reader.readUnsignedShort() + 1
                in 8..15 -> 256 shl (blocksizeCode - 8)
                else -> -1
            }

        /**
         * Email field composable. Each defaults bit matches a parameter position: bit 1 for
         * modifier, 8 for shouldFocus and 0x40 for onDone, which become EmptyModifier, false and a
         * stored DefaultActions(13). The field content is EmailFieldContent wrapped in
         * InlineErrorContainer, so an EmailInline error from pageState appears below the field.
         */
        @JvmStatic
        fun EmailInputScreen(
            modifier: UiModifier,
            hasError: MutableBoolState,
            pageState: PageState?,
            shouldFocus: Boolean,
            isClickable: Boolean,
            onValueChange: Function1<Any?, Unit>,
            onDone: Function0<Unit>,
            composerApi: ComposerApi,
            changed: Int,
            defaults: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(1833292493)
            val modifierDefault = defaults and 1
            // dirty packs three bits per parameter, with parameter i at bits 3i+1..3i+3, and bit 0
            // comes from changed. A slot left zero in changed gets 4 or 2 from the composer check
            // for that argument. A defaulted parameter gets both bits, which is why 6, 0xc00 and
            // 0x180000 appear.
            var dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(hasError)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pageState)) 256 else 128)
            }
            val focusDefault = defaults and 8
            var focus = shouldFocus
            if (focusDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(shouldFocus)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isClickable)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 131072 else 65536)
            }
            val doneDefault = defaults and 0x40
            var doneAction = onDone
            if (doneDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDone)) 1048576 else 524288)
            }
            // Mask 0x92493 keeps bit 0 and the low bit of each of the seven slots. The result
            // equals 599186 only when bit 0 is clear and every slot holds its 2-style value (2,
            // 16, 128 ... 524288). In that case composer.R gets false, and the else branch calls
            // composer.U() instead of building the field.
            if (composer.R(dirty and 1, (dirty and 0x92493) != 599186)) {
                // Defaults are substituted only inside the body. When the body is skipped, the
                // restart block receives the arguments exactly as passed.
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                if (focusDefault != 0) {
                    focus = false
                }
                val empty = ComposerStatics.empty
                if (doneDefault != 0) {
                    // DefaultActions(13) is built only when the slot value equals
                    // ComposerStatics.empty. Otherwise the stored object is reused and cast to the
                    // done callback.
                    var defaultDone = composer.O()
                    if (defaultDone === empty) {
                        defaultDone = DefaultActions(13)
                        composer.k0(defaultDone)
                    }
                    doneAction = defaultDone as Function0<Unit>
                }
                val focusController = composer.j(androidx.compose.ui.platform.o.i) as FocusController
                // The focused flag (starting false) and the FocusHandle use the same
                // empty-check-then-k0 pattern as the done action. Both, together with
                // focusController, go into EmailFieldContent.
                var focusedValue = composer.O()
                if (focusedValue === empty) {
                    focusedValue = androidx.compose.runtime.e.k(false)
                    composer.k0(focusedValue)
                }
                val focusedState = focusedValue as MutableBoolState
                var focusValue = composer.O()
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    composer.k0(focusValue)
                }
                val focusHandle = focusValue as FocusHandle
                // Only the EmailInline display type turns the inline message on. Any other
                // pageState, or null, keeps it off, though pageState is still passed through.
                val showInlineError = pageState != null && pageState.displayType == ErrorDisplayType.EmailInline
                val emailAddressAccessibilityLabel: String = ResourceText.getString(
                    R.string.subauth_email_first_screen_email_address_accessibility,
                    composer,
                )
                val cursorColor: Long
                // Cursor color follows isClickable: enabledAccent when clickable and disabledText
                // otherwise. Each branch uses its own a0 key followed by p(false).
                if (isClickable) {
                    composer.a0(813271307)
                    cursorColor = GraphicsHelpers.color((composer.j(ThemeLocals.colors) as ThemeColors).enabledAccent)
                    composer.p(false)
                } else {
                    composer.a0(813350760)
                    cursorColor = GraphicsHelpers.color((composer.j(ThemeLocals.colors) as ThemeColors).disabledText)
                    composer.p(false)
                }
                // The last argument moves pageState's slot (bits 7-9) down to bits 1-3, where
                // InlineErrorContainer keeps its first parameter. It also sets both bits of the
                // third slot (0x180) for the content lambda. For example, a pageState slot value
                // of 256 becomes 4.
                InlineErrorContainer(
                    pageState,
                    showInlineError,
                    ComposeHelpers.composableLambda(
                        -153102241,
                        composer,
                        EmailFieldContent(
                            currentModifier,
                            focusHandle,
                            emailAddressAccessibilityLabel,
                            hasError,
                            focusController,
                            doneAction,
                            cursorColor,
                            onValueChange,
                            isClickable,
                            focus,
                            showInlineError,
                            focusedState,
                        ),
                    ),
                    composer,
                    ((dirty shr 6) and 0xe) or 0x180,
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // The block stores the resolved modifier, focus and done action together with the
                // original changed and defaults. Because defaults keeps its bits, those parameters
                // are resolved again whenever the block runs.
                scope.block = EmailFieldRestart(
                    currentModifier,
                    hasError,
                    pageState,
                    focus,
                    isClickable,
                    onValueChange,
                    doneAction,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Draws text at 16 sp with the label weight. Color precedence: expVoicePasswordless
         * selects the material error color; otherwise showOrganicCopy plus onOrganicCopyExperiment
         * selects highlight, showOrganicCopy alone selects mutedHighlight, and neither selects
         * disabledText. For example, all three flags true still gives the error color.
         */
        @JvmStatic
        fun SubtitleText(
            text: String,
            showOrganicCopy: Boolean,
            onOrganicCopyExperiment: Boolean,
            expVoicePasswordless: Boolean,
            modifier: UiModifier,
            composerApi: ComposerApi,
            changed: Int,
            defaults: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(1061156194)
            // Unlike the other composables, the four leading slots are ORed over changed without
            // first checking whether changed already filled them.
            val baseDirty = changed or (if (composer.f(text)) 4 else 2) or
                (if (composer.g(showOrganicCopy)) 32 else 16) or
                (if (composer.g(onOrganicCopyExperiment)) 256 else 128) or
                (if (composer.g(expVoicePasswordless)) 2048 else 1024)
            // Defaults bit 0x10 corresponds to position 4, the modifier, which falls back to
            // EmptyModifier inside the body.
            val modifierDefault = defaults and 0x10
            var currentModifier = modifier
            val dirty =
                if (modifierDefault != 0) {
                    baseDirty or 0x6000
                } else {
                    baseDirty or (if (composer.f(modifier)) 16384 else 8192)
                }
            // Mask 0x2493 keeps bit 0 and the low bit of five slots. 9362 is the all-2-style
            // pattern, the only value that routes to composer.U().
            if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                val textColor: Long
                if (expVoicePasswordless) {
                    composer.a0(1863859719)
                    textColor = (composer.j(ColorLocals.material) as MaterialColors).error()
                    composer.p(false)
                } else if (showOrganicCopy && onOrganicCopyExperiment) {
                    composer.a0(1863862571)
                    textColor = GraphicsHelpers.color((composer.j(ThemeLocals.colors) as ThemeColors).highlight)
                    composer.p(false)
                } else if (showOrganicCopy) {
                    composer.a0(1863864907)
                    textColor = GraphicsHelpers.color((composer.j(ThemeLocals.colors) as ThemeColors).mutedHighlight)
                    composer.p(false)
                } else {
                    composer.a0(1863867147)
                    textColor = GraphicsHelpers.color((composer.j(ThemeLocals.colors) as ThemeColors).disabledText)
                    composer.p(false)
                }
                val labelWeight = FontWeightSet.labelWeight
                // The flags combine (dirty and 0xe), which forwards text's slot, with (dirty shr
                // 9) and 0x70, which moves the modifier slot from bits 13-15 to bits 4-6, the
                // second parameter of TextComposables.text.
                TextComposables.text(
                    text, currentModifier, textColor, TextUnits.sp(16), labelWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer,
                    (dirty and 0xe) or 0x30c00 or ((dirty shr 9) and 0x70), 0, 131024,
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = SubtitleTextRestart(
                    text,
                    showOrganicCopy,
                    onOrganicCopyExperiment,
                    expVoicePasswordless,
                    currentModifier,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Lays out a column with top arrangement and start alignment. content comes first, then
         * pageState.message in the error style, but only when pageState is non-null and
         * showErrorContainer is true. A pageState with the flag false adds nothing below the
         * content.
         */
        @JvmStatic
        fun InlineErrorContainer(
            pageState: PageState?,
            showErrorContainer: Boolean,
            content: androidx.compose.runtime.internal.a,
            composerApi: ComposerApi,
            changed: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(1633667665)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.h(pageState)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(showErrorContainer)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // Mask 0x93 keeps bit 0 and the low bit of three slots. 146 is 2 + 16 + 128, the only
            // pattern that skips the body.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                // The node setup below repeats for every layout in this companion. A measure
                // policy, the composer.l() map, a hash of composer.T and the modifier from
                // androidx.compose.ui.b.d are set through RuntimeHelpers using the
                // androidx.compose.ui.node.d entries, in this order. composer.S selects
                // k(constructor) or n0().
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val hashKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val emptyModifier = EmptyModifier.instance
                val materialized = androidx.compose.ui.b.d(composer, emptyModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                RuntimeHelpers.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                RuntimeHelpers.set(composer, localMap, androidx.compose.ui.node.d.e)
                RuntimeHelpers.set(composer, hashKey, androidx.compose.ui.node.d.g)
                RuntimeHelpers.apply(composer, androidx.compose.ui.node.d.h)
                RuntimeHelpers.set(composer, materialized, androidx.compose.ui.node.d.d)
                // The content lambda receives its own slot, moved from bits 7-9 to 1-3.
                content.invoke(composer, (dirty shr 6) and 0xe)
                if (pageState != null && showErrorContainer) {
                    composer.a0(1013819911)
                    val message = pageState.message
                    val colors = composer.j(ThemeLocals.colors) as ThemeColors
                    val family = AppFonts.brand
                    val headingWeight = FontWeightSet.headingWeight
                    val primaryText = colors.textPrimary
                    val defaultColors = ThemeLocals.defaultColors
                    val bodyWeight = FontWeightSet.bodyWeight
                    val secondaryText = colors.textSecondary
                    // The theme's text styles are built here; only the error style below is used.
                    TextStyleSpec(
                        GraphicsHelpers.color(primaryText), TextUnits.sp(16), headingWeight, null, family, 0L, 0,
                        TextUnits.spDecimal(20.8), null, 16646104,
                    )
                    TextStyleSpec(
                        GraphicsHelpers.color(secondaryText), TextUnits.sp(16), headingWeight, null, family, 0L, 0,
                        TextUnits.spDecimal(20.8), null, 16646104,
                    )
                    TextStyleSpec(
                        GraphicsHelpers.color(colors.textTertiary), TextUnits.sp(14), bodyWeight, null, family, 0L, 0,
                        TextUnits.spDecimal(18.2), null, 16646104,
                    )
                    TextStyleSpec(
                        GraphicsHelpers.color(colors.textMuted), TextUnits.sp(14), headingWeight, null, family, 0L, 0,
                        TextUnits.spDecimal(18.2), null, 16646104,
                    )
                    TextStyleSpec(
                        GraphicsHelpers.color(colors.textSubtle), TextUnits.sp(14), bodyWeight, null, family, 0L, 0,
                        TextUnits.spDecimal(18.2), null, 16646104,
                    )
                    TextStyleSpec(
                        GraphicsHelpers.color(secondaryText), TextUnits.sp(16), bodyWeight, null, family, 0L, 0,
                        TextUnits.spDecimal(20.8), null, 16646104,
                    )
                    TextStyleSpec(
                        GraphicsHelpers.color(primaryText), TextUnits.sp(18), headingWeight, null, family, 0L, 0,
                        TextUnits.spDecimal(23.4), null, 16646104,
                    )
                    TextStyleSpec(
                        GraphicsHelpers.color(primaryText), TextUnits.sp(20), headingWeight, null, family, 0L, 3,
                        TextUnits.sp(24), null, 16613336,
                    )
                    val titleWeight = FontWeightSet.titleWeight
                    TextStyleSpec.copyWith(
                        TextStyleSpec(
                            0L, TextUnits.sp(16), titleWeight, FontStyleValue(0), family, 0L, 0,
                            TextUnits.spDecimal(20.8), null, 16646097,
                        ),
                        0L, 0L, null, null, TextUnits.spDecimal(0.1), 0, TextUnits.spDecimal(17.5), null, null,
                        16646015,
                    )
                    val labelWeight = FontWeightSet.labelWeight
                    TextStyleSpec(
                        0L, TextUnits.sp(14), labelWeight, FontStyleValue(0), null, TextUnits.spDecimal(0.02), 0,
                        TextUnits.sp(18), null, 16646001,
                    )
                    TextStyleSpec(
                        0L, TextUnits.sp(14), titleWeight, FontStyleValue(0), null, TextUnits.spDecimal(1.25), 0,
                        TextUnits.sp(16), null, 16646001,
                    )
                    val smallLabelStyle = TextStyleSpec(
                        0L, TextUnits.sp(12), labelWeight, FontStyleValue(0), null, TextUnits.spDecimal(0.4), 0,
                        TextUnits.sp(16), null, 16646001,
                    )
                    TextStyleSpec(
                        0L, TextUnits.sp(12), FontWeightSet.captionWeight, null, null, TextUnits.spDecimal(0.01), 3,
                        0L, null, 16744313,
                    )
                    TextStyleSpec(
                        0L, TextUnits.sp(20), titleWeight, null, family, 0L, 3, TextUnits.sp(24), null, 16613337,
                    )
                    // errorStyle keeps smallLabelStyle, the 12 sp label-weight style, and replaces
                    // only its color with the material error color.
                    val errorStyle = TextStyleSpec.copyWith(
                        smallLabelStyle,
                        (composer.j(ColorLocals.material) as MaterialColors).error(),
                        0L, null, null, 0L, 0, 0L, null, null, 16777214,
                    )
                    // The message modifier is EmptyModifier with 16 and 5 passed as the first two
                    // padding values. The flags value 48 sets both bits of slot 1, the modifier's
                    // slot.
                    TextComposables.text(
                        message,
                        Arrangements.paddingWithDefaults(emptyModifier, 16.0f, 5.0f, 0.0f, 0.0f, 12),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0,
                        65532,
                    )
                    composer.p(false)
                } else {
                    composer.a0(1014075847)
                    composer.p(false)
                }
                // This p(true) follows the column's children, matching the e0() before the node
                // was created.
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = GroupRestart(pageState, showErrorContainer, content, changed, 9)
            }
        }

        /**
         * Password field composable with the same slot scheme as EmailInputScreen. Only pageState
         * can be defaulted (defaults bit 4, position 2), and its default is null. It adds a third
         * stored MutableBoolState, passwordVisible, starting false. PasswordFieldContent is
         * wrapped in InlineErrorContainer, which shows pageState's message only for the
         * PasswordInline display type.
         */
        @JvmStatic
        fun PasswordScreen(
            modifier: UiModifier,
            hasError: MutableBoolState,
            pageState: PageState?,
            isClickable: Boolean,
            onValueChange: Function1<Any?, Unit>,
            onDone: Function0<Unit>,
            composerApi: ComposerApi,
            changed: Int,
            defaults: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-563620490)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.f(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(hasError)) 32 else 16)
            }
            val pageStateDefault = defaults and 4
            var currentPageState = pageState
            if (pageStateDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pageState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isClickable)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDone)) 131072 else 65536)
            }
            // Mask 0x12493 covers bit 0 and six slots; 74898 is their all-2-style value.
            if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The null default is applied only when the body runs. A skipped pass hands the
                // original pageState to the restart block.
                if (pageStateDefault != 0) {
                    currentPageState = null
                }
                val focusController = composer.j(androidx.compose.ui.platform.o.i) as FocusController
                var focusedValue = composer.O()
                val empty = ComposerStatics.empty
                if (focusedValue === empty) {
                    focusedValue = androidx.compose.runtime.e.k(false)
                    composer.k0(focusedValue)
                }
                val focusedState = focusedValue as MutableBoolState
                var focusValue = composer.O()
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    composer.k0(focusValue)
                }
                val focusHandle = focusValue as FocusHandle
                var visibleValue = composer.O()
                if (visibleValue === empty) {
                    visibleValue = androidx.compose.runtime.e.k(false)
                    composer.k0(visibleValue)
                }
                val passwordVisible = visibleValue as MutableBoolState
                val showInlineError =
                    currentPageState != null && currentPageState.displayType == ErrorDisplayType.PasswordInline
                val passwordAccessibilityLabel: String =
                    ResourceText.getString(
                        R.string.subauth_registration_screen_password_accessibility,
                        composer,
                    )
                // currentPageState is passed, so a defaulted call reaches InlineErrorContainer
                // with null and shows no message, even though modifier is forwarded without any
                // default handling.
                InlineErrorContainer(
                    currentPageState,
                    showInlineError,
                    ComposeHelpers.composableLambda(
                        -1023337308,
                        composer,
                        PasswordFieldContent(
                            modifier,
                            focusHandle,
                            hasError,
                            passwordAccessibilityLabel,
                            passwordVisible,
                            focusController,
                            onDone,
                            onValueChange,
                            isClickable,
                            showInlineError,
                            focusedState,
                        ),
                    ),
                    composer,
                    ((dirty shr 6) and 0xe) or 0x180,
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = PasswordScreenRestart(
                    modifier,
                    hasError,
                    currentPageState,
                    isClickable,
                    onValueChange,
                    onDone,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Show or hide control for a password field: a 43 x 24 row, centered both ways, whose
         * merged semantics carry the accessibility label, holding the show or hide text in the
         * caption style tinted with tint. tintColor survives only when bit 0 of changed is set and
         * composer.A() is false; every other run replaces it with the theme's toggleText color.
         */
        @JvmStatic
        fun passwordVisibilityToggle(
            isPasswordVisible: Boolean,
            tintColor: Long,
            composerApi: ComposerApi,
            changed: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-1730902796)
            var tint = tintColor
            // tint's slot is fixed at 0x10 instead of being checked. Only isPasswordVisible's slot
            // and bit 0 decide the 0x13 / 18 test, and 18 means that slot holds 2 with bit 0
            // clear.
            val dirty = (if (composer.g(isPasswordVisible)) 4 else 2) or changed or 0x10
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                composer.W()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                } else {
                    tint = GraphicsHelpers.color((composer.j(ThemeLocals.colors) as ThemeColors).toggleText)
                }
                composer.q()
                val toggleVisibilityButtonText: String
                val toggleVisibilityButtonAccessibilityLabel: String
                // A visible password offers the hide text and hide label; a hidden one offers
                // show.
                if (isPasswordVisible) {
                    composer.a0(52401663)
                    toggleVisibilityButtonText = ResourceText.getString(R.string.subauth_password_visibility_hide, composer)
                    toggleVisibilityButtonAccessibilityLabel = ResourceText.getString(
                        R.string.subauth_registration_screen_hide_password_accessibility,
                        composer,
                    )
                    composer.p(false)
                } else {
                    composer.a0(52612959)
                    toggleVisibilityButtonText = ResourceText.getString(R.string.subauth_password_visibility_show, composer)
                    toggleVisibilityButtonAccessibilityLabel = ResourceText.getString(
                        R.string.subauth_registration_screen_show_password_accessibility,
                        composer,
                    )
                    composer.p(false)
                }
                val verticalAlignment = Alignments.centerVertically
                val horizontalArrangement = Arrangements.center
                val emptyModifier = EmptyModifier.instance
                val sizedModifier = SizeModifiers.size(emptyModifier, 43.0f, 24.0f)
                val labelChanged = composer.f(toggleVisibilityButtonAccessibilityLabel)
                var labelSemantics = composer.O()
                val empty = ComposerStatics.empty
                // LabelSemantics(label, 20) is rebuilt when composer.f on the label returns true
                // or the slot holds ComposerStatics.empty; otherwise the stored instance is
                // reused.
                if (labelChanged || labelSemantics === empty) {
                    labelSemantics = LabelSemantics(toggleVisibilityButtonAccessibilityLabel, 20)
                    composer.k0(labelSemantics)
                }
                val rowModifier = SemanticsHelpers.mergedSemantics(
                    sizedModifier,
                    true,
                    labelSemantics as Function1<Any?, Unit>,
                )
                val rowPolicy = RowPolicies.measurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
                val hashKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                RuntimeHelpers.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                RuntimeHelpers.set(composer, localMap, androidx.compose.ui.node.d.e)
                RuntimeHelpers.set(composer, hashKey, androidx.compose.ui.node.d.g)
                RuntimeHelpers.apply(composer, androidx.compose.ui.node.d.h)
                RuntimeHelpers.set(composer, materialized, androidx.compose.ui.node.d.d)
                val colors = composer.j(ThemeLocals.colors) as ThemeColors
                val family = AppFonts.brand
                val headingWeight = FontWeightSet.headingWeight
                val primaryText = colors.textPrimary
                val defaultColors = ThemeLocals.defaultColors
                val bodyWeight = FontWeightSet.bodyWeight
                val secondaryText = colors.textSecondary
                // The theme's text styles are built here; only the caption style below is used.
                TextStyleSpec(
                    GraphicsHelpers.color(primaryText), TextUnits.sp(16), headingWeight, null, family, 0L, 0,
                    TextUnits.spDecimal(20.8), null, 16646104,
                )
                TextStyleSpec(
                    GraphicsHelpers.color(secondaryText), TextUnits.sp(16), headingWeight, null, family, 0L, 0,
                    TextUnits.spDecimal(20.8), null, 16646104,
                )
                TextStyleSpec(
                    GraphicsHelpers.color(colors.textTertiary), TextUnits.sp(14), bodyWeight, null, family, 0L, 0,
                    TextUnits.spDecimal(18.2), null, 16646104,
                )
                TextStyleSpec(
                    GraphicsHelpers.color(colors.textMuted), TextUnits.sp(14), headingWeight, null, family, 0L, 0,
                    TextUnits.spDecimal(18.2), null, 16646104,
                )
                TextStyleSpec(
                    GraphicsHelpers.color(colors.textSubtle), TextUnits.sp(14), bodyWeight, null, family, 0L, 0,
                    TextUnits.spDecimal(18.2), null, 16646104,
                )
                TextStyleSpec(
                    GraphicsHelpers.color(secondaryText), TextUnits.sp(16), bodyWeight, null, family, 0L, 0,
                    TextUnits.spDecimal(20.8), null, 16646104,
                )
                TextStyleSpec(
                    GraphicsHelpers.color(primaryText), TextUnits.sp(18), headingWeight, null, family, 0L, 0,
                    TextUnits.spDecimal(23.4), null, 16646104,
                )
                TextStyleSpec(
                    GraphicsHelpers.color(primaryText), TextUnits.sp(20), headingWeight, null, family, 0L, 3,
                    TextUnits.sp(24), null, 16613336,
                )
                val titleWeight = FontWeightSet.titleWeight
                TextStyleSpec.copyWith(
                    TextStyleSpec(
                        0L, TextUnits.sp(16), titleWeight, FontStyleValue(0), family, 0L, 0,
                        TextUnits.spDecimal(20.8), null, 16646097,
                    ),
                    0L, 0L, null, null, TextUnits.spDecimal(0.1), 0, TextUnits.spDecimal(17.5), null, null,
                    16646015,
                )
                val labelWeight = FontWeightSet.labelWeight
                TextStyleSpec(
                    0L, TextUnits.sp(14), labelWeight, FontStyleValue(0), null, TextUnits.spDecimal(0.02), 0,
                    TextUnits.sp(18), null, 16646001,
                )
                TextStyleSpec(
                    0L, TextUnits.sp(14), titleWeight, FontStyleValue(0), null, TextUnits.spDecimal(1.25), 0,
                    TextUnits.sp(16), null, 16646001,
                )
                TextStyleSpec(
                    0L, TextUnits.sp(12), labelWeight, FontStyleValue(0), null, TextUnits.spDecimal(0.4), 0,
                    TextUnits.sp(16), null, 16646001,
                )
                val captionStyle = TextStyleSpec(
                    0L, TextUnits.sp(12), FontWeightSet.captionWeight, null, null, TextUnits.spDecimal(0.01), 3,
                    0L, null, 16744313,
                )
                TextStyleSpec(
                    0L, TextUnits.sp(20), titleWeight, null, family, 0L, 3, TextUnits.sp(24), null, 16613337,
                )
                // toggleStyle is captionStyle with its color swapped for tint, which is either the
                // caller's value or the theme's toggleText.
                val toggleStyle = TextStyleSpec.copyWith(
                    captionStyle, tint, 0L, null, null, 0L, 0, 0L, null, null, 16777214,
                )
                // SemanticsBlocks(26) is built only for an empty slot and is attached to the text
                // through plainSemantics, separate from the row's merged label.
                var textSemantics = composer.O()
                if (textSemantics === empty) {
                    textSemantics = SemanticsBlocks(26)
                    composer.k0(textSemantics)
                }
                TextComposables.text(
                    toggleVisibilityButtonText,
                    SemanticsHelpers.plainSemantics(emptyModifier, textSemantics as Function1<Any?, Unit>),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0, 65532,
                )
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // The block receives tint as resolved above, which may already be the theme color
                // rather than tintColor.
                scope.block = ToggleRestart(changed, tint, isPasswordVisible)
            }
        }

        /**
         * Full-width row (test tag Videos.RecipeCard, 8 spacing, top-aligned) holding up to two
         * 32-high pill buttons with weight 1. The ingredients toggle appears only when
         * ingredientsExist; the go-to-recipe button with its chevron always appears. With both
         * present each takes half the width, and without ingredients the recipe button fills the
         * row.
         */
        @JvmStatic
        fun IngredientsToggleButton(
            modifier: UiModifier,
            ingredientsExist: Boolean,
            isIngredientsExpanded: Boolean,
            goToRecipePage: Function0<Unit>,
            toggleIngredients: Function1<Boolean, Unit>,
            composerApi: ComposerApi,
            changed: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-1702847366)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.f(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(ingredientsExist)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(isIngredientsExpanded)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(goToRecipePage)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(toggleIngredients)) 16384 else 8192)
            }
            if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                val groupKey: Int
                val toggleButtonTextId: Int
                // Label and group key follow isIngredientsExpanded: expanded offers
                // hide_ingredients, collapsed offers see_ingredients.
                if (isIngredientsExpanded) {
                    groupKey = -1666870897
                    toggleButtonTextId = R.string.hide_ingredients
                } else {
                    groupKey = -1666808432
                    toggleButtonTextId = R.string.see_ingredients
                }
                val ariaLabel = ComposeShortcuts.groupString(composer, groupKey, toggleButtonTextId, composer, false)
                // Both buttons share this style: the theme button style with buttonWeight, plus
                // zero padding and a container of the theme overlay color at 0.5 alpha.
                val buttonTextStyle =
                    TextStyleSpec.copyWith(
                        ThemeAccess.typography(composer).buttonStyle,
                        0L, 0L, FontWeightSet.buttonWeight, null, 0L, 0, 0L, null, null, 16777211,
                    )
                Spacing.current(composer)
                Spacing.current(composer)
                val padding = PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f)
                val rowModifier = SizeModifiers.fillMaxWidth(ComposeHelpers.testTag(modifier, "Videos.RecipeCard"), 1.0f)
                Spacing.current(composer)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(8.0f, true, AlignmentLambdas(11)),
                    Alignments.alignTop,
                    composer,
                    0,
                )
                val hashKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, rowModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                RuntimeHelpers.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                RuntimeHelpers.set(composer, localMap, androidx.compose.ui.node.d.e)
                RuntimeHelpers.set(composer, hashKey, androidx.compose.ui.node.d.g)
                RuntimeHelpers.apply(composer, androidx.compose.ui.node.d.h)
                RuntimeHelpers.set(composer, materialized, androidx.compose.ui.node.d.d)
                val emptyModifier = EmptyModifier.instance
                if (ingredientsExist) {
                    composer.a0(-1338831285)
                    Spacing.current(composer)
                    val heightModifier = SizeModifiers.height(emptyModifier, 32.0f)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val ingredientsModifier = ComposeHelpers.testTag(
                        heightModifier.then(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                        "Videos.IngredientsButton",
                    )
                    Spacing.current(composer)
                    val containerColor = ColorValue.withAlpha(0.5f, ThemeAccess.colors(composer).overlay)
                    val textColor = ThemeAccess.colors(composer).content
                    // ToggleAction is rebuilt when the isIngredientsExpanded slot (bits 7-9) or
                    // the toggleIngredients slot (bits 13-15) holds 4, or when the stored value is
                    // empty. It captures the current flag, so the callback receives the state the
                    // button was drawn with.
                    val toggleChanged = ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384)
                    var toggleAction = composer.O()
                    if (toggleChanged || toggleAction === ComposerStatics.empty) {
                        toggleAction = ToggleAction(toggleIngredients, isIngredientsExpanded, 1)
                        composer.k0(toggleAction)
                    }
                    PillButtons.button(
                        ingredientsModifier, ariaLabel, containerColor, 0.0f, padding, 0.0f, true, buttonTextStyle,
                        textColor, null, 0L, null, 0L, toggleAction as Function0<Unit>, composer, 1572864, 0, 7688,
                    )
                    composer.p(false)
                } else {
                    composer.a0(-1338151548)
                    composer.p(false)
                }
                Spacing.current(composer)
                val recipeHeight = SizeModifiers.height(emptyModifier, 32.0f)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                val recipeModifier =
                    recipeHeight.then(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                val recipeLabel = ResourceText.getString(R.string.go_to_recipe, composer)
                Spacing.current(composer)
                // dirty and 0x1c00 passes goToRecipePage's slot (bits 10-12) through unchanged, in
                // the position the button expects for its callback.
                PillButtons.button(
                    recipeModifier, recipeLabel, ColorValue.withAlpha(0.5f, ThemeAccess.colors(composer).overlay),
                    0.0f, padding, 0.0f, true, buttonTextStyle, ThemeAccess.colors(composer).content, null, 0L,
                    R.drawable.ic_go_to_recipe_chevron, 0L, goToRecipePage, composer, 1572864, dirty and 0x1c00, 5640,
                )
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = IngredientsButtonRestart(
                    modifier,
                    ingredientsExist,
                    isIngredientsExpanded,
                    goToRecipePage,
                    toggleIngredients,
                    changed,
                )
            }
        }

        /**
         * Share target button: a 62-wide centered column holding a 56 circular, outlined,
         * clickable box and then, after a 12 spacer, the label. Clicks go through ClickHandlers
         * with a coroutine scope created once via CoroutineHelpers.compositionScope and with
         * handleClick. type chooses the background, icon tint and icon size. isLoading replaces
         * the icon with a 20-size progress indicator labeled with the loading announcement.
         */
        @JvmStatic
        fun ShareCircleButton(
            buttonLabel: String,
            iconRes: Int,
            modifier: UiModifier,
            type: ShareBottomSheetType,
            labelStyle: TextStyleSpec,
            color: Long,
            contentDescription: String,
            iconTint: Long,
            isLoading: Boolean,
            handleClick: Function1<ShareBottomSheetType, Unit>,
            composerApi: ComposerApi,
            changed: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-405503820)
            // Every slot is filled regardless of changed: modifier (0x180) and labelStyle (0x2000)
            // are fixed, and the rest come from composer checks. For example, a type ordinal that
            // checks as changed puts 2048 into slot 3.
            val dirty = changed or (if (composer.f(buttonLabel)) 4 else 2) or
                (if (composer.d(iconRes)) 32 else 16) or 0x180 or
                (if (composer.d(type.ordinal)) 2048 else 1024) or 0x2000 or
                (if (composer.e(color)) 131072 else 65536) or
                (if (composer.f(contentDescription)) 1048576 else 524288) or
                (if (composer.e(iconTint)) 8388608 else 4194304) or
                (if (composer.g(isLoading)) 67108864 else 33554432) or
                (if (composer.h(handleClick)) 536870912 else 268435456)
            val currentStyle: TextStyleSpec
            var currentModifier = modifier
            // Mask 0x12492493 keeps bit 0 and the low bit of all ten slots. 306783378 is the
            // all-2-style pattern, the only value that skips the body.
            if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.W()
                val emptyModifier = EmptyModifier.instance
                val baseModifier: UiModifier
                val flags: Int
                // The caller's labelStyle and modifier are kept only when bit 0 of changed is set
                // and composer.A() is false. Otherwise the theme label style and EmptyModifier
                // replace them. Either way, labelStyle's slot (bits 13-15) is cleared from flags.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    currentStyle = labelStyle
                    flags = dirty and 0xe000.inv()
                    baseModifier = modifier
                } else {
                    currentStyle = ThemeAccess.typography(composer).labelStyle
                    flags = dirty and 0xe000.inv()
                    baseModifier = emptyModifier
                }
                composer.q()
                var scopeValue = composer.O()
                // The scope is created only when the slot is empty and is then reused;
                // ClickHandlers receives it for click handling.
                if (scopeValue === ComposerStatics.empty) {
                    scopeValue = CoroutineHelpers.compositionScope(EmptyCoroutineContext, composer)
                    composer.k0(scopeValue)
                }
                val coroutineScope = scopeValue as ScopeHandle
                val taggedModifier = ComposeHelpers.testTag(baseModifier, "Share.CircleButton")
                Spacing.current(composer)
                val columnModifier = SizeModifiers.width(taggedModifier, 62.0f)
                val centerHorizontally = Alignments.centerHorizontally
                // The restart block receives this value: the caller's modifier on the keep branch,
                // EmptyModifier otherwise, and the original modifier when the body is skipped.
                currentModifier = baseModifier
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val hashKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                RuntimeHelpers.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                RuntimeHelpers.set(composer, localMap, androidx.compose.ui.node.d.e)
                RuntimeHelpers.set(composer, hashKey, androidx.compose.ui.node.d.g)
                RuntimeHelpers.apply(composer, androidx.compose.ui.node.d.h)
                RuntimeHelpers.set(composer, materialized, androidx.compose.ui.node.d.d)
                val shareSizes = ShareTheme.current(composer).shareSizes
                val circleModifier = SizeModifiers.squareSize(emptyModifier, 56.0f)
                val circle = ShapeSet.circle
                val clipped = ClipHelpers.clip(circleModifier, circle)
                Spacing.current(composer)
                val paletteLocal = ShareLocals.palette
                val bordered = GraphicsHelpers.border(
                    clipped,
                    1.0f,
                    (composer.j(paletteLocal) as SharePalette).outline,
                    circle,
                )
                val clickState = ClickState(0)
                val clickableModifier = androidx.compose.ui.b.b(
                    bordered,
                    ClickHandlers(clickState, coroutineScope, handleClick, 6),
                )
                // Shifting by 9 puts color's slot (bits 16-18) at bits 7-9 for the label text
                // call.
                val labelFlags = flags shr 9
                val background: UiModifier =
                    when (type.ordinal) {
                        3, 5 -> {
                            composer.a0(213632066)
                            composer.p(false)
                            val stops = arrayOf(
                                Pair(0.0f, ColorValue(GraphicsHelpers.color(4282408422L))),
                                Pair(0.2f, ColorValue(GraphicsHelpers.color(4284174808L))),
                                Pair(0.4f, ColorValue(GraphicsHelpers.color(4286790324L))),
                                Pair(0.6f, ColorValue(GraphicsHelpers.color(4292684411L))),
                                Pair(0.8f, ColorValue(GraphicsHelpers.color(4294407991L))),
                                Pair(1.0f, ColorValue(GraphicsHelpers.color(4294750021L))),
                            )
                            // Gradient offsets packed as two floats (x in the high bits, y in the low bits).
                            val start = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                                (0.0f.toRawBits().toLong() and 0xffffffffL)
                            val end = (0.0f.toRawBits().toLong() shl 32) or
                                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
                            // The stops are split into parallel lists of six colors and six
                            // offsets for GradientBrush; offsets run from 0 to 1 in steps of 0.2.
                            val gradientColors = ArrayList<ColorValue>(6)
                            for (index in 0 until 6) {
                                gradientColors.add(ColorValue(stops[index].second.value))
                            }
                            val gradientOffsets = ArrayList<Float>(6)
                            for (index in 0 until 6) {
                                gradientOffsets.add(stops[index].first)
                            }
                            ComposeHelpers.brushBackground(
                                emptyModifier,
                                GradientBrush(gradientColors, gradientOffsets, start, end),
                                ShapeSet.circle,
                                4,
                            )
                        }
                        4, 6 -> {
                            composer.a0(213650857)
                            composer.p(false)
                            emptyModifier
                        }
                        else -> {
                            composer.a0(213651882)
                            val fill = ComposeHelpers.background(
                                emptyModifier,
                                (composer.j(paletteLocal) as SharePalette).fill,
                                circle,
                            )
                            composer.p(false)
                            fill
                        }
                    }
                // The background is chained after the clip, border and click modifiers built from
                // bordered.
                val boxModifier = clickableModifier.then(background)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val boxHashKey = java.lang.Long.hashCode(composer.T)
                val boxLocalMap = composer.l()
                val boxMaterialized = androidx.compose.ui.b.d(composer, boxModifier)
                val boxConstructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(boxConstructor)
                } else {
                    composer.n0()
                }
                RuntimeHelpers.set(composer, boxPolicy, androidx.compose.ui.node.d.f)
                RuntimeHelpers.set(composer, boxLocalMap, androidx.compose.ui.node.d.e)
                RuntimeHelpers.set(composer, boxHashKey, androidx.compose.ui.node.d.g)
                RuntimeHelpers.apply(composer, androidx.compose.ui.node.d.h)
                RuntimeHelpers.set(composer, boxMaterialized, androidx.compose.ui.node.d.d)
                if (isLoading) {
                    composer.a0(1705261644)
                    val progressColor = (composer.j(ShareLocals.palette) as SharePalette).progress
                    Spacing.current(composer)
                    ProgressIndicators.circular(
                        A11yModifiers.withLabel(
                            SizeModifiers.squareSize(emptyModifier, 20.0f),
                            ResourceText.getString(R.string.loading_announcement, composer),
                        ),
                        progressColor, 0.0f, 0L, 0, 0.0f, composer, 0, 60,
                    )
                    composer.p(false)
                } else {
                    composer.a0(1705542287)
                    // PainterLoader receives iconRes's slot moved from bits 4-6 down to bits 1-3.
                    val painter = PainterLoader.load(iconRes, (flags shr 3) and 0xe, composer)
                    // Only ordinals 3-6 override the tint; every other type uses the caller's
                    // iconTint.
                    val defaultTint: Long =
                        when (type.ordinal) {
                            3 -> ColorValue.darkTint
                            4 -> ColorValue.lightTint
                            5 -> ColorValue.darkTint
                            6 -> ColorValue.lightTint
                            else -> iconTint
                        }
                    val dimension: Float
                    // Only FACEBOOK_STORIES and FACEBOOK_MESSAGES draw their icon at 56, the full
                    // circle size; all other types use 24.
                    if (type != ShareBottomSheetType.FACEBOOK_STORIES && type != ShareBottomSheetType.FACEBOOK_MESSAGES) {
                        GroupHelpers.emptyGroup(composer, 1706349248, composer, false)
                        dimension = 24.0f
                    } else {
                        composer.a0(1706257395)
                        val iconSizes = ShareTheme.current(composer).shareSizes
                        composer.p(false)
                        dimension = 56.0f
                    }
                    // 8 or ((flags shr 15) and 0x70) moves contentDescription's slot from bits
                    // 19-21 to bits 4-6, matching the icon's second parameter.
                    IconComposables.icon(
                        painter,
                        contentDescription,
                        SizeModifiers.squareSize(emptyModifier, dimension),
                        defaultTint,
                        composer,
                        8 or ((flags shr 15) and 0x70),
                        0,
                    )
                    composer.p(false)
                }
                composer.p(true)
                Spacing.current(composer)
                Spacers.spacer(composer, SizeModifiers.squareSize(emptyModifier, 12.0f))
                // The label uses currentStyle, which is the caller's or the theme's. Its flags
                // carry buttonLabel's slot (bits 1-3) and color's slot already moved to bits 7-9
                // via labelFlags.
                LabelTexts.text(
                    buttonLabel, null, color, null, 0L, null, null, 0L, null, TextLambdas(3), 0L, 2, false, 2, 0,
                    null, currentStyle, composer, (flags and 0xe) or (labelFlags and 0x380), 24960, 109562,
                )
                composer.p(true)
            } else {
                composer.U()
                // With the body skipped, the restart block receives the caller's labelStyle and
                // modifier unchanged.
                currentStyle = labelStyle
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = ShareCircleButtonRestart(
                    buttonLabel,
                    iconRes,
                    currentModifier,
                    type,
                    currentStyle,
                    color,
                    contentDescription,
                    iconTint,
                    isLoading,
                    handleClick,
                    changed,
                )
            }
        }

        /**
         * Outlined stamp: a row with a 1.5 border in containerColor, 8 rounded corners, padding 8,
         * 6, 8, 8 and 8 spacing, vertically centered. It holds the upper-cased share_stamp_cooked
         * text and a StampParts.detailRow with five items. Every color in it comes from
         * containerColor, including a 0.4-alpha variant.
         */
        @JvmStatic
        fun CookedStamp(
            containerColor: Long,
            modifier: UiModifier?,
            composerApi: ComposerApi,
            changed: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(1122229130)
            // modifier's slot is fixed at 0x30. The 0x13 / 18 test therefore depends on bit 0 and
            // on containerColor's slot holding 2.
            val dirty = changed or (if (composer.e(containerColor)) 4 else 2) or 0x30
            val currentModifier: UiModifier?
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                ShareDimens.current(composer)
                Spacing.current(composer)
                val stampShape = ShapeSet.rounded(8.0f)
                val emptyModifier = EmptyModifier.instance
                val bordered = GraphicsHelpers.border(emptyModifier, 1.5f, containerColor, stampShape)
                Spacing.current(composer)
                Spacing.current(composer)
                Spacing.current(composer)
                Spacing.current(composer)
                val padded = Arrangements.padding(bordered, 8.0f, 6.0f, 8.0f, 8.0f)
                Spacing.current(composer)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(8.0f, true, AlignmentLambdas(11)),
                    Alignments.centerVertically,
                    composer,
                    48,
                )
                val hashKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, padded)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                RuntimeHelpers.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                RuntimeHelpers.set(composer, localMap, androidx.compose.ui.node.d.e)
                RuntimeHelpers.set(composer, hashKey, androidx.compose.ui.node.d.g)
                RuntimeHelpers.apply(composer, androidx.compose.ui.node.d.h)
                NodeSetters.setModifier(composer, materialized, androidx.compose.ui.node.d.d, composer)
                val textModifier = PaddingModifiers.symmetricPadding(emptyModifier, 0.0f, 2.0f, 1)
                // Locale.ROOT makes the upper-casing independent of the device language, so, for
                // example, Turkish rules do not change how i is capitalized.
                val stampText = ResourceText.getString(R.string.share_stamp_cooked, composer).uppercase(Locale.ROOT)
                val stampStyle = ThemeAccess.typography(composer).stampStyle
                val smallSize = TypographyTokens.current(composer).smallSize
                val letterSpacing = TypographyTokens.current(composer).spacing.letterSpacing
                // (dirty shl 6) and 0x380 moves containerColor's slot from bits 1-3 to bits 7-9,
                // the slot of the text's third parameter, its color.
                LabelTexts.text(
                    stampText, textModifier, containerColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyleSpec.copyWith(
                        stampStyle, 0L, smallSize, FontWeightSet.headingWeight, null, letterSpacing, 0, 0L, null,
                        null, 16777081,
                    ),
                    composer, (dirty shl 6) and 0x380, 0, 131064,
                )
                val detailCount: Int = 5
                ShareDimens.current(composer)
                ShareDimens.current(composer)
                // containerColor's slot is copied to bits 22-24 and 28-30, the slots of
                // detailRow's eighth and tenth arguments, which both carry containerColor. 0xdb0
                // is 0x30 + 0x180 + 0xc00, marking slots 1-3 fixed.
                StampParts.detailRow(
                    null, detailCount, null, null, 16.0f, 1.0f,
                    TextStyleSpec.copyWith(
                        ThemeAccess.typography(composer).buttonStyle, 0L, TypographyTokens.current(composer).smallSize,
                        null, null, 0L, 0, 0L, null, null, 16777213,
                    ),
                    containerColor,
                    ColorValue.withAlpha(0.4f, containerColor),
                    ColorValue(containerColor),
                    composer,
                    ((dirty shl 21) and 0x1c00000) or 0xdb0 or ((dirty shl 27) and 0x70000000),
                    1,
                )
                composer.p(true)
                // When the body runs, the restart block receives EmptyModifier; when it is
                // skipped, it receives the passed modifier.
                currentModifier = emptyModifier
            } else {
                composer.U()
                currentModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = CookedStampRestart(containerColor, currentModifier, changed)
            }
        }

        /**
         * Section heading: a 343-wide column with 12 spacing, centered horizontally, holding an
         * inner column with 8 spacing that contains CookedStamp and the header text, then
         * StampParts.underline. Every part uses the theme content color. Parameters arrive with
         * changed first and text last, yet dirty treats text as slot 0.
         */
        @JvmStatic
        fun SectionHeader(
            changed: Int,
            composerApi: ComposerApi,
            modifier: UiModifier?,
            text: String,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(-1590922019)
            // text's slot comes from the composer check and modifier's slot is fixed at 0x30, so
            // 18 means text holds 2 and bit 0 is clear.
            val dirty = changed or (if (composer.f(text)) 4 else 2) or 0x30
            val currentModifier: UiModifier?
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val textColor = ThemeAccess.colors(composer).content
                ShareDimens.current(composer)
                val emptyModifier = EmptyModifier.instance
                val outerModifier = SizeModifiers.width(emptyModifier, 343.0f)
                val centerHorizontally = Alignments.centerHorizontally
                ShareDimens.current(composer)
                val outerPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(12.0f, true, AlignmentLambdas(11)),
                    centerHorizontally,
                    composer,
                    48,
                )
                val outerHashKey = java.lang.Long.hashCode(composer.T)
                val outerLocalMap = composer.l()
                val outerMaterialized = androidx.compose.ui.b.d(composer, outerModifier)
                val constructor = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                RuntimeHelpers.set(composer, outerPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                RuntimeHelpers.set(composer, outerLocalMap, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                RuntimeHelpers.set(composer, outerHashKey, setHash)
                val applyNode = androidx.compose.ui.node.d.h
                RuntimeHelpers.apply(composer, applyNode)
                val setModifier = androidx.compose.ui.node.d.d
                RuntimeHelpers.set(composer, outerMaterialized, setModifier)
                Spacing.current(composer)
                val innerPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(8.0f, true, AlignmentLambdas(11)),
                    centerHorizontally,
                    composer,
                    48,
                )
                val innerHashKey = java.lang.Long.hashCode(composer.T)
                val innerLocalMap = composer.l()
                val innerMaterialized = androidx.compose.ui.b.d(composer, emptyModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                RuntimeHelpers.set(composer, innerPolicy, setPolicy)
                RuntimeHelpers.set(composer, innerLocalMap, setLocals)
                // This one call does, for the inner column, the set-hash and apply steps that the
                // outer column performs separately above.
                ComposeShortcuts.setHashAndApply(innerHashKey, composer, setHash, composer, applyNode)
                RuntimeHelpers.set(composer, innerMaterialized, setModifier)
                // Passing changed 0 makes CookedStamp fill its containerColor slot from its own
                // check.
                CookedStamp(textColor, null, composer, 0)
                val headerStyle = TextStyleSpec.copyWith(
                    ThemeAccess.typography(composer).headerStyle, 0L, TypographyTokens.current(composer).headerSize,
                    null, null, 0L, 3, TypographyTokens.current(composer).spacing.lineHeight, null, null, 16613373,
                )
                ShareDimens.current(composer)
                LabelTexts.text(
                    text, SizeModifiers.width(emptyModifier, 343.0f), textColor, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headerStyle, composer, dirty and 0xe, 0, 131064,
                )
                // This p(true) follows the inner column's children; the one after the underline
                // follows the outer column's.
                composer.p(true)
                ShareDimens.current(composer)
                val dividerColor = ColorValue(textColor)
                ShareDimens.current(composer)
                // The divider uses the same content color as the stamp and header text.
                StampParts.underline(17.0f, null, dividerColor, 4.0f, composer, 0, 2)
                composer.p(true)
                currentModifier = emptyModifier
            } else {
                composer.U()
                currentModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = SectionHeaderRestart(text, currentModifier, changed)
            }
        }

        /**
         * Single-line code input. It keeps a focused flag and a FocusHandle and fills the width.
         * It attaches focusHandle via FocusModifiers.focusRequester, updates the flag through
         * onFocusChanged, and merges semantics with the verification-code accessibility label.
         * Typed input goes through CodeInputFilter, and the keyboard done action is DoneActions,
         * which holds focusController, onSubmit and code. The placeholder lambda gets showError
         * and the focused flag.
         */
        @JvmStatic
        fun VerificationCodeField(
            modifier: UiModifier,
            code: String,
            showError: Boolean,
            codeLength: Int,
            placeholder: String,
            onValueChange: Function1<Any?, Unit>,
            onSubmit: Function1<Any?, Unit>,
            composerApi: ComposerApi,
            changed: Int,
            defaults: Int,
        ) {
            val composer = composerApi as GapComposer
            composer.c0(1600093520)
            var baseDirty =
                if ((changed and 6) == 0) {
                    (if (composer.f(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                baseDirty = baseDirty or (if (composer.f(code)) 32 else 16)
            }
            // Slots at bits 10-12 and 13-15 are fixed by 0x6c00. placeholder uses bits 16-18,
            // onValueChange bits 19-21 and onSubmit bits 22-24, and defaults bit 0x20 marks
            // placeholder as defaulted.
            var dirty = (
                if ((changed and 0x180) == 0) {
                    baseDirty or (if (composer.g(showError)) 256 else 128)
                } else {
                    baseDirty
                }
                ) or 0x6c00
            var currentPlaceholder = placeholder
            var currentLength = codeLength
            if ((0x30000 and changed) == 0) {
                // A defaulted placeholder always takes 65536, the 2-style value, without a
                // composer check.
                val placeholderBits =
                    if ((defaults and 0x20) == 0) {
                        if (composer.f(placeholder)) 131072 else 65536
                    } else {
                        65536
                    }
                dirty = dirty or placeholderBits
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onSubmit)) 8388608 else 4194304)
            }
            if (composer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.W()
                // On this branch placeholder and codeLength stay as passed, and a defaulted
                // placeholder only has its slot bits cleared. On the other branch a defaulted
                // placeholder loads the resource string, and the length becomes 6 whatever
                // codeLength was.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if ((defaults and 0x20) != 0) {
                        currentPlaceholder = ResourceText.getString(R.string.subauth_verification_code_placeholder, composer)
                        dirty = dirty and 0x70000.inv()
                    }
                    currentLength = 6
                }
                composer.q()
                val focusController = composer.j(androidx.compose.ui.platform.o.i) as FocusController
                var focusedValue = composer.O()
                val empty = ComposerStatics.empty
                if (focusedValue === empty) {
                    focusedValue = androidx.compose.runtime.e.k(false)
                    composer.k0(focusedValue)
                }
                val isFocusedState = focusedValue as MutableBoolState
                var focusValue = composer.O()
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    composer.k0(focusValue)
                }
                val focusHandle = focusValue as FocusHandle
                val verificationCodeAccessibilityLabel: String =
                    ResourceText.getString(R.string.subauth_verification_code_accessibility_label, composer)
                val focusModifier = FocusModifiers.focusRequester(SizeModifiers.fillMaxWidth(modifier, 1.0f), focusHandle)
                var focusUpdater = composer.O()
                if (focusUpdater === empty) {
                    // FocusStateUpdaters(isFocusedState, 21) is stored once and is the only writer
                    // of the focused flag shown here.
                    focusUpdater = FocusStateUpdaters(isFocusedState, 21)
                    composer.k0(focusUpdater)
                }
                val focusAwareModifier = ComposeHelpers.onFocusChanged(
                    focusModifier,
                    focusUpdater as Function1<Any?, Unit>,
                )
                val labelChanged = composer.f(verificationCodeAccessibilityLabel)
                var labelSemantics = composer.O()
                // The label semantics are rebuilt when composer.f on the label returns true or the
                // slot is empty, following the same pattern as passwordVisibilityToggle.
                if (labelChanged || labelSemantics === empty) {
                    labelSemantics = LabelSemantics(verificationCodeAccessibilityLabel, 18)
                    composer.k0(labelSemantics)
                }
                val fieldModifier = SemanticsHelpers.mergedSemantics(
                    focusAwareModifier,
                    true,
                    labelSemantics as Function1<Any?, Unit>,
                )
                val fieldColors = getColors(composer)
                // The done action is rebuilt when onSubmit's slot holds 4,
                // composer.h(focusController) returns true, or code's slot holds 4. Because it
                // captures code, it must be rebuilt for the submitted value to stay current.
                val submitChanged = ((0x1c00000 and dirty) == 8388608) or composer.h(focusController) or
                    ((dirty and 0x70) == 32)
                var doneValue = composer.O()
                if (submitChanged || doneValue === empty) {
                    doneValue = DoneActions(focusController, onSubmit, code, 1)
                    composer.k0(doneValue)
                }
                val doneAction = doneValue as Function1<Any?, Unit>
                // Only the first action slot is supplied; the others are null, and 62 goes as the
                // last argument.
                val keyboardActions = KeyboardActionSet(doneAction, null, null, 62)
                val standardOptions = KeyboardSettings.standard
                val keyboardOptions = KeyboardSettings.create(3, 7, 115)
                val inputChanged = ((0xe000 and dirty) == 16384) or ((0x380000 and dirty) == 1048576)
                var inputFilter = composer.O()
                if (inputChanged || inputFilter === empty) {
                    // CodeInputFilter captures currentLength and onValueChange, so the field's
                    // change callback is this wrapper and not onValueChange itself.
                    inputFilter = CodeInputFilter(currentLength, onValueChange)
                    composer.k0(inputFilter)
                }
                // ((dirty shr 3) and 0xe) moves code's slot to bits 1-3. ((dirty shl 3) and
                // 0x1c00) moves showError's slot from bits 7-9 to bits 10-12, matching the field's
                // first and fourth parameters.
                OutlinedFields.field(
                    code,
                    inputFilter as Function1<Any?, Unit>,
                    fieldModifier,
                    showError,
                    null,
                    ComposeHelpers.composableLambda(
                        352212598,
                        composer,
                        PlaceholderContent(currentPlaceholder, showError, isFocusedState),
                    ),
                    null,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    1,
                    0,
                    null,
                    fieldColors,
                    composer,
                    ((dirty shr 3) and 0xe) or 0x180000 or ((dirty shl 3) and 0x1c00),
                    ((dirty shr 9) and 0xe) or 0x36000,
                    461744,
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // The block receives currentLength and currentPlaceholder as resolved; the keep
                // branch leaves them equal to the arguments.
                scope.block = VerificationFieldRestart(
                    modifier,
                    code,
                    showError,
                    currentLength,
                    currentPlaceholder,
                    onValueChange,
                    onSubmit,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Deep equality for Bundles. The same instance is equal immediately; otherwise sizes must
         * match and every key of b1 must read an equal value from b2. Nested Bundles recurse,
         * object arrays use ArrayHelpers.deepEquals, primitive arrays compare contents via
         * Arrays.equals, and anything else uses equals.
         */
        @JvmStatic
        fun bundlesEqual(
            b1: Bundle,
            b2: Bundle,
        ): Boolean {
            if (b1 === b2) return true
            if (b1.size() != b2.size()) return false

            for (key in b1.keySet()) {
                val val1 = b1.get(key)
                val val2 = b2.get(key)
                // Kotlin == calls equals and also accepts two nulls. Arrays pass here only when
                // they are the same instance, which is why content checks follow.
                if (val1 == val2) continue
                // A key missing from b2 reads as null, so a non-null b1 value fails at this point.
                if (val1 == null || val2 == null) return false
                if (val1 is Bundle && val2 is Bundle) {
                    // Recursion depth follows the nesting of Bundles; each level repeats the size
                    // check.
                    if (!bundlesEqual(val1, val2)) return false
                } else if (val1 is Array<*> && val2 is Array<*>) {
                    if (!ArrayHelpers.deepEquals(val1, val2)) return false
                } else if (val1 is ByteArray && val2 is ByteArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 is ShortArray && val2 is ShortArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 is IntArray && val2 is IntArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 is LongArray && val2 is LongArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 is FloatArray && val2 is FloatArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 is DoubleArray && val2 is DoubleArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 is CharArray && val2 is CharArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 is BooleanArray && val2 is BooleanArray) {
                    if (!Arrays.equals(val1, val2)) return false
                } else if (val1 != val2) {
                    return false
                }
            }
            return true
        }

        /**
         * Folds each value into hash as 31 * hash + itemHash, starting from 1. Nested Bundles and
         * arrays hash by content, matching the content comparison in bundlesEqual. Key names are
         * not mixed in, and the result follows the order keySet() yields. For example, a single
         * Int value 5 gives 31 + 5 = 36.
         */
        @JvmStatic
        fun Bundle.bundleHashCode(): Int {
            var hash = 1
            for (key in keySet()) {
                val val0 = get(key)
                val itemHash =
                    if (val0 is Bundle) {
                        val0.bundleHashCode()
                    } else if (val0 is Array<*>) {
                        // deepHashCode descends into nested arrays inside an object array,
                        // matching the deep comparison used for equality.
                        Arrays.deepHashCode(val0)
                    } else if (val0 is ByteArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else if (val0 is ShortArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else if (val0 is IntArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else if (val0 is LongArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else if (val0 is FloatArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else if (val0 is DoubleArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else if (val0 is CharArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else if (val0 is BooleanArray) {
                        Arrays.hashCode(
                            val0,
                        )
                    } else {
                        // A null value contributes 0.
                        val0?.hashCode() ?: 0
                    }
                hash = 31 * hash + itemHash
            }
            return hash
        }

        /**
         * Builds a ColorPalette from 38 fixed values, each passed through GraphicsHelpers.color,
         * followed by three plain integers. Several values appear at more than one position.
         */
        @JvmStatic
        fun recipeColorPalette(): ColorPalette =
            ColorPalette(
                GraphicsHelpers.color(4294506744L),
                GraphicsHelpers.color(4292861919L),
                GraphicsHelpers.color(4290493371L),
                GraphicsHelpers.color(4288914339L),
                GraphicsHelpers.color(4285243869L),
                GraphicsHelpers.color(4286359496L),
                GraphicsHelpers.color(4284721241L),
                GraphicsHelpers.color(4293556608L),
                GraphicsHelpers.color(4292955739L),
                GraphicsHelpers.color(4287335307L),
                GraphicsHelpers.color(4294506744L),
                GraphicsHelpers.color(4287993237L),
                GraphicsHelpers.color(4282532418L),
                GraphicsHelpers.color(4279374354L),
                GraphicsHelpers.color(4280953386L),
                GraphicsHelpers.color(4282532418L),
                GraphicsHelpers.color(4281677103L),
                GraphicsHelpers.color(2568098322L),
                GraphicsHelpers.color(4280953386L),
                GraphicsHelpers.color(4279374354L),
                GraphicsHelpers.color(4281742902L),
                GraphicsHelpers.color(4284111450L),
                GraphicsHelpers.color(4285690482L),
                GraphicsHelpers.color(4281626295L),
                GraphicsHelpers.color(4281493649L),
                GraphicsHelpers.color(4280712240L),
                GraphicsHelpers.color(4289265937L),
                GraphicsHelpers.color(4291822107L),
                GraphicsHelpers.color(4287335307L),
                GraphicsHelpers.color(4279374354L),
                GraphicsHelpers.color(4287993237L),
                GraphicsHelpers.color(4292861919L),
                GraphicsHelpers.color(4294967295L),
                GraphicsHelpers.color(4294506744L),
                GraphicsHelpers.color(4293651435L),
                GraphicsHelpers.color(4294900433L),
                GraphicsHelpers.color(2568098322L),
                GraphicsHelpers.color(4294967295L),
                -524288,
                33554431,
                0,
            )

        /**
         * Reads the required id and the optional current_locale. A missing current_locale gives
         * null. A missing id makes .asString throw NullPointerException. That exception,
         * IllegalStateException and NumberFormatException are each logged via
         * JsonErrors.parseFailure and the result is null; other exceptions propagate.
         */
        @JvmStatic
        fun parseApplication(json: JsonObject): RumApplication? =
            try {
                val id: String = json.get("id").asString
                val element = json.get("current_locale")
                val currentLocale = element?.asString
                RumApplication(
                    Objects.requireNonNull(id),
                    currentLocale,
                )
            } catch (e: IllegalStateException) {
                JsonErrors.parseFailure("Unable to parse json into type Application", e)
                null
            } catch (e: NumberFormatException) {
                JsonErrors.parseFailure("Unable to parse json into type Application", e)
                null
            } catch (e: NullPointerException) {
                JsonErrors.parseFailure("Unable to parse json into type Application", e)
                null
            }

        /**
         * Both duration and start are required longs. A missing field throws NullPointerException,
         * and a value such as "abc" makes Gson's asLong throw NumberFormatException; either is
         * logged and the result is null.
         */
        @JvmStatic
        fun parseSsl(json: JsonObject): SslTiming? =
            try {
                val duration = json.get("duration").asLong
                val start = json.get("start").asLong
                SslTiming(
                    duration,
                    start,
                )
            } catch (e: IllegalStateException) {
                JsonErrors.parseFailure("Unable to parse json into type Ssl", e)
                null
            } catch (e: NumberFormatException) {
                JsonErrors.parseFailure("Unable to parse json into type Ssl", e)
                null
            } catch (e: NullPointerException) {
                JsonErrors.parseFailure("Unable to parse json into type Ssl", e)
                null
            }

        /**
         * Same failure handling as parseSsl, with timestamp as the only required long.
         */
        @JvmStatic
        fun parseFcp(json: JsonObject): FcpTiming? =
            try {
                val timestamp = json.get("timestamp").asLong
                FcpTiming(
                    timestamp,
                )
            } catch (e: IllegalStateException) {
                JsonErrors.parseFailure("Unable to parse json into type Fcp", e)
                null
            } catch (e: NumberFormatException) {
                JsonErrors.parseFailure("Unable to parse json into type Fcp", e)
                null
            } catch (e: NullPointerException) {
                JsonErrors.parseFailure("Unable to parse json into type Fcp", e)
                null
            }

        /**
         * Walks from this view up through its ancestors and returns the first owner stored under
         * the view_tree_saved_state_registry_owner tag. A tag of another type is treated as absent
         * because of as?. The walk ends with null when ViewParents.parentOf yields null or
         * something that is not a View.
         */
        @JvmStatic
        fun View.findSavedStateOwner(): StateRegistryOwner? {
            var currentView: View? = this
            while (currentView != null) {
                val owner = currentView.getTag(R.id.view_tree_saved_state_registry_owner) as? StateRegistryOwner
                if (owner != null) return owner
                val parent = ViewParents.parentOf(currentView)
                currentView = parent as? View
            }
            return null
        }

        /**
         * label() is used when it is non-null and not blank. A null, empty or whitespace-only
         * label falls back to name; for example, a label of two spaces gives name.
         */
        @JvmStatic
        fun NamedItem.getDisplayName(): String = label()?.takeIf { !it.isBlank() } ?: name

        /**
         * Same shape as recipeColorPalette: 38 color arguments, all 0L, then -1, -1 and 4095.
         */
        @JvmStatic
        fun zeroColorPalette(): ColorPalette =
            ColorPalette(
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                -1,
                -1,
                4095,
            )

        /**
         * Reads ThemeColors four times via composer.j and passes highlight, fieldBorder,
         * fieldUnfocusedBorder and fieldError, each through GraphicsHelpers.color, to
         * FieldDefaults.colors in that order.
         */
        @JvmStatic
        fun getColors(composerApi: ComposerApi): FieldColorSet {
            val colorsLocal = ThemeLocals.colors
            val composer = composerApi as GapComposer
            val borderColor = GraphicsHelpers.color((composer.j(colorsLocal) as ThemeColors).fieldBorder)
            return FieldDefaults.colors(
                GraphicsHelpers.color((composer.j(colorsLocal) as ThemeColors).highlight),
                borderColor,
                GraphicsHelpers.color((composer.j(colorsLocal) as ThemeColors).fieldUnfocusedBorder),
                GraphicsHelpers.color((composer.j(colorsLocal) as ThemeColors).fieldError),
                composerApi,
                1572639,
            )
        }

        @JvmStatic
        fun createScopedLoader(
            scopeID: String,
            loaderFactory: LoaderFactory?,
            defaults: Int,
        ): ScopedLoader {
            // Defaults bit 4 makes DefaultLoaders(1) replace loaderFactory, even a non-null one.
            // Otherwise loaderFactory is used as passed, null included.
            val factory: Function1<*, *>? = if ((defaults and 4) != 0) DefaultLoaders(1) else loaderFactory
            val primaryDispatcher = DispatcherRefs.primary
            // Each call creates a new scope from DispatcherPool.background plus
            // RuntimeHelpers.newJob(), so two loaders never share one scope object.
            val scope = ScopeFactory.scopeOf(DispatcherPool.background.plus(RuntimeHelpers.newJob()))
            return ScopedLoader(
                scopeID,
                factory,
                scope,
            )
        }

        /**
         * Writes the tag that findSavedStateOwner reads. Passing null leaves this view without an
         * owner, so the lookup continues to its parents.
         */
        @JvmStatic
        fun View.setSavedStateOwner(owner: StateRegistryOwner?) {
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * Compares passwordOverride exactly, case included, with three resource strings fetched
         * through getString in order. subauth_no_override gives null, the success string gives
         * OverrideModes.success, and the fail-precondition string gives
         * OverrideModes.failPrecondition. Any other text gives OverrideModes.fallback, never null.
         */
        @JvmStatic
        fun parseOverrideMode(
            passwordOverride: String,
            getString: (Int) -> String,
        ): PasswordOverrideMode? {
            val passwordOverrideMode: PasswordOverrideMode? =
                if (passwordOverride == getString(R.string.subauth_no_override)) {
                    null
                } else if (passwordOverride == getString(R.string.subauth_set_password_with_token_override_success)) {
                    OverrideModes.success
                } else if (passwordOverride == getString(R.string.subauth_set_password_with_token_override_fail_precondition)) {
                    OverrideModes.failPrecondition
                } else {
                    OverrideModes.fallback
                }
            return passwordOverrideMode
        }

        /**
         * Like toOneBasedIndex but one step longer: maps 0..13 to 1..14, and 14, negatives and
         * larger values to 0.
         */
        @JvmStatic
        fun toOneBasedLevel(index: Int): Int =
            when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                else -> 0
            }

        /** Escapes bytes C-style; bytes outside printable ASCII become three-digit octal escapes. */
        @JvmStatic
        fun escapeBytes(input: ByteArray): String {
            // The capacity is only a starting size; escapes make the output longer than the input.
            val builder = StringBuilder(input.size)
            for (b in input) {
                // toInt() sign-extends, so bytes 0x80-0xFF arrive as -128..-1 and always end in
                // the octal branch.
                val value = b.toInt()
                when (value) {
                    // Named escapes are matched first, so quote, apostrophe and backslash are
                    // escaped even though they lie in the printable range.
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    '\n'.code -> builder.append("\\n")
                    '\r'.code -> builder.append("\\r")
                    '\t'.code -> builder.append("\\t")
                    0x0B -> builder.append("\\v")
                    0x0C -> builder.append("\\f")
                    '\''.code -> builder.append("\\'")
                    '"'.code -> builder.append("\\\"")
                    '\\'.code -> builder.append("\\\\")
                    else -> {
                        // 32..126 are copied as characters; 127 and all control codes without a
                        // named escape go to octal.
                        if (value in 32..126) {
                            builder.append(value.toChar())
                        } else {
                            // The octal digits come from bits 6-7, 3-5 and 0-2, and masking the
                            // top digit to two bits drops the sign extension. For example, byte
                            // 0xFF (value -1) gives \377 and byte 0x00 gives \000.
                            builder.append('\\')
                            builder.append((((value ushr 6) and 0x3) + '0'.code).toChar())
                            builder.append((((value ushr 3) and 0x7) + '0'.code).toChar())
                            builder.append(((value and 0x7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Does nothing unless AdFlags.debugLogging reads true. It then reads the global
         * development_settings_enabled setting, defaulting to 0, and any exception there is logged
         * and ends the call. With developer settings on and AdDebugState.enabled false, it starts
         * DebugLogUpdater(context).updateEnablement() and attaches failure logging to the returned
         * future.
         */
        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            val synchronizedObject = AdDebugState.lock
            if (AdFlags.debugLogging.read() as Boolean) {
                val devSettingsEnabled: Int
                try {
                    devSettingsEnabled =
                        Settings.Global.getInt(
                            context.contentResolver,
                            "development_settings_enabled",
                            0,
                        )
                } catch (e: Exception) {
                    AdLog.error("Fail to determine debug setting.", e)
                    return
                }
                if (devSettingsEnabled != 0) {
                    // AdDebugState.enabled is read while holding AdDebugState.lock.
                    val alreadyEnabled = synchronized(AdDebugState.lock) {
                        AdDebugState.enabled
                    }
                    if (!alreadyEnabled) {
                        val enablementFuture = DebugLogUpdater(context).updateEnablement()
                        AdLog.info("Updating ad debug logging enablement.")
                        // FutureLogging.logOnFailure is given the future and the name
                        // AdDebugLogUpdater.updateEnablement.
                        FutureLogging.logOnFailure(
                            enablementFuture,
                            "AdDebugLogUpdater.updateEnablement",
                        )
                    }
                }
            }
        }
    }
}
