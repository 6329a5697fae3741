package com.peltador.cooking.common.util

import android.net.NetworkCapabilities

/**
 * A filter predicate for device network connections, to test if a connection will be usable by the
 * app.
 */
interface IsNetworkUsable : (NetworkCapabilities) -> Boolean {

    companion object {

        private val HasCapability: (Int) -> IsNetworkUsable = { capability ->
            object : IsNetworkUsable {
                override fun invoke(it: NetworkCapabilities): Boolean =
                    it.hasCapability(capability)
            }
        }

        /**
         * The bound is inclusive: with a minimum of 1000, a link reporting exactly 1000 kbps
         * passes.
         */
        private val HasMinBandwidth: (Int) -> IsNetworkUsable = { minBandwidthKbps ->
            object : IsNetworkUsable {
                override fun invoke(it: NetworkCapabilities): Boolean =
                    it.linkDownstreamBandwidthKbps >= minBandwidthKbps
            }
        }

        private val hasInternet: IsNetworkUsable = HasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        /**
         * Exposes the factory itself, so callers supply the threshold, e.g. minBandwidth(500).
         */
        val minBandwidth get() = HasMinBandwidth

        val internetAndValidated =
            hasInternet and HasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    }

    /**
     * Connects this [IsNetworkUsable] to [other] such that a network is considered usable if it
     * passes *both* checks.
     */
    infix fun and(other: IsNetworkUsable): IsNetworkUsable = object : IsNetworkUsable {
        // Short-circuits, so other is not evaluated when this check already fails.
        override fun invoke(it: NetworkCapabilities): Boolean =
            this@IsNetworkUsable(it) && other(it)
    }
}
