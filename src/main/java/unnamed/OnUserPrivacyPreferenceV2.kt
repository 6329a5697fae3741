/*
 * Privacy preference entry, carried as a legacy asset body, with its name, kind and value and an
 * optional version string.
 */
package unnamed

import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue

data class OnUserPrivacyPreferenceV2(
    val name: UserPrivacyPrefsName,
    val kind: UserPrivacyPrefsKind,
    val value: UserPrivacyPrefsValue,
    val version: String?,
): LegacyAssetBody
