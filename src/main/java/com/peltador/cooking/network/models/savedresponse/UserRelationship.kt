/*
 * Holds two optional flags decoded from JSON by a generated Moshi adapter, and is
 * Java-Serializable.
 */
package com.peltador.cooking.network.models.savedresponse

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserRelationship(
  val can_view: Boolean?,
  val saved: Boolean?
) : Serializable
