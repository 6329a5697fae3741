package unnamed

import android.content.SharedPreferences

/** The push settings the app keeps on the device. */
class PushPreferences(val sharedPreferences: SharedPreferences)
