package unnamed

import androidx.paging.PagingSource

/**
 * prevKey is always null, so paging runs forward only.
 */
fun Result<PageResult>.toLoadResult(loadParams: PagingSource.LoadParams<String>) =
  fold(
    onSuccess = {
      PagingSource.LoadResult.Page(
        data = it.comments,
        prevKey = null,
        nextKey =
          if (loadParams.key == it.nextPageCursor) {
            // If the returned cursor equals the key just loaded, paging stops rather than
            // requesting the same page again.
            null
          } else if (it.comments.size < loadParams.loadSize) {
            // A page shorter than the requested load size ends paging, even with a cursor.
            null
          } else {
            it.nextPageCursor
          },
      )
    },
    onFailure = {
      PagingSource.LoadResult.Error(it)
    },
  )
