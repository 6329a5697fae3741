package com.peltador.cooking.features.share.sharing.usecase.instagram.data

/** A subscriber shares gift links; a registered user without a subscription shares the plain url. */
enum class GiftStatus {
    SUBSCRIBER,
    REGI,
}
