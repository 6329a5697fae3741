/*
 * Holds the input for updating one user privacy setting, with userIdentifier fixed to
 * Optional.Absent in every instance.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue

data class UpdateUserPrivacyPrefsInputV2(
  val settingName: UserPrivacyPrefsName,
  val newValue: UserPrivacyPrefsValue,
  val sourceName: String,
  val agentPrefs: ArrayList<*>,
  val platformDoNotTrackIsOn: Boolean,
  val version: Optional<String>,
) {
  /**
   * Declared in the body, so the generated equals and copy leave it out, and since it is always
   * Absent, equality is unaffected.
   */
  val userIdentifier: Optional<UserIdentifier> = Optional.Absent

  /**
   * Folds userIdentifier and then each constructor property in order, multiplying by 31 at each
   * step.
   */
  override fun hashCode(): Int {
    var result = userIdentifier.hashCode()
    result = 31 * result + settingName.hashCode()
    result = 31 * result + newValue.hashCode()
    result = 31 * result + sourceName.hashCode()
    result = 31 * result + agentPrefs.hashCode()
    result = 31 * result + platformDoNotTrackIsOn.hashCode()
    result = 31 * result + version.hashCode()
    return result
  }

  override fun toString(): String {
    return "UpdateUserPrivacyPrefsInputV2(userIdentifier=$userIdentifier, settingName=$settingName, newValue=$newValue, sourceName=$sourceName, agentPrefs=$agentPrefs, platformDoNotTrackIsOn=$platformDoNotTrackIsOn, version=$version)"
  }
}
