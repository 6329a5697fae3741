/*
 * Requests a share token for a folder and turns the network result into a DataResult holding a
 * FolderShareLink. The branches are checked in order, so only a success that carries data yields a
 * link, and every other outcome becomes an ERROR with a message.
 */
package com.peltador.cooking.domain.folderShare

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.network.folderShare.FolderShareNetworkDataSource
import unnamed.DataResult
import unnamed.FolderShareLink

class GetFolderShareLinkUseCase(private val repository: FolderShareNetworkDataSource) {
    suspend operator fun invoke(folderUuid: String): DataResult<FolderShareLink> {
        val result = repository.fetchFolderShareToken(folderId = folderUuid)
        val share = result.data

        return when {
            result.type == ResultType.SUCCESS && share != null -> DataResult(
                type = result.type,
                data = FolderShareLink(
                    url = share.shareLink,
                    token = share.token,
                    expiresAt = share.expiresAt
                )
            )

            // Reached when the request succeeded but its data was null.
            result.type == ResultType.SUCCESS -> DataResult(
                type = ResultType.ERROR,
                message = "Failed to create folder share link: the response contained no share token"
            )

            // A failure with a null, empty or blank message gets a generic message, and otherwise
            // the source's own message is passed on.
            result.message.isNullOrBlank() -> DataResult(
                type = ResultType.ERROR,
                message = "Failed to create folder share link: the request failed for an unknown reason"
            )

            else -> DataResult(
                type = ResultType.ERROR,
                message = result.message
            )
        }
    }
}
