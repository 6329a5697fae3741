/*
 * Defines a push messaging contract whose implementations add or remove device tags and return the
 * resulting Subscription, or null, alongside a config flow. It also holds the PushSettings value
 * type. PushSettings equality compares only appId, environment and tags. hashCode also mixes in
 * okHttpCacheSize, but that value is the same for every instance, so equal settings still hash
 * equally.
 */
package com.peltador.android.internal.pushmessaging

import com.peltador.android.internal.pushmessaging.model.ServerEnvironment
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.subauth.core.network.config.TransformFlow
import unnamed.TagEntity

interface PushMessaging {
    val config: TransformFlow

    suspend fun addTags(tags: Set<String>): Subscription?

    suspend fun removeTags(tags: Set<String>): Subscription?

    /**
     * Thrown when tags could not be added to or removed from the device.
     */
    class FailedToAddRemoveTagsException(message: String) : RuntimeException(message)

    class PushSettings {
        // appId and environment are lateinit, and equals, hashCode and toString all read them, so
        // calling any of these before both are assigned throws
        // UninitializedPropertyAccessException.
        lateinit var appId: String
        lateinit var environment: ServerEnvironment
        var tags: Set<TagEntity>? = null
        // This is 8 * 1024 = 8192 for every instance, so it never makes two settings differ.
        val okHttpCacheSize = (8 * 1024).toLong()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is PushSettings) {
                // Tags are compared with ==, so two null tag sets are equal, and non-null sets
                // match regardless of element order.
                if (appId == other.appId && environment == other.environment && tags == other.tags) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int {
            var result = appId.hashCode() * 31
            result = (environment.hashCode() + result) * 31
            // The migrated subscription is always null and contributes 0 before the extra * 31.
            result = (result + (tags?.hashCode() ?: 0)) * 961
            // Long.hashCode of 8192 is 8192, which is added to the mixed result; Int overflow
            // during mixing simply wraps.
            return okHttpCacheSize.hashCode() + result
        }

        override fun toString(): String {
            return "Settings(appId=$appId, environment=$environment, tags=$tags" +
                    ", migratedSubscription=null, okHttpCacheSize=$okHttpCacheSize)"
        }
    }
}
