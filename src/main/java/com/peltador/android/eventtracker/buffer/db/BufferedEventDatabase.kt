/*
 * Abstract base extending f that requires subclasses to supply a BufferedEventDao.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.f
import unnamed.BufferedEventDao

abstract class BufferedEventDatabase :
    f() {
    abstract fun eventDao(): BufferedEventDao
}
