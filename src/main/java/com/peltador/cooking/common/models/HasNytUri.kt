package com.peltador.cooking.common.models

/** A screen that shows one Cooking content resource and names it by its uri. */
interface HasNytUri<T : CookingUri> {
    fun nytUri(): T
}
