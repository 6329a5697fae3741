package com.peltador.android.subauth.core.database.userdata.subscription

/** The entitlement a subscription purchase grants, under the name the server gives it. */
enum class UserSubscriptionEntitlement(val rawValue: String) {
    Primary("CKG"),
}
