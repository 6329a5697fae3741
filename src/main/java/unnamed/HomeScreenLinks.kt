package unnamed

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.InstacartReferringSource
import com.peltador.cooking.common.models.NewsletterReferringSource
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.common.models.SharedFolderReferringSource
import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.FranchiseLandingScreen
import com.peltador.cooking.navigation.HomeScreen
import com.peltador.cooking.navigation.InspirationScreen
import com.peltador.cooking.navigation.RecipeBoxScreen
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.SharedFolderScreen
import com.peltador.cooking.navigation.TagScreen
import com.peltador.cooking.navigation.TopicScreen
import com.peltador.cooking.navigation.WebViewTabScreen

/**
 * The home screen a link opens, with the referring source the link names itself: a newsletter
 * link ("nl" parameter) or an Instacart link ("referer=instacart").
 */
fun CookingUrl.toHomeScreen(topicPagesEnabled: Boolean, tagPagesEnabled: Boolean): HomeScreen? =
    toHomeScreenWithSource(
        when {
            isFromNewsletter -> NewsletterReferringSource(trackingId)
            isFromInstacart -> InstacartReferringSource
            else -> null
        },
        topicPagesEnabled,
        tagPagesEnabled,
    )

/**
 * The home screen a link opens, or null when the link names none. Topic and tag links open their
 * native screens only while those pages are enabled; otherwise they fall through to the web view
 * like the other cooking pages.
 */
fun CookingUrl.toHomeScreenWithSource(
    referringSource: ReferringSource?,
    topicPagesEnabled: Boolean,
    tagPagesEnabled: Boolean,
): HomeScreen? {
    val folderId = sharedFolderId()
    val token = shareToken
    val collectionId = collectionId()
    val franchiseName = franchiseName()
    val topicSlug = topicSlug
    val tagName = tagName
    return when {
        recipeId != null -> RecipeDetailScreen(recipeId!!, commentId, unlockedArticleCode, referringSource)
        folderId != null && token != null -> SharedFolderScreen(folderId, token, referringSource)
        isRecipeBox -> RecipeBoxScreen(referringSource)
        collectionId != null -> CollectionScreen(collectionId, referringSource)
        franchiseName != null -> FranchiseLandingScreen(franchiseName, referringSource)
        topicSlug != null && topicPagesEnabled -> TopicScreen(TopicSlug.from(topicSlug), referringSource)
        tagName != null && tagPagesEnabled -> TagScreen(tagName, referringSource)
        isVideosScreen -> InspirationScreen(videoId, unlockedArticleCode, referringSource)
        isWebview -> WebViewTabScreen(uri, referringSource = referringSource)
        isHomeScreen -> BrowseScreen(referringSource = referringSource)
        else -> null
    }
}

/** True for a shared-folder screen. */
fun CookingScreen?.isSharedFolderScreen(): Boolean = this is SharedFolderScreen

/**
 * The screen to open for a resolved link: a recipe opened from a shared folder loses that
 * referring source. Only a RecipeDetailScreen with a shared-folder source changes; copy keeps
 * every other field.
 */
fun normalizeScreen(screen: CookingScreen): CookingScreen {
    return if (screen !is RecipeDetailScreen || screen.referringSource !is SharedFolderReferringSource) {
        screen
    } else {
        screen.copy(referringSource = null)
    }
}
