// Stand-in for the Iterate survey SDK (served by no registry): the calls that
// RealIterateSurveyReporter makes. There is no survey service to ask, so no survey is ever shown:
// the stand-in keeps the key and the user traits it is given, and logs each event it is sent
// between init and reset (events outside that span are dropped).
package com.seldalio.iterate

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager

object Iterate {
    private var apiKey: String? = null
    private var userTraits: Map<String, Any?> = emptyMap()

    fun init(context: Context, apiKey: String, onInitialized: () -> Unit) {
        this.apiKey = apiKey
        onInitialized()
    }

    fun identify(userTraits: Map<String, Any?>) {
        this.userTraits = userTraits
    }

    fun sendEvent(eventName: String, fragmentManager: FragmentManager, properties: Map<String, Any?>) {
        if (apiKey == null) return
        Log.i("Iterate", "event $eventName $properties, traits $userTraits: no survey service, none shown")
    }

    fun reset() {
        apiKey = null
        userTraits = emptyMap()
    }
}
