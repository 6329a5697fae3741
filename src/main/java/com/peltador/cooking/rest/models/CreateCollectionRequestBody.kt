/*
 * Request body whose only field is the name string.
 */
package com.peltador.cooking.rest.models

data class CreateCollectionRequestBody(val name: String)
