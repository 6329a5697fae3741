/*
 * Receives JSON messages posted by a survey page in a WebView and acts on their type field.
 * postMessage parses each message into a generic map. It then calls view.l0, stores progress data
 * in view.c1, or sends response and completion events to UiUtils.lazyFactory with the survey read
 * from view.a1. Messages of any other type, or with no type, do nothing.
 */
package unnamed

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldalio.iterate.model.EventMessageTypes
import com.seldalio.iterate.model.InteractionEventResponseData
import com.seldalio.iterate.model.InteractionEventSurveyCompleteData
import com.seldalio.iterate.model.InteractionEventTypes
import com.seldalio.iterate.model.ProgressEventMessageData
import com.seldalio.iterate.model.Question
import com.seldalio.iterate.model.Response
import com.seldalio.iterate.model.ResponseEventMessageData
import com.seldalio.iterate.model.Survey

class SurveyMessageBridge(surveyView: com.seldalio.iterate.view.a) {
    private val surveyView = surveyView

    /**
     * WebView invokes this from its own background thread rather than the main thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val view = surveyView
        val surveyLazy = view.a1
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        val gson = Gson()
        // Malformed JSON makes Gson throw, and the exception leaves postMessage.
        val eventMessage: Map<String, Any?> = gson.fromJson(message, type)
        val messageType = eventMessage["type"]
        if (messageType == EventMessageTypes.CLOSE.value) {
            view.l0(false, false)
        } else if (messageType == EventMessageTypes.PROGRESS.value) {
            // The data map is written back to JSON and read again so Gson can build the typed
            // class from the generic map.
            view.c1 = gson.fromJson(
                gson.toJson(
                    eventMessage["data"]
                ), ProgressEventMessageData::class.java
            )
        } else if (messageType == EventMessageTypes.RESPONSE.value) {
            // If data is missing, toJson gives the text null, fromJson returns null and the
            // non-null declaration throws NullPointerException.
            val responseEventMessageData: ResponseEventMessageData =
                gson.fromJson<ResponseEventMessageData>(
                    gson.toJson(eventMessage["data"]),
                    ResponseEventMessageData::class.java
                )
            // Read before the null checks, so view.a1.value is accessed even when the event is
            // then dropped.
            val survey: Survey = surveyLazy.value
            val response: Response? = responseEventMessageData.response
            val question: Question? = responseEventMessageData.question
            // Both response and question are needed; with either missing, nothing is sent.
            if (response != null && question != null) {
                val lazyFactory = UiUtils.lazyFactory
                // With no factory set, the event is dropped.
                if (lazyFactory != null) {
                    lazyFactory.invoke(
                        InteractionEventTypes.RESPONSE,
                        InteractionEventResponseData(response, question, survey)
                    )
                }
            }
        } else if (messageType == EventMessageTypes.SURVEY_COMPLETE.value) {
            val survey: Survey = surveyLazy.value
            val lazyFactory = UiUtils.lazyFactory
            if (lazyFactory != null) {
                lazyFactory.invoke(
                    InteractionEventTypes.SURVEY_COMPLETE,
                    InteractionEventSurveyCompleteData(survey)
                )
            }
        }
    }
}
