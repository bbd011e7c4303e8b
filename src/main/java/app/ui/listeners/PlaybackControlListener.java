/*
 * Starts or pauses, on click, the player kept in a shared Ref.ObjectRef and changes which of two
 * icons is visible.
 */
package app.ui.listeners;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.ImageView;

/**
 * slot.element must already hold the player; a null there throws on the first call.
 */
public final class PlaybackControlListener implements View.OnClickListener {
    public final int kind;
    /**
     * The box is read on each click, not at construction, so the player may be stored in it any
     * time before the first click.
     */
    public final Ref.ObjectRef slot;
    public final ImageView hideView;
    public final ImageView showView;

    public PlaybackControlListener(Ref.ObjectRef slot, ImageView imageView, ImageView imageView2, int i) {
        this.kind = i;
        this.slot = slot;
        this.hideView = imageView;
        this.showView = imageView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 plays.
                ((Player) this.slot.element).setPlayWhenReady(true);
                // Visibility steps match for both kinds: hideView always goes GONE and showView
                // VISIBLE, so which icon appears depends on the views passed in, not on kind.
                this.hideView.setVisibility(View.GONE);
                this.showView.setVisibility(View.VISIBLE);
                return;
            default:
                // Other kinds pause.
                ((Player) this.slot.element).setPlayWhenReady(false);
                this.hideView.setVisibility(View.GONE);
                this.showView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
