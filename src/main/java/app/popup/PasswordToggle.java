package app.popup;

import android.widget.EditText;

/**
 * A password-toggle end icon: the field whose text it shows or masks, and the icon's checked
 * state, which is refreshed after a toggle.
 */
public abstract class PasswordToggle {
    public EditText textField;

    public abstract void refresh();
}
