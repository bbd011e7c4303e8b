package app.popup;

import android.widget.AutoCompleteTextView;

/**
 * A dropdown field: its text view, whether its popup was last seen showing, and how its end icon
 * shows that state; a click on the icon shows or hides the dropdown.
 */
public abstract class PopupView {
    public AutoCompleteTextView textView;
    public boolean popupShowing;

    public abstract void setPopupState(boolean showing);

    public abstract void onIconClick();
}
