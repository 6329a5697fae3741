package com.peltador.cooking.features.recentlyviewed.di

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CoroutineContextHolder
import unnamed.ErrorLogger

/**
 * Clears the local recently viewed table on logout so one account's history is not shown after the
 * user signs out.
 */
class RecentlyViewedCleaner(val recentlyViewedDao: RecentlyViewedDao, subAuth: SubauthSetup, scope: CoroutineContextHolder) {

    init {
        // Collected in the given scope for as long as it lives; only later state changes reach the
        // handler.
        subAuth.userProvider.get()
                .stateChanges()
                // ignore the first emission
                .drop(1)
                .onEach {
                    when (it) {
                        // Both logout kinds clear the table, while logins leave it untouched.
                        NYTUser.StateChangeType.SOFT_LOGOUT,
                        NYTUser.StateChangeType.ALL_LOGOUT -> {
                            ErrorLogger.info("clearing recently viewed Room table")
                            recentlyViewedDao.deleteAll()
                        }
                        NYTUser.StateChangeType.PARTIAL_LOGIN,
                        NYTUser.StateChangeType.FULL_LOGIN -> {
                            // not interesting
                        }
                    }
                }
                .launchIn(scope)
    }
}
