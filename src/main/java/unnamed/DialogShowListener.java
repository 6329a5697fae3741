/*
 * Wires the confirm button of a SimpleAlertDialog when the dialog is shown, with kind choosing the
 * click listener. Three untyped slots are cast according to kind. Kind 0 expects a Function0, an
 * analytics logger and a String. Kind 1 expects an EditText, a Context and a
 * FolderShareNetworkDataSource. Any other kind expects an EditText, a Context and a DebugTarget.
 * Slot objects of the wrong type fail with ClassCastException only when onShow runs, not at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.peltador.cooking.debugging.DevInputClickListener;
import com.peltador.cooking.network.folderShare.FolderShareNetworkDataSource;

import kotlin.jvm.functions.Function0;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final SimpleAlertDialog newsAgent;
    public final Object newsSlot;

    /**
     * Parameter names do not match the fields they fill. The first goes to newsAgent, the next
     * three go in order to newsSlot, searchAgent and searchSlot, and the last int becomes kind.
     */
    public DialogShowListener(SimpleAlertDialog newsSlot, Object searchSlot, Object filtersSlot, Object sortingSlot, int newsAgent) {
        this.kind = newsAgent;
        this.newsAgent = newsSlot;
        this.newsSlot = searchSlot;
        this.searchAgent = filtersSlot;
        this.searchSlot = sortingSlot;
    }

    public final Object searchAgent;
    public final Object searchSlot;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        // searchSlot is always the last listener argument besides the mode. It is cast to String
        // for kind 0, to the data source for kind 1, and to DebugTarget otherwise.
        Object obj = this.searchSlot;
        // Attach the confirm button's click handler once the dialog is shown
        switch (i) {
            case 0:
                Function0 function0 = (Function0) this.newsSlot;
                CookingAnalyticsLogger cookingAnalyticsLogger = (CookingAnalyticsLogger) this.searchAgent;
                SimpleAlertDialog newsAdapterDelegate = this.newsAgent;
                ((View) newsAdapterDelegate.controller.confirmButton).setOnClickListener(new ConfirmClickListener(function0, cookingAnalyticsLogger, (String) obj, newsAdapterDelegate, 0));
                return;
            case 1:
                Object searchAgent = this.newsSlot;
                Object obj2 = this.searchAgent;
                ((View) this.newsAgent.controller.confirmButton).setOnClickListener(new DevInputClickListener((EditText) searchAgent, (Context) obj2, this.newsAgent, (FolderShareNetworkDataSource) obj, 0));
                return;
            default:
                Object searchAgent2 = this.newsSlot;
                Object obj3 = this.searchAgent;
                ((View) this.newsAgent.controller.confirmButton).setOnClickListener(new DevInputClickListener((EditText) searchAgent2, (Context) obj3, this.newsAgent, (DebugTarget) obj, 1));
                return;
        }
    }
}
