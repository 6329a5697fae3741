package unnamed

/** A headline with its subheadline, above the cooking offer or, with forAda, above the Ada offer. */
data class HeaderBlock(
    val headerText: String,
    val subHeader: String,
    val forAda: Boolean,
) : AdapterItem()
