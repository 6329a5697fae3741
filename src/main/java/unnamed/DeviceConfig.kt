/*
 * Holds the app and device identity values and builds an HTTP user agent from two of them.
 * Equality compares all nine constructor values. hashCode and toString also include three extra
 * slots: deviceType is fixed as empty, and deviceId and clientId are fixed as null.
 */
package unnamed

class DeviceConfig(
    val appType: String, val appVersion: String, val osVersion: String,
    val deviceModel: String, val buildType: String, val appHeaderValue: String,
    val agentId: String, val appVersionCode: String, val fcmTokenValue: (String) -> Unit
) {
    /**
     * Built once at construction, for example agentId "x" and appVersion "2.0" give "okhttp/5.1.0
     * x/2.0".
     */
    val userAgent = "okhttp/5.1.0 $agentId/$appVersion"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceConfig) return false
        // fcmTokenValue is a lambda, and lambda instances usually compare by identity, so two
        // configs holding separate but identical callbacks are normally unequal.
        return appType == other.appType && appVersion == other.appVersion && osVersion == other.osVersion &&
            deviceModel == other.deviceModel && buildType == other.buildType &&
            appHeaderValue == other.appHeaderValue && agentId == other.agentId &&
            appVersionCode == other.appVersionCode && fcmTokenValue == other.fcmTokenValue
    }

    /**
     * The bare multiplications by 31 mark the fixed slots, which add nothing to the hash but keep
     * each real field in its position of the chain.
     */
    override fun hashCode(): Int {
        var result = appType.hashCode()
        result = result * 31 + appVersion.hashCode()
        result = result * 31 + osVersion.hashCode()
        // deviceType is always empty and hashes to 0
        result = result * 31
        result = result * 31 + deviceModel.hashCode()
        result = result * 31 + buildType.hashCode()
        // deviceId is always null
        result = result * 31
        result = result * 31 + appHeaderValue.hashCode()
        result = result * 31 + agentId.hashCode()
        // clientId is always null
        result = result * 31
        result = result * 31 + appVersionCode.hashCode()
        result = result * 31 + fcmTokenValue.hashCode()
        return result
    }

    override fun toString(): String =
        "DeviceConfig(appType=$appType, appVersion=$appVersion, osVersion=$osVersion, deviceType=, deviceModel=$deviceModel, buildType=$buildType, deviceId=null, appHeaderValue=$appHeaderValue, agentId=$agentId, clientId=null, appVersionCode=$appVersionCode, fcmTokenValue=$fcmTokenValue)"
}
