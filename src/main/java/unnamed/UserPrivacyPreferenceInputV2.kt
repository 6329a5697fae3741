/*
 * Groups a privacy preference's name, value and kind with a version, which is an OptionalValue
 * around a nullable Int.
 */
package unnamed

import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue

public data class UserPrivacyPreferenceInputV2(
	public val name: UserPrivacyPrefsName,
	public val value: UserPrivacyPrefsValue,
	public val kind: UserPrivacyPrefsKind,
	public val version: OptionalValue<Int?>,
)
