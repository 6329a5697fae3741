/*
 * Share-code response with optional url, code and contents, plus a remaining count.
 */
package unnamed

data class UrlShareCodeResponse(val url: String?, val code: String?, val contents: ShareCode?, val remaining: Int) : ShareCodeResponseBase()
