/*
 * Defines feed view events. ItemTapped carries one route string and bases equality, hashing and
 * printing on that route alone, so two taps on the same route are equal.
 */
package unnamed

sealed class FeedEvent : ViewEvent {
    class ItemTapped(val route: String) : FeedEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemTapped) return false
            if (route != other.route) return false
            return true
        }

        override fun hashCode(): Int {
            return route.hashCode()
        }

        override fun toString(): String {
            return "ItemTapped(route=$route)"
        }
    }
}
