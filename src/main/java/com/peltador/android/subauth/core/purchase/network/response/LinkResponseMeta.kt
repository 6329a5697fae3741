/*
 * Status block of a link reply: numeric code, default 0, plus optional message.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinkResponseMeta {
    var code : Int = 0
    var msg : String? = null
}
