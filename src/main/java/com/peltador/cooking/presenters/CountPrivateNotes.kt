/*
 * Maps a list of private notes to its size, so an empty list gives 0.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.rest.models.PrivateNote

import unnamed.Mapper

internal object CountPrivateNotes : Mapper<List<PrivateNote>, Int> {
    override fun apply(it: List<PrivateNote>): Int = it.size
}
