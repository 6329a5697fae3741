/*
 * Contract for sending a verdict for an ID, either as a new submission or as an update.
 */
package unnamed

import com.peltador.cooking.schema.domain.model.FeedbackVerdict

interface FeedbackSubmitter {
    suspend fun submitVerdict(id: String, verdict: FeedbackVerdict): Any?
    suspend fun updateVerdict(id: String, verdict: FeedbackVerdict): Any?
}
