/*
 * Shows an ad inside a RecyclerView card by hosting a Compose view. create inflates the ads_item
 * layout. Each bind through doBindViewHolder disposes and removes whatever Compose views the
 * recycled container still holds. It then adds a fresh ComposeView that collects the view model's
 * state stream and renders it with AdWrapper.
 */
package com.peltador.cooking.util.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.android.ads.ui.compose.AdWrapper
import com.peltador.cooking.R
import unnamed.AdState
import unnamed.AdViewModel

class AdsItemViewHolder private constructor(itemView: View) :
    CardItemBaseViewHolder<AdViewModel>(
        itemView,
        AdViewModel::class.java
    ) {

    private val container: ConstraintLayout = itemView.findViewById(R.id.ad_container)

    override fun doBindViewHolder(viewModel: AdViewModel) {
        // Disposing before removal releases compositions from earlier binds, because with this
        // strategy a removed view's composition would otherwise live until the lifecycle is
        // destroyed.
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? ComposeView)?.disposeComposition()
        }
        container.removeAllViews()

        val view = ComposeView(container.context).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // In Compose world
            setContent {
                // AdState.Initial is shown until the view model's stream delivers its first value.
                val state by viewModel.state().collectAsState(initial = AdState.Initial)
                MaterialTheme {
                    AdWrapper(state, showDivider = false)
                }
            }
        }
        container.addView(view)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AdsItemViewHolder {
            return AdsItemViewHolder(layoutInflater.inflate(R.layout.ads_item, parent, false))
        }
    }
}
