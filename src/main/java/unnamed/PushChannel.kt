package unnamed

import com.peltador.cooking.integrations.push.impl.ChannelDef

/**
 * One notification channel as the push upsell sees it: [isEnabled] while the user has not blocked
 * the channel, [isAllowed] while the system lets the app post notifications at all.
 */
data class PushChannel(val def: ChannelDef, val isEnabled: Boolean, val isAllowed: Boolean)
