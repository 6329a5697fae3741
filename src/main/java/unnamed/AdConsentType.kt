/*
 * Models ad consent kinds as four singletons with fixed names, plus a TCF case whose name is given
 * by the caller and which carries a TCF string.
 */
package unnamed

abstract class AdConsentType(
    open val name: String,
) {
    object Full : AdConsentType("full")

    object Ltd : AdConsentType("ltd")

    object Npa : AdConsentType("npa")

    object Rdp : AdConsentType("rdp")

    data class TCF(
        override val name: String,
        val tcfString: String,
    ) : AdConsentType(name)
}
