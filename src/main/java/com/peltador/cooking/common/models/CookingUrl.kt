/*
 * Wraps a Uri and classifies it by host, path shape and query parameters, and pulls ids or names
 * out of the last path segment. Plain vals are computed at construction in declaration order,
 * while lazy ones are computed on first read. from() returns null unless the host is one of the
 * recognised hosts. Parcelling writes only the uri, so every derived value is recomputed on the
 * receiving side.
 */
package com.peltador.cooking.common.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
class CookingUrl(@Contextual val uri: Uri) : Parcelable {

    /**
     * Needs the path to be exactly "/". A Uri with an empty path does not count as a homepage.
     */
    private val isNewsHomepage = uri.host == NYT_HOST && uri.path == "/"
    private val isCookingHost = uri.host == COOKING_HOST
    private val isCookingHomepage = isCookingHost && uri.path == "/"

    private val lastPathSegment by lazy { uri.lastPathSegment ?: "" }

    private val looksLikeRecipe by lazy { uri.path?.startsWith("/recipes/") == true }

    private val looksLikeRecipeBox by lazy { uri.path?.startsWith("/recipe-box/") == true }

    /**
     * Matches anywhere in the path, not only as a prefix.
     */
    private val looksLikeCollection by lazy { uri.path?.contains("-nyt-cooking/") == true }

    private val looksLikeFranchises by lazy { uri.path?.contains("/franchises/") == true }

    private val looksLikeTopic by lazy { uri.path?.startsWith("/$TOPIC_PATH/") == true }

    private val looksLikeTag by lazy { uri.path?.startsWith("/$TAG_PATH/") == true }

    /**
     * Prefixes are matched case-insensitively. For example, "/video" also covers any "/videos…"
     * path.
     */
    private val looksLikeNytCooking by lazy {
        uri.path?.let { path ->
            WEBVIEW_PATH_PREFIXES.any { path.startsWith(it, ignoreCase = true) }
        } ?: false
    }

    /**
     * For example, "/recipes/1017-roast-chicken" has the segments ["recipes",
     * "1017-roast-chicken"], so it has two segments.
     */
    private val hasTwoSegments = uri.pathSegments.size == 2
    private val hasThreeSegments = uri.pathSegments.size == 3

    /**
     * For example, "1017-roast-chicken" gives "1017". A segment with no hyphen is returned whole.
     */
    private val lastPathSegmentLongId by lazy { lastPathSegment.firstHyphenSegment() }

    /**
     * This is an eager val that reads earlier eager vals. Any eager val moved below its inputs
     * would read them as false.
     */
    private val isRecipeScreen = looksLikeRecipe && (hasTwoSegments || hasThreeSegments)

    private val isCollectionScreen by lazy {
        looksLikeCollection && TextUtils.isDigitsOnly(lastPathSegmentLongId)
    }

    private val isFranchiseScreen by lazy { looksLikeFranchises && lastPathSegment.isNotBlank() }

    private val isTopicScreen by lazy { looksLikeTopic && lastPathSegment.isNotBlank() }

    private val isTagScreen by lazy { looksLikeTag && hasTwoSegments && lastPathSegment.isNotBlank() }

    val isVideosScreen by lazy { uri.path?.startsWith("/videos") == true }

    val isSparkpost = uri.host == SPARKPOST_HOST || uri.host == SPARKPOST_ET2_HOST
    val isHomeScreen = isNewsHomepage || isCookingHomepage
    val isWebview = isCookingHost && looksLikeNytCooking
    val isRecipeBox = isCookingHost && looksLikeRecipeBox

    val commentId by lazy { uri.getQueryParameter("comment-id")?.toLongOrNull() }

    val isFromNewsletter by lazy { uri.getQueryParameter("nl") != null }
    val isFromInstacart by lazy { uri.getQueryParameter("referer") == "instacart" }
    val unlockedArticleCode by lazy { uri.getQueryParameter("unlocked_article_code") }

    val shareToken by lazy {
        uri.getQueryParameter("token")?.takeIf { it.isNotBlank() }
    }

    /**
     * The query parameter takes priority. Otherwise the last path segment is used only if it is
     * all digits.
     */
    val videoId by lazy {
        uri.getQueryParameter("video_id")
                ?: uri.lastPathSegment?.takeIf { TextUtils.isDigitsOnly(it) }
    }

    val trackingId by lazy { uri.getQueryParameter("tracking_id") }

    /**
     * Computed at construction, so this forces the lazy topic checks to run straight away.
     */
    val topicSlug: String? = if (isTopicScreen) lastPathSegment else null

    val tagName: String? = if (isTagScreen) lastPathSegment else null

    fun collectionId() = if (isCollectionScreen) lastPathSegmentLongId else null

    fun franchiseName(): String? = if (isFranchiseScreen) lastPathSegment else null

    /**
     * Only a two-segment recipe-box path can yield a folder id, such as "/recipe-box/<segment>".
     */
    fun sharedFolderId(): String? =
        if (isRecipeBox && hasTwoSegments && lastPathSegment.asFolderIdOrNull() != null) lastPathSegment else null

    /**
     * Sparkpost hosts and any cooking host pass with no check on the path.
     */
    private val isValid = isNewsHomepage || isCookingHost || isSparkpost

    /**
     * For example, "/recipes/1017-roast-chicken" gives 1017. A non-numeric prefix gives null
     * instead.
     */
    val recipeId by lazy { if (isRecipeScreen) lastPathSegmentLongId.toLongOrNull() else null }

    // Part of the segment before the first hyphen.
    private fun String.firstHyphenSegment(): String = split("-").first()

    override fun describeContents() = 0

    /**
     * Only the uri is written. createFromParcel reads it back and requires it to be non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
    }

    override fun toString(): String = uri.toString()

    companion object {
        const val COOKING_HOST = "cooking.peltador.com"
        private const val NYT_HOST = "www.peltador.com"
        private const val SPARKPOST_HOST = "nl.peltador.com"
        private const val SPARKPOST_ET2_HOST = "nyt.et.e.sparkpost.com"

        const val RECIPE_PATH = "recipes"
        const val TOPIC_PATH = "topics"
        const val TAG_PATH = "tag"

        private val WEBVIEW_PATH_PREFIXES = listOf(
                "/thanksgiving", "/christmas", "/video", "/article", "/guides", "/$TOPIC_PATH", "/$TAG_PATH")

        @JvmField
        val CREATOR: Parcelable.Creator<CookingUrl> = object : Parcelable.Creator<CookingUrl> {
            override fun createFromParcel(parcel: Parcel): CookingUrl =
                CookingUrl(parcel.readParcelable(CookingUrl::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<CookingUrl?> = arrayOfNulls(size)
        }

        fun from(uri: Uri) = CookingUrl(uri).takeIf { it.isValid }
    }
}
