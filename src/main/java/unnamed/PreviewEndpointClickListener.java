/*
 * Handles the confirm click of a dialog that asks for a preview endpoint. It formats the typed
 * text into a string resource, then stores that endpoint and the preview environment selection in
 * preferences. It then dismisses the dialog and posts a CredentialErrorTask with the input method
 * manager and the field to the main looper. Nothing happens when StringsKt.H returns true for the
 * text.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.peltador.cooking.R;
import com.peltador.cooking.models.CookingPreferences;
import com.peltador.cooking.models.EndpointEnv;

import kotlin.text.StringsKt;

public final class PreviewEndpointClickListener implements View.OnClickListener {
    public final EditText inputField;
    public final Context context;
    public final CookingPreferences endpointConfig;
    public final AlertDialog dialog;
    public final InputMethodManager inputMethodManager;

    public PreviewEndpointClickListener(AlertDialog alertDialog, Context context, InputMethodManager imm,
            EditText editText, CookingPreferences endpointConfig) {
        this.inputField = editText;
        this.context = context;
        this.endpointConfig = endpointConfig;
        this.dialog = alertDialog;
        this.inputMethodManager = imm;
    }

    @Override
    public final void onClick(View v) {
        EditText inputField = this.inputField;
        String inputText = inputField.getText().toString();
        String formattedEndpoint;

        // When StringsKt.H returns true, the click is ignored and the dialog stays open.
        if (!StringsKt.H(inputText)) {
            formattedEndpoint = context.getString(R.string.preview_internal_endpoint_string, inputText);

            CookingPreferences endpointConfig = this.endpointConfig;
            endpointConfig.getClass();

            PreferencesStore storePrefs = endpointConfig.preferencesStore;
            // Both keys are written to the same store: one selects the preview environment, the
            // other holds the formatted endpoint.
            storePrefs.putString("env_endpoint_key", EndpointEnv.PREVIEW.getValue());
            storePrefs.putString("preview_env_endpoint_key", formattedEndpoint);

            dialog.dismiss();

            InputMethodManager inputMethodManager = this.inputMethodManager;
            inputMethodManager.getClass();

            // The task runs later on the main thread, after onClick has returned and the dismiss
            // has been issued.
            Handler handler = new Handler(context.getMainLooper());
            Runnable task = new CredentialErrorTask(5, inputMethodManager, inputField);
            handler.post(task);
        }
    }
}
