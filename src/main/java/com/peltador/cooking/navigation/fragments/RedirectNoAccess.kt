/*
 * Logs that the user cannot view content, then passes i0 an Intent targeting SplashScreenActivity,
 * built from b0().
 */
package com.peltador.cooking.navigation.fragments

import android.content.Intent
import com.peltador.cooking.SplashScreenActivity
import com.peltador.cooking.common.models.CookingAppUser
import unnamed.Logger2

internal suspend fun BrowseFragment.redirectNoAccess(user: CookingAppUser) {
    Logger2.log("user cannot view content")
    i0(
        Intent(
            b0(),
            SplashScreenActivity::class.java
        )
    )
}
