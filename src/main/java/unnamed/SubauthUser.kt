package unnamed

/** The logged-in subauth user, as the account delete use case reaches it. */
interface SubauthUser {
    /** Asks the server to delete the logged-in account; on success the session ends. */
    suspend fun deleteAccount(): AccountDeletionResult
}
