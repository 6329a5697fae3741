package unnamed

/**
 * Turns maintenance mode on or off from the maintenance-mode header of each response.
 */
class MaintenanceModeInterceptor(
    val maintenanceState: MaintenanceState,
) : ww4 {
    override fun intercept(chain: uw4): vt8 {
        val realChain = chain as rf5
        val request = np8((realChain.i as np8).a())
        val response = realChain.f(request)
        val maintenance = response.i.p("x-nyt-cooking-maintenance-mode")
        val setOn = maintenance.any { it == "true" }
        val setOff = maintenance.any { it == "false" }
        val unknown = maintenance.any { it != "true" && it != "false" }
        // A change needs every header value to agree on one recognised word; mixed, unknown or
        // absent values leave the state as is.
        val on = setOn && !setOff && !unknown
        val off = setOff && !setOn && !unknown
        // The state is written and logged only on an actual transition.
        if (maintenanceState.state.value && off) {
            AppLog.log("turning maintenance mode off", "turning maintenance mode off")
            maintenanceState.state.value = false
        } else if (!maintenanceState.state.value && on) {
            AppLog.log("turning maintenance mode on", "turning maintenance mode on")
            maintenanceState.state.value = true
        }
        return response
    }
}
