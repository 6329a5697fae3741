package unnamed

import com.peltador.subauth.ui.login.helpers.ErrorDisplayType

/** The log-in fields' inline errors: a field shows the message of an error of its own type. */
object LoginErrors {
    data class ErrorState(val type: ErrorDisplayType, val message: String)

    /** The screens' banner as the inline error of the field of this type. */
    fun inline(banner: BannerState.Banner?, type: ErrorDisplayType): ErrorState? = banner?.let { ErrorState(type, it.message) }
}
