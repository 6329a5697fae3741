package unnamed

import com.peltador.cooking.common.models.CookingUrl

/** The hosts whose pages Datadog's WebView tracking follows in the app's web views. */
object WebViewTrackingConfig {
    @JvmField
    val defaults: List<String> = listOf(CookingUrl.COOKING_HOST)
}
