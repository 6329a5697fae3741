/*
 * A two-state flag, CHECKED or UNCHECKED, that carries no other data.
 */
package com.peltador.cooking.purr.client

enum class EmailMarketingUIConfig {
  CHECKED,
  UNCHECKED;
}
