/*
 * Maps purr model preferences to the Apollo-generated GraphQL input types. Each PrivacyPref
 * becomes a UserPrivacyDirectivesParam whose action string must match a known UserPreferenceAction
 * raw value.
 */
package com.peltador.android.compliance.purr.model

import com.apollographql.apollo.api.Input
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import type.UserPreferenceAction
import type.UserPrivacyDirectivesParam
import type.UserPrivacyPreferenceValue

/**
 * Only one raw value is recognized. Any other string throws IllegalArgumentException, which
 * propagates out of PrivacyPref.toApollo and the list variant.
 */
fun getUserPreferenceActionFromString(action: String) = when (action) {
    UserPreferenceAction.NYT_SELL_PERSONAL_INFORMATION_CCPA.rawValue -> UserPreferenceAction.NYT_SELL_PERSONAL_INFORMATION_CCPA
    else -> throw IllegalArgumentException("Unknown purr action $action")
}

fun List<PrivacyPref>.toApollo(): List<UserPrivacyDirectivesParam> = map(PrivacyPref::toApollo)

fun PrivacyPref.toApollo(): UserPrivacyDirectivesParam {
    val action2 = getUserPreferenceActionFromString(action)
    val valueStoredByNyt2 = Input.fromNullable(valueStoredByNyt?.toApollo()) // optional
    val valueLocalToAgent2 = Input.fromNullable(valueLocalToAgent?.toApollo()) // optional

    // The constructor takes the local value before the stored one, the reverse of the order in
    // which they are built above.
    return UserPrivacyDirectivesParam(action2, valueLocalToAgent2, valueStoredByNyt2)
}

fun PurrPrivacyPreferenceValue.toApollo(): UserPrivacyPreferenceValue = when (this) {
    PurrPrivacyPreferenceValue.OPT_IN -> UserPrivacyPreferenceValue.OPT_IN
    PurrPrivacyPreferenceValue.OPT_OUT -> UserPrivacyPreferenceValue.OPT_OUT
}

/**
 * Two enums share the name UserPrivacyPreferenceValue, so the model one is written fully qualified
 * to keep it apart from the imported Apollo type.
 */
fun com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue.toApollo(): UserPrivacyPreferenceValue =
    when (this) {
        com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue.OPT_IN -> UserPrivacyPreferenceValue.OPT_IN
        com.peltador.android.compliance.purr.model.UserPrivacyPreferenceValue.OPT_OUT -> UserPrivacyPreferenceValue.OPT_OUT
    }
