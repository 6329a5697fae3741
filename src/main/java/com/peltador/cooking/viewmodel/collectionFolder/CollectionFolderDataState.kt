/*
 * Models the three outcomes of fetching a collection folder: Loading, Error with optional
 * ErrorInfo, or Results wrapping CollectionFolderData.
 */
package com.peltador.cooking.viewmodel.collectionFolder

import unnamed.CollectionFolderData
import unnamed.ErrorInfo

sealed class CollectionFolderDataState {
    data object Loading : CollectionFolderDataState() {
        override fun toString() = "Loading"
    }

    /**
     * The error may be null, so a failure can carry no details.
     */
    data class Error(val error: ErrorInfo?) : CollectionFolderDataState() {
        override fun toString() = "Error(error=$error)"
    }

    data class Results(val collectionFolderData: CollectionFolderData) : CollectionFolderDataState() {
        override fun toString() = "Results(collectionFolderData=$collectionFolderData)"
    }
}
