/*
 * Carries an error URI, always present, alongside the code and message of an e-commerce exception.
 */
package com.peltador.android.ecomm.data.exception

import com.google.common.base.Optional

class NYTSecureLoginWorkflowException(code: Int, message: String, errorUri: String) : NYTECommException(code, message) {
    val errorUri: Optional<String>

    init {
        this.errorUri = Optional.of(errorUri)
    }
}
