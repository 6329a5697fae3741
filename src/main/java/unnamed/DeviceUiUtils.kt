/*
 * Gathers unrelated static helpers on the companion of an abstract base whose subclasses supply
 * toJson and recordEvent. detectCpuArch reads the ELF header of a bundled .so, falls back to ABI
 * strings from Build, and reports through logArchDiagnostics and a DiagnosticsLogger. Other
 * helpers find a ZIP end-of-central-directory record, check index ranges, parse RUM resource and
 * device JSON, map reflection descriptors to names, and read typed Bundle values. Each Compose
 * function builds a dirty bitmask from changed, emits only when composer.R returns true, then
 * stores a lambda on composer.t()'s scope; LoginScreen feeds LoginFormContent, which calls
 * CodeSentMessage, and ScaleRecipeSheet calls ScaleOptionRow per option.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Display
import android.view.View
import androidx.compose.runtime.GapComposer
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.google.android.gms.internal.ads.zzbch
import com.google.android.gms.internal.ads.zzgrs
import com.google.gson.JsonObject
import com.peltador.cooking.R
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption
import com.peltador.subauth.ui.login.LoginViewModel
import com.peltador.subauth.ui.models.CtaButtonStatus
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import com.google.android.material.color.MaterialColors
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import com.google.android.gms.common.api.Status

/**
 * Subclasses supply a JSON form and an event sink. createForClass returns a ClassNamer through
 * this type, so ClassNamer is one such subclass.
 */
abstract class DeviceUiUtils {
    abstract fun toJson(): JsonObject

    abstract fun recordEvent(message: String)

