package com.peltador.cooking.integrations.localstorage.dao

import unnamed.RecentlyViewedRecipeEntity
import unnamed.RecentlyViewedRemoteKeys

interface RecentlyViewedDao {
    /**
     * Marks an item as viewed.
     * If the item already exists, it updates its view timestamp and marks it as a dirty local entry.
     * If it's a new item, it inserts the provided entity.
     */
    suspend fun markViewed(listId: Long, now: Long, first: RecentlyViewedRecipeEntity) {
        // The lookup uses listId as the recipe id. An existing row keeps its other fields, and
        // `first` is used only when no row exists.
        val existing = getByRecipeIdGeneric(listId)
        if (existing != null) {
            upsert(existing.copy(
                viewedAt = now,
                origin = "LOCAL",
                pendingSync = true
            ))
        } else {
            // New item, insert the provided entity
            upsert(first)
        }
    }

    /**
     * Returns the entry for the given recipe id, or null if there is none.
     */
    suspend fun getByRecipeIdGeneric(recipeId: Long): RecentlyViewedRecipeEntity?

    /**
     * Applies a server change. Nothing more happens when the reconciling write touched a row;
     * otherwise the entity is upserted unless a dirty local entry exists for the recipe.
     */
    suspend fun reconcileOrUpsert(listId: Long, changeType: Int, entity: RecentlyViewedRecipeEntity) {
        val updated = reconcileExisting(listId, changeType)
        // A nonzero count means the server change already touched an existing row, so nothing else
        // is written.
        if (updated != 0) return

        val existing = getByRecipeIdGeneric(listId)
        // Only a row that is both LOCAL and dirty blocks the server entity. Any clean or non-LOCAL
        // row is overwritten, so a pending local view survives a server change.
        val shouldInsert = existing == null || (existing.origin != "LOCAL" || !existing.pendingSync)
        if (shouldInsert) {
            upsert(entity)
        }
    }

    /**
     * Runs the reconciling write for an existing entry and returns the number of affected rows.
     */
    suspend fun reconcileExisting(listId: Long, changeType: Int): Int

    suspend fun upsert(entity: RecentlyViewedRecipeEntity)

    suspend fun upsertItem(entity: RecentlyViewedRemoteKeys)

    /** The stored paging keys of the last server page, or null before the first refresh. */
    suspend fun getRemoteKeys(): RecentlyViewedRemoteKeys?

    /** The position after the last stored row, where the next server page starts (0 when none). */
    suspend fun getNextServerOffset(): Int

    suspend fun deleteAll() {
        // Entries go first, then remote keys. The implementation runs both steps in one
        // transaction.
        deleteAllEntries()
        deleteAllRemoteKeys()
    }

    suspend fun clearServerDataForRefresh() {
        clearServerEntries()
        deleteAllRemoteKeys()
    }

    suspend fun deleteAllEntries()

    suspend fun deleteByRecipeId(recipeId: Long)

    suspend fun clearServerEntries()

    suspend fun deleteAllRemoteKeys()
}
