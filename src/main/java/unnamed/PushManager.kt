package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/** The app's push notifications; as a lifecycle observer it keeps the notification channel and the push subscription in step. */
interface PushManager : DefaultLifecycleObserver
