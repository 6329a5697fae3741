/*
 * Applies one of seven single-argument conversions, chosen by caseId, to o, which each branch
 * casts to its expected type. The branches read preferences, load every Tag row into TagEntity
 * objects, restore a TagList and pack rounded coordinates into one Long. Any caseId above 5 reads
 * StateHolder6.value.
 */
package unnamed

import android.content.Context

class IndexedAction1(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (this.caseId) {
            0 -> kotlin.collections.a.b(androidx.datastore.preferences.b.b(o as Context))
            1 -> {
                val database = o as Database
                val sql = "SELECT * FROM Tag"
                val statement2 = database.prepare(sql)
                val items = mutableListOf<TagEntity>()
                try {
                    // Column indexes are looked up by name once, before stepping through the rows.
                    val tag = f6c.m(statement2, "tag")
                    val title = f6c.m(statement2, "title")
                    val tagDescription = f6c.m(statement2, "tagDescription")
                    val isDefault = f6c.m(statement2, "isDefault")
                    val isPushkinTag = f6c.m(statement2, "isPushkinTag")
                    val tagGroupTitle = f6c.m(statement2, "tagGroupTitle")
                    // Each step() moves to the next row and returns false after the last one, so
                    // an empty table yields an empty list.
                    while (statement2.step()) {
                        val tagValue: String = statement2.getText(tag)
                        val titleEntity: String?
                        if (statement2.isNull(title)) {
                            titleEntity = null
                        } else {
                            titleEntity = statement2.getText(title)
                        }
                        val tagDescriptionValue: String?
                        if (statement2.isNull(tagDescription)) {
                            tagDescriptionValue = null
                        } else {
                            tagDescriptionValue = statement2.getText(tagDescription)
                        }
                        // Booleans are stored as integers, so any nonzero value such as 2 reads as
                        // true and only 0 reads as false.
                        val isDefaultBoolean = statement2.getLong(isDefault).toInt() != 0
                        val isPushkinTagBoolean = statement2.getLong(isPushkinTag).toInt() != 0
                        val tagGroupTitleValue: String?
                        if (statement2.isNull(tagGroupTitle)) {
                            tagGroupTitleValue = null
                        } else {
                            tagGroupTitleValue = statement2.getText(tagGroupTitle)
                        }
                        items.add(TagEntity(tagValue, titleEntity, tagDescriptionValue, isDefaultBoolean, isPushkinTagBoolean, tagGroupTitleValue))
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup or read
                    // throws.
                    statement2.close()
                }
                items
            }
            2 -> (o as SavedRecipeStore.RecipeRating).isSaved
            // Entries whose restore result is null are dropped as well, so the TagList can be
            // shorter than the input list.
            3 -> TagList((o as List<Any?>).mapNotNull {
                // false and null entries restore to nothing
                val item = if (it == false || it == null) null else (saver3.restore as (Any?) -> Any?).invoke(it) as TagItem?
                item
            })
            4 -> {
                val eventPayload = o as EventPayload
                Unit
            }
            5 -> {
                val anim = o as qo
                // Both coordinates are rounded, and y is masked to its low 32 bits so that a
                // negative y cannot overwrite x. For example, x = 3 and y = -1 give 0x3FFFFFFFF.
                val x = Math.round(anim.a).toLong()
                val y = Math.round(anim.b).toLong()
                PackedOffset(((x shl 32) or (y and 0xFFFFFFFFL)))
            }
            else -> (o as StateHolder6).value
        }
    }
}
