/*
 * Holds an image's optional caption and credit plus its list of crops.
 */
package com.peltador.cooking.rest.models

data class Image(val caption: String?, val credit: String?, val crops: List<Crop>)
