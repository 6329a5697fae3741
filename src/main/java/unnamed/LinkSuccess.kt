/*
 * Successful LinkResult holding a LinkResponse; toString prints Success(response=...).
 */
package unnamed

import com.peltador.android.subauth.core.purchase.network.response.LinkResponse

data class LinkSuccess(val response: LinkResponse) : LinkResult() {
    override fun toString() = "Success(response=$response)"
}
