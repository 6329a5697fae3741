/*
 * Drives the design_password_eye style end icon of a text input layout. It supplies the icon, its
 * content description and a click listener bound to this delegate, and changes the attached
 * EditText's transformation method. Icon state is refreshed on setup and whenever a new EditText
 * is attached. With no EditText attached, the password counts as visible and hidePassword does
 * nothing.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.peltador.cooking.R;

public final class PasswordToggleEndIconDelegate
extends IconDelegateBase {
    public final PasswordToggleClickListener clickListener;
    public EditText editText;
    public int iconResource;

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a textInputLayout, int passwordIconRes) {
        super(textInputLayout);
        this.iconResource = R.drawable.design_password_eye;
        this.clickListener = new PasswordToggleClickListener(this);
        // A resource of zero keeps the default eye drawable.
        if (passwordIconRes != 0) {
            this.iconResource = passwordIconRes;
        }
    }

    @Override
    public final void onSetup() {
        this.refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconResource;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isEndIconVisible() {
        // The icon is reported visible unconditionally.
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText = this.editText;
        // Visible unless an attached EditText currently uses a PasswordTransformationMethod.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        this.refreshIconState();
    }

    @Override
    public final void showPassword() {
        EditText editText = this.editText;
        // Acts only when the input type equals one of these four exact values. Any other type,
        // including these values combined with extra flags, leaves the field unchanged.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128
                || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText == null) return;
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
