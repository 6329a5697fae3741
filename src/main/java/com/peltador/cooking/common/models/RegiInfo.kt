/*
 * Holds a regi id and a cookie. toString shows only the id and leaves the cookie out.
 */
package com.peltador.cooking.common.models

data class RegiInfo(val regiId: String, val nytSCookie: String) {
    val nytSCookieHeader: String = "NYT-S=$nytSCookie"

    override fun toString() = "regiId=$regiId"
}
