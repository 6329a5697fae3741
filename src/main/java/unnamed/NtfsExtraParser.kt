/*
 * Handles one zip extra-field record given its tag and size. Only tag 1 is parsed: it reads three
 * longs into the caller-owned `mtime`, `atime` and `ctime` refs. Any other tag is ignored, and the
 * function returns `Unit`.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef

class NtfsExtraParser(
    val mtime: ObjectRef<Long?>,
    val reader: BufferSource,
    val atime: ObjectRef<Long?>,
    val ctime: ObjectRef<Long?>
) : Function2<Int, Long, Unit?> {

    override fun invoke(tag: Int, size: Long): Unit? {
        when (tag) {
            1 -> {
                // 0x0001: NTFS Extra field.
                val isSet = mtime.element != null
                // A non-null `mtime` means tag 1 was already read for this entry, so a second
                // occurrence is rejected.
                if (isSet) {
                    "bad zip: NTFS extra attribute tag 0x0001 repeated".throwIoException()
                    return null
                } else if (size != 24L) {
                    "bad zip: NTFS extra attribute tag 0x0001 size != 24".throwIoException()
                    return null
                } else {
                    mtime.element = reader.readLong()
                    atime.element = reader.readLong()
                    ctime.element = reader.readLong()
                }
            }
        }
        return Unit
    }
}
