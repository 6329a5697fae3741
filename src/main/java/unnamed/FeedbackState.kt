package unnamed

import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import com.peltador.cooking.search.FeedbackStatus

/** The verdict given on a search's feedback token and its submission's status. */
data class FeedbackState(val verdict: FeedbackVerdict, val status: FeedbackStatus)
