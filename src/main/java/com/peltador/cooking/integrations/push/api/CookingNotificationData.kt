/*
 * Carries one push notification's payload in two forms: a flat string map and an Android Parcel.
 * toMap turns numbers and Uris into strings, and fromMap parses them back, so a round trip through
 * the map rebuilds the same values when every string parses. The worker in this document reads its
 * input through fromMap. writeToParcel writes the fields in a fixed order, and the nested creator
 * reads them back in that same order.
 */
package com.peltador.cooking.integrations.push.api

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CookingNotificationData(
    val messageId: Int,
    val campaignId: String,
    val productId: Long,
    val alertId: Long,
    val source: String,
    val unixPubDate: Long,
    val pubDate: String,
    val tag: String,
    val uri: Uri,
    val link: Uri,
    val title: String,
    val richContentUrl: Uri,
    val alertTitle: String
) : Parcelable {

    /**
     * The keys here must match the ones fromMap reads. Each value becomes text, so a productId of
     * 42 is stored as "42" and each Uri as its toString form.
     */
    fun toMap(): Map<String, String> {
        return hashMapOf(
            "messageId" to messageId.toString(),
            "campaignId" to campaignId,
            "productId" to productId.toString(),
            "alertId" to alertId.toString(),
            "source" to source,
            "unixPubDate" to unixPubDate.toString(),
            "pubDate" to pubDate,
            "tag" to tag,
            "uri" to uri.toString(),
            "link" to link.toString(),
            "title" to title,
            "richContentUrl" to richContentUrl.toString(),
            "alertTitle" to alertTitle
        )
    }

    override fun describeContents() = 0

    /**
     * createFromParcel reads the fields in this exact order. If a field is added or moved here but
     * not there, every later value shifts into the wrong field or type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(messageId)
        dest.writeString(campaignId)
        dest.writeLong(productId)
        dest.writeLong(alertId)
        dest.writeString(source)
        dest.writeLong(unixPubDate)
        dest.writeString(pubDate)
        dest.writeString(tag)
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(link, flags)
        dest.writeString(title)
        dest.writeParcelable(richContentUrl, flags)
        dest.writeString(alertTitle)
    }

    companion object {

        // Throws IllegalArgumentException when a key is missing or malformed.
        fun fromMap(map: Map<String, String>): CookingNotificationData =
            CookingNotificationData(
                requireNotNull(map["messageId"]).toInt(),
                requireNotNull(map["campaignId"]),
                requireNotNull(map["productId"]).toLong(),
                requireNotNull(map["alertId"]).toLong(),
                requireNotNull(map["source"]),
                requireNotNull(map["unixPubDate"]).toLong(),
                requireNotNull(map["pubDate"]),
                requireNotNull(map["tag"]),
                Uri.parse(requireNotNull(map["uri"])),
                Uri.parse(requireNotNull(map["link"])),
                requireNotNull(map["title"]),
                Uri.parse(requireNotNull(map["richContentUrl"])),
                requireNotNull(map["alertTitle"])
            )

        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CookingNotificationData> = CookingNotificationDataCreator()
    }

    class CookingNotificationDataCreator : Parcelable.Creator<CookingNotificationData> {

        /**
         * readString and readParcelable can return null, and every field here is non-null, so each
         * !! turns a null read into a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): CookingNotificationData {
            return CookingNotificationData(
                source.readInt(),
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readParcelable(CookingNotificationData::class.java.classLoader)!!,
                source.readParcelable(CookingNotificationData::class.java.classLoader)!!,
                source.readString()!!,
                source.readParcelable(CookingNotificationData::class.java.classLoader)!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CookingNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
