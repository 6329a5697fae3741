package unnamed

import android.net.Uri
import com.peltador.cooking.common.models.ArticleUri

/** One recent article: its uri, headline, link, reading time in minutes (null if unknown) and image. */
data class Holder(
    val uri: ArticleUri?,
    val headline: String,
    val url: Uri,
    val readingMinutes: Int?,
    val image: Uri?,
)
