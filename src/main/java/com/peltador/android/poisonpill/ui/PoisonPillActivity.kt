package com.peltador.android.poisonpill.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.peltador.android.poisonpill.PoisonPillImpl
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.ExitHelper
import unnamed.PoisonPill

// PoisonPill Activity that checks for status
// and renders the corresponding ui using Jetpack Compose
@AndroidEntryPoint
class PoisonPillActivity : ComponentActivity() {

    /**
     * Hilt injects this during super.onCreate, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var poisonPill: PoisonPill

    init {
        // Injected as Hilt's generated base does: from the app's graph once the activity has a
        // context, before onCreate runs.
        addOnContextAvailableListener {
            poisonPill = (EntryPoints.get(applicationContext, CookingEntryPoint::class.java) as DependencyContainer)
                .poisonPillProvider.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if app needs an update, if update needed exit app
        if ((poisonPill as PoisonPillImpl).updateStatusStore.isUpdateRequired()) {
            // Exits before setContent, so the update-required case never renders the panel.
            ExitHelper.exit(1)
        }

        setContent {
            PoisonPillContent(this)
        }
    }
}
