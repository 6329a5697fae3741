package com.peltador.android.ads.core.targeting.models

/** Targeting keys that an ad request carries for the view it fills, each under its key. */
enum class ViewTargetingKeys(val key: String) {
    /** The type of the page the ad shows on, such as "hp" for the home page. */
    ContentType("content_type"),
}
