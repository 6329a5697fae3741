/*
 * Turns a save operation and its previous saved state into a Single from the fragment's presenter,
 * or null when the fragment has no presenter.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.common.models.RecipeSaveOperationWithOldStatus
import com.peltador.cooking.common.models.Saved
import io.reactivex.Single

class SaveOperationMapper(private val fragment: SearchResultsFragment) : Function1<RecipeSaveOperationWithOldStatus,
        Single<Saved>?> {
    override fun invoke(action: RecipeSaveOperationWithOldStatus): Single<Saved>? {
        val (saveOperation, oldIsSaved) = action
        return fragment.presenter?.applySaveOperation(saveOperation)
                    ?.observeOn(fragment.mainThreadScheduler)
                    ?.doOnError { e ->
                        fragment.presenter?.onSaveError(e)
                        fragment.onSavedChanged(oldIsSaved)
                    }
                    ?.onErrorReturnItem(oldIsSaved)
    }
}
