/*
 * Header row value that holds a text and a count and compares by both. copyWithCount returns a new
 * item with the same text and the given count, leaving this one unchanged.
 */
package unnamed

import com.peltador.cooking.common.models.CanCopyCount
import com.peltador.cooking.common.models.HasCount

class FolderHeaderItem constructor(val text: String, override val count: Int) : HasCount, CanCopyCount {

    override fun copyWithCount(i: Int): CanCopyCount {
        return FolderHeaderItem(text, i)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FolderHeaderItem) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return count == other.count
    }

    override fun hashCode(): Int {
        return text.hashCode() * 31 + count.hashCode()
    }

    override fun toString(): String {
        // The label differs from the class name, so output reads like
        // UserFolderHeaderViewModel(text=Saved, count=3).
        return "UserFolderHeaderViewModel(text=" + text + ", count=" + count + ")"
    }
}
