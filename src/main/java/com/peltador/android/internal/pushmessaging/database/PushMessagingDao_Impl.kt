package com.peltador.android.internal.pushmessaging.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag
import javax.annotation.processing.Generated
import unnamed.Collectable
import unnamed.DataConverters
import unnamed.RoomCollectables

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["ClassName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "SuspiciousCollectionReassignment", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "FunctionName", "MemberVisibilityCanBePrivate", "RemoveRedundantQualifierName", "unused"])
public class PushMessagingDao_Impl(
  __db: RoomDatabase,
) : PushMessagingDao() {
  private val __converters: DataConverters = DataConverters(4)

  private val __db: RoomDatabase

  private val __insertAdapterOfSubscription: EntityInsertAdapter<Subscription>

  private val __insertAdapterOfTag: EntityInsertAdapter<Tag>

  init {
    this.__db = __db
    this.__insertAdapterOfSubscription = object : EntityInsertAdapter<Subscription>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Subscription` (`id`,`active`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Subscription) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
    this.__insertAdapterOfTag = object : EntityInsertAdapter<Tag>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Tag` (`name`,`position`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Tag) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.position.toLong())
      }
    }
  }

  public override suspend fun updateSubscription(subscription: Subscription): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubscription.insert(_connection, subscription)
  }

  public override suspend fun insertTags(tags: List<Tag>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTag.insert(_connection, tags)
  }

  public override suspend fun replaceAllTags(tags: List<Tag>) {
    performInTransactionSuspending(__db) {
      super.replaceAllTags(tags)
    }
  }

  public override fun observeTags(): Collectable<List<Tag>> {
    val _sql: String = "SELECT * FROM Tag ORDER BY position ASC"
    return RoomCollectables.createCollectable(__db, arrayOf("Tag")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<Tag> = mutableListOf()
        while (_stmt.step()) {
          val _item: Tag
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = Tag(_tmpName, _tmpPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSubscription(): Subscription? {
    val _sql: String = "SELECT * FROM Subscription LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _result: Subscription?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          _result = Subscription(_tmpId, _tmpActive)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeSubscriptions(): Collectable<Subscription?> {
    val _sql: String = "SELECT * FROM Subscription LIMIT 1"
    return RoomCollectables.createCollectable(__db, arrayOf("Subscription")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _result: Subscription?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          _result = Subscription(_tmpId, _tmpActive)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countTags(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Tag"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteTag() {
    val _sql: String = "DELETE FROM Tag"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
