package com.peltador.android.subauth.core.auth.provider.crossapp

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import unnamed.GsonWrapper

/** Where the logged-in user's credential is shared with the maker's other apps on this device. */
interface CrossAppLoginStore {
    /** Publishes this app's logged-in user and NYT-S cookie. */
    suspend fun publishOwnCredential(email: String, regiId: String, nytsCookie: String)

    /** Publishes this app's log-out in place of its credential. */
    suspend fun tombstoneOwnCredential()
}

/** The JSON form of a [CrossAppLoginBlob] as it is stored in the shared key-value store. */
class BlobCodec(gson: Gson) : GsonWrapper(gson) {
    val adapter: TypeAdapter<CrossAppLoginBlob> = gson.getAdapter(CrossAppLoginBlob::class.java)
}
