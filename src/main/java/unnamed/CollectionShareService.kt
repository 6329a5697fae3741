/*
 * Declares a suspending call that shares one collection, taking a cookie string, the collection id
 * for the path template and a request body, and returning a wrapped share-token model.
 */
package unnamed

import com.peltador.cooking.network.models.folders.FolderShareRequestBody
import com.peltador.cooking.network.models.folders.FolderShareTokenRESTModel

interface CollectionShareService {
    @zb7("api/users/me/collections/{collectionId}/share")
    suspend fun shareFolder(
        @mn4("Cookie") nytsCookie: String,
        @qh7("collectionId") collectionId: String,
        @jf0 body: FolderShareRequestBody
    ): qs8<FolderShareTokenRESTModel>
}
