/*
 * Runs one of several fixed tasks from a single Runnable, chosen by kind. It casts owner and
 * payload to the types that branch needs. The tasks are: passing credential errors to callbacks,
 * handing a session id string to a core feature, passing an operation to a fragment controller,
 * applying a playback update to a player, showing the soft keyboard, and passing a Runnable to a
 * helper. If kind and the objects' types do not match, the casts throw ClassCastException.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.fragment.app.SpecialEffectsController

import com.appsflyer.internal.AFj1sSDK
import com.datadog.android.core.internal.DatadogCore

import java.util.Arrays
import java.util.UUID

class TaskRunnable3(val kind: Int, val owner: Any, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val res = owner as CreateDigitalCredentialController
                val exception = payload as CreateCredentialException?
                val completer = res.d()
                // A null payload is replaced with an unknown-error exception, so the callback
                // always receives an error.
                completer.onError(exception ?: CreateCredentialUnknownException("Unexpected configuration error"))
            }
            1 -> {
                val res = owner as CredentialProviderBeginSignInController
                // This cast is non-null, so a null payload throws here instead of reaching the
                // callback.
                val exception = payload as GetCredentialException
                val completer = res.e()
                completer.onError(exception)
            }
            2 -> {
                val res = owner as CredentialProviderCreatePublicKeyCredentialController
                val exception = payload as Throwable
                // A null callback fails the same way a lateinit read would.
                val completer = res.f
                    ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                // Only the throwable's message is carried into the DOM exception, not the
                // throwable itself.
                val domError = CreatePublicKeyCredentialDomException(
                    CredentialTypeException(1),
                    exception.message
                )
                completer.onError(domError)
            }
            3 -> {
                val core = owner as DatadogCore
                val sessionId = payload as UUID?
                val sessionString = if (sessionId != null) sessionId.toString() else null
                val coreFeature = core.B()
                coreFeature.n.d(sessionString)
            }
            4 -> {
                val controller = owner as androidx.fragment.app.b
                val operation = payload as SpecialEffectsController.Operation
                controller.a(operation)
            }
            5 -> {
                val player = owner as androidx.media3.exoplayer.e
                val eventObj = payload as androidx.media3.exoplayer.g.d
                val previous = player.H
                // Each update subtracts its count from H, and the rest runs only once H reaches
                // zero. For example, with H = 3 and c = 2, H becomes 1 and the method returns; a
                // later update with c = 1 brings H to 0 and is then applied.
                player.H = previous - eventObj.c
                val newPending = player.H
                // J stays set across updates that return early and is cleared only at the end, so
                // a discontinuity from an earlier update still takes effect.
                if (eventObj.d) {
                    player.I = eventObj.e
                    player.J = true
                }
                if (newPending != 0) {
                    return
                }
                val timeline = eventObj.b.timeline
                // Going from a non-empty timeline to an empty one resets j0 to -1 and k0 to 0.
                if (!player.i0.timeline.isEmpty() && timeline.isEmpty()) {
                    player.j0 = -1
                    player.k0 = 0L
                }
                if (!timeline.isEmpty()) {
                    val flatTimeline = (timeline as CompositeTimeline).childTimelines
                    val timelineList = Arrays.asList(*flatTimeline)
                    // The number of child timelines must equal the size of o; then item i receives
                    // child timeline i.
                    SharedHelpers.checkState(timelineList.size == player.o.size)
                    for (i in 0 until timelineList.size) {
                        val queueItem = player.o[i] as androidx.media3.exoplayer.e.d
                        queueItem.b = timelineList[i]
                    }
                }
                // A discontinuity is only reported when the period or position actually changed.
                val positionDiscontinuity: Boolean
                val expectedPlaybackUs = if (player.J) {
                    val sameId = eventObj.b.periodId == player.i0.periodId && eventObj.b.requestedPositionUs == player.i0.positionUs
                    positionDiscontinuity = !sameId
                    if (positionDiscontinuity) {
                        // For an empty timeline or an ad period, the requested position is used as
                        // is. Otherwise it is shifted into window time, so with positionInWindowUs
                        // = 1,000,000 and a requested 500,000 the result is 1,500,000.
                        if (timeline.isEmpty() || eventObj.b.periodId.isAd()) {
                            eventObj.b.requestedPositionUs
                        } else {
                            val base = eventObj.b
                            val periodId = base.periodId
                            val offset = base.requestedPositionUs
                            val periodIndex = periodId.periodUid
                            val period = player.n
                            // getPeriodByUid fills the shared period object n in place, and that
                            // object is read on the next line.
                            timeline.getPeriodByUid(periodIndex, period)
                            period.positionInWindowUs + offset
                        }
                    } else {
                        -9223372036854775807L
                    }
                } else {
                    positionDiscontinuity = false
                    -9223372036854775807L
                }
                // J is cleared before D0 is called, so the next batch starts with no pending
                // discontinuity.
                player.J = false
                player.D0(eventObj.b, 1, positionDiscontinuity, player.I, expectedPlaybackUs, -1, false)
            }
            6 -> {
                val view = owner as EditText
                val imm = payload as InputMethodManager
                val focused = view.requestFocus()
                // The keyboard is requested only if the view took focus; flag 1 is SHOW_IMPLICIT.
                if (focused) {
                    imm.showSoftInput(view, 1)
                }
            }
            else -> {
                // Any kind other than 0 to 6 falls through to this branch.
                val helper = owner as AFj1sSDK
                val block = payload as Runnable
                AFj1sSDK.b(helper, block)
            }
        }
    }
}
