package unnamed

import com.appsflyer.AppsFlyerConversionListener

/**
 * The conversion listener AppsFlyerProcessor starts the SDK with. The app acts on no attribution
 * data, so the callbacks only log what AppsFlyer reports.
 */
object ConversionDataListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        Logger.debug("AppsFlyer conversion data: ${data?.keys}")
    }

    override fun onConversionDataFail(error: String?) {
        Logger.warn("AppsFlyer conversion data failed: $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        Logger.debug("AppsFlyer app open attribution: ${data?.keys}")
    }

    override fun onAttributionFailure(error: String?) {
        Logger.warn("AppsFlyer attribution failed: $error")
    }
}
