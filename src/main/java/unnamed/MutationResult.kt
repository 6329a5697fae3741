package unnamed

/** How the server answered a user-state mutation (UserStateGraphqlDataSource.mutate). */
sealed class MutationResult {
    object Success : MutationResult()

    data class Failure(val message: String?, val cause: Throwable?) : MutationResult()
}

/** A mutation's payload: whether it changed the interaction, and its errors as (type name, message). */
interface MutationPayload {
    val success: Boolean
    val errors: List<Pair<String, String>>
}
