package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import unnamed.EntityWriteCall
import unnamed.RecentlyViewedEntity
import unnamed.RecentlyViewedRemoteKeys
import unnamed.RecentlyViewedStatement
import unnamed.RecipeIdStatement
import unnamed.ReconcileStatement
import unnamed.RoomInsertAdapter
import unnamed.RoomUpdateAdapter
import unnamed.UpsertAdapter

// The int arguments select which statement or adapter a shared class stands for.
class RecentlyViewedDao_Impl(
  val db: RoomDatabase,
) : RecentlyViewedDao {
  val viewedMapper: UpsertAdapter = UpsertAdapter(7, RoomInsertAdapter(4), RoomUpdateAdapter(0))

  val recentMapper: UpsertAdapter = UpsertAdapter(7, RoomInsertAdapter(5), RoomUpdateAdapter(1))

  /**
   * Room's performSuspending takes isReadOnly, then inTransaction. Reads pass true, false and
   * writes pass false, true.
   */
  override suspend fun getByRecipeIdGeneric(recipeId: Long): RecentlyViewedEntity? =
      performSuspending(db, true, false, RecipeIdStatement(recipeId, 9)) as RecentlyViewedEntity?

  override suspend fun reconcileExisting(listId: Long, changeType: Int): Int =
      (performSuspending(db, false, true, ReconcileStatement(listId, changeType)) as Number).toInt()

  override suspend fun upsert(entity: RecentlyViewedEntity) {
    performSuspending(db, false, true, EntityWriteCall(17, this, entity))
  }

  override suspend fun upsertItem(entity: RecentlyViewedRemoteKeys) {
    performSuspending(db, false, true, EntityWriteCall(18, this, entity))
  }

  override suspend fun deleteAllEntries() {
    performSuspending(db, false, true, RecentlyViewedStatement(25))
  }

  override suspend fun clearServerEntries() {
    performSuspending(db, false, true, RecentlyViewedStatement(24))
  }

  override suspend fun deleteAllRemoteKeys() {
    performSuspending(db, false, true, RecentlyViewedStatement(23))
  }

  override suspend fun clearServerDataForRefresh() {
    // The default body clears entries and keys in two statements. The transaction keeps one set
    // from being dropped without the other.
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.clearServerDataForRefresh()
    }
  }

  override suspend fun deleteAll() {
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.deleteAll()
    }
  }

  override suspend fun markViewed(
    listId: Long,
    now: Long,
    first: RecentlyViewedEntity,
  ) {
    // The default body reads and then writes. Running it in one transaction keeps another write
    // from landing between the lookup and the upsert.
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.markViewed(listId, now, first)
    }
  }

  override suspend fun reconcileOrUpsert(
    listId: Long,
    changeType: Int,
    entity: RecentlyViewedEntity,
  ) {
    // The reconcile, the lookup and the upsert commit together, so the dirty-row check sees the
    // same row the upsert would overwrite.
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.reconcileOrUpsert(listId, changeType, entity)
    }
  }
}
