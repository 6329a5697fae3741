/*
 * Holds an entitlement name and a nullable Long validity limit.
 */
package com.peltador.android.subauth.data.response.lire

data class Entitlement(var name: String?,
                            var validTill: Long?)
