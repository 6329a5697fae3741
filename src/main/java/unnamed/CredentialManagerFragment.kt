package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 *  Fragment that forwards its activity results to a listener and completes
 *  the listener's pending request for it when its view is destroyed.
 */
class CredentialManagerFragment : Fragment() {
    /**
     *  Receives the activity results of this fragment.
     */
    var listener: ResultListener? = null

    /**
     * When the result intent is returned (either with an error or credential),
     * it is passed to the listener for processing.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not forwarded; the listener gets only the request code and data.
        listener?.handleActivityResult(this, requestCode, data)
    }

    /**
     * Completes this fragment's pending request with no result and drops the listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Completes with null so the waiting request is not left open; this runs before the
        // listener is cleared.
        listener?.pending?.remove(this)?.complete(null)
        listener = null
    }
}
