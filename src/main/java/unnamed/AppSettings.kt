package unnamed

import android.content.SharedPreferences

/** The app's stored settings (the print page reads the measurement unit, KEY_MEASUREMENT_UNIT, from [storage]). */
class AppSettings(@JvmField val storage: SharedPreferences)
