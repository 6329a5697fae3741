/*
 * Holds a message log source and a saved-state holder; declares no behaviour beyond
 * CloseableRegistry.
 */
package unnamed

import com.peltador.cooking.features.usm.MessageLogSource

class UsmViewModel(
    val usmRepository: MessageLogSource,
    val savedState: ChannelFlowHolder,
) : CloseableRegistry() {

}
