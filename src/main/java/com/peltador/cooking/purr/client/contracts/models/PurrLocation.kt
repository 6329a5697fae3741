/*
 * Location choices, each with a private label plus region and country codes that NO_OVERRIDE
 * leaves null.
 */
package com.peltador.cooking.purr.client.contracts.models

enum class PurrLocation(
  private val label: String?,
  val region: String?,
  val country: String?
) {
  NO_OVERRIDE("Not Overriden", null, null),
  CALIFORNIA("California", "CA", "US"),
  EUROPE("Europe", "IDF", "FR"),
  NEW_YORK("New York", "NY", "US")
}
