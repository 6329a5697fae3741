package com.peltador.android.subauth.data.exception

import com.google.common.base.Optional

/**
 * errorUri is non-null here, so the Optional is never absent.
 */
class NYTSecureLoginWorkflowException(code: Int, message: String, errorUri: String)
    : NYTECommException(code, message) {

    /**
     * The error URI passed to this exception.
     */
    val errorUri: Optional<String> = Optional.of(errorUri)
}
