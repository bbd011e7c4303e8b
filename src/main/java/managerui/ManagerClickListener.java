package managerui;

import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity;

import app.inapppurchase.HeaderClickListener;

/** Click handler of the app manager's header: 0 (back icon) leaves the screen, 1 (reward box) opens the purchase screen. */
public final class ManagerClickListener extends HeaderClickListener {

    public ManagerClickListener(ApplicationsManagerActivity activity, int action) {
        super(activity, action);
    }
}
