/*
 * Suspending extension that passes one search item unchanged to
 * RecentSearchDaoImpl.insertWithLimit.
 */
package com.peltador.cooking.integrations.localstorage.dao

import unnamed.RecentSearchItem

internal suspend fun RecentSearchDaoImpl.insertRecentSearchWithLimitLambda(recentSearchItem: RecentSearchItem) {
  insertWithLimit(recentSearchItem)
}
