package com.peltador.android.comments.data.db

import androidx.room.RoomDatabase
import unnamed.DraftCommentDao

/** The comment editor's drafts (draft_comment); DraftCommentDatabase_Impl builds its DAO. */
abstract class DraftCommentDatabase : RoomDatabase() {
    abstract fun draftCommentDao(): DraftCommentDao
}
