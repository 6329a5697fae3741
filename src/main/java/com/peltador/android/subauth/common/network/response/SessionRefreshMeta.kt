package com.peltador.android.subauth.common.network.response

import unnamed.JsonModel

/**
 * errors is null both when the key is absent and when its value is JSON null.
 */
@JsonModel(generateAdapter = true)
internal data class SessionRefreshMeta(val errors: List<SessionRefreshError>?)