    companion object {
        // Returns true only when the default display reports isHdr and its HDR capabilities list
        // HDR_TYPE_DOLBY_VISION. A display whose only HDR types are others, such as HDR10, yields
        // false.
        @Suppress("DEPRECATION")
        @JvmStatic
        fun isHdrDisplaySupported(context: Context): Boolean {
            // A missing DisplayManager or default display leaves display null, and the null-safe
            // chain then ends in false.
            val display = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?)
                ?.getDisplay(Display.DEFAULT_DISPLAY)
            if (display?.isHdr == true) {
                val capabilities = display.hdrCapabilities
                // Null capabilities or a null type array skip the loop. The first Dolby Vision
                // entry returns at once.
                capabilities?.supportedHdrTypes?.forEach { hdrType ->
                    if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                        return true
                    }
                }
            }
            return false
        }

        // Accepts exactly the zzbch constants with ordinals 1 through 5. Ordinal 0 and any ordinal
        // above 5 give false, so reordering the zzbch constants changes the answer.
        @JvmStatic
        fun isSupportedAbi(abi: zzbch): Boolean {
            val ordinal = abi.ordinal
            return ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5
        }

        // Tries compareAndSet and returns true on success. On failure it re-reads the field and
        // retries only while the field still holds the very same reference as expected. The check
        // is by identity, not equals, so a field that now holds another object, even an equal one,
        // ends the loop with false. The loop spins without any backoff while the value stays the
        // same.
        @JvmStatic
        fun compareAndSetField(
            field: AtomicReferenceFieldUpdater<AtomicStateHolder, Any?>,
            obj: AtomicStateHolder,
            expected: Any?,
            newVal: Any?
        ): Boolean {
            do {
                if (field.compareAndSet(obj, expected, newVal)) {
                    return true
                }
                // Retry while the field still holds the expected value (spurious failure).
            } while (field.get(obj) === expected || field.get(obj) === expected)
            return false
        }

        // Picks the second ClassNamer argument from the java.vm.name property: 0 when it equals
        // "Dalvik" ignoring case, 1 otherwise. Kotlin's nullable String.equals makes a missing
        // property compare false, which selects 1.
        @JvmStatic
        fun createForClass(type: Class<*>): DeviceUiUtils {
            val isDalvik = System.getProperty("java.vm.name").equals("Dalvik", ignoreCase = true)
            return if (isDalvik) {
                ClassNamer(type.simpleName, 0)
            } else {
                ClassNamer(type.simpleName, 1)
            }
        }

        // Decides the architecture in two stages. First it reads the ELF header of a native
        // library under the app's lib directory. Only when that stage yields UNKNOWN (no lib
        // directory, or no .so file) does it fall back to the OS arch string and the Build ABI
        // fields. An UNSUPPORTED result from the first stage is final. Before returning, the
        // chosen value's name is logged under 5018.
        @JvmStatic
        fun detectCpuArch(context: Context, logger: DiagnosticsLogger?): zzbch {
            // The lib folder is looked up inside applicationInfo.dataDir. When it does not exist,
            // event 5017 is logged and the stage yields UNKNOWN.
            val libDir = File(File(context.applicationInfo.dataDir), "lib")
            val byteBuffer1 = if (!libDir.exists()) {
                logger?.logEvent(5017, "No lib/")
                zzbch.UNKNOWN
            } else {
                // Only names ending in .so match, in any letter case, so libfoo.SO counts while
                // libfoo.so.1 does not.
                val nativeFiles = libDir.listFiles(
                    RegexFileFilter(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE))
                )
                // listFiles returns null when the path is not a readable directory. That case and
                // an empty result both log 5017 and yield UNKNOWN, which sends control to the
                // Build fallback.
                if (nativeFiles != null && nativeFiles.isNotEmpty()) {
                    try {
                        // Only the first matching file is examined. File.listFiles gives no
                        // ordering guarantee, so with several libraries the one read can vary. The
                        // use block closes the stream on every exit, including the IOException
                        // path.
                        FileInputStream(nativeFiles[0]).use { fileInputStream ->
                            val FILE_HEADER_PREFIX_SIZE = 20.toShort()
                            // Twenty bytes reach through e_machine at offsets 18 and 19, which is
                            // as far as the checks below read.
                            val headerData = ByteArray(FILE_HEADER_PREFIX_SIZE.toInt())
                            // A single read that returns fewer than 20 bytes, or -1 on an empty
                            // file, gives UNSUPPORTED without logging diagnostics. Since that is
                            // not UNKNOWN, the Build fallback is skipped.
                            if (fileInputStream.read(headerData) != headerData.size) {
                                zzbch.UNSUPPORTED
                            } else {
                                val classModulus = ByteArray(2)
                                // ELF EI_DATA byte; 2 means big-endian.
                                if (headerData[5].toInt() == 2) {
                                    // Big-endian libraries are rejected outright, with the raw
                                    // header logged for diagnosis.
                                    logArchDiagnostics(headerData, null, logger)
                                    zzbch.UNSUPPORTED
                                } else {
                                    // e_machine, stored little-endian at offset 18.
                                    classModulus[0] = headerData[19]
                                    // Swapping the two bytes lets the default big-endian
                                    // ByteBuffer read the little-endian value. Example: header
                                    // bytes 18 and 19 of 0xB7 and 0x00 become [0x00, 0xB7], which
                                    // reads as 183 and maps to ARM64.
                                    classModulus[1] = headerData[18]
                                    val byteBuffer2 = ByteBuffer.wrap(classModulus)
                                    // getShort reads the two bytes as a signed value in the
                                    // buffer's default BIG_ENDIAN order. Every machine code
                                    // matched below is a small positive number.
                                    val type = byteBuffer2.short
                                    if (type.toInt() == 3) {
                                        zzbch.X86
                                    } else if (type.toInt() == 40) {
                                        zzbch.ARM7
                                    } else if (type.toInt() == 62) {
                                        zzbch.X86_64
                                    } else if (type.toInt() == 183) {
                                        zzbch.ARM64
                                    } else if (type.toInt() == 243) {
                                        zzbch.RISCV64
                                    } else {
                                        // Any other machine code is logged with the header bytes
                                        // and reported as UNSUPPORTED.
                                        logArchDiagnostics(headerData, null, logger)
                                        zzbch.UNSUPPORTED
                                    }
                                }
                            }
                        }
                    } catch (iOException: IOException) {
                        // Open or read failures log the exception text as dbg and give
                        // UNSUPPORTED, again without the Build fallback.
                        logArchDiagnostics(null, iOException.toString(), logger)
                        zzbch.UNSUPPORTED
                    }
                } else {
                    logger?.logEvent(5017, "No .so")
                    zzbch.UNKNOWN
                }
            }
            // Only UNKNOWN reaches the fallback. A definite architecture or an UNSUPPORTED answer
            // from the header passes through unchanged.
            val byteBuffer3 = if (byteBuffer1 != zzbch.UNKNOWN) {
                byteBuffer1
            } else {
                val androidVersionStrings = HashSet(listOf("i686", "armv71"))
                var configuredAbi = zzgrs.OS_ARCH.a()
                // The value from zzgrs.OS_ARCH.a() is kept only when it is non-empty and is one of
                // the two listed strings. Anything else, for example "aarch64", is replaced by the
                // first SUPPORTED_ABIS entry, such as "arm64-v8a".
                if (TextUtils.isEmpty(configuredAbi) || !androidVersionStrings.contains(configuredAbi)) {
                    try {
                        // SUPPORTED_ABIS is read by reflection as a static field, hence get(null).
                        // A null or empty array drops back to CPU_ABI, or to CPU_ABI2 when CPU_ABI
                        // is null.
                        val fieldStringArray =
                            Build::class.java.getField("SUPPORTED_ABIS").get(null) as Array<String>?
                        configuredAbi = if (fieldStringArray == null || fieldStringArray.isEmpty()) {
                            Build.CPU_ABI ?: Build.CPU_ABI2 // Default
                        } else {
                            fieldStringArray[0]
                        }
                    } catch (e: NoSuchFieldException) {
                        // Reflection failures are reported as errors under 2024 with a zero long
                        // argument, then take the same CPU_ABI fallback.
                        logger?.logError(2024, 0L, e)
                        configuredAbi = Build.CPU_ABI ?: Build.CPU_ABI2 // Default
                    } catch (e: IllegalAccessException) {
                        logger?.logError(2024, 0L, e)
                        configuredAbi = Build.CPU_ABI ?: Build.CPU_ABI2 // Default
                    }
                }
                when {
                    // TextUtils.isEmpty is true for both null and "", so the non-null assertion in
                    // the next branch is reached only with a real string.
                    TextUtils.isEmpty(configuredAbi) -> {
                        logArchDiagnostics(null, "Empty dev arch", logger)
                        zzbch.UNSUPPORTED
                    }

                    // Matching ignores case, so "X86" and "i686" both map to X86. "armv71" is
                    // accepted beside "armeabi-v7a" for ARM7.
                    configuredAbi!!.equals("i686", ignoreCase = true) || configuredAbi.equals(
                        "x86",
                        ignoreCase = true
                    ) -> zzbch.X86

                    configuredAbi.equals("x86_64", ignoreCase = true) -> zzbch.X86_64
                    configuredAbi.equals("arm64-v8a", ignoreCase = true) -> zzbch.ARM64
                    configuredAbi.equals("armeabi-v7a", ignoreCase = true) || configuredAbi.equals(
                        "armv71",
                        ignoreCase = true
                    ) -> zzbch.ARM7

                    configuredAbi.equals("riscv64", ignoreCase = true) -> zzbch.RISCV64
                    else -> {
                        // An unrecognized ABI string is logged as dbg, so the diagnostics show
                        // which value was not understood.
                        logArchDiagnostics(null, configuredAbi, logger)
                        zzbch.UNSUPPORTED
                    }
                }
            }
            // Both stages meet here, so the result name is logged once, whichever path produced
            // it.
            logger?.logEvent(5018, byteBuffer3.name)
            return byteBuffer3
        }

        // Stores value under the fixed key "value". Long and Double keep their types, and anything
        // else goes in as its toString. An Int 5 is therefore stored as the String "5" and a Float
        // 1.5f as "1.5", so readers must use getString for those.
        @JvmStatic
        fun putValueInBundle(bundle: Bundle, value: Any) {
            when (value) {
                is Long -> bundle.putLong("value", value)
                is Double -> bundle.putDouble("value", value)
                else -> bundle.putString("value", value.toString())
            }
        }

        // With a null logger this does nothing. Otherwise it builds one report of semicolon-ended
        // segments,
        // "os.arch:...;supported_abis:[...];CPU_ABI:...;CPU_ABI2:...;ELF:[...];dbg:...;", and
        // sends it as event 4007.
        @JvmStatic
        fun logArchDiagnostics(
            headerBytes: ByteArray?,
            debugInfo: String?,
            logger: DiagnosticsLogger?
        ) {
            if (logger != null) {
                val aboutmessage = StringBuilder("os.arch:")
                aboutmessage.append(zzgrs.OS_ARCH.a()).append(";")
                // If SUPPORTED_ABIS cannot be read by reflection, its segment is silently left out
                // rather than failing the report.
                try {
                    val fieldStringArray =
                        Build::class.java.getField("SUPPORTED_ABIS").get(null) as Array<String>?
                    if (fieldStringArray != null) {
                        aboutmessage.append("supported_abis:")
                            .append(Arrays.toString(fieldStringArray))
                            .append(";")
                    }
                } catch (e: NoSuchFieldException) {
                } catch (e: IllegalAccessException) {
                }
                aboutmessage.append("CPU_ABI:").append(Build.CPU_ABI)
                aboutmessage.append(";CPU_ABI2:").append(Build.CPU_ABI2).append(";")
                // The ELF and dbg segments appear only for non-null arguments. Callers pass
                // whichever detail they have: header bytes from the ELF checks, or text for
                // exceptions and unknown ABI strings.
                if (headerBytes != null) {
                    aboutmessage.append("ELF:").append(Arrays.toString(headerBytes))
                        .append(";")
                }
                if (debugInfo != null) {
                    aboutmessage.append("dbg:").append(debugInfo).append(";")
                }
                logger.logEvent(4007, aboutmessage.toString())
            }
        }

        // Looks for the ZIP end-of-central-directory record, whose fixed part is 22 bytes, in the
        // file's tail. It reads at most the last 22 + maxCommentLength bytes and scans backward
        // for the signature whose comment-length field matches the distance to the buffer end. It
        // returns a little-endian slice starting at the record plus the record's absolute file
        // offset. Files under 22 bytes, or tails with no such record, give null.
        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(file: RandomAccessFile, maxCommentLength: Int): Pair<ByteBuffer, Long>? {
            val fileSize = file.length()
            if (fileSize < 22) {
                return null
            }
            // The tail can hold at most fileSize − 22 bytes of comment. Example: a 100-byte file
            // with maxCommentLength 65535 gives dataSize 78, so the whole file is read into a
            // 100-byte buffer starting at offset 0.
            val dataSize =
                kotlin.math.min(maxCommentLength.toLong(), fileSize - 22)
            val headerBuffer =
                ByteBuffer.allocate(dataSize.toInt() + 22)
            headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
            // headerOffset is the file position of buffer index 0. It is used later to turn the
            // found index into an absolute offset.
            val headerOffset = fileSize - headerBuffer.capacity()
            file.seek(headerOffset)
            file.readFully(headerBuffer.array(), headerBuffer.arrayOffset(), headerBuffer.capacity())
            // This check always passes here, because the order was set on the line above.
            requireLittleEndian(headerBuffer)
            // pos is the index where the record would start if the comment were empty. Each extra
            // comment byte moves the candidate start one byte earlier.
            val pos = headerBuffer.capacity() - 22
            var position = -1
            // The comment length field is 16 bits, so no comment can exceed 65535 bytes. The scan
            // never looks farther back than that, or than the buffer allows.
            val maxSearch = kotlin.math.min(pos, 65535)
            for (commentLength in 0..maxSearch) {
                // With pos 78, commentLength 0 tests index 78 and commentLength 78 tests index 0,
                // and the first match, nearest the file end, wins. toChar().code reads the length
                // field as unsigned, so 40000, stored as the signed short −25536, still compares
                // correctly.
                val i = pos - commentLength
                // End of central directory signature, followed by a matching comment length.
                if (headerBuffer.getInt(i) == 0x6054b50 &&
                    headerBuffer.getShort(i + 20).toChar().code == commentLength
                ) {
                    position = i
                    break
                }
            }
            if (position != -1) {
                (headerBuffer as Buffer).position(position)
                // slice() starts the new buffer at the record's signature. A new buffer's order is
                // BIG_ENDIAN, which is why the order is set again on the next line.
                val eocdContainer = headerBuffer.slice()
                eocdContainer.order(ByteOrder.LITTLE_ENDIAN)
                // The Long is the record's absolute offset in the file: headerOffset plus the
                // index within the buffer.
                return Pair.create(eocdContainer, headerOffset + position)
            }
            // Reached when no signature with a consistent comment length exists in the scanned
            // tail.
            return null
        }

        // Calls CheckHelpers.failArgument for any buffer not set to little-endian order.
        // findEndOfCentralDirectory sets the order just before calling it.
        @JvmStatic
        fun requireLittleEndian(buffer: ByteBuffer) {
            if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
                CheckHelpers.failArgument("ByteBuffer byte order must be little endian")
            }
        }

        // Builds a three-span sentence. The first span is the intro string resource and a space in
        // body style. The second is the email and a space in body style made EMPHASIZED. The third
        // is the second string resource. All three render as one annotated text with
        // TextAlignment(3) and the body line height. Only the email parameter has a slot in the
        // change bits.
        @JvmStatic
        fun CodeSentMessage(email: String, composerRef: ComposerApi, changed: Int) {
            val composer = composerRef as GapComposer
            composer.c0(824868945)
            // Bits 1–2 of changed carry the email's state from the caller. When both are clear,
            // the slot is filled here with 4 if composer.f(email) returns true and 2 otherwise.
            // Example: changed 0 and a true result give dirty 4.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.f(email)) 4 else 2) or changed
            } else {
                changed
            }
            // (dirty and 3) != 2 is true unless bit 1 is the only one set among the two lowest
            // bits. Dirty 4 masks to 0, giving true; dirty 2 gives false. When composer.R returns
            // false, the else branch calls composer.U instead of building text.
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                composer.a0(-1869890429)
                val builder = AnnotatedTextBuilder()
                composer.a0(-1869889772)
                // Each pushStyle is paired with pop in a finally block, so a throwing append still
                // closes its span. The three spans follow one another without overlapping.
                val introStyle = builder.pushStyle(SubauthStyles.typography(composer).body.spanStyle)
                try {
                    builder.append(ResourceText.string(R.string.subauth_enter_the_code_we_sent_to, composer))
                    builder.append(" ")
                } finally {
                    builder.pop(introStyle)
                }
                composer.p(false)
                // The email span uses the body typography copied with FontWeightSpec.EMPHASIZED in
                // the weight position.
                val emailStyle = builder.pushStyle(
                    TextStyleSpec.copy(
                        SubauthStyles.typography(composer).body, 0L, 0L, FontWeightSpec.EMPHASIZED, null, 0L, 0, 0L,
                        null, null, 16777211
                    ).spanStyle
                )
                try {
                    builder.append(email)
                    builder.append(" ")
                } finally {
                    builder.pop(emailStyle)
                }
                composer.a0(-1869875373)
                val outroStyle = builder.pushStyle(SubauthStyles.typography(composer).body.spanStyle)
                try {
                    builder.append(ResourceText.string(R.string.subauth_to_update_your_login, composer))
                } finally {
                    builder.pop(outroStyle)
                }
                composer.p(false)
                val message = builder.build()
                composer.p(false)
                AnnotatedTextView.render(
                    message, null, 0L, 0L, null, 0L, TextAlignment(3),
                    SubauthStyles.typography(composer).body.paragraphStyle.lineHeight, 0, false, 0, 0, null, null, null,
                    composer, 0, 0, 260606
                )
            } else {
                composer.U()
            }
            // After either branch, a non-null result of composer.t() receives a StringIntLambda
            // built from email and the caller's changed value, not the computed dirty bits.
            val scope = composer.t()
            if (scope != null) {
                scope.block = StringIntLambda(email, changed, 2)
            }
        }

        // Builds one recent-search row, 48 high and full width, tagged "Recent.SearchItem". It
        // holds a recent-search icon, the term as text, and a close icon. The row's click handler
        // is a FnStringLambda holding onSelect and the term. The close icon's handler is a
        // FnStringLambda holding onDelete and the term.
        @JvmStatic
        fun RecentSearchItem(
            searchTerm: String,
            onSelect: (String) -> Unit,
            onDelete: (String) -> Unit,
            composerRef: ComposerApi,
            changed: Int
        ) {
            val composer = composerRef as GapComposer
            composer.c0(-535854678)
            // Unlike CodeSentMessage, all three slots are ORed in regardless of changed.
            // searchTerm takes bits 1–3 (4 or 2 from composer.f), onSelect bits 4–6 (32 or 16 from
            // composer.h), and onDelete bits 7–9 (256 or 128 from composer.h).
            val dirty = changed or (if (composer.f(searchTerm)) 4 else 2) or
                (if (composer.h(onSelect)) 32 else 16) or (if (composer.h(onDelete)) 256 else 128)
            // 0x93 picks bit 0 and the low bit of each slot, and 146 is those three low bits
            // alone. Example: changed 0 with all three calls false gives dirty 2|16|128 = 146, so
            // the second argument is false. A true composer.f(searchTerm) gives 4|16|128 = 148,
            // which masks to 144, so it is true.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                val root = ModifierRoot.INSTANCE
                val rowModifier = SizeModifiers.fillMaxWidth(
                    ModifierExtras.background(
                        ModifierExtras.testTag(root, "Recent.SearchItem"),
                        SearchColors.current(composer).background,
                        Layouts.RECT_SHAPE
                    ),
                    1.0f
                )
                ShapeTokens.current(composer).searchShape
                val sizedModifier = SizeModifiers.height(rowModifier, 48.0f)
                val selectRole = SemanticRole(0)
                val termChanged = dirty and 0xe
                // The select handler is rebuilt when the onSelect slot holds 32, the term slot
                // holds 4, or composer.O() returns ComposerSlots.EMPTY. Otherwise the object from
                // composer.O() is reused. A newly built FnStringLambda is passed to composer.k0.
                val selectInvalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if (termChanged == 4) 1 else 0)
                var onSelectClick = composer.O()
                val empty = ComposerSlots.EMPTY
                if (selectInvalid != 0 || onSelectClick === empty) {
                    onSelectClick = FnStringLambda(onSelect, searchTerm, 7)
                    composer.k0(onSelectClick)
                }
                val clickableModifier = InteractionModifiers.clickable(
                    sizedModifier, false, null, selectRole, onSelectClick as () -> Unit, 11
                )
                Spacings.current(composer)
                Spacings.current(composer)
                Spacings.current(composer)
                Spacings.current(composer)
                val paddedModifier = Layouts.padding(clickableModifier, 18.0f, 12.0f, 24.0f, 12.0f)
                val vertical = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.rowPolicy(Layouts.ROW_START, vertical, composer, 48)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, paddedModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                // composer.S chooses between composer.k with the node factory and composer.n0. The
                // NodeUpdater calls then set policy, locals, key hash, hook and materialized
                // modifier, in a sequence repeated for every layout node in this file.
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.applyHook(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                IconView.render(
                    Painters.load(R.drawable.ic_recent_search_item, 0, composer), null, null,
                    SearchColors.current(composer).iconTint, composer, 56, 4
                )
                val weight = WeightModifier(1.0f, true)
                Spacings.current(composer)
                // termChanged forwards the term's own change bits to PlainTextView.render, so the
                // text call sees the same slot state as this row.
                PlainTextView.render(
                    searchTerm, Layouts.paddingSymmetric(weight, 4.0f, 0.0f, 2), 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null,
                    TextStyleSpec.copy(
                        SearchTypography.current(composer).body, SearchColors.current(composer).textColor, 0L, null,
                        null, 0L, 0, 0L, null, null, 16777214
                    ),
                    composer, termChanged, 24960, 110588
                )
                val deleteRole = SemanticRole(0)
                // Rebuilt when the term slot holds 4 or the onDelete slot holds 256, following the
                // same reuse rule as the select handler.
                val deleteInvalid = (if (termChanged == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var onDeleteClick = composer.O()
                if (deleteInvalid != 0 || onDeleteClick === empty) {
                    onDeleteClick = FnStringLambda(onDelete, searchTerm, 8)
                    composer.k0(onDeleteClick)
                }
                val deleteModifier = InteractionModifiers.clickable(
                    root, false, null, deleteRole, onDeleteClick as () -> Unit, 11
                )
                // The close icon's label is the recent_search_remove_button string formatted with
                // the term, so each row's delete control names its own term.
                IconView.render(
                    Painters.load(R.drawable.ic_close, 0, composer),
                    ResourceText.stringWithArgs(R.string.recent_search_remove_button, arrayOf<Any>(searchTerm), composer),
                    deleteModifier, 0L, composer, 8, 8
                )
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // IntTripleLambda receives changed, 27 and the three arguments for the scope
                // returned by composer.t().
                scope.block = IntTripleLambda(changed, 27, searchTerm, onSelect, onDelete)
            }
        }

        // Builds a 317-wide column with a 1-wide border, rounded corners of 4, surface background
        // and 16 padding. Inside are a header row with the scale_recipe title and a hint sentence
        // with an underlined learn-more link. A 14-high spacer follows, then one ScaleOptionRow
        // per option. The row whose option equals selectedOption is drawn as selected.
        @JvmStatic
        fun ScaleRecipeSheet(
            options: List<RecipeScaleOption>,
            selectedOption: RecipeScaleOption,
            closeSheet: () -> Unit,
            onOptionSelected: (RecipeScaleOption) -> Unit,
            composerRef: ComposerApi,
            changed: Int
        ) {
            val composer = composerRef as GapComposer
            composer.c0(1115076083)
            // Four slots: options in bits 1–3 from composer.h, selectedOption in bits 4–6 from
            // composer.d on its ordinal, closeSheet in bits 7–9, and onOptionSelected in bits
            // 10–12. Because only the ordinal is checked, selectedOption's slot reacts only to a
            // change of enum constant.
            val dirty = changed or (if (composer.h(options)) 4 else 2) or
                (if (composer.d(selectedOption.ordinal)) 32 else 16) or
                (if (composer.h(closeSheet)) 256 else 128) or (if (composer.h(onOptionSelected)) 2048 else 1024)
            // 0x493 masks bit 0 plus the low bit of each of the four slots, and 1170 is those four
            // low bits. With changed 0 and every check false, dirty is 2|16|128|1024 = 1170, so
            // the second argument is false.
            if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                ShapeTokens.current(composer).sheetShape
                val root = ModifierRoot.INSTANCE
                val widthModifier = SizeModifiers.width(root, 317.0f)
                val borderColor = CookingTheme.colors(composer).border
                ShapeTokens.current(composer).sheetShape
                val borderedModifier =
                    ColorModifiers.border(widthModifier, 1.0f, borderColor, RoundedShapes.rounded(4.0f))
                val surfaceColor = CookingTheme.colors(composer).surface
                ShapeTokens.current(composer).sheetShape
                val sheetModifier = GroupShortcuts.padAll(
                    16.0f,
                    ModifierExtras.background(borderedModifier, surfaceColor, RoundedShapes.rounded(4.0f)),
                    composer
                )
                val top = Layouts.COLUMN_TOP
                val start = Alignments.START
                val sheetPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val sheetHash = composer.T.hashCode()
                val sheetLocals = composer.l()
                val sheetMaterialized = androidx.compose.ui.b.d(composer, sheetModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, sheetPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, sheetLocals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, sheetHash, setHash)
                val hook = androidx.compose.ui.node.d.h
                NodeUpdater.applyHook(composer, hook)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, sheetMaterialized, setModifier)
                val headerModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                val vertical = Alignments.CENTER_VERTICALLY
                val headerPolicy = RowPolicies.rowPolicy(Layouts.SPACE_BETWEEN, vertical, composer, 54)
                val headerHash = composer.T.hashCode()
                val headerLocals = composer.l()
                val headerMaterialized = androidx.compose.ui.b.d(composer, headerModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, headerPolicy, setPolicy)
                NodeUpdater.set(composer, headerLocals, setLocals)
                ComposeSupport.setHashAndHook(headerHash, composer, setHash, composer, hook)
                NodeUpdater.set(composer, headerMaterialized, setModifier)
                val title = ResourceText.string(R.string.scale_recipe, composer)
                val titleStyle = CookingTheme.typography(composer).title
                PlainTextView.render(
                    title, null, CookingTheme.colors(composer).primary, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 131066
                )
                composer.p(true)
                Spacings.current(composer)
                val hintModifier = Layouts.paddingDefault(root, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                composer.a0(624883740)
                val builder = AnnotatedTextBuilder()
                builder.append(ResourceText.string(R.string.scale_recipe_hint, composer))
                builder.append(" ")
                composer.a0(624887852)
                // The link listener is a LinkClickLambda holding closeSheet. It is rebuilt when
                // the closeSheet slot holds 256 or composer.O() returns ComposerSlots.EMPTY, so a
                // new closeSheet lambda reaches the link.
                val closeInvalid = if ((dirty and 0x380) == 256) 1 else 0
                var learnMoreClick = composer.O()
                if (closeInvalid != 0 || learnMoreClick === ComposerSlots.EMPTY) {
                    learnMoreClick = LinkClickLambda(3, closeSheet)
                    composer.k0(learnMoreClick)
                }
                val listener = learnMoreClick as LinkListener
                // Only TextDecorations.UNDERLINE is set in the link style. The other SpanStyleSpec
                // arguments stay zero or null, so the link otherwise keeps the hint's style.
                val linkStyles = LinkStyles(
                    SpanStyleSpec(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.UNDERLINE,
                        null, 61439
                    ), null, null, null
                )
                // The ClickableLink has an empty tag and is popped in finally, so only the
                // learn_more text carries the link. The period appended after the pop is not part
                // of it.
                val link = builder.pushLink(ClickableLink("", linkStyles, listener))
                try {
                    builder.append(ResourceText.string(R.string.scale_recipe_hint_learn_more, composer))
                } finally {
                    builder.pop(link)
                }
                composer.p(false)
                builder.append(".")
                val hint = builder.build()
                composer.p(false)
                val hintStyle = CookingTheme.typography(composer).hint
                PlainTextView.renderAnnotated(
                    hint, hintModifier, CookingTheme.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, hintStyle, composer, 0, 0, 262136
                )
                Spacings.current(composer)
                Spacers.spacer(composer, SizeModifiers.height(root, 14.0f))
                val optionsModifier = GroupModifiers.group(root)
                val optionsPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val optionsHash = composer.T.hashCode()
                val optionsLocals = composer.l()
                val optionsMaterialized = androidx.compose.ui.b.d(composer, optionsModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, optionsPolicy, setPolicy)
                NodeUpdater.set(composer, optionsLocals, setLocals)
                ComposeSupport.setHashAndHook(optionsHash, composer, setHash, composer, hook)
                NodeUpdater.set(composer, optionsMaterialized, setModifier)
                composer.a0(-1720566679)
                val iterator = options.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val option = iterator.next()
                    val nextIndex = index + 1
                    // index turns negative only after the counter wraps past Int.MAX_VALUE. Then
                    // CollectionErrors.indexOverflow is called and a NullPointerException is
                    // thrown.
                    if (index < 0) {
                        CollectionErrors.indexOverflow()
                        throw NullPointerException()
                    }
                    // (dirty shr 3) and 0x380 moves onOptionSelected's bits 10–12 down to bits
                    // 7–9, the third slot of ScaleOptionRow, where that callback sits. Example:
                    // 2048 becomes 256. The first two slots arrive as zero, so ScaleOptionRow
                    // computes them itself.
                    ScaleOptionRow(option, option == selectedOption, onOptionSelected, composer, (dirty shr 3) and 0x380)
                    // A divider goes after every row but the last, full width with padding 14 and
                    // the outline color from ColorLocals.COLORS. With three options, rows 0 and 1
                    // get one and row 2 does not. An empty list never enters the loop.
                    if (index >= 0 && index < options.size - 1) {
                        ComposeSupport.startGroup(composer, 480939927, composer)
                        val dividerModifier =
                            SizeModifiers.fillMaxWidth(Layouts.paddingSymmetric(root, 0.0f, 14.0f, 1), 1.0f)
                        Dividers.divider(
                            1.0f, 48, 0, (composer.j(ColorLocals.COLORS) as MaterialColors).outline, composer,
                            dividerModifier
                        )
                        composer.p(false)
                    } else {
                        composer.a0(481268589)
                        composer.p(false)
                    }
                    index = nextIndex
                }
                GroupClosers.close(composer, false, true, true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // ScaleSheetLambda is built from the four original arguments and the caller's
                // changed value.
                scope.block = ScaleSheetLambda(options, selectedOption, closeSheet, onOptionSelected, changed)
            }
        }

        // Builds one selectable full-width row with SemanticRole(3). It holds a weighted group of
        // the option's label and, when hintRes() is non-null, its hint string spaced 4 apart,
        // followed by a radio icon. Selected rows use the selected drawable tinted primary; others
        // use the unselected drawable tinted border.
        @JvmStatic
        fun ScaleOptionRow(
            scaleOption: RecipeScaleOption,
            isSelected: Boolean,
            onOptionSelected: (RecipeScaleOption) -> Unit,
            composerRef: ComposerApi,
            changed: Int
        ) {
            val composer = composerRef as GapComposer
            composer.c0(-1854893022)
            // Each slot is filled only when the caller left its bits zero in changed: scaleOption
            // from composer.d on its ordinal, isSelected from composer.g, and onOptionSelected
            // from composer.h. ScaleRecipeSheet passes only the third slot, so on that path the
            // first two are always computed here.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.d(scaleOption.ordinal)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isSelected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onOptionSelected)) 256 else 128)
            }
            // This is the same test as in RecentSearchItem. The second argument is false only when
            // bit 0 is clear and each of the three slots has its low bit set, for example dirty
            // 146.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                val root = ModifierRoot.INSTANCE
                val weightValue = 1.0f
                val rowModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                val role = SemanticRole(3)
                // The select handler is an IndexedFnArgLambda holding the callback and this
                // option. It is rebuilt when the option slot holds 4, the callback slot holds 256,
                // or the stored slot is ComposerSlots.EMPTY.
                val selectInvalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var onSelect = composer.O()
                if (selectInvalid != 0 || onSelect === ComposerSlots.EMPTY) {
                    onSelect = IndexedFnArgLambda(16, onOptionSelected, scaleOption)
                    composer.k0(onSelect)
                }
                val selectableModifier = Selectables.selectable(rowModifier, isSelected, role, onSelect as () -> Unit)
                val vertical = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.rowPolicy(Layouts.ROW_START, vertical, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = androidx.compose.ui.b.d(composer, selectableModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, rowLocals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, rowHash, setHash)
                val hook = androidx.compose.ui.node.d.h
                NodeUpdater.applyHook(composer, hook)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                val label = scaleOption.label()
                if (!(1.0f > 0.0)) {
                    WeightChecks.fail("invalid weight; must be greater than zero")
                }
                val weight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue, true)
                Spacings.current(composer)
                val labelsPolicy = RowPolicies.rowPolicy(
                    SpacedArrangement(4.0f, true, CheckHelpers(11)), vertical, composer, 48
                )
                val labelsHash = composer.T.hashCode()
                val labelsLocals = composer.l()
                val labelsMaterialized = androidx.compose.ui.b.d(composer, weight)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, labelsPolicy, setPolicy)
                NodeUpdater.set(composer, labelsLocals, setLocals)
                ComposeSupport.setHashAndHook(labelsHash, composer, setHash, composer, hook)
                NodeUpdater.set(composer, labelsMaterialized, setModifier)
                val baseline = androidx.compose.ui.layout.a.a
                val labelModifier = AlignmentModifier(baseline)
                val optionStyle = CookingTheme.typography(composer).option
                val fontSize = TypeScale.current(composer).bodySize
                val tracking = TypeScale.current(composer).spacing.tracking
                PlainTextView.render(
                    label, labelModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(
                        optionStyle, 0L, fontSize, null, null, TypeScale.current(composer).spacing.primaryLeading, 0,
                        tracking, null, null, 16646013
                    ),
                    composer, 0, 0, 131068
                )
                // The hint is drawn only for options whose hintRes() is non-null. The second call
                // is asserted non-null, so hintRes() must return the same value on both calls.
                if (scaleOption.hintRes() != null) {
                    composer.a0(1491416022)
                    val hintModifier = AlignmentModifier(baseline)
                    val hint = ResourceText.string(scaleOption.hintRes()!!, composer)
                    val hintStyle = CookingTheme.typography(composer).optionHint
                    val hintTracking = TypeScale.current(composer).spacing.tracking
                    PlainTextView.render(
                        hint, hintModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(
                            hintStyle, 0L, 0L, null, null, TypeScale.current(composer).spacing.secondaryLeading, 0,
                            hintTracking, null, null, 16646015
                        ),
                        composer, 0, 0, 131068
                    )
                    composer.p(false)
                } else {
                    composer.a0(1491816232)
                    composer.p(false)
                }
                composer.p(true)
                val radio = Painters.load(
                    if (isSelected) R.drawable.ic_radiobutton_selected else R.drawable.ic_radiobutton_unselected,
                    0,
                    composer
                )
                // Tint follows isSelected, the same flag that chose the drawable, so icon shape
                // and color always agree.
                val tint: Long
                if (isSelected) {
                    composer.a0(-919127731)
                    tint = CookingTheme.colors(composer).primary
                    composer.p(false)
                } else {
                    composer.a0(-919067157)
                    tint = CookingTheme.colors(composer).border
                    composer.p(false)
                }
                IconView.render(radio, null, null, tint, composer, 56, 4)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = OptionFlagLambda(scaleOption, isSelected, onOptionSelected, changed, 4)
            }
        }

        // Shows "<count> <plural>" text, tagged "RecipeBox.SavedRecipesHeader", only when
        // filteredSavedRecipesCount is above zero; a zero or negative count draws nothing.
        // Example: 3 gives "3 " plus the num_recipes plural for 3. The number is STRONG while
        // isSelectingColor is true and REGULAR otherwise. The column gains 16 top padding when the
        // color picker is visible.
        @JvmStatic
        fun SavedRecipesHeader(
            modifier: UiModifier?,
            filteredSavedRecipesCount: Int,
            colorPickerVisible: Boolean,
            isSelectingColor: Boolean,
            composerRef: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerRef as GapComposer
            composer.c0(41274614)
            // Slot 1 is forced to 6 without looking at modifier, and the count slot is always
            // computed with composer.d. The modifier itself is never used for layout; it only
            // travels to the scope lambda.
            var dirty = changed or 6 or (if (composer.d(filteredSavedRecipesCount)) 32 else 16)
            // defaults bit 4 marks colorPickerVisible as omitted. Its slot is then set to 0x180,
            // and inside the emitting branch its value becomes true. Bit 8 does the same for
            // isSelectingColor using 0xc00.
            val pickerDefault = defaults and 4
            if (pickerDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(colorPickerVisible)) 256 else 128)
            }
            val selectingDefault = defaults and 8
            if (selectingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isSelectingColor)) 2048 else 1024)
            }
            // The default values are substituted only when composer.R returns true. In the else
            // branch, pickerVisible and selectingColor keep the passed values and go to the scope
            // lambda unchanged, along with the original defaults mask.
            var pickerVisible = colorPickerVisible
            var selectingColor = isSelectingColor
            val restartModifier: UiModifier?
            if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
                if (pickerDefault != 0) {
                    pickerVisible = true
                }
                if (selectingDefault != 0) {
                    selectingColor = true
                }
                val root = ModifierRoot.INSTANCE
                if (filteredSavedRecipesCount > 0) {
                    composer.a0(1251679999)
                    val topPadding: Float
                    if (pickerVisible) {
                        GroupShortcuts.emptyGroup(composer, 1010210588, composer, false)
                        topPadding = 16.0f
                    } else {
                        GroupShortcuts.emptyGroup(composer, 1010211358, composer, false)
                        topPadding = 0.0f
                    }
                    val columnModifier = Layouts.paddingDefault(root, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val columnPolicy = ColumnPolicies.columnPolicy(Layouts.COLUMN_TOP, Alignments.START, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = androidx.compose.ui.b.d(composer, columnModifier)
                    val createNode = androidx.compose.ui.node.d.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.n0()
                    }
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.d.f)
                    NodeUpdater.set(composer, columnLocals, androidx.compose.ui.node.d.e)
                    NodeUpdater.set(composer, columnHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.applyHook(composer, androidx.compose.ui.node.d.h)
                    NodeUpdater.set(composer, columnMaterialized, androidx.compose.ui.node.d.d)
                    val headerModifier = ModifierExtras.testTag(root, "RecipeBox.SavedRecipesHeader")
                    composer.a0(-795907704)
                    val builder = AnnotatedTextBuilder()
                    val countStyle = builder.pushStyle(
                        SpanStyleSpec(
                            0L, 0L, if (selectingColor) FontWeightSpec.STRONG else FontWeightSpec.REGULAR, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 65531
                        )
                    )
                    try {
                        builder.append(filteredSavedRecipesCount.toString())
                    } finally {
                        builder.pop(countStyle)
                    }
                    // The space is appended straight to builder.text, outside any style, so only
                    // the number carries the weight span.
                    builder.text.append(' ')
                    builder.append(
                        ResourceText.plural(
                            R.plurals.num_recipes, filteredSavedRecipesCount, arrayOf<Any>(filteredSavedRecipesCount),
                            composer
                        )
                    )
                    val header = builder.build()
                    composer.p(false)
                    // Font size and line height both take bodySize, so the line height equals the
                    // text size.
                    val fontSize = TypeScale.current(composer).bodySize
                    val lineHeight = TypeScale.current(composer).bodySize
                    val franklin = FontFamilies.family(FontFiles.font(R.font.franklin, null, 0, 14))
                    val regular = FontWeightSpec.REGULAR
                    val textColor = SearchColors.current(composer).textColor
                    AnnotatedTextView.render(
                        header, headerModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        TextStyleSpec(textColor, fontSize, regular, null, franklin, 0L, 0, lineHeight, null, 16646104),
                        composer, 48, 0, 131068
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(1252861068)
                    composer.p(false)
                }
                // restartModifier becomes ModifierRoot.INSTANCE after emitting and stays the
                // passed modifier when skipped.
                restartModifier = root
            } else {
                composer.U()
                restartModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = ModifierFlagsLambda(
                    restartModifier, filteredSavedRecipesCount, pickerVisible, selectingColor, changed, defaults
                )
            }
        }

        // Remembers a controller from an empty ControllerPart array and hands ScreenContainer a
        // remembered ControllerContentLambda wrapping it. The modifier is not used for layout.
        // After emitting, the scope lambda gets ModifierRoot.INSTANCE in its place.
        @JvmStatic
        fun ScreenScaffold(modifier: UiModifier?, composerRef: ComposerApi, changed: Int) {
            val composer = composerRef as GapComposer
            composer.c0(-951253397)
            val dirty = changed or 6
            var restartModifier = modifier
            // dirty is changed with bits 1–2 set, so (dirty and 3) != 2 is true exactly when bit 0
            // is set. Changed 0 gives 6, which masks to 2, hence false.
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                val controller = ControllerMemory.remember(arrayOf<ControllerPart>(), composer)
                ScreenContainer.render(
                    null, false,
                    ModifierExtras.rememberLambda(637817522, composer, ControllerContentLambda(controller)),
                    composer, 384, 3
                )
                restartModifier = ModifierRoot.INSTANCE
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = ModifierIntLambda(restartModifier, changed, 23)
            }
        }

        // Lays out the code-entry form inside a top-start box. A scroll-modified column holds a
        // weighted inner column with CodeSentMessage, a 40 spacer, the code input field, legal
        // text with links and optional help text. A full-width submit button comes last. When
        // canSubmit is true, the field is disabled and the button shows LOADING.
        @JvmStatic
        fun LoginFormContent(
            email: String,
            password: String?,
            canSubmit: Boolean,
            setEmail: (String) -> Unit,
            setPassword: (String, String?) -> Unit,
            loginWithApple: (String) -> Unit,
            loginWithGoogle: (String, String) -> Unit,
            composerRef: ComposerApi,
            changed: Int
        ) {
            val composer = composerRef as GapComposer
            composer.c0(-943690650)
            // Each of the seven parameters gets a 3-bit slot, filled only when its bits in changed
            // are zero: email bits 1–3, password 4–6, canSubmit 7–9, setEmail 10–12, setPassword
            // 13–15, loginWithApple 16–18, loginWithGoogle 19–21.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(email)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(password)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(canSubmit)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(setEmail)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(setPassword)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(loginWithApple)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(loginWithGoogle)) 1048576 else 524288)
            }
            // The eighth slot, bits 22–24, tracks ModifierRoot.INSTANCE rather than a parameter.
            // LoginScreen passes 12582912 (0xC00000), which fills this slot and leaves the other
            // seven for this method to compute.
            val modifierChanged = 0xc00000 and changed
            val root = ModifierRoot.INSTANCE
            if (modifierChanged == 0) {
                dirty = dirty or (if (composer.f(root)) 8388608 else 4194304)
            }
            // 0x492493 masks bit 0 and the low bit of all eight slots, and 4793490 (0x492492) is
            // those eight low bits. The second argument is false only when every slot has its low
            // bit set and bit 0 is clear.
            if (composer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
                SubauthStyles.strings(composer)
                composer.a0(-648601867)
                // helpLink and helpLabel are resolved once here and captured by HelpLinkLambda
                // below. The composer.f results on both strings can also force that handler to be
                // rebuilt.
                val helpLink = ResourceText.string(R.string.subauth_help_link, composer)
                composer.p(false)
                val helpLabel = ResourceText.string(R.string.subauth_help, composer)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = androidx.compose.ui.b.d(composer, root)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                val setPolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, boxLocals, setLocals)
                val setHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, boxHash, setHash)
                val hook = androidx.compose.ui.node.d.h
                NodeUpdater.applyHook(composer, hook)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                val scrollModifier = InteractionModifiers.scroll(Layouts.paddingSymmetric(root, 0.0f, 24.0f, 1))
                val top = Layouts.COLUMN_TOP
                val start = Alignments.START
                val outerPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val outerHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerMaterialized = androidx.compose.ui.b.d(composer, scrollModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, outerPolicy, setPolicy)
                NodeUpdater.set(composer, outerLocals, setLocals)
                ComposeSupport.setHashAndHook(outerHash, composer, setHash, composer, hook)
                val weight = LayoutShortcuts.setModifierAndWeight(composer, outerMaterialized, setModifier, 1.0f, true)
                val innerPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val innerHash = composer.T.hashCode()
                val innerLocals = composer.l()
                val innerMaterialized = androidx.compose.ui.b.d(composer, weight)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                NodeUpdater.set(composer, innerPolicy, setPolicy)
                NodeUpdater.set(composer, innerLocals, setLocals)
                ComposeSupport.setHashAndHook(innerHash, composer, setHash, composer, hook)
                NodeUpdater.set(composer, innerMaterialized, setModifier)
                val emailChanged = dirty and 0xe
                // emailChanged passes the email slot on. When it holds 2 or 4, CodeSentMessage
                // keeps it instead of calling composer.f itself.
                CodeSentMessage(email, composer, emailChanged)
                Spacers.spacer(composer, SizeModifiers.height(root, 40.0f))
                val fieldModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                // The field is enabled only while canSubmit is false; LoginScreen passes its
                // loading flag as canSubmit.
                val fieldEnabled = !canSubmit
                // The value-change handler is a CallbackLambda holding setEmail. It is rebuilt
                // when the setEmail slot holds 2048 or the stored slot is ComposerSlots.EMPTY.
                val setEmailInvalid = if ((dirty and 0x1c00) == 2048) 1 else 0
                var onValueChange = composer.O()
                val empty = ComposerSlots.EMPTY
                if (setEmailInvalid != 0 || onValueChange === empty) {
                    onValueChange = CallbackLambda(19, setEmail)
                    composer.k0(onValueChange)
                }
                val valueChange = onValueChange as (String) -> Unit
                val setPasswordChanged = 0xe000 and dirty
                val passwordChanged = dirty and 0x70
                // The done action is a FieldActionLambda holding setPassword, email and password.
                // It is rebuilt if any of those three slots shows its changed value: 16384, 4 or
                // 32.
                val doneInvalid = (if (setPasswordChanged == 16384) 1 else 0) or (if (emailChanged == 4) 1 else 0) or
                    (if (passwordChanged == 32) 1 else 0)
                var onDone = composer.O()
                if (doneInvalid != 0 || onDone === empty) {
                    onDone = FieldActionLambda(setPassword, email, password, 1)
                    composer.k0(onDone)
                }
                // The field shows password. passwordChanged or 6 fills the callee's first slot
                // with 6 and keeps the password bits in its second slot.
                SslJson.codeInputField(
                    fieldModifier, password, fieldEnabled, 0, null, valueChange, onDone as (String) -> Unit, composer,
                    passwordChanged or 6, 56
                )
                Spacers.spacer(composer, SizeModifiers.height(root, 16.0f))
                val legalTemplate = SubauthStyles.strings(composer).legalText.text() as String
                val legalLinks = SubauthStyles.strings(composer).legalText.links() as List<*>
                val legalStyle = SubauthStyles.typography(composer).body
                val legalColor = ColorModifiers.resolve(SubauthStyles.colors(composer).link)
                // The legal link handler is a FlagFnStringLambda holding canSubmit, loginWithApple
                // and email. It is rebuilt when their slots show 256, 131072 or 4.
                val legalInvalid = (if ((dirty and 0x380) == 256) 1 else 0) or
                    (if ((0x70000 and dirty) == 131072) 1 else 0) or (if (emailChanged == 4) 1 else 0)
                var onLegalLink = composer.O()
                if (legalInvalid != 0 || onLegalLink === empty) {
                    onLegalLink = FlagFnStringLambda(canSubmit, loginWithApple, email, 2)
                    composer.k0(onLegalLink)
                }
                LinkedText.render(
                    legalTemplate, legalLinks, true, onLegalLink as (String, String) -> Unit, null, legalStyle,
                    legalColor, composer, 384, 16
                )
                Spacers.spacer(composer, SizeModifiers.height(root, 16.0f))
                val helpText = SubauthStyles.strings(composer).helpText
                val unchanged: Int
                // When helpText is null, no help text is drawn. Otherwise its first element is the
                // template and its second the link list passed to LinkedText.
                if (helpText == null) {
                    composer.a0(599059060)
                    unchanged = 0
                    composer.p(false)
                } else {
                    unchanged = 0
                    composer.a0(599059061)
                    val helpTemplate = helpText.first as String
                    val helpLinks = helpText.second as List<*>
                    val helpStyle = SubauthStyles.typography(composer).body
                    val helpColor = ColorModifiers.resolve(SubauthStyles.colors(composer).link)
                    // The help handler is a HelpLinkLambda holding loginWithGoogle and the two
                    // help strings. It is rebuilt when the loginWithGoogle slot holds 1048576, or
                    // when composer.f returns true for either string.
                    val helpInvalid = ((0x380000 and dirty) == 1048576) or composer.f(helpLink) or
                        composer.f(helpLabel)
                    var onHelpLink = composer.O()
                    if (helpInvalid || onHelpLink === empty) {
                        onHelpLink = HelpLinkLambda(loginWithGoogle, helpLink, helpLabel, 19)
                        composer.k0(onHelpLink)
                    }
                    LinkedText.render(
                        helpTemplate, helpLinks, true, onHelpLink as (String, String) -> Unit, null, helpStyle,
                        helpColor, composer, 384, 16
                    )
                    composer.p(false)
                }
                composer.p(true)
                // LOADING takes precedence, so a blank password still shows LOADING while
                // canSubmit is true. With canSubmit false, null, "" or "   " give DISABLED, and
                // any other text gives ENABLED.
                val status = if (canSubmit) {
                    CtaButtonStatus.LOADING
                } else if (password.isNullOrBlank()) {
                    CtaButtonStatus.DISABLED
                } else {
                    CtaButtonStatus.ENABLED
                }
                val submitModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
                val submitLabel = ResourceText.string(R.string.subauth_submit, composer)
                // The submit handler is a SubmitLambda holding setPassword, email and password. It
                // is rebuilt on a change in any of their slots.
                val submitInvalid = (if (emailChanged == 4) 1 else 0) or (if (setPasswordChanged == 16384) 1 else 0) or
                    (if (passwordChanged == 32) 1 else unchanged)
                var onSubmit = composer.O()
                if (submitInvalid != 0 || onSubmit === empty) {
                    onSubmit = SubmitLambda(setPassword, email, password, 1)
                    composer.k0(onSubmit)
                }
                CtaButton.render(
                    submitModifier, submitLabel, status, null, onSubmit as () -> Unit, 0L, 0L, 0L, 0L, 0L, 0L, null,
                    composer, 6, 4072
                )
                composer.p(true)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = LoginFormLambda(
                    email, password, canSubmit, setEmail, setPassword, loginWithApple, loginWithGoogle, changed
                )
            }
        }

        // Connects LoginViewModel to LoginFormContent. vm.codeState and vm.loading are turned into
        // holders through androidx.compose.runtime.e.b. Email and code are read from the
        // CodeStateData value; a null code becomes an empty password. The loading flag is passed
        // as canSubmit. The four callbacks wrap vm in ViewModelCallback or ViewModelBiCallback
        // with distinct integer tags.
        @JvmStatic
        fun LoginScreen(modifier: UiModifier?, vm: LoginViewModel, composerRef: ComposerApi, changed: Int) {
            val composer = composerRef as GapComposer
            composer.c0(1182840850)
            // The modifier slot is forced to 6 and vm takes bits 4–6. The second argument to
            // composer.R is false only when bit 0 is clear and vm's slot reads 16: dirty 6|16 = 22
            // masks with 0x13 to 18.
            val dirty = changed or 6 or (if (composer.h(vm)) 32 else 16)
            var restartModifier = modifier
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val codeStateHolder = androidx.compose.runtime.e.b(vm.codeState, composer)
                // codeState's value must be a CodeStateData; any other CodeState makes these casts
                // throw ClassCastException.
                val emailState = codeStateHolder.value as CodeState
                val email = (emailState as CodeStateData).email
                val codeState = codeStateHolder.value as CodeState
                val code = (codeState as CodeStateData).code
                val loadingHolder = androidx.compose.runtime.e.b(vm.loading, composer)
                val password = code ?: ""
                val loading = loadingHolder.value as Boolean
                val emailInvalid = composer.h(vm)
                var onEmail = composer.O()
                val empty = ComposerSlots.EMPTY
                // Every callback is rebuilt whenever composer.h(vm) returns true, or when its
                // stored slot is ComposerSlots.EMPTY.
                if (emailInvalid || onEmail === empty) {
                    onEmail = ViewModelCallback(vm, 11)
                    composer.k0(onEmail)
                }
                val setEmail = onEmail as (String) -> Unit
                val passwordInvalid = composer.h(vm)
                var onPassword = composer.O()
                if (passwordInvalid || onPassword === empty) {
                    onPassword = ViewModelBiCallback(vm, 4)
                    composer.k0(onPassword)
                }
                val setPassword = onPassword as (String, String?) -> Unit
                val appleInvalid = composer.h(vm)
                var onApple = composer.O()
                if (appleInvalid || onApple === empty) {
                    onApple = ViewModelCallback(vm, 12)
                    composer.k0(onApple)
                }
                val loginWithApple = onApple as (String) -> Unit
                val googleInvalid = composer.h(vm)
                var onGoogle = composer.O()
                if (googleInvalid || onGoogle === empty) {
                    onGoogle = ViewModelBiCallback(vm, 5)
                    composer.k0(onGoogle)
                }
                // 12582912 (0xC00000) marks LoginFormContent's eighth slot, so that slot is not
                // computed with composer.f. All seven argument slots are left zero, so each is
                // computed there.
                LoginFormContent(
                    email, password, loading, setEmail, setPassword, loginWithApple,
                    onGoogle as (String, String) -> Unit, composer, 12582912
                )
                restartModifier = ModifierRoot.INSTANCE
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.block = ModifierViewModelLambda(restartModifier, vm, changed, 1)
            }
        }

        // Chooses the message for a position outside 0..size. A negative index gets the
        // not-negative template; otherwise, with a non-negative size, it gets the
        // not-greater-than-size template. A negative size calls CheckHelpers.failArgument instead
        // and yields null if that call returns. Example: desc "index", index 5 and size 3 select
        // the second template with 5 and 3.
        @JvmStatic
        fun badPositionMessage(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return Formats.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            CheckHelpers.failArgument("negative size: $size")
            return null
        }

        // The message is built only when isCorrect is false, so formatting costs nothing on
        // success. The template is passed to Formats.lenientFormat together with i.
        @JvmStatic
        fun checkLongArgument(message: String, i: Long, isCorrect: Boolean) {
            if (!isCorrect) {
                CheckHelpers.failArgument(Formats.lenientFormat(message, i))
            }
        }

        // Accepts 0 up to but not including size. With size 3, index 2 passes and index 3 throws
        // IndexOutOfBoundsException with the less-than-size message, while a negative index gets
        // the not-negative message. A negative size with a non-negative index goes to
        // CheckHelpers.failArgument, and the method returns if that call returns.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    CheckHelpers.failArgument("negative size: $size")
                    return
                }
                message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Formats.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // Accepts 0 through size inclusive, so a position may sit just after the last element:
        // size 3 allows index 3 but not 4. Failures go through Unreachable.failWithMessage with
        // the text from badPositionMessage.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index !in 0..size) {
                Unreachable.failWithMessage(badPositionMessage(index, size, "index"))
            }
        }

        // Valid when 0 ≤ start ≤ end ≤ size. The message reports the first problem in this order:
        // start outside 0..size, then end outside 0..size, then end before start. Example: start
        // 2, end 1, size 5 passes both range checks and gets the end-before-start message.
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(if (start !in 0..size) {
                    badPositionMessage(start, size, "start index")
                } else {
                    if (end !in 0..size) {
                        badPositionMessage(end, size, "end index")
                    } else {
                        Formats.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                })
            }
        }

        // Builds a RumResource from a JSON object. type and url are required: a missing key makes
        // asString run on null and throw NullPointerException. Absent optional keys become null,
        // and nested objects go through their own fromJson parsers. Any IllegalStateException,
        // NumberFormatException, NullPointerException or NoSuchElementException is logged and
        // turned into a null result.
        @JvmStatic
        fun parseResourceEvent(eventObject: JsonObject): RumResource? {
            return try {
                val id = eventObject.get("id")?.let { it.asString }
                val typeString = eventObject.get("type").asString
                // Each enum is matched by comparing ResourceEvent.ResourceType.a(it) for every
                // constant with the JSON text. first throws NoSuchElementException when none
                // matches, for example an unknown type string, and the catch turns that into a
                // logged null.
                val type = ResourceEvent.ResourceType.values().first {
                    ResourceEvent.ResourceType.a(it) == typeString
                }
                val method = eventObject.get("method")?.let { it.asString }?.let { methodString ->
                    ResourceEvent.Method.values().first {
                        ResourceEvent.Method.a(it) == methodString
                    }
                }
                val url = eventObject.get("url").asString
                // Numeric fields use asLong, so a non-numeric string such as "abc" raises
                // NumberFormatException and fails the whole parse.
                val statusCode = eventObject.get("status_code")?.let { it.asLong }
                val duration = eventObject.get("duration")?.let { it.asLong }
                val size = eventObject.get("size")?.let { it.asLong }
                val encodedBodySize = eventObject.get("encoded_body_size")?.let { it.asLong }
                val decodedBodySize = eventObject.get("decoded_body_size")?.let { it.asLong }
                val transferSize = eventObject.get("transfer_size")?.let { it.asLong }
                val renderBlockingStatus = eventObject.get("render_blocking_status")?.let { it.asString }?.let { renderBlockingStatusString ->
                    ResourceEvent.RenderBlockingStatus.values().first {
                        ResourceEvent.RenderBlockingStatus.a(it) == renderBlockingStatusString
                    }
                }

                val worker = eventObject.get("worker")?.let { it.asJsonObject }?.let { WorkerJson.fromJson(it) }
                val redirect = eventObject.get("redirect")?.let { it.asJsonObject }?.let { RedirectJson.fromJson(it) }
                val dns = eventObject.get("dns")?.let { it.asJsonObject }?.let { DnsJson.fromJson(it) }
                val connect = eventObject.get("connect")?.let { it.asJsonObject }?.let { ConnectJson.fromJson(it) }
                val ssl = eventObject.get("ssl")?.let { it.asJsonObject }?.let { SslJson.fromJson(it) }
                val firstByte = eventObject.get("first_byte")?.let { it.asJsonObject }?.let { FirstByteJson.fromJson(it) }
                val download = eventObject.get("download")?.let { it.asJsonObject }?.let { DownloadJson.fromJson(it) }
                val protocol = eventObject.get("protocol")?.let { it.asString }
                val deliveryType = eventObject.get("delivery_type")?.let { it.asString }?.let { deliveryTypeString ->
                    ResourceEvent.DeliveryType.values().first {
                        ResourceEvent.DeliveryType.a(it) == deliveryTypeString
                    }
                }
                val provider = eventObject.get("provider")?.let { it.asJsonObject }?.let { ProviderJson.fromJson(it) }
                val request = eventObject.get("request")?.let { it.asJsonObject }?.let { RequestJson.fromJson(it) }
                val response = eventObject.get("response")?.let { it.asJsonObject }?.let { ResponseJson.fromJson(it) }
                val graphql = eventObject.get("graphql")?.let { it.asJsonObject }?.let { SubauthStyles.parseGraphql(it) }
                // Objects.requireNonNull(url) checks the required url string again before it
                // reaches the constructor.
                RumResource(id,
                        type,
                        method,
                        Objects.requireNonNull(url),
                        statusCode,
                        duration,
                        size,
                        encodedBodySize,
                        decodedBodySize,
                        transferSize,
                        renderBlockingStatus,
                        worker,
                        redirect,
                        dns,
                        connect,
                        ssl,
                        firstByte,
                        download,
                        protocol,
                        deliveryType,
                        provider,
                        request,
                        response,
                        graphql)
            } catch (e: IllegalStateException) {
                ParseLogs.logParseError("Unable to parse json into type Resource", e)
                null
            } catch (e: NumberFormatException) {
                ParseLogs.logParseError("Unable to parse json into type Resource", e)
                null
            } catch (e: NullPointerException) {
                ParseLogs.logParseError("Unable to parse json into type Resource", e)
                null
            } catch (e: NoSuchElementException) {
                ParseLogs.logParseError("Unable to parse json into type Resource", e)
                null
            }
        }

        // Follows the same pattern as parseResourceEvent for device data. Every field is optional,
        // the enum type is matched through ViewEvent.DeviceType.a, and numeric fields keep their
        // Number form. A null rawDevice fails the !! assertion with NullPointerException, which is
        // caught, logged and returned as null.
        @JvmStatic
        fun parseDeviceInfo(rawDevice: JsonObject?): DeviceInfo? {
            return try {
                val type = rawDevice!!.get("type")?.let { it.asString }?.let { typeString ->
                    ViewEvent.DeviceType.values().first {
                        ViewEvent.DeviceType.a(it) == typeString
                    }
                }
                val name = rawDevice.get("name")?.let { it.asString }
                val model = rawDevice.get("model")?.let { it.asString }
                val brand = rawDevice.get("brand")?.let { it.asString }
                val architecture = rawDevice.get("architecture")?.let { it.asString }
                val locale = rawDevice.get("locale")?.let { it.asString }
                // Each array element is read with asString. The whole list is null when the key is
                // absent.
                val locales = rawDevice.get("locales")?.let { it.asJsonArray }?.map { jsonElement ->
                    jsonElement.asString
                }
                val timeZone = rawDevice.get("time_zone")?.let { it.asString }
                val batteryLevel = rawDevice.get("battery_level")?.let { it.asNumber }
                val powerSavingMode = rawDevice.get("power_saving_mode")?.let { it.asBoolean }
                val brightnessLevel = rawDevice.get("brightness_level")?.let { it.asNumber }
                val logicalCpuCount = rawDevice.get("logical_cpu_count")?.let { it.asNumber }
                val totalRam = rawDevice.get("total_ram")?.let { it.asNumber }
                val isLowRam = rawDevice.get("is_low_ram")?.let { it.asBoolean }
                DeviceInfo(type,
                        name,
                        model,
                        brand,
                        architecture,
                        locale,
                        locales,
                        timeZone,
                        batteryLevel,
                        powerSavingMode,
                        brightnessLevel,
                        logicalCpuCount,
                        totalRam,
                        isLowRam)
            } catch (e: IllegalStateException) {
                ParseLogs.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NumberFormatException) {
                ParseLogs.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NullPointerException) {
                ParseLogs.logParseError("Unable to parse json into type Device", e)
                null
            } catch (e: NoSuchElementException) {
                ParseLogs.logParseError("Unable to parse json into type Device", e)
                null
            }
        }

        // Returns a mapped name string for a descriptor, or null. The descriptor must pass
        // ClassUtils.isMapped and yield a result from findMappedDescriptor. The value from
        // descriptorUtil.a.j of that result then picks the table: SimpleKotlinType goes to
        // ClassNameMappings.map, and JavaClassDescriptor goes to SignatureMappings.javaNames keyed
        // by JvmSignatures.signatureOf. A miss at any step returns null.
        @JvmStatic
        fun getMappedJavaName(callExpr: ClassDescriptorRef): String? {
            val mapped = if (ClassUtils.isMapped(callExpr)) findMappedDescriptor(callExpr) else null
            if (mapped != null) {
                val clazz = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.j(mapped)
                if (clazz != null) {
                    if (clazz is SimpleKotlinType) {
                        ClassUtils.isMapped(clazz)
                        val clazzFqn = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(
                            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.j(clazz),
                            PropertyMappings.MATCH
                        )
                        if (clazzFqn != null) {
                            val fqNames = ClassNameMappings.map[
                                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(clazzFqn)
                            ] as NameRef?
                            if (fqNames != null) {
                                return fqNames.asString()
                            }
                        }
                    } else if (clazz is JavaClassDescriptor) {
                        FunctionSignatureTable.INIT_MARKER
                        val javaNames = SignatureMappings.javaNames
                        val className = JvmSignatures.signatureOf(clazz)
                        val fqNames = if (className == null) null else javaNames[className] as NameRef?
                        if (fqNames != null) {
                            return fqNames.asString()
                        }
                    }
                }
            }
            return null
        }

        // A descriptor qualifies when its name is in SignatureMappings.names, or the name from
        // descriptorUtil.a.j is in ClassNameMappings.packages. Qualifying SimpleKotlinType and
        // NullableKotlinType descriptors go through descriptorUtil.a.b with Mappings.SIMPLE, and
        // JavaClassDescriptor with Mappings.JAVA. Every other case returns null.
        @JvmStatic
        fun findMappedDescriptor(fqName: CallableDescriptor): CallableDescriptor? {
            if (SignatureMappings.names.contains(fqName.name) ||
                    ClassNameMappings.packages.contains(
                        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.j(fqName).name
                    )) {
                if (fqName is SimpleKotlinType || fqName is NullableKotlinType) {
                    return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(fqName, Mappings.SIMPLE)
                } else if (fqName is JavaClassDescriptor) {
                    return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(fqName, Mappings.JAVA)
                }
            }
            return null
        }

        // Tries findMappedDescriptor first. Only when that yields null does it check
        // SignatureMappings.set and, for a listed name, apply descriptorUtil.a.b with
        // Mappings.WRAPPED.
        @JvmStatic
        fun findMappedOrFallback(fqName: CallableDescriptor): CallableDescriptor? {
            val mapped = findMappedDescriptor(fqName)
            if (mapped != null) {
                return mapped
            }
            WrapperSignatureTable.INIT_MARKER
            val name = fqName.name
            return if (SignatureMappings.set.contains(name)) {
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(fqName, Mappings.WRAPPED)
            } else {
                null
            }
        }

        // Calls ContextGuards.failPresent when holder's context already holds a value for
        // Keys.PRIMARY_KEY. With no such value it does nothing.
        @JvmStatic
        fun maybeFlush(holder: SpanHolder) {
            if (holder.context.get(Keys.PRIMARY_KEY) != null) {
                ContextGuards.failPresent()
            }
        }

        // Returns the view's position from getLocationOnScreen with translationX and translationY
        // added, each truncated toward zero by toInt. Example: location (100, 200) with
        // translations 10.7 and −3.9 gives (110, 197).
        @JvmStatic
        fun getScreenLocation(view: View): Point {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            return Point(location[0] + view.translationX.toInt(), location[1] + view.translationY.toInt())
        }

        // Walks the superclass chain of descriptor, skipping ModuleDescriptor entries. For each
        // superclass, it searches that class's type and its supertypes breadth-first for the
        // constructor of the type of member.original, substituting arguments back along the path.
        // The first superclass where the search succeeds decides the result: true unless
        // ClassUtils.isMapped accepts it. With no match anywhere, it returns false.
        // member.original must be a ClassDescriptorKind.
        @JvmStatic
        fun checkSupertypeConsistency(descriptor: ClassDescriptorKind, member: CallableDescriptor): Boolean {
            val container = member.original
            val currentType = (container as ClassDescriptorKind).typeRef
            var nextSuper = SuperClasses.superClassOf(descriptor)
            while (nextSuper != null) {
                if (nextSuper !is ModuleDescriptor) {
                    val nextSuperType = nextSuper.typeRef
                    // A superclass with no typeRef raises IllegalArgumentException with a @NotNull
                    // argument message built from the args array.
                    if (nextSuperType == null) {
                        val args = arrayOfNulls<Any>(3)
                        when (0) {
                            1, 3, 18, 20 -> args[0] = "supertype"
                            4 -> args[0] = "typeCheckingProcedureCallbacks"
                            5, 8, 23 -> args[0] = "parameter"
                            6, 9 -> args[0] = "argument"
                            7, 10 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                            11 -> args[0] = "type1"
                            12 -> args[0] = "type2"
                            13 -> args[0] = "typeParameter"
                            14 -> args[0] = "typeArgument"
                            15 -> args[0] = "typeParameterVariance"
                            16 -> args[0] = "typeArgumentVariance"
                            21 -> args[0] = "subtypeArgumentProjection"
                            22 -> args[0] = "supertypeArgumentProjection"
                            else -> args[0] = "subtype"
                        }
                        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                        when (0) {
                            5, 6 -> args[2] = "getOutType"
                            7, 10 -> {
                            }
                            8, 9 -> args[2] = "getInType"
                            11, 12 -> args[2] = "equalTypes"
                            13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
                            17, 18 -> args[2] = "isSubtypeOf"
                            19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
                            21, 22, 23 -> args[2] = "capture"
                            else -> args[2] = "findCorrespondingSupertype"
                        }
                        val message =
                            String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
                        throw IllegalArgumentException(message)
                    }
                    // Each FrameRef holds a type and the frame it was reached from, so a match can
                    // be traced back to the starting supertype.
                    val deq = ArrayDeque<FrameRef>()
                    var res: TracedType? = null
                    deq.add(FrameRef(nextSuperType, null))
                    val superClause = currentType.typeConstructor()
                    // Breadth-first search for the supertype with the same constructor as the member's owner.
                    while (!deq.isEmpty()) {
                        val current = deq.poll()
                        var substituted = current.type
                        val typeConstructor = substituted.typeConstructor()
                        if (typeConstructor == null) {
                            NotNullChecks.fail(3)
                            throw NullPointerException()
                        }
                        if (superClause == null) {
                            NotNullChecks.fail(4)
                            throw NullPointerException()
                        }
                        // A type with a different constructor queues all its direct supertypes.
                        // The first dequeued match is therefore one with the fewest steps from the
                        // start.
                        if (typeConstructor != superClause) {
                            for (supertype in typeConstructor.supertypes() as Collection<KotlinTypeRef?>) {
                                deq.add(FrameRef(Objects.requireNonNull(supertype), current))
                            }
                            continue
                        }
                        // The nullable flag starts from the matched type and is ORed with each
                        // frame's nullability on the way back.
                        var atLeastOneTypeParameterIsInvariantInHierarchy = substituted.isNullable()
                        // Walking the previous frames rewrites the found supertype in terms of
                        // each subtype's arguments in turn, ending at the superclass type the
                        // search started from.
                        var frame = current.previous
                        while (frame != null) {
                            val currentFrame = frame.type
                            val currentTypeParameters = currentFrame.typeArguments()
                            val cache = ConvertingTransform.DEFAULT_CACHE
                            var approximated = false
                            if (currentTypeParameters == null || !currentTypeParameters.isEmpty()) {
                                for (projection in currentTypeParameters!!) {
                                    val variance = (projection as TypeProjectionRef).projectionKind()
                                    // If any argument of the frame is a non-invariant projection,
                                    // substitution is done on a copy and the result is
                                    // approximated to its upper bound. The loop stops at the first
                                    // such projection.
                                    if (variance != Variance.INVARIANT) {
                                        val substitution = Substitutions.copyWithSubstitution(
                                            cache.create(currentFrame.typeConstructor(), currentFrame.typeArguments())
                                        )
                                        substituted = CapturedApproximation.approximate(
                                            kotlin.reflect.jvm.internal.impl.types.a(substitution)
                                                .f(substituted, Variance.INVARIANT)
                                        ).upper as KotlinTypeRef
                                        approximated = true
                                        break
                                    }
                                }
                            }
                            // When the frame has only invariant arguments, its substitution is
                            // applied directly.
                            if (!approximated) {
                                val substitution =
                                    cache.create(currentFrame.typeConstructor(), currentFrame.typeArguments())
                                substituted = kotlin.reflect.jvm.internal.impl.types.a(substitution)
                                    .f(substituted, Variance.INVARIANT)
                            }
                            atLeastOneTypeParameterIsInvariantInHierarchy =
                                    atLeastOneTypeParameterIsInvariantInHierarchy || currentFrame.isNullable()
                            frame = frame.previous
                        }
                        val substitutedTypeConstructor = substituted.typeConstructor()
                        if (substitutedTypeConstructor == null) {
                            NotNullChecks.fail(3)
                            throw NullPointerException()
                        }
                        // Substitution must keep the constructor unchanged; a different one raises
                        // AssertionError with both constructors described.
                        if (substitutedTypeConstructor != superClause) {
                            throw AssertionError("Type constructors should be equals!\n" +
                                    "substitutedSuperType: " + ProviderJson.describe(substitutedTypeConstructor) +
                                    ", \n\n" +
                                    "supertype: " + ProviderJson.describe(superClause) + " \n" +
                                    (substitutedTypeConstructor == superClause))
                        }
                        // res only signals that a match was found; its contents are not read
                        // further by this method.
                        res = TracedElement.of(substituted, atLeastOneTypeParameterIsInvariantInHierarchy)
                        break
                    }
                    if (res != null) {
                        // Only the first superclass with a match is judged, and the result is the
                        // negation of ClassUtils.isMapped for that superclass.
                        return !ClassUtils.isMapped(nextSuper)
                    }
                }
                nextSuper = SuperClasses.superClassOf(nextSuper)
            }
            return false
        }

        // Merges collectors from itemsMap chosen by names. Without head: null or empty names give
        // null, one name gives the mapped collector itself, and several give a new ItemCollector
        // holding each looked-up entry. With head, each entry is added to head, which is mutated
        // and returned; null or empty names leave it unchanged. Missing names pass null to add.
        @JvmStatic
        fun mergeNamedItems(
            head: ItemCollector?,
            names: Array<String>?,
            itemsMap: Map<String, ItemCollector?>
        ): ItemCollector? {
            val resultCollector = head
            if (resultCollector == null) {
                if (names == null) {
                    return null
                }
                if (names.size == 1) {
                    return itemsMap[names[0]]
                }
                if (names.size > 1) {
                    val merged = ItemCollector()
                    for (name in names) {
                        merged.add(itemsMap[name])
                    }
                    return merged
                }
            } else {
                if (names != null && names.size == 1) {
                    resultCollector.add(itemsMap[names[0]])
                    return resultCollector
                }
                if (names != null && names.size > 1) {
                    for (name in names) {
                        resultCollector.add(itemsMap[name])
                    }
                }
            }
            return resultCollector
        }

        // COMPLETED maps to CrSuccess.INSTANCE and FAILED to CrError(500), both compared with
        // equals. Any other status calls Unreachable.noMatch and yields null if that call returns.
        @JvmStatic
        fun mapStatusToResult(status: Status): CrResult? {
            if (status == Statuses.COMPLETED) {
                return CrSuccess.INSTANCE
            } else if (status == Statuses.FAILED) {
                return CrError(500)
            }
            Unreachable.noMatch()
            return null
        }

        // Returns defaultValue when the key is absent or stored as null, and the stored value when
        // its runtime class is clazz or a subtype of it. Otherwise it calls CheckHelpers.failState
        // with a message naming the key and both canonical class names, then returns null if that
        // call returns. bundle.get is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getBundleValueOrDefault(bundle: Bundle, key: String, clazz: Class<*>, defaultValue: Any?): Any? {
            val bundleValue = bundle.get(key) ?: return defaultValue
            // isAssignableFrom tests the stored value's class against clazz. An Integer value
            // passes for clazz Number but fails for Long, giving the message expected
            // [java.lang.Long] but was [java.lang.Integer].
            if (clazz.isAssignableFrom(bundleValue.javaClass)) {
                return bundleValue
            }
            val canonicalName = clazz.canonicalName
            val valueCanonicalName = bundleValue.javaClass.canonicalName
            CheckHelpers.failState("Invalid conditional user property field type. '"
                    + key
                    + "' expected ["
                    + canonicalName
                    + "] but was ["
                    + valueCanonicalName
                    + "]")
            return null
        }
    }
}
