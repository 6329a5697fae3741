/*
 * A Gson-parsed entry that pairs a name and numeric id with its count.
 */
package com.peltador.cooking.rest.models

data class Term(
    val count: Int,
    val name: String,
    val id: Int
)
