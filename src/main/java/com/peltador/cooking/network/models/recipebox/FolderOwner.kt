/*
 * Carries an optional Long uid, null when absent, read through a Moshi-generated JSON adapter.
 */
package com.peltador.cooking.network.models.recipebox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolderOwner(val uid: Long? = null)
