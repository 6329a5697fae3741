/*
 * Builds a dev blocker screen from intent extras, maps the app name to a PillApp, parses the link
 * extra into a map, and renders DevBlockerContent with Compose.
 */
package com.peltador.android.poisonpill.devsettings

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.StoreOwner
import com.peltador.android.poisonpill.model.PillApp

class PoisonPillDevBlockerActivity : StoreOwner() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appNameString = intent.getStringExtra("app_name")
        // A missing extra yields null, and any unrecognised name becomes PillApp.Custom(name).
        val appName = appNameString?.let { name ->
            when (name) {
                "News" -> PillApp.News
                "Cooking" -> PillApp.Cooking
                "Games" -> PillApp.Games
                "Crossplay" -> PillApp.Crossplay
                "Athletic" -> PillApp.Athletic
                else -> { PillApp.Custom(name) }
            }
        }

        // Missing title or description extras become empty strings.
        val titleText = intent.getStringExtra("title_name") ?: ""

        val descriptionText = intent.getStringExtra("description") ?: ""

        // "key=value" entries separated by ';', malformed entries are skipped
        val descriptionLink = intent.getStringExtra("description_link")?.takeIf { it.isNotEmpty() }?.split(";")?.map {
            it.split("=")
        }?.filter {
            // For "a=x;b;c=y=z", only a=x survives because "b" splits into one part and "c=y=z"
            // into three.
            it.size == 2
        }?.associate {
            // With duplicate keys, associate keeps the last value.
            it[0] to it[1]
        }


        setContent {
            DevBlockerContent(appName, descriptionLink, titleText, descriptionText)
        }
    }



    companion object {
        const val DEFAULT_VALUE = 0

    }
}
