package com.peltador.cooking.integrations.push.impl

/** The app's notification channels: the id is also the channel's tag in the push subscription. */
enum class ChannelDef(val channelId: String, val channelName: String) {
    CookingInspiration("cooking_inspiration", "Cooking inspiration"),
}
