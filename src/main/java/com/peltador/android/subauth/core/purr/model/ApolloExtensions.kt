/*
 * Maps the GraphQL privacy-preference types into this package's model types, one field at a time.
 * Each enum mapping covers the constants it lists and throws PurrResponseParserException for any
 * other constant. So converting an OnUserPrivacyPreferenceV2 fails as a whole if its name, kind or
 * value is not one of those constants.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException
import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue
import unnamed.OnUserPrivacyPreferenceV2

/**
 * Identity mapping, so string fields use the same toModel() call as the enum fields.
 */
internal fun String.toModel(): String = this

/**
 * Any UserPrivacyPrefsName other than CCPA, GDPR or NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED goes to
 * the else branch and throws.
 */
@Throws(PurrResponseParserException::class)
internal fun UserPrivacyPrefsName.toModel(): UserPrivacyPreferenceName =
    when (this) {
        UserPrivacyPrefsName.CCPA -> UserPrivacyPreferenceName.CCPA
        UserPrivacyPrefsName.GDPR -> UserPrivacyPreferenceName.GDPR
        UserPrivacyPrefsName.NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED ->
            UserPrivacyPreferenceName.NYT_PRIVACY_SELL_AND_SERVICE_VERSIONED
        else -> throw PurrResponseParserException("Can't convert unknown value=$this")
    }

@Throws(PurrResponseParserException::class)
internal fun UserPrivacyPrefsValue.toModel(): UserPrivacyPreferenceValue =
    when (this) {
        UserPrivacyPrefsValue.OPT_IN -> UserPrivacyPreferenceValue.OPT_IN
        UserPrivacyPrefsValue.OPT_OUT -> UserPrivacyPreferenceValue.OPT_OUT
        else -> throw PurrResponseParserException("Can't convert unknown value=$this")
    }

@Throws(PurrResponseParserException::class)
internal fun UserPrivacyPrefsKind.toModel(): UserPrivacyPreferenceKind =
    when (this) {
        UserPrivacyPrefsKind.AGENT -> UserPrivacyPreferenceKind.AGENT
        UserPrivacyPrefsKind.REGI -> UserPrivacyPreferenceKind.REGI
        else -> throw PurrResponseParserException("Can't convert unknown value=$this")
    }

/**
 * A null variant stays null. Name, kind and value are converted in that order, so the first
 * unrecognized one throws.
 */
@Throws(PurrResponseParserException::class)
internal fun OnUserPrivacyPreferenceV2.toModel(): UserPrivacyPreference =
    UserPrivacyPreference(
        name.toModel(),
        kind.toModel(),
        value.toModel(),
        variant?.toModel()
    )
