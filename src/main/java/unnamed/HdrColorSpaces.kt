/*
 * Maps HLG and HDR10 formats to BT.2020 color spaces; other formats give null.
 */
package unnamed

import android.graphics.ColorSpace

fun HdrFormat.toColorSpace(): ColorSpace? {
    return when (this) {
        HdrFormats.HLG -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        HdrFormats.HDR10 -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        else -> null
    }
}
