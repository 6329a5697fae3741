package unnamed

import com.peltador.cooking.restmodels.domain.DomainErrorCodes

/** An error shown on the paywall: its code and message. */
data class SubAuthError(val code: DomainErrorCodes, val message: String)
