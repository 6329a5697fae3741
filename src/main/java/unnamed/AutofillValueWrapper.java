/*
 * Adapts a platform AutofillValue to AutofillAccessor, exposing text or toggle content and
 * returning null when the value holds another kind of data.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper implements AutofillAccessor {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue autofillValue) {
        this.value = autofillValue;
    }

    @Override // unnamed.AutofillAccessor
    public final CharSequence getText() {
        if (this.value.isText()) {
            return this.value.getTextValue();
        }
        return null;
    }

    @Override // unnamed.AutofillAccessor
    public final Boolean getToggle() {
        if (this.value.isToggle()) {
            // Boxing the result lets a value that is not a toggle be reported as null rather than
            // false.
            return Boolean.valueOf(this.value.getToggleValue());
        }
        return null;
    }

    public final AutofillValue getAutofillValue() {
        return this.value;
    }
}
