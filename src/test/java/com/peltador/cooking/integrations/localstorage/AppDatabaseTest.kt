/*
 * Each test gets a fresh in-memory database, closed after the test, and drives one DAO: either the
 * recent-search limit on insert or the restamping of a recently viewed recipe.
 */
package com.peltador.cooking.integrations.localstorage

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecentSearchItem
import unnamed.RecentlyViewedRecipeEntity

/** The app's Room database opens with its schema, and its DAOs write and read through it. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Main-thread queries are allowed because the DAO calls run on the test thread inside
     * runBlocking.
     */
    private val database: AppDatabase = Room
        .inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    @Test
    fun recentSearchesKeepTheLatestTwentyPerInsert() = runBlocking {
        val dao = database.recentSearchDao()
        // Twenty-one inserts, stamped at 1 s through 21 s: the 21st pushes the count past twenty,
        // and the oldest, query 1, is the one dropped.
        for (i in 1..21) {
            dao.insertRecentSearchWithLimit(RecentSearchItem("regi", "query $i", Date(i * 1000L)))
        }

        assertEquals(20, dao.countSearches())
        val stored = dao.observeSearches("regi").first().map { it.searchQuery }
        assertTrue("query 21" in stored)
        assertTrue("query 1" !in stored)
    }

    @Test
    fun markViewedRestampsAnExistingRecipeAsAPendingLocalView() = runBlocking {
        val dao = database.recentlyViewedDao()
        val server = RecentlyViewedRecipeEntity(
            recipeId = 7, viewedAt = 100, origin = "SERVER", pendingSync = false, name = "Soup",
            byline = null, cookTime = "1h", avgRating = 5, ratingCount = 3, imageUrl = null,
            hasVideo = false, url = "https://example.test/7", uri = "nyt://recipe/7", sortKey = 0,
        )
        dao.upsert(server)

        // On an existing row only the time, origin and pending flag change; the passed entity's
        // name, unused, does not replace Soup.
        dao.markViewed(7, 500, server.copy(name = "unused"))

        val stored = dao.getByRecipeIdGeneric(7)!!
        assertEquals(500L, stored.viewedAt)
        assertEquals("LOCAL", stored.origin)
        assertTrue(stored.pendingSync)
        assertEquals("Soup", stored.name)

        dao.deleteByRecipeId(7)
        assertNull(dao.getByRecipeIdGeneric(7))
    }
}
