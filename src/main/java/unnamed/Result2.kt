package unnamed

import com.peltador.cooking.common.ResultType

/** Outcome of a repository call in the cooking_domain and cooking_network layers (which name it Result): its [type], the [data] on success, a [message] on failure. */
data class Result2<T>(val type: ResultType, val data: T? = null, val message: String? = null) {

    val resultType: ResultType get() = type

    val error: String? get() = message

    val status: ResultType get() = type

    val errorMessage: String? get() = message

    companion object {
        fun <T> success(data: T?): Result2<T> = Result2(ResultType.SUCCESS, data)

        fun <T> error(message: String): Result2<T> = Result2(ResultType.ERROR, message = message)

        fun <T> failure(): Result2<T> = Result2(ResultType.ERROR)

        fun <T> failure(message: String): Result2<T> = Result2(ResultType.ERROR, message = message)

        fun <T> empty(): Result2<T> = Result2(ResultType.EMPTY_DATA)
    }
}
