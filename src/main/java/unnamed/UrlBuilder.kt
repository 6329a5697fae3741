package unnamed

/** A page's ad request: the ad unit path its slots load from, and its custom targeting values. */
class UrlBuilder(var adUnitPath: String) {
    val parameters: MutableMap<String, String> = LinkedHashMap()

    /** Sets the targeting value under key; with replace false, a value already set stays. */
    fun putParameter(key: String, value: String, replace: Boolean) {
        if (replace || key !in parameters) {
            parameters[key] = value
        }
    }
}
