/*
 * Shows a full-screen prompt to update the app: a title, a centered message and a full-width
 * button, all styled from AppTheme. onCreate sets the Compose content once. Tapping the button
 * passes the activity to StoreLauncher and calls open.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.spacing
import unnamed.AppButton
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.StoreLauncher

class UpdateAppActivity : BaseActivity(4) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      AppTheme {
        // The body is called inside AppTheme, so the AppTheme colors and typography it reads come
        // from that theme.
        UpdateAppBody()
      }
    }
  }

  @Composable
  private fun UpdateAppBody() {
    // The outer padding uses sectionSpacing, the same gap that sits above the button.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.background)
        .padding(spacing().sectionSpacing),
    ) {
      Text(
        text = stringResource(R.string.update_app_title),
        color = AppTheme.colors.textColor,
        style = AppTheme.typography.title,
      )
      // Only the message is centered, and the title keeps the default alignment. Top padding of
      // textSpacing separates the message from the title.
      Text(
        text = stringResource(R.string.update_app_message),
        modifier = Modifier.padding(top = spacing().textSpacing),
        color = AppTheme.colors.textColor,
        style = AppTheme.typography.body,
        textAlign = TextAlign.Center,
      )
      // fillMaxWidth comes before the top padding, so the button spans the column and sits
      // sectionSpacing below the message.
      AppButton(
        onClick = {
          launchAppStore()
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = spacing().sectionSpacing),
        text = stringResource(R.string.update_app_button),
      )
    }
  }

  /**
   * Each tap builds a new StoreLauncher for this activity and calls open on it.
   */
  private fun launchAppStore() {
    StoreLauncher(this).open()
  }
}
