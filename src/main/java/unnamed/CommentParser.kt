/*
 * Turns comment response bodies into model objects with Moshi. Three adapters are built once in
 * the constructor; each public method reads its body through one of them, and the list and summary
 * readers then take the payload out of the container's results. All three go through read, so a
 * caller gets a value or an exception, never null.
 */
package unnamed

import com.peltador.cooking.features.comments.model.CommentSummary
import com.peltador.cooking.features.comments.model.CommentVO
import com.peltador.cooking.features.comments.model.ResultsContainer
import com.peltador.cooking.features.comments.model.ResultsVO
import com.peltador.cooking.features.comments.model.WriteCommentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okio.BufferedSource

/**
 * Reads the community request handler's answers. Lists and summaries come wrapped in
 * {"status": .., "results": ..}; a write answer is a plain object. Each body is closed once read.
 */
class CommentParser(moshi: Moshi) {

    /**
     * The parameterized type lets Moshi decode the generic container's results as ResultsVO rather
     * than as an untyped map.
     */
    private val commentsAdapter: JsonAdapter<ResultsContainer<ResultsVO>> =
        moshi.adapter(Types.newParameterizedType(ResultsContainer::class.java, ResultsVO::class.java))

    private val summaryAdapter: JsonAdapter<ResultsContainer<CommentSummary>> =
        moshi.adapter(Types.newParameterizedType(ResultsContainer::class.java, CommentSummary::class.java))

    private val writeAdapter: JsonAdapter<WriteCommentResponse> =
        moshi.adapter(WriteCommentResponse::class.java)

    fun getComments(source: BufferedSource): List<CommentVO> =
        source.use { read(commentsAdapter, it).results.comments }

    fun getCommentSummary(source: BufferedSource): CommentSummary =
        source.use { read(summaryAdapter, it).results }

    fun writeComment(source: BufferedSource): WriteCommentResponse =
        source.use { read(writeAdapter, it) }

    /**
     * fromJson returns null for a JSON null literal; throwing here keeps every public method's
     * return type non-null.
     */
    private fun <T> read(adapter: JsonAdapter<T>, source: BufferedSource): T =
        adapter.fromJson(source) ?: throw JsonDataException("empty comment response")
}
