package app.popup;

/**
 * Something whose shown state is refreshed after a popup change.
 */
public interface PopupController {
    void refreshState(boolean animate);
}
