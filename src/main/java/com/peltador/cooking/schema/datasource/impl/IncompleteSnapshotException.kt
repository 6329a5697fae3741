package com.peltador.cooking.schema.datasource.impl

/**
 * Private to this file, so nothing outside it can throw or catch it by type.
 */
private class IncompleteSnapshotException(message: String) : Exception(message)
