/*
 * Request body whose only field is a single Long id.
 */
package com.peltador.cooking.rest.models

data class CookedRequestBody(val id: Long)
