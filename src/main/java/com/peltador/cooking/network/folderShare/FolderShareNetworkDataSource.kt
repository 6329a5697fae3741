/*
 * Requests a share token for a folder and wraps the outcome in a DataResult rather than throwing.
 * It reads the user's cookie header through the sub-auth client, calls the folder service with an
 * empty request body, and turns HTTP status, body and exceptions into either a SUCCESS result
 * carrying the token model or an ERROR result carrying a message. Only cancellation escapes as an
 * exception.
 */
package com.peltador.cooking.network.folderShare

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.network.models.folders.FolderShareRequestBody
import com.peltador.cooking.network.models.folders.FolderShareTokenRESTModel
import java.util.concurrent.CancellationException
import unnamed.DataResult
import unnamed.FolderService
import unnamed.SubAuthClient

class FolderShareNetworkDataSource(
    private val service: FolderService,
    private val subAuth: SubAuthClient
) {

    suspend fun fetchFolderShareToken(folderId: String): DataResult<FolderShareTokenRESTModel> {
        return try {
            // The client is cast to the concrete implementation here; a failed cast or a throw
            // from requireRegiUser is caught below and returned as an ERROR result.
            val nytCookie =
                (subAuth as CookingSubauthClientImpl).requireRegiUser().regiInfo.nytSCookieHeader

            val response =
                service.createFolderShareToken(
                    nytAuthToken = nytCookie,
                    folderId = folderId,
                    body = FolderShareRequestBody()
                )

            if (response.isSuccessful) {
                val tokenModel = response.body()
                // A successful status with a null body is still treated as an error.
                if (tokenModel != null) {
                    DataResult<FolderShareTokenRESTModel>(
                        resultType = ResultType.SUCCESS,
                        data = tokenModel
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = "Failed to create folder share token: response body was empty"
                    )
                }
            } else {
                // 403 and 404 get specific messages; any other failing code is reported by number,
                // so 500 gives "failed with code 500".
                val message = when (response.code()) {
                    403 -> "Failed to create folder share token: user is not the folder owner or is unauthenticated"
                    404 -> "Failed to create folder share token: folder not found or is the default collection"
                    else -> "Failed to create folder share token: failed with code ${response.code()}"
                }
                DataResult<FolderShareTokenRESTModel>(
                    resultType = ResultType.ERROR,
                    errorMessage = message
                )
            }
        } catch (cancel: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not turned into an ERROR
            // result.
            throw cancel
        } catch (e: Exception) {
            // The message comes from the exception text; when that is null, the template renders
            // it as "null".
            DataResult<FolderShareTokenRESTModel>(
                resultType = ResultType.ERROR,
                errorMessage = "Failed to create folder share token: ${e.message}"
            )
        }
    }
}
