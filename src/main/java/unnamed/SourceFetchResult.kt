/*
 * Carries a fetched source, its MIME type if known, and its coil DataSource.
 */
package unnamed

import coil3.decode.DataSource

data class SourceFetchResult(
    public val source: rz4,
    public val mimeType: String?,
    public val dataSource: DataSource,
) : xm3
