/*
 * Holds the login flow's dependencies as field-injected lateinit properties. Call inject with a
 * LoginComponent before reading any field, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.peltador.android.subauth.login

import com.peltador.android.subauth.ECommDAO
import javax.inject.Inject
import unnamed.ECommConfig
import unnamed.ErrorFetcher
import unnamed.ExceptionLogger
import unnamed.FeedbackCallback
import unnamed.LoginComponent
import unnamed.Presenter

class LoginInjectables {

    @Inject
    lateinit var feedbackCallback: FeedbackCallback

    @Inject
    lateinit var eCommConfig: ECommConfig

    @Inject
    lateinit var eCommDAO: ECommDAO

    @Inject
    lateinit var errorFetcher: ErrorFetcher

    @Inject
    lateinit var exceptionLogger: ExceptionLogger

    @Inject
    lateinit var presenter: Presenter

    fun inject(component: LoginComponent) {
        component.inject(this)
    }
}
