/*
 * Holds the drawable resource ids of the share sheet's targets, each property named like its label
 * in ShareStrings.
 */
package unnamed

import com.peltador.cooking.R

/** The share sheet's icons. */
object ShareIcons {
    val copyLink = R.drawable.ic_link
    val message = R.drawable.ic_share_msg
    val email = R.drawable.ic_mail
    val instagramStories = R.drawable.ic_instagram_story
    val facebookStories = R.drawable.ic_fb
    val saveImage = R.drawable.ic_download_sticker
    val more = R.drawable.ic_more
}
