/*
 * A coroutine context element that runs blocks against a node coordinator.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

interface NodeCoroutineInterceptor : CoroutineContextElement {
    suspend fun runWithNode(node: NodeCoordinator, block: () -> Any?): Any?
}
