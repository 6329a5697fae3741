/*
 * Converts numeric folder ids to string collection ids and back; non-numeric ids give null.
 */
package com.peltador.cooking.common.models

typealias CollectionId = String

fun Long.asCollectionId(): CollectionId = this.toString()

fun CollectionId.asFolderIdOrNull(): Long? = this.toLongOrNull()
