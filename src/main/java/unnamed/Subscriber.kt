/*
 * Holds a list of subscriptions whose elements may be of any type.
 */
package unnamed

data class Subscriber(val subscriptions: List<Any?>)
