/*
 * Forwards only values that are OrganizerChanges to downstream and silently drops everything else,
 * including null.
 */
package com.peltador.cooking.navigation.home

import unnamed.OrganizerChanges
import unnamed.og3

class OrganizeEventFilterCollector(private val downstream: og3<OrganizerChanges>) : og3<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OrganizerChanges) downstream.emit(value)
    }
}
