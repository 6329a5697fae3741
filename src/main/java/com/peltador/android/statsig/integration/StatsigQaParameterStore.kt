/*
 * Test store named "android_statsig_qa" with one delegated string property, qaMarker, declared
 * with key "qa_marker" and default "unset".
 */
package com.peltador.android.statsig.integration

/**
 * A test [StatsigStoreIntegration].
 */
object StatsigQaParameterStore : StatsigStoreIntegration {

    override val storeName: String = "android_statsig_qa"

    val qaMarker: String by statsigParameter("qa_marker", "unset")
}
