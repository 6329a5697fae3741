/*
 * ImageResult for a failure, carrying an optional image, its request and the thrown error.
 */
package unnamed

public data class ErrorResult(
    public val image: Image2?,
    override val request: ImageRequest,
    public val throwable: Throwable
) : ImageResult
