/*
 * Single-method callback that is handed a ShareChosenReceiver.
 */
package unnamed;

import com.peltador.cooking.features.share.sharing.usecase.message.ShareChosenReceiver;

public interface ShareChosenListener {
    void onShareChosen(ShareChosenReceiver shareChosenReceiver);
}
