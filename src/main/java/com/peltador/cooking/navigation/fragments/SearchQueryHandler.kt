/*
 * Passes each search query straight to the franchise view model's updateQuery, as a plain String
 * callback.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.features.franchise.viewmodel.FranchiseViewModel

class SearchQueryHandler(val receiver: FranchiseViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        receiver.updateQuery(query)
    }
}
