/*
 * Suspends while collecting the connectivity observer's isConnected flow, cast to
 * NetworkConnectivityObserver, into a FragmentFlowCollector built with this fragment and 0.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.common.util.NetworkConnectivityObserver
import unnamed.FragmentFlowCollector

internal suspend fun BrowseFragment.observeConnectivity() {
    val access = connectivityObserver
    (access as NetworkConnectivityObserver).isConnected.collect(FragmentFlowCollector(this, 0))
}
