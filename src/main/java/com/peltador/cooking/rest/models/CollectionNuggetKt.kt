/*
 * A collection nugget counts as supported unless its type is exactly super_collection.
 */
package com.peltador.cooking.rest.models

fun CollectionNugget.isSupported(): Boolean = type != "super_collection"
