/*
 * Enumerates the failure kinds the inspiration tab can report.
 */
package com.peltador.cooking.features.inspiration.viewmodel

enum class InspirationTabErrorType {
    REQUEST_ERROR, NO_VIDEOS, NETWORK_ERROR, NO_REGI_INFO
}
