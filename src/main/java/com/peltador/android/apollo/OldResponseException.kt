/*
 * An IOException reporting a response whose Last-Modified predates the If-Modified-Since of the
 * latest request for the named operation.
 */
package com.peltador.android.apollo

import java.io.IOException

class OldResponseException(
    operationName: String,
    requestLastModification: String,
    responseLastModification: String
) : IOException("Response Last-Modified=$responseLastModification is older than the If-Modified-Since=$requestLastModification of the most recent request for operation=$operationName.")
