package unnamed

import com.peltador.cooking.features.recentlyviewed.`RecentlyViewedRepositoryImpl$getRecentlyViewedPager$$inlined$map$1`
import com.peltador.cooking.features.recentlyviewed.`RecentlyViewedRepositoryImpl$observeRecentlyViewed$$inlined$map$1`

/**
 *  Data repository for saving and retrieving recently viewed items.
 */
interface RecentlyViewedRepository {

    /**
     * Loads the next page of recent items the user has viewed.
     */
    suspend fun loadPage(limit: Long, offset: RecentlyViewedCardData?): Any?

    suspend fun getRecentlyViewed(displayCount: Int): Any?

    /** @return a flow that gets notified every time user's recently viewed items get updated. */
    fun observeRecentlyViewed(): `RecentlyViewedRepositoryImpl$observeRecentlyViewed$$inlined$map$1`

    /** removes the recently viewed items that have an Id equal to the given recentlyViewedId. */
    fun removeRecentlyViewed(recentlyViewedId: Long)

    /** removes all items that have been viewed before. */
    suspend fun clearRecentlyViewed(): Boolean

    /**
     * Like observeRecentlyViewed, this returns a concrete implementation type rather than an
     * interface, so callers of this repository depend on that class.
     */
    fun getRecentlyViewedPager(): `RecentlyViewedRepositoryImpl$getRecentlyViewedPager$$inlined$map$1`
}
