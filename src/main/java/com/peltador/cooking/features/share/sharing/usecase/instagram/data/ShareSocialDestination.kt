package com.peltador.cooking.features.share.sharing.usecase.instagram.data

/** A story target: the app's package and the intent action that adds to its story. */
enum class ShareSocialDestination(val packageName: String, val intentAction: String) {
    INSTAGRAM("com.instagram.android", "com.instagram.share.ADD_TO_STORY"),
    FACEBOOK("com.facebook.katana", "com.facebook.stories.ADD_TO_STORY"),
}
