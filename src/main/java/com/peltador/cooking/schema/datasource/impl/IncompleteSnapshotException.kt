package com.peltador.cooking.schema.datasource.impl

/**
 * Thrown into a result when the server answers with only part of the user state.
 */
internal class IncompleteSnapshotException(message: String) : Exception(message)
