/*
 * Holds application configuration settings as public mutable fields, which stay null or false
 * until a caller assigns them, and gives the holder value semantics. equals and hashCode both go
 * through the same eight fields in declaration order, so two holders that compare equal also hash
 * equally. toString lists those same fields plus a fixed graphQlEnvironment=null entry.
 */
package unnamed

import android.app.Application

class AppConfigBuilder {
    @JvmField
    var application: Application? = null
    @JvmField
    var appType: String? = null
    @JvmField
    var appVersion: String? = null
    @JvmField
    var keystoreResource: Int? = null
    @JvmField
    var alphaRndr: String? = null
    @JvmField
    var betaRndr: String? = null
    @JvmField
    var gammaRndr: String? = null
    @JvmField
    var allowNonProductionEnvironments = false

    /**
     * Two holders are equal only when the other object is this same class and all eight fields
     * match by ==, where two nulls count as equal; any other object gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AppConfigBuilder) {
                if (application == other.application && appType == other.appType && appVersion == other.appVersion
                        && keystoreResource == other.keystoreResource && alphaRndr == other.alphaRndr
                        && betaRndr == other.betaRndr && gammaRndr == other.gammaRndr
                        && allowNonProductionEnvironments == other.allowNonProductionEnvironments) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // With every field null and the flag false, each step adds 0 before multiplying, so result
        // stays 0 and the return value is Boolean.hashCode(false), which is 1237.
        var result = (application?.hashCode() ?: 0) * 31
        result = (result + (appType?.hashCode() ?: 0)) * 31
        // the extra factor of 31 accounts for the always-null graphQlEnvironment
        result = (result + (appVersion?.hashCode() ?: 0)) * 961
        result = (result + (keystoreResource?.hashCode() ?: 0)) * 31
        result = (result + (alphaRndr?.hashCode() ?: 0)) * 31
        result = (result + (betaRndr?.hashCode() ?: 0)) * 31
        result = (result + (gammaRndr?.hashCode() ?: 0)) * 31
        return java.lang.Boolean.hashCode(allowNonProductionEnvironments) + result
    }

    override fun toString(): String {
        // graphQlEnvironment=null is fixed text with no field behind it, matching the extra factor
        // in hashCode.
        return "Builder(application=" + application + ", appType=" + appType + ", appVersion=" + appVersion + ", graphQlEnvironment=null, keystoreResource=" + keystoreResource + ", alphaRndr=" + alphaRndr + ", betaRndr=" + betaRndr + ", gammaRndr=" + gammaRndr + ", allowNonProductionEnvironments=" + allowNonProductionEnvironments + ")"
    }
}
