package app.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

/**
 * A media3 PlayerControlView with the state that its track menus and settings popup read: the
 * subtitle toggle and its two looks, the player, the settings popup and its margin.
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
     * Redraws the controls from the player's current state.
     */
    public void update() {
        invalidate();
    }
}
