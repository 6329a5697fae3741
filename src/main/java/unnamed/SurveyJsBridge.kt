/*
 * Receives JSON messages posted from a survey web page and routes them by their type field. Close
 * messages call n0 on the view, progress messages replace its c1 with parsed data, and response
 * and completion messages go to Utils2.interactionCallback together with the current survey.
 * Messages of any other type are ignored.
 */
package unnamed

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.seldalio.iterate.model.EventMessageTypes
import com.seldalio.iterate.model.InteractionEventResponseData
import com.seldalio.iterate.model.InteractionEventSurveyCompleteData
import com.seldalio.iterate.model.InteractionEventTypes
import com.seldalio.iterate.model.ProgressEventMessageData
import com.seldalio.iterate.model.ResponseEventMessageData
import com.seldalio.iterate.model.Survey
import com.seldalio.iterate.view.`SurveyView$onMessage$messageMap$1`

class SurveyJsBridge(@JvmField val surveyView: com.seldalio.iterate.view.a) {

    @JavascriptInterface
    fun postMessage(message: String) {
        val view = surveyView
        val surveyState = view.a1
        val gson = Gson()
        // The whole message is parsed as a string-keyed map; its data field is then serialized
        // back to JSON with Gson and parsed again into the typed class for that message type.
        val messageMap = gson.fromJson<Map<String, Any?>>(message, `SurveyView$onMessage$messageMap$1`().type)
        val type = messageMap["type"]
        if (type == EventMessageTypes.CLOSE.value) {
            view.n0(false, false)
            return
        }
        if (type == EventMessageTypes.PROGRESS.value) {
            view.c1 = gson.fromJson(gson.toJson(messageMap["data"]), ProgressEventMessageData::class.java)
            return
        }
        if (type == EventMessageTypes.RESPONSE.value) {
            val data = gson.fromJson(gson.toJson(messageMap["data"]), ResponseEventMessageData::class.java)
            // The survey state must hold a Survey here, or the cast fails. A response that lacks
            // its response or question, or arrives while no callback is set, is dropped.
            val survey = surveyState.value as Survey
            val response = data.response
            val question = data.question
            if (response != null && question != null) {
                val callback = Utils2.interactionCallback
                if (callback != null) {
                    callback.invoke(
                        InteractionEventTypes.RESPONSE,
                        InteractionEventResponseData(response, question, survey)
                    )
                    return
                }
            }
        } else if (type == EventMessageTypes.SURVEY_COMPLETE.value) {
            val survey = surveyState.value as Survey
            val callback = Utils2.interactionCallback
            if (callback != null) {
                callback.invoke(InteractionEventTypes.SURVEY_COMPLETE, InteractionEventSurveyCompleteData(survey))
            }
        }
    }
}
