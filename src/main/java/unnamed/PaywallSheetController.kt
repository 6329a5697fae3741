package unnamed

/** A paywall sheet that the home screen shows over its tabs; the screen closes it when it stops or another paywall opens. */
interface PaywallSheetController {
    fun dismiss()
}
