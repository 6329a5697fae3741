/*
 * Holds agreement text, its body list and an optional returning-commenter body.
 */
package unnamed

data class AgreementTermsData(
    val body: ArrayList<*>,
    val returningCommenterBody: List<String>?,
    val agreementText: String,
)
