/*
 * Holds the NetworkStatusAware state, calling initNetworkStatus after the base onCreate and
 * stopNetworkMonitoring before the base onPause; the flags are volatile, so writes from other
 * threads are visible.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import com.peltador.cooking.common.util.NetworkConnectivityStatus

abstract class NetworkStatusAwareActivity : NetworkStatusAwareBaseActivity(), NetworkStatusAware {
    @Volatile
    override var hasStatusFlag: Boolean = false
    @Volatile
    override var connectionFlag: Boolean = false
    override lateinit var networkConnectivityStatus: NetworkConnectivityStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNetworkStatus()
    }

    override fun onPause() {
        stopNetworkMonitoring()
        super.onPause()
    }
}
