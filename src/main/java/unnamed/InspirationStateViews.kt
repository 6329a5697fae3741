package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R

/** The inspiration tab's page when its videos could not be loaded: a message and a retry button. */
@Composable
fun ErrorView(modifier: Modifier, onRetry: () -> Unit) {
    Column(
        modifier.background(Color.Black),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.inspiration_videos_error), color = Color.White)
        TextButton(onClick = onRetry) { Text(stringResource(R.string.inspiration_videos_retry), color = Color.White) }
    }
}

/** The inspiration tab's page while its videos load. */
@Composable
fun LoadingView(modifier: Modifier) {
    Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.White)
    }
}

/** The inspiration tab's page without a connection. */
@Composable
fun OfflineView(modifier: Modifier) {
    Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.browse_offline), color = Color.White)
    }
}
