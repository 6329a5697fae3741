package com.peltador.cooking.common

/** State of a [unnamed.DataResult]: the outcome of a data-layer call, or a screen's loading state. */
enum class ResultType {
    SUCCESS,
    ERROR,
    EMPTY_DATA,
    LOADING,
    IDLE
}
