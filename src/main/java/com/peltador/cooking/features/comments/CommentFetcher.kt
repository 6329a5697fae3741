/*
 * Turns article-level requests (summary, comment pages, readers' picks and posting) into request
 * URLs on one of two hosts. It fetches them through CommentsNetworkManager and hands each response
 * body to the matching CommentParser method. The useStaging flag is the only mutable state. Every
 * URL builder reads it through getBaseUrl at the moment a public method is called. Comment reads
 * and writes carry the caller's cookie, but the summary request does not.
 */
package com.peltador.cooking.features.comments

import com.peltador.cooking.features.comments.model.CommentSummary
import com.peltador.cooking.features.comments.model.CommentVO
import com.peltador.cooking.features.comments.model.WriteCommentRequest
import com.peltador.cooking.features.comments.model.WriteCommentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.net.URLEncoder
import unnamed.CommentParser

class CommentFetcher(
    private val commentsNetworkManager: CommentsNetworkManager,
    private val commentParser: CommentParser,
    moshi: Moshi
) {

    /**
     * A change applies only to URLs built afterwards. Singles already returned keep the host
     * chosen when they were created.
     */
    private var useStaging = false

    private val writeCommentRequestAdapter: JsonAdapter<WriteCommentRequest> =
        moshi.adapter(WriteCommentRequest::class.java)

    /**
     * Only articleUrl is URL-encoded, so "a b/c" becomes "a+b%2Fc". offset and sortOrder are
     * appended as given, so sortOrder must already be safe to place in a query string.
     */
    private fun getCommentsAllUrl(articleUrl: String, offset: Int, sortOrder: String): String {
        return getBaseUrl() +
                "?method=get&cmd=GetCommentsAll&path=" + URLEncoder.encode(articleUrl, "UTF-8") +
                "&offset=" + offset + "&sort=" + sortOrder
    }

    private fun getCommentSummaryUrl(articleUrl: String): String {
        return getBaseUrl() +
                "?method=get&cmd=GetCommentSummary&path=" + URLEncoder.encode(articleUrl, "UTF-8")
    }

    /**
     * Every call asks for count=2, and paging depends only on the offset the caller passes.
     */
    private fun getReadersPicksUrl(articleUrl: String, offset: Int): String {
        return getBaseUrl() +
                "?method=get&cmd=GetCommentsReadersPicks&path=" + URLEncoder.encode(
                    articleUrl,
                    "UTF-8"
                ) +
                "&offset=" + offset + "&count=2"
    }

    /**
     * postData is the JSON built in writeComment, and it travels URL-encoded in the query string
     * rather than in a request body.
     */
    private fun getPostCommentUrl(postData: String): String {
        return getBaseUrl() +
                "?method=post&cmd=PostComment&postdata=" + URLEncoder.encode(postData, "UTF-8")
    }

    private fun getBaseUrl(): String {
        return if (useStaging) {
            "https://www.stg.peltador.com/svc/community/V3/requestHandler"
        } else {
            "https://www.peltador.com/svc/community/V3/requestHandler"
        }
    }

    /**
     * getComments and getReadersPicks both use this. The cookie goes in a header named "Cookie",
     * and parsing runs in map only after the network step has produced a body source.
     */
    private fun fetchCommentList(
        cookie: String,
        articleUrl: String
    ): Single<List<CommentVO>> {
        return commentsNetworkManager.getData(articleUrl, "Cookie", cookie)
            .map { commentParser.getComments(it) }
    }

    /**
     * Uses the same request path as fetchCommentList, but parses the body as a write response
     * instead of a comment list.
     */
    private fun fetchWriteComment(
        cookie: String,
        articleUrl: String
    ): Single<WriteCommentResponse> {
        return commentsNetworkManager.getData(articleUrl, "Cookie", cookie)
            .map { commentParser.writeComment(it) }
    }

    fun getCommentSummary(articleUrl: String): Single<CommentSummary> {
        return commentsNetworkManager.getData(getCommentSummaryUrl(articleUrl))
            .map { commentParser.getCommentSummary(it) }
    }

    fun getComments(
        cookie: String,
        articleUrl: String,
        offset: Int,
        sortOrder: String
    ): Single<List<CommentVO>> {
        return fetchCommentList(cookie, getCommentsAllUrl(articleUrl, offset, sortOrder))
    }

    fun getReadersPicks(
        cookie: String,
        articleUrl: String,
        offset: Int
    ): Single<List<CommentVO>> {
        return fetchCommentList(cookie, getReadersPicksUrl(articleUrl, offset))
    }

    fun setUseStaging(_useStaging: Boolean) {
        useStaging = _useStaging
    }

    fun writeComment(
        cookie: String,
        writeCommentRequest: WriteCommentRequest
    ): Single<WriteCommentResponse> {
        // Serialization happens when writeComment is called, not on subscription. An adapter
        // exception is therefore thrown by this call itself and does not arrive as a Single error.
        val postData = writeCommentRequestAdapter.toJson(writeCommentRequest)
        return fetchWriteComment(cookie, getPostCommentUrl(postData))
    }
}
