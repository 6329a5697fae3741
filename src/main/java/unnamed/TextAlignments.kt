package unnamed

import android.text.Layout.Alignment

/**
 * Looks up ALIGN_LEFT and ALIGN_RIGHT by name, falling back to ALIGN_NORMAL where the platform lacks them.
 */
object TextAlignments {
    val alignLeft: Alignment
    val alignRight: Alignment

    init {
        var alignLeft = Alignment.ALIGN_NORMAL
        var alignRight = Alignment.ALIGN_NORMAL

        // Matching by name, not by constant, leaves either value at ALIGN_NORMAL when no entry has
        // that name.
        for (a in Alignment.values()) {
            if (a.name == "ALIGN_LEFT") {
                alignLeft = a
            } else if (a.name == "ALIGN_RIGHT") {
                alignRight = a
            }
        }
        this.alignLeft = alignLeft
        this.alignRight = alignRight
    }
}
