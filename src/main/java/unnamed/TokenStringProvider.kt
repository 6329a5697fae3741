package unnamed

/** The device's push token as a string, or null when none can be had (see FcmTokenStringProvider). */
interface TokenStringProvider {
    suspend fun invoke(): String?
}
