package app.popup;

import android.widget.EditText;

/**
 * A clear-text end icon: the field it clears, and its shown state, which is refreshed after a
 * change.
 */
public abstract class PopupController {
    public EditText editText;

    public abstract void refreshState(boolean animate);

    /** Shows or hides the icon for the field's current text. */
    public abstract void refresh();
}
