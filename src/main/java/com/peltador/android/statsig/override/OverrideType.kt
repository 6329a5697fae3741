package com.peltador.android.statsig.override

/**
 * Value type of a local Statsig parameter override, taken from the parameter's default value.
 */
enum class OverrideType {
    BOOLEAN, NUMBER, ARRAY, STRING, OBJECT
}
