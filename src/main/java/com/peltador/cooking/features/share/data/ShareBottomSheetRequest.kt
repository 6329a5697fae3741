/*
 * Models what a share bottom sheet is asked to show, as a sealed set of four parcelable request
 * kinds that share the same display fields. Each kind is a parcelized data class, so it can be put
 * in an Android bundle. The base class adds properties that check the concrete type to reach
 * fields only one subclass has, and toPipeDelimitedString flattens the shared fields into one
 * string.
 */
package com.peltador.cooking.features.share.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ShareBottomSheetRequest : Parcelable {

    abstract val url: String
    abstract val title: String?
    abstract val imageUrl: String?
    abstract val byline: String?
    abstract val rating: Int?
    abstract val ratingCount: Int?
    abstract val cookingTime: String?

    @Parcelize
    data class SingleItemShareBottomSheetRequest(
        override val url: String,
        val uri: String?,
        override val imageUrl: String?,
        override val title: String?,
        override val byline: String?,
        override val rating: Int?,
        override val ratingCount: Int?,
        override val cookingTime: String?,
        val subtitle: String?,
        val assetType: String?,
        val instagramShareJsonUrl: String?,
        val entityId: String?,
        val shareContentType: ShareContentType?
    ) : ShareBottomSheetRequest(), Parcelable

    @Parcelize
    data class RecipeShare(
        override val url: String,
        val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        override val byline: String?,
        override val rating: Int?,
        override val ratingCount: Int?,
        override val cookingTime: String?,
        val isInteractive: Boolean,
        val shareContentType: ShareContentType?
    ) : ShareBottomSheetRequest(), Parcelable {
        /**
         * The parameter order differs from the primary constructor, with rating and ratingCount
         * first, so the two signatures do not clash; this form fixes isInteractive to false and
         * shareContentType to RECIPE.
         */
        constructor(
            rating: Int?,
            ratingCount: Int?,
            url: String,
            uri: String?,
            title: String?,
            imageUrl: String?,
            byline: String?,
            cookingTime: String?
        ): this(url, uri, title, imageUrl, byline, rating, ratingCount, cookingTime, false, ShareContentType.RECIPE)
    }

    @Parcelize
    data class VideoShare(
        override val url: String,
        val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        override val byline: String?,
        override val rating: Int?,
        override val ratingCount: Int?,
        override val cookingTime: String?,
        val shareContentType: ShareContentType?
    ) : ShareBottomSheetRequest(), Parcelable

    @Parcelize
    data class GiftArticleShare(
        override val url: String,
        val uri: String?,
        override val title: String?,
        override val imageUrl: String?,
        override val byline: String?,
        override val rating: Int?,
        override val ratingCount: Int?,
        override val cookingTime: String?,
        val shareContentType: ShareContentType?
    ) : ShareBottomSheetRequest(), Parcelable

    /**
     * Null for any other subclass, and also for a single-item request whose subtitle is null.
     */
    val singleItemSubtitle: String?
        get() = (this as? SingleItemShareBottomSheetRequest)?.subtitle

    /**
     * Only a single-item request can count as a folder; after the is check, shareContentType is
     * smart-cast to that subclass's own field, since the base class has no such property.
     */
    val isFolder: Boolean
        get() = this is SingleItemShareBottomSheetRequest &&
                shareContentType == ShareContentType.FOLDER

    fun toPipeDelimitedString(): String {
        // Null entries print as "null", so isFolder false, url "u" and all else null gives
        // "false|u|null|null|null|null|null|null|null", nine fields joined by eight separators.
        return listOf(
            isFolder, url, imageUrl, title, byline,
            singleItemSubtitle, rating, ratingCount, cookingTime
        ).joinToString("|")
    }
}
