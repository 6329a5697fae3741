/*
 * Writes one TagEntity as a row of the Tag table: createQuery gives an insert-or-replace statement
 * with six placeholders, and bind fills them from the entity's fields.
 */
package com.peltador.android.internal.pushmessaging.database

import unnamed.Cursor2
import unnamed.StatementWriter
import unnamed.TagEntity

internal class TagInsertionAdapter : StatementWriter<TagEntity>() {
    /**
     * A row that conflicts with an existing one replaces it rather than failing the insert.
     */
    override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Tag` (`tag`,`title`,`tagDescription`,`isDefault`,`isPushkinTag`,`tagGroupTitle`) VALUES (?,?,?,?,?,?)"

    override fun bind(
        statement: Cursor2,
        entity: TagEntity
    ) {
        statement.bindString(1, entity.tag)
        // Absent text values are bound as SQL NULL, so bindString only ever receives a non-null
        // value.
        if (entity.title == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.title)
        }
        if (entity.tagDescription == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.tagDescription)
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(_tmp.toLong(), 4)
        val _tmp_1: Int = if (entity.isPushkinTag) 1 else 0
        statement.bindLong(_tmp_1.toLong(), 5)
        if (entity.tagGroupTitle == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.tagGroupTitle)
        }
    }
}
