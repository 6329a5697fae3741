@file:JvmName("CookingUrlKt")

package com.peltador.cooking.common.models

import android.net.Uri
import java.util.Objects
import unnamed.logFailure

private const val REDACTED = "redacted"
private const val SHARE_TOKEN_PARAM = "token"

fun String.asCookingUrl(): CookingUrl? = Uri.parse(this).asCookingUrl()

fun Uri.asCookingUrl(): CookingUrl? {
  return CookingUrl.from(this)
}

/** Canonical recipe URL given a Recipe ID */
fun Long.asRecipeUrl(): CookingUrl? {
  val uri = Uri.Builder()
      .scheme("https")
      .authority(CookingUrl.COOKING_HOST)
      .appendPath("recipes")
      .appendPath(toString())
      .build()

  return uri.asCookingUrl()
}

/** Canonical tag URL given a tag name */
fun String.asTagUrl(): CookingUrl? {
  // appendPath encodes the tag name, so spaces or slashes stay within one segment.
  val uri = Uri.Builder()
      .scheme("https")
      .authority(CookingUrl.COOKING_HOST)
      .appendPath("tag")
      .appendPath(this)
      .build()

  // A null result is logged before being returned.
  return uri.asCookingUrl() ?: run {
    logFailure("Failed to build tag URL from tag name '$this'")
    null
  }
}

/** Canonical topic URL given a topic slug */
fun String.asTopicUrl(): CookingUrl? {
  val uri = Uri.Builder()
      .scheme("https")
      .authority(CookingUrl.COOKING_HOST)
      .appendPath("topics")
      .appendPath(this)
      .build()

  return uri.asCookingUrl() ?: run {
    logFailure("Failed to build topic URL from slug '$this'")
    null
  }
}

/** The homepage URL */
fun CookingUrl?.orHomepage()
    : CookingUrl = this ?: CookingUrl(Objects.requireNonNull(Uri.parse("https://recipes.example/")))

/** Returns a new [Uri] with contents the same as the target but with the share token redacted. */
fun Uri.withShareTokenRedacted(): Uri {
  // The isOpaque check must come first, because getQueryParameter throws on opaque uris. Without a
  // token, the same instance is returned.
  if (isOpaque || getQueryParameter(SHARE_TOKEN_PARAM) == null) return this
  val builder = buildUpon()
      .clearQuery()
  // Values are regrouped by name in order of first appearance, so "a=1&b=2&a=3" becomes
  // "a=1&a=3&b=2".
  queryParameterNames.forEach { name ->
    getQueryParameters(name).forEach { value ->
      builder.appendQueryParameter(name, if (name == SHARE_TOKEN_PARAM) REDACTED else value)
    }
  }
  return builder.build()
}
