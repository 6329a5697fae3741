/*
 * Builds a recipe card image from a remote picture and the title, byline, rating and cooking time.
 * It stores the card as a shareable uri and launches the destination app with a background image
 * and the card attached. The destination's intent action and package name pick the target app.
 * Both uris get read permission for that package before the activity starts. Any exception from
 * loading, rendering or launching is logged and swallowed, so the caller sees no error and nothing
 * opens.
 */
package com.peltador.cooking.features.share.sharing.usecase.instagram.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.peltador.cooking.features.share.sharing.usecase.instagram.data.ShareSocialDestination

import unnamed.CardHandler
import unnamed.ErrorLogger
import unnamed.FileHandler
import unnamed.LoadImageHelper
import unnamed.ShareImageBackgroundUseCase
import unnamed.ShareStrings

class ShareImageBackgroundUseCaseImpl(
    private val context: Context,
    private val loadImageHelper: LoadImageHelper,
    private val cardHandler: CardHandler,
    private val fileHandler: FileHandler
) : ShareImageBackgroundUseCase {

    override suspend fun share(
        backgroundUri: Uri,
        imageUrl: String,
        title: String,
        byline: String?,
        rating: Int?,
        ratingCount: String?,
        cookingTime: String?,
        destination: ShareSocialDestination
    ) {
        try {
            val bylinePrefix = context.getString(ShareStrings.bylinePrefix)
            // When byline is null, the card's description is an empty string rather than the
            // prefix on its own.
            val byLine = if (byline != null) "$bylinePrefix $byline" else ""

            // The image is loaded in full and turned into a bitmap before the card is rendered
            // from it.
            val bitmap = loadImageHelper.loadImage(imageUrl).toBitmap()
            val cardImage = cardHandler.createCardImage(
                bitmap = bitmap,
                recipeName = title,
                recipeDescription = byLine,
                ratingValue = rating,
                ratingCount = ratingCount,
                recipeCookingTime = cookingTime
            )
            val cardUri = fileHandler.toShareableUri(cardImage)

            // Get background type and default to image/*
            val type = context.contentResolver.getType(backgroundUri) ?: "image/*"

            val intent = Intent(destination.intentAction).apply {
                setDataAndType(backgroundUri, type)
                putExtra("source_application", destination.packageName)
                putExtra("interactive_asset_uri", cardUri)
                // The intent flag covers only the data uri; the card uri travels as an extra, so
                // both uris also get explicit grants below.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Lets startActivity succeed when the context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setPackage(destination.packageName)
            }
            context.grantUriPermission(
                destination.packageName,
                backgroundUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            context.grantUriPermission(
                destination.packageName,
                cardUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // If no activity in that package handles the action, nothing launches and nothing is
            // logged, but the grants above stay in place.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
