/*
 * Two-valued refresh status enum whose constants carry no fields or behavior.
 */
package com.peltador.cooking.restmodels.domain

enum class RefreshPageStatus { REFRESH_CAROUSEL, REFRESH_CATEGORIES }
