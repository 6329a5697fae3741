/*
 * Passes each grocery-list status it receives to onNext of the subject given at construction;
 * nothing is filtered or transformed.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.presenters.RecipeScreenPresenter.GroceryListsStatus

import unnamed.Function1Callback

internal class SetupRxStatusPusher(private val subject: io.reactivex.subjects.a<GroceryListsStatus>) : Function1Callback<GroceryListsStatus, Unit> {
    override fun invoke(p1: GroceryListsStatus) = subject.onNext(p1)

}
