/*
 * Enumerates two custom scalar descriptors, each giving a display name and a Kotlin type name.
 */
package com.peltador.android.subauth.core.type

import unnamed.TypeDescriptor

enum class CustomType : TypeDescriptor {
    DATETIME {
        override fun getDisplayName(): String {
            return "DateTime"
        }

        // DateTime maps to kotlin.Any, not a concrete date type.
        override fun getKotlinType(): String {
            return "kotlin.Any"
        }
    },
    ID {
        override fun getDisplayName(): String {
            return "ID"
        }

        override fun getKotlinType(): String {
            return "kotlin.String"
        }
    }
}
