/*
 * Holds the latest CombinedStatus in a state flow exposed through StateFlowView and reports each
 * stored change to listeners. update applies a transform in a compare-and-set retry loop. merge
 * and resolve build the next CombinedStatus from a previous one, a props set and optional inserts.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.flow.MutableStateFlow

class StateStore {

    /**
     * Being copy-on-write, the list lets listeners be added or removed during a dispatch, and
     * those changes apply from the next one.
     */
    val listeners = CopyOnWriteArrayList<(CombinedStatus) -> Unit>()

    private val _state = MutableStateFlow<CombinedStatus?>(null)
    val state = StateFlowView(_state)

    /**
     * action may run several times if another caller changes the state between the read and
     * compareAndSet, so it should only compute a value.
     */
    fun update(action: (CombinedStatus?) -> CombinedStatus?) {
        var updated: CombinedStatus?
        do {
            val current = _state.value
            updated = action(current)
            // An unchanged state is neither stored again nor reported to listeners
            if (current == updated) return
        } while (!_state.compareAndSet(current, updated))
        // Listeners run on the calling thread after the swap, and only for a non-null result.
        updated?.let {
            listeners.forEach { l -> l(it) }
        }
    }

    companion object {
        /**
         * Missing previous fields count as IdleStatus.DEFAULT. start and end use props.primary as
         * the base props value, and primary uses it for both props arguments.
         */
        fun merge(
            prev: CombinedStatus?,
            props: StatusSet,
            inserts: StatusSet?
        ): CombinedStatus {
            return CombinedStatus(
                resolve(prev?.primary ?: IdleStatus.DEFAULT, props.primary, props.primary, inserts?.primary),
                resolve(prev?.start ?: IdleStatus.DEFAULT, props.primary, props.start, inserts?.start),
                resolve(prev?.end ?: IdleStatus.DEFAULT, props.primary, props.end, inserts?.end),
                props,
                inserts
            )
        }

        /**
         * Without an insert, the new value wins. A Pending base with Idle props and an Idle insert
         * gives the insert. A Pending base with a Pending insert keeps the base. A non-pending
         * base always takes the insert.
         */
        fun resolve(
            baseValue: Status,
            basePropsSize: Status,
            newSize: Status,
            insertSize: Status?
        ): Status {
            return when (insertSize) {
                null -> {
                    newSize
                }

                else -> {
                    when (baseValue) {
                        // A pending value only gives way once both sides settled, or on a failure
                        is PendingStatus -> when {
                            basePropsSize is IdleStatus && insertSize is IdleStatus -> {
                                insertSize
                            }

                            insertSize is FailedStatus -> {
                                insertSize
                            }

                            else -> {
                                baseValue
                            }
                        }

                        else -> {
                            insertSize
                        }
                    }
                }
            }
        }
    }

}
