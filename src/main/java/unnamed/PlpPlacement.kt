package unnamed

/**
 * The regions of the paywall list that PlpScrollListener reports, with the label each is logged
 * under (PaywallLandingSetup.PaywallTracking.PlpPlacement's labels).
 */
enum class PlpPlacement(val label: String) {
    TOP("top plp cooking"),
    MIDDLE("middle plp cooking"),
    BOTTOM("bottom plp cooking"),
}
