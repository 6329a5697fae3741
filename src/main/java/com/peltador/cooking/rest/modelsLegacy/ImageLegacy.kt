/*
 * Pairs an optional caption and credit with a list of image crops.
 */
package com.peltador.cooking.rest.modelsLegacy

data class ImageLegacy(
        val caption: String?,
        val credit: String?,
        val crops: List<CropLegacy>
)
