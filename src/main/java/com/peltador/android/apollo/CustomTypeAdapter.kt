/*
 * Bridges Apollo's custom type adapter to a typed raw form: decode casts the raw value to S, and
 * subclasses convert it to T.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.api.CustomTypeValue

abstract class CustomTypeAdapter<T, S> : com.apollographql.apollo.api.CustomTypeAdapter<T> {
    override fun decode(value: CustomTypeValue<*>) = decodeFromType(value.value as S)
    abstract fun decodeFromType(value: S): T
    abstract override fun encode(value: T): CustomTypeValue<*>
}
