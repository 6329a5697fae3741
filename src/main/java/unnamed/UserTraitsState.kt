package unnamed

import com.peltador.cooking.iterate.IterateUserType

/**
 * The user traits that Iterate surveys are targeted by. A field stays null until its source has
 * answered.
 */
data class UserTraitsState(
    val userType: IterateUserType? = null,
    val userId: String? = null,
    val activeDays: Int? = null,
    val agentId: String? = null,
) {
    /** The traits that are known, by their survey names. */
    fun toMap(): Map<String, Any?> = listOf(
        "user_type" to userType?.name,
        "regi_id" to userId,
        "cooking_active_days_30_day" to activeDays,
        "agent_id" to agentId,
    ).filter { it.second != null }.toMap()

    companion object {
        val DEFAULT = UserTraitsState()
    }
}
