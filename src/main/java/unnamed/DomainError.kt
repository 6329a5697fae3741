package unnamed

import com.peltador.cooking.restmodels.domain.DomainErrorCodes

/** An error a page shows: its kind and its message. */
data class DomainError(val code: DomainErrorCodes, val message: String)
