/*
 * Bundles the login screen's dependencies as lateinit fields that the activity component fills in
 * through inject. Each field may be read only after inject has run, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.peltador.android.ecomm.login

import com.peltador.android.ecomm.ECommDAO
import com.peltador.android.ecomm.data.exception.messages.ErrorMessageFetcher
import com.peltador.android.ecomm.data.models.ECommConfig
import com.peltador.android.ecomm.login.presenter.LoginActivityPresenter
import com.peltador.android.utils.FeedbackIntentCreator
import io.reactivex.subjects.BehaviorSubject
import unnamed.AppUser
import unnamed.EcommActivityComponent
import unnamed.ExceptionLogger

class LoginInjectables {

    lateinit var presenter: LoginActivityPresenter

    lateinit var feedbackIntentCreator: FeedbackIntentCreator

    lateinit var errorFetcher: ErrorMessageFetcher

    lateinit var userObservable: BehaviorSubject<AppUser>

    lateinit var eCommConfig: ECommConfig

    lateinit var exceptionLogger: ExceptionLogger

    lateinit var eCommDAO: ECommDAO

    /**
     * The component writes into this object's fields; nothing here checks that each was set.
     */
    fun inject(component: EcommActivityComponent) {
        component.inject(this)
    }
}
