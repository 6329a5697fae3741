/*
 * Declares a suspending call, annotated as a POST to /track, that sends the events as the JSON
 * body.
 */
package unnamed

import com.peltador.android.eventtracker.model.Event

interface EventTrackingApi {

    @PostRequest("/track")
    suspend fun trackEvents(@JsonBody events: Array<Event>): Response2<String>
}
