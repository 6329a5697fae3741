package unnamed

import com.peltador.android.subauth.core.api.setup.SubauthSetup

/**
 * Gives the Application the subauth user whose regi id goes with the AppsFlyer id in the
 * "appsflyer-id" event.
 */
class AppsFlyerIdTracker(val subAuthClient: SubauthSetup)
