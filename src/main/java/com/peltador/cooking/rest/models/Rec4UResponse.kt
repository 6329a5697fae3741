/*
 * Wrapper holding the recommendation list built by Rec4USerializer.
 */
package com.peltador.cooking.rest.models

data class Rec4UResponse(val recommendations: List<Rec4UCollectable>)
