/*
 * Pairs a collection id with a save or unsave request, which can be derived from the view-model
 * save status.
 */
package com.peltador.cooking.models

data class CollectionSaveOperation(
    val collectionId: String,
    val operation: Operation
) {
    enum class Operation {
        SAVE,
        UNSAVE;

        companion object {
            /**
             * UNKNOWN has no matching operation and throws IllegalStateException, so callers must
             * filter it out first.
             */
            fun fromSaveStatus(saveStatusViewModelCollection: SaveStatusViewModelCollection): Operation =
                when (saveStatusViewModelCollection) {
                    SaveStatusViewModelCollection.SAVED -> SAVE
                    SaveStatusViewModelCollection.UNSAVED -> UNSAVE
                    else -> throw IllegalStateException("Cannot create save operation for $saveStatusViewModelCollection")
                }
        }
    }
}
