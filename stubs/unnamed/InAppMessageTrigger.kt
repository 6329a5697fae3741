package unnamed

/**
 * Stand-in for the in-app messaging service's trigger: the service that shows a due message when
 * the home tab starts is not part of this build, so a trigger shows nothing.
 */
class InAppMessageTrigger {
    fun trigger() {
    }
}
