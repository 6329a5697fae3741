package unnamed

/**
 * The TCF vendors of the current notice, as PURR's directives give it, with the device's TC string: what the consent
 * card counts and the consent page starts from.
 */
class TcfVendors(private val purrManager: PurrManager, private val tcfDataStore: TcfDataStore) {
    fun vendorCount(): Int = purrManager.currentPrivacyConfiguration().getVendorCount()

    fun getTcfConsent(): TcfConsent = TcfConsent(tcfDataStore.getCurrentPrivacy().tcfString, vendorCount())

    data class TcfConsent(val tcfString: String?, val vendorCount: Int)
}
