package unnamed

import android.content.Context

/** Where the timer notification service creates its channels: the app's context. */
class NotificationChannels(val context: Context)
