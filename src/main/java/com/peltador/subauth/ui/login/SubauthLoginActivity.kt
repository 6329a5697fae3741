package com.peltador.subauth.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.peltador.subauth.ui.ui.screens.LoginScreen

/**
 * The log-in screen. It closes once the user logged in.
 */
class SubauthLoginActivity : FragmentActivity() {

    private val viewModel: SubauthLoginViewModel by viewModels {
        checkNotNull(viewModelFactory) { "SubauthLoginActivity.viewModelFactory is not set" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val loggedIn by viewModel.loginSucceeded.collectAsState()
            val page by viewModel.webPage.collectAsState()
            LaunchedEffect(loggedIn) { if (loggedIn) finish() }
            LaunchedEffect(page) {
                page?.let { (address, _) ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
                    viewModel.onPageOpened()
                }
            }
            Box(Modifier.padding(16.dp)) {
                LoginScreen(this@SubauthLoginActivity, viewModel)
            }
        }
    }

    companion object {
        /** Builds the screen's view model; the object graph sets it. */
        @JvmStatic
        var viewModelFactory: ViewModelProvider.Factory? = null
    }
}
