package com.peltador.cooking

/**
 * Keys of the outside services. No real key is kept here: each value is a placeholder for this
 * machine's stand-ins.
 */
enum class Secrets(private val secret: String) {
    STATSIG_CLIENT_KEY("client-local"),
    COOKING_API_HEADER_NAME("X-Cooking-Api-Key"),
    COOKING_API_HEADER_VALUE("local"),
    DATADOG_PRD("pub-local"),
    DATADOME_KEY("local"),
    ITERATE_API_KEY("local"),
    APPSFLYER_KEY("local"),
    BRANDMETRICS_CUSTOMER_ID("local"),
    ;

    fun value(): String = secret
}
