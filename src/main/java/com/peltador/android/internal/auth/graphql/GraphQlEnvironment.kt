package com.peltador.android.internal.auth.graphql

import android.content.res.Resources
import com.peltador.cooking.R

/**
 * The GraphQL gateways the app can talk to: the label shown in the developer settings and the
 * server URL, both as string resources.
 */
enum class GraphQlEnvironment(val labelRes: Int, val urlRes: Int) {
    PRODUCTION(R.string.graphql_env_production, R.string.graphql_url_production),
    STAGING(R.string.graphql_env_staging, R.string.graphql_url_staging);

    companion object {
        /** The environment whose label text equals [label], ignoring case; production otherwise. */
        @JvmStatic
        fun fromLabel(label: String, resources: Resources): GraphQlEnvironment =
            values().firstOrNull { resources.getString(it.labelRes).equals(label, ignoreCase = true) } ?: PRODUCTION
    }
}
