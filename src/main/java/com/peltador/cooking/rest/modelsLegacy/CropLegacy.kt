/*
 * Image crop description with a required name and nullable url, width and height.
 */
package com.peltador.cooking.rest.modelsLegacy

data class CropLegacy(
    val height: Int?, val name: String,
    val url: String?, val width: Int?
)
