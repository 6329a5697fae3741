package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where the poison pill's in-app update stands. Once an update has been downloaded the running
 * version must not go on: the app restarts into it.
 */
class UpdateStatusStore {
    val status = MutableStateFlow(Status.NONE)

    fun isUpdateRequired(): Boolean = status.value == Status.DOWNLOADED

    enum class Status { NONE, PENDING, DOWNLOADING, DOWNLOADED, CANCELED }
}
