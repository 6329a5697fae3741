/*
 * Inflates the push upsell layout by hand and holds its root view together with the upsell's two
 * buttons.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.peltador.cooking.R

/** View binding of push_upsell.xml (bound by hand): the upsell's two buttons. */
class PushUpsellBinding(val root: LinearLayout, val primaryButton: Button, val secondaryButton: Button) {
    companion object {
        fun inflate(inflater: LayoutInflater): PushUpsellBinding {
            // The view is inflated with no parent and is not attached, so whoever uses the binding
            // must add root to a container.
            val root = inflater.inflate(R.layout.push_upsell, null, false) as LinearLayout
            // requireViewById throws if either button id is missing from the layout.
            return PushUpsellBinding(root, root.requireViewById(R.id.primary_button), root.requireViewById(R.id.secondary_button))
        }
    }
}
