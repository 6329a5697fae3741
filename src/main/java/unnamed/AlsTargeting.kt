package unnamed

/** The ad targeting that the targeting service (ALS) adds to an ad request. */
object AlsTargeting {
    /**
     * The keys a request carries once the service's targeting is in it: its client-side test
     * group and its behavioural segments ("bt").
     */
    val requiredKeys: Set<String> = setOf("als_test_clientside", "bt")
}
