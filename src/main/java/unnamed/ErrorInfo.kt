package unnamed

import com.peltador.cooking.restmodels.domain.DomainErrorCodes

/** An error a screen's state shows: its kind and the message. */
data class ErrorInfo(val code: DomainErrorCodes, val message: String)
