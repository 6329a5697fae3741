/*
 * Action that reports a failed response, carrying the page type (possibly null) and the thrown
 * error.
 */
package unnamed

data class AlsResponseFailed(val pageType: String?, val error: Throwable) : Action()
