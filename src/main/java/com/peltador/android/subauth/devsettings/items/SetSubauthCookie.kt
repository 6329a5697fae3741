/*
 * Stores a trimmed cookie on the user and confirms it with a toast.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import android.widget.Toast
import unnamed.SubauthUser

// Blank input clears the cookie
suspend fun SubauthUser.setSubauthCookie(context: Context, s: String) {
    // Input "  " trims to empty and becomes null.
    val cookie = s.trim().takeIf { it.isNullOrBlank().not() }
    this.setCookie(cookie)
    // A cleared cookie shows as null.
    Toast.makeText(context, "Setting NYT-S Cookie to: $cookie", Toast.LENGTH_SHORT).show()
}
