/*
 * Holds a single topNoteSigner string as a plain data holder.
 */
package com.peltador.cooking.rest.modelsLegacy

data class TopNoteSignerLegacy(
    val topNoteSigner: String
)
