/*
 * Turns a lowercase first character into its title-case form and keeps the rest of the string; an
 * empty string is returned unchanged.
 */
package com.peltador.cooking.features.topics.tag


object CapitalizeFirstChar : (String) -> String {
    override fun invoke(s: String): String {
        return if (s.isNotEmpty()) {
            val firstChar = s[0]
            (if (firstChar.isLowerCase()) {
                // titlecase() returns a String because some characters map to more than one
                // character.
                firstChar.titlecase()
            } else {
                firstChar.toString()
            }) + s.substring(1)
        } else {
            s
        }
    }
}
