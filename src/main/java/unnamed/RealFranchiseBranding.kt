/*
 * Carries title, description and topic strings together with an image Uri that may be null.
 */
package unnamed

import android.net.Uri

public data class RealFranchiseBranding(
    public val title: String,
    public val description: String,
    public val topic: String,
    public val imageUrl: Uri?,
)
