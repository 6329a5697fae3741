package unnamed

import com.peltador.cooking.common.ResultType

/**
 * What a data source or use case hands back: the outcome [type], the [data] on success, and a [message] on failure.
 * Callers name the outcome and message either `type`/`message` or `resultType`/`errorMessage`; both name the same values.
 */
data class DataResult<T>(val type: ResultType, val data: T? = null, val message: String? = null) {

    constructor(
        resultType: ResultType,
        data: T? = null,
        errorMessage: String? = null,
        @Suppress("UNUSED_PARAMETER") named: Unit = Unit
    ) : this(resultType, data, errorMessage)

    val resultType: ResultType get() = type

    val errorMessage: String? get() = message
}
