package unnamed

import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The device's current locale list, first (preferred) locale through [primary].
 */
class LocaleSource private constructor(private val locales: LocaleListCompat) {

    fun primary(): Primary = Primary(locales[0] ?: Locale.getDefault())

    class Primary(val platformLocale: Locale)

    companion object {
        @JvmStatic
        fun current(): LocaleSource = LocaleSource(LocaleListCompat.getDefault())
    }
}
