package unnamed

/** The subauth side that serves the privacy configuration (PurrSubAuthManager); its privacy store keeps the TCF data. */
interface SubAuthSource {
    val privacyStore: TcfDataStore
}
