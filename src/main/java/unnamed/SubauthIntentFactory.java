/*
 * Builds an Intent from a Context and SubauthUiParams, delivering the result through the
 * continuation parameter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.peltador.subauth.ui.models.SubauthUiParams;

public interface SubauthIntentFactory {
  Object createIntent(Context context, SubauthUiParams subauthUiParams, qu1<? super Intent> continuation);
}
