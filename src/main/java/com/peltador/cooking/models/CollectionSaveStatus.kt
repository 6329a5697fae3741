/*
 * Records a collection's saved state as a three-valued Status that adds UNKNOWN to saved and
 * unsaved. It converts into that Status from a Boolean, an Operation or a nullable view-model
 * status. Conversion from an operation never yields UNKNOWN, while the view-model path yields it
 * for UNKNOWN and for null.
 */
package com.peltador.cooking.models

data class CollectionSaveStatus(
    val collectionId: String,
    val saved: Status
) {
    /**
     * A Boolean can only produce SAVED or UNSAVED, never UNKNOWN.
     */
    constructor(collectionId: String, saved: Boolean) :
        this(collectionId, Status.fromBoolean(saved))

    enum class Status {
        SAVED,
        UNSAVED,
        UNKNOWN;

        companion object {
            fun fromBoolean(saved: Boolean): Status =
                if (saved) SAVED else UNSAVED

            fun fromOperation(operation: CollectionSaveOperation.Operation): Status {
                return when (operation) {
                    CollectionSaveOperation.Operation.SAVE -> SAVED
                    CollectionSaveOperation.Operation.UNSAVE -> UNSAVED
                }
            }

            fun fromViewModel(saveStatusViewModelCollection: SaveStatusViewModelCollection?): Status =
                when (saveStatusViewModelCollection) {
                    SaveStatusViewModelCollection.SAVED -> SAVED
                    SaveStatusViewModelCollection.UNSAVED -> UNSAVED
                    else -> UNKNOWN
                }
        }
    }

    companion object {
        fun fromOperation(collectionSaveOperation: CollectionSaveOperation): CollectionSaveStatus =
            CollectionSaveStatus(collectionSaveOperation.collectionId, Status.fromOperation(collectionSaveOperation.operation))
    }
}
