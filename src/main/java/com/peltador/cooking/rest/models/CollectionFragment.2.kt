package com.peltador.cooking.rest.models

/**
 * False only for "super_collection"; any other type value, even an unknown one, counts as
 * supported.
 */
fun CollectionFragment.isSupported() = type != "super_collection"
