package com.peltador.cooking.features.recentlyviewed.di

import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger

/**
 * Clears the local recently viewed table on logout so one account's history is not shown after the
 * user signs out.
 */
class RecentlyViewedCleaner(val recentlyViewedDao: RecentlyViewedDao, subAuth: SubauthSetup, scope: CoroutineScope) {

    init {
        // Collected in the given scope for as long as it lives; only later state changes reach the
        // handler.
        subAuth.subAuth
                .stateChanges()
                // ignore the first emission
                .drop(1)
                .onEach {
                    // A session without its session token is a logout (either kind) and clears the
                    // table, while logins leave it untouched.
                    if (it.sToken == null) {
                            Logger.info("clearing recently viewed Room table")
                            recentlyViewedDao.deleteAll()
                    }
                }
                .launchIn(scope)
    }
}
