package unnamed

import com.peltador.cooking.restmodels.domain.DomainErrorCodes

/** Why a recipe box search page failed: the error code and the message that came with it. */
data class PageCursor(
    val error: DomainErrorCodes?,
    val errorMessage: String,
)
