package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

/**
 * Bridge between the autofill tree and the platform view system.
 */
public interface AutofillBridge {
    void onProvideStructure(ViewStructure structure);

    void setTextValue(AutofillId autofillId, String autofillValue);

    void notifyViewEntered(AutofillId autofillId);

    void flush();

    AutofillId createAutofillId(long semanticsNodeId);

    /**
     * Needs the parent's AutofillId as well as the child's semantics node id.
     */
    AutofillVirtualChild createVirtualChild(AutofillId parentId, long semanticsNodeId);
}
