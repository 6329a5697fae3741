@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.peltador.cooking.common.models

import android.net.Uri
import android.os.Parcelable
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import unnamed.Logger

/**
 * Reference to a Cooking content resource.
 */
@Serializable
sealed class CookingUri : Comparable<CookingUri>, Parcelable {

  /**
   * The generic uuid referencing this resource.
   */
  abstract val uuid: Uuid

  /**
   * The uri reference namespace
   */
  abstract val namespace: String

  /**
   * The `CookingUri` represented as an Android `Uri`, namespaced under the scheme with the
   * namespace as authority and the uuid as path.
   */
  val asUri: Uri by lazy {
    // Built once per instance on first use, from the abstract namespace and uuid.
    Uri.Builder()
        .scheme(NYT_SCHEME)
        .authority(namespace)
        .path(uuid.toString())
        .build()
  }

  /**
   * Ordering follows the Uri's string form, so the same uuid under different namespaces gives
   * distinct, ordered values.
   */
  override fun compareTo(other: CookingUri) = asUri.compareTo(other.asUri)

  override fun toString() = asUri.toString()

  companion object {
    /**
     * Scheme of all typed Cooking content uris.
     */
    const val NYT_SCHEME = "nyt"

    /**
     * Creates a `CookingUri` of type [T] referencing the given uuid.
     */
    inline fun <reified T : CookingUri> create(uuid: Uuid): T = when (T::class) {
      // Each subclass must be listed here; any other T throws instead of returning null.
      RecipeCollectionUri::class -> RecipeCollectionUri(uuid)
      RecipeUri::class -> RecipeUri(uuid)
      ArticleUri::class -> ArticleUri(uuid)
      TopicUri::class -> TopicUri(uuid)
      else -> throw IllegalArgumentException("unsupported CookingUri type ${T::class}")
    } as T

    // The reified cast throws ClassCastException when the uri parses to a different subclass than
    // T.
    inline fun <reified T : CookingUri> parse(uri: String): T? = parseAny(Uri.parse(uri))?.let { it as T }

    inline fun <reified T : CookingUri> parse(uri: Uri): T? = parseAny(uri)?.let { it as T }

    fun parseAny(uri: String) = parseAny(Uri.parse(uri))

    fun parseAny(uri: Uri): CookingUri? {
      val scheme = uri.scheme
      val type = uri.host
      val pathSegments = uri.pathSegments
      val uuidStr = if (pathSegments.size == 1) {
        pathSegments.first()
      } else {
        val message = "invalid nyt uri '$uri'"
        Logger.e(message)
        return null
      }
      // A bad uuid, a scheme other than NYT_SCHEME or an unknown host all end in the same
      // log-and-null branch.
      return try {
        Uuid.parse(uuidStr)
      } catch (e: IllegalArgumentException) {
        null
      }?.let { uuid ->
        if (scheme == NYT_SCHEME) {
          when (type) {
            "recipecollection" -> RecipeCollectionUri(uuid)
            "recipe" -> RecipeUri(uuid)
            "article" -> ArticleUri(uuid)
            "recipesupercollection" -> TopicUri(uuid)
            else -> null
          }
        } else {
          null
        }
      } ?: run {
        val message = "invalid nyt uri '$uri'"
        Logger.e(message)
        null
      }
    }
  }

}
