/*
 * A two-argument function whose branch is chosen by kind. Kinds 0 and 1 call StatefulContent or
 * SectionedList with the four stored values and the Composer passed as p1. Any other kind, which
 * the BufferedSource constructor sets as 2, parses a zip extended timestamp extra field. Given a
 * header id and data size, it reads a flag byte and then each little-endian time that the flags
 * announce. It stores those times into the three shared Ref holders, which the caller reads after
 * invoke returns. The source must already be positioned at the field's data.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import okio.BufferedSource

class ZipExtraFieldReader : Function2<Any?, Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Function1<*, *>, fourth: AnyFunction, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        source: BufferedSource,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createdTime: Ref.ObjectRef<Any?>
    ) {
        // Fixes this reader to the timestamp branch of invoke.
        this.kind = 2
        this.first = source
        this.second = modifiedTime
        this.third = accessTime
        this.fourth = createdTime
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = first as Modifier
                val state = second as ContentState
                val onChange = third as Function1<*, *>
                val onDismiss = fourth as Function0<*>
                val composer = p1 as Composer
                StatefulContent(modifier, state, onChange, onDismiss, composer, updateChangedFlags(65))
                return Unit
            }
            1 -> {
                val sections = first as LinkedHashMap<*, *>
                val state = second as SectionState
                val onChange = third as Function1<*, *>
                val onSelect = fourth as Function1<*, *>
                val composer = p1 as Composer
                SectionedList(sections, state, onChange, onSelect, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val source = first as BufferedSource
                val modifiedTime = second as Ref.ObjectRef<Any?>
                val accessTime = third as Ref.ObjectRef<Any?>
                val createdTime = fourth as Ref.ObjectRef<Any?>
                // p1 must be an Int header id and p2 a Long data size, otherwise these casts
                // throw.
                val headerId = p1 as Int
                val dataSize = p2 as Long

                // Only header id 0x5455 is parsed; any other id leaves the source and the refs
                // untouched and returns Unit.
                if (headerId == 0x5455) {
                    // At least the flag byte must be present, so a size of 0 is reported through
                    // throwIoException.
                    if (dataSize < 1L) {
                        ViewPaddingApplier.throwIoException("bad zip: extended timestamp extra too short")
                        return null
                    }
                    val flags = source.readByte().toInt()
                    // Bits 0, 1 and 2 of the flag byte mark whether the modification, access and
                    // creation times are present.
                    val mtime = (flags and 0b1) == 0b1
                    val atime = (flags and 0b10) == 0b10
                    val ctime = (flags and 0b100) == 0b100
                    // Example: flags 0b101 need 1 + 4 + 4 = 9 bytes, so a data size of 5 is
                    // rejected below.
                    val requiredSize = 1L +
                        (if (mtime) 4L else 0L) +
                        (if (atime) 4L else 0L) +
                        (if (ctime) 4L else 0L)
                    if (dataSize < requiredSize) {
                        ViewPaddingApplier.throwIoException("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // The times are read in flag order as 4-byte little-endian Ints; a ref whose
                    // flag is clear keeps its earlier value.
                    if (mtime) {
                        modifiedTime.element = source.readIntLe()
                    }
                    if (atime) {
                        accessTime.element = source.readIntLe()
                    }
                    if (ctime) {
                        createdTime.element = source.readIntLe()
                    }

                }
                return Unit
            }
        }
    }
}
