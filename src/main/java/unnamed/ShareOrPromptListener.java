/*
 * A dialog click listener whose behaviour depends on type. Type 0 shares a string through a system
 * chooser, and any other value confirms a JavaScript prompt with an EditText's text.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class ShareOrPromptListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object value;
    public final Object target;

    /**
     * Arguments map as (type, target, value): the second goes to target and the third to value.
     */
    public ShareOrPromptListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent;
        int type = this.type;
        Object target = this.target;
        Object value = this.value;
        switch (type) {
            case 0:
                // share the text through a chooser
                ShareDialogHost host = (ShareDialogHost) target;
                String text = (String) value;
                DebugDialogHelper debugDialogHelper = AdsServices.current.debugDialogHelper;
                // Builds an ACTION_SEND text/plain intent carrying the string as EXTRA_TEXT and
                // wraps it in a chooser titled "Share via", started from host.context.
                intent = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text), "Share via");
                DebugDialogHelper.startActivity(host.context, intent);
                return;
            default:
                // answer the JavaScript prompt with the typed text
                ((JsPromptResult) target).confirm(((EditText) value).getText().toString());
                return;
        }
    }
}
