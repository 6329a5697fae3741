/*
 * Holds the string resource ids of the share sheet's labels, one per target; instagramMessages and
 * facebookMessages have no matching icon in ShareIcons.
 */
package unnamed

import com.peltador.cooking.R

/** The share sheet's labels. */
object ShareStrings {
    val copyLink = R.string.copy_link
    val message = R.string.message
    val email = R.string.email
    val instagramStories = R.string.instagram_stories
    val facebookStories = R.string.facebook_stories
    val instagramMessages = R.string.instagram_messages
    val facebookMessages = R.string.facebook_messages
    val saveImage = R.string.save_image
    val more = R.string.more
}
