package com.peltador.cooking.common.models

/**
 * Provides the agent IDs used by various services.
 */
interface AgentIdProvider {
  /**
   * Each ID is nullable, so callers must handle a missing value.
   */
  suspend fun getAgentIdForDatadog(): String?
  suspend fun getAgentIdForET2(): String?
  suspend fun getAgentIdForIterate(): String?
  suspend fun getAgentIdForMessaging(): String?
}
