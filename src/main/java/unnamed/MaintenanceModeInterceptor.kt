/*
 * Rebuilds each outgoing request, forwards it, and reads every value of the maintenance header on
 * the response to update the shared maintenance flag. Only consistent values change the flag, and
 * the response is returned untouched.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns maintenance mode on or off from the maintenance-mode header of each response.
 */
class MaintenanceModeInterceptor(
    val maintenanceState: MaintenanceState,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)
        val maintenance = response.headers("x-nyt-cooking-maintenance-mode")
        // With values ["true","false"], or with no header at all, neither on nor off is set, so
        // nothing changes. Matching is case-sensitive, so "TRUE" counts as unknown.
        val setOn = maintenance.any { it == "true" }
        val setOff = maintenance.any { it == "false" }
        val unknown = maintenance.any { it != "true" && it != "false" }
        val on = setOn && !setOff && !unknown
        val off = setOff && !setOn && !unknown
        // The flag is written and logged only on an actual transition.
        if (maintenanceState.state.value && off) {
            log("turning maintenance mode off")
            maintenanceState.state.value = false
        } else if (!maintenanceState.state.value && on) {
            log("turning maintenance mode on")
            maintenanceState.state.value = true
        }
        return response
    }
}
