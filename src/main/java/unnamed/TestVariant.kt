package unnamed

/** One variant of the A/B test that [spec] describes. */
interface TestVariant<S> {
    val spec: S

    fun getVariantName(): String
}
