/*
 * Turns a dash-separated identifier into an ItemDiscriminator by checking its segments in order:
 * source, kind, then an optional numeric id. The first failure is reported and makes the result
 * null.
 */
package com.peltador.cooking.features.home.model

import unnamed.report

object ItemDiscriminatorParser {
    fun parseItemDiscriminator(idString: String): ItemDiscriminator? {
        val unpacker = idString.split("-")
        val source = unpacker.firstOrNull() ?: run {
            "cannot extract source from '$idString'".report()
            return null
        }

        // A second segment is required, so an input with no dash such as "abc" is reported here.
        val kindString = unpacker.getOrNull(1) ?: run {
            "cannot extract kind from '$idString'".report()
            return null
        }

        // The kind must equal a KindTypes entry's kind string exactly.
        val kind = ItemDiscriminator.KindTypes.entries.firstOrNull { it.kind == kindString } ?: run {
            "unknown kind '$kindString'".report()
            return null
        }

        // A third segment is optional and later ones are ignored; a non-numeric third segment
        // is reported and yields null.
        val id = unpacker.getOrNull(2)?.let {
            it.toIntOrNull() ?: run {
                "cannot parse id '$it' from '$idString'".report()
                return null
            }
        }

        // The unsplit input is kept alongside the parsed parts.
        return ItemDiscriminator(source, kind, id, idString)
    }
}
