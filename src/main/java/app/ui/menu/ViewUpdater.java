package app.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.Player;

/**
 * A media3 PlayerControlView with the state that its track menus and settings popup read: the
 * subtitle toggle and its two looks, the player, the settings popup and its margin, the settings
 * rows with the two menus they open and the button the menus drop down from, and whether the
 * controls are in full screen.
 */
public class ViewUpdater extends PlayerControlView {
    public ImageView toggleButton;
    public Drawable onDrawable;
    public Drawable offDrawable;
    public String onDescription;
    public String offDescription;
    public Player player;
    public PopupWindow settingsWindow;
    public int popupMargin;
    public SettingsRows settingsAdapter;
    public RecyclerView.Adapter primaryMenu;
    public RecyclerView.Adapter secondaryMenu;
    public View anchorView;
    public boolean fullScreen;

    /**
     * The rows of the settings popup: row 0 opens the primary menu (playback speed) and row 1 the
     * secondary one (audio track); details holds the text each row shows under its title.
     */
    public static final class SettingsRows {
        public final String[] details;

        public SettingsRows(String[] details) {
            this.details = details;
        }
    }

    public ViewUpdater(Context context) {
        super(context);
    }

    /**
     * Fits the settings popup to its content, but never wider or taller than this view less the
     * margin on both sides.
     */
    public void measureWindow() {
        View content = this.settingsWindow.getContentView();
        content.measure(0, 0);
        this.settingsWindow.setWidth(Math.min(content.getMeasuredWidth(), getWidth() - this.popupMargin * 2));
        this.settingsWindow.setHeight(Math.min(getHeight() - this.popupMargin * 2, content.getMeasuredHeight()));
    }

    /**
     * The full-screen button: flips between full screen and embedded, then redraws.
     */
    public static void onButtonClick(ViewUpdater view) {
        view.fullScreen = !view.fullScreen;
        view.update();
    }

    /**
     * Shows menu in the settings popup, dropped down from anchor at the view's end edge.
     */
    public void showMenu(RecyclerView.Adapter menu, View anchor) {
        ((RecyclerView) this.settingsWindow.getContentView()).setAdapter(menu);
        measureWindow();
        this.settingsWindow.dismiss();
        int xOffset = getWidth() - this.settingsWindow.getWidth() - this.popupMargin;
        int yOffset = -this.settingsWindow.getHeight() - this.popupMargin;
        this.settingsWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    /**
     * Redraws the controls from the player's current state.
     */
    public void update() {
        invalidate();
    }
}
