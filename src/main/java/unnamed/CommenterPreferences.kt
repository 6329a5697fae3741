/*
 * Holds a commenter's name, location, title, notification choice and verified flag.
 */
package unnamed

data class CommenterPreferences(
    val commenterName: String,
    val commenterLocation: String,
    val sendEmailNotification: Boolean,
    val isVerifiedUser: Boolean,
    val title: String,
)
