/*
 * Result of a preference update, carrying directives and preferences, either of which may be null.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceUpdateResult(val privacyDirectives: PrivacyDirectives?, val preferences: UserPrivacyPreference?)
