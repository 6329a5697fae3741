package unnamed

import com.peltador.cooking.activity.launchpad.HeadlineUrgencyMessage
import java.time.Instant

/** True while the current UTC epoch second lies in the message's window, both ends included. */
fun HeadlineUrgencyMessage.isValid(): Boolean = Instant.now().epochSecond in startTimeInterval..endTimeInterval
