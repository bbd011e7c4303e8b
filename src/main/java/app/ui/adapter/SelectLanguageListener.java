package app.ui.adapter;

import android.view.View;

/**
 * Tap on a language row: the row becomes the selected one and the screen hears its position
 * (TwoArgDispatcher kind 7 keeps it for Apply).
 */
public final class SelectLanguageListener implements View.OnClickListener {
    public final boolean selected;
    public final LanguageAdapter adapter;
    public final int position;

    public SelectLanguageListener(boolean selected, LanguageAdapter adapter, int position) {
        this.selected = selected;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedIndex = this.position;
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.invoke(Integer.valueOf(this.position), Boolean.valueOf(this.selected));
    }
}
