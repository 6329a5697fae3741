/*
 * Passes each count it is invoked with to onNext of the held subject.
 */
package com.peltador.cooking.presenters

import unnamed.Function1Callback

internal class SetupRxCountPusher(private val subject: io.reactivex.subjects.a<Int>) : Function1Callback<Int, Unit> {
    override fun invoke(p1: Int) = subject.onNext(p1)

}
